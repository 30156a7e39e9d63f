/*
 * Builds MainActivity for each test and checks which fragment each bottom tab puts in
 * main_content_fl. shown() idles the main looper first, so the work queued by a tab switch has run
 * before the lookup. assertWebTab then checks that a web tab shows WebCommonFragment with the
 * given title and last loaded URL.
 */
package com.nornenix.uikd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.TextView;

import com.nornenix.lib_common.fragments.WebCommonFragment;
import com.nornenix.uikd.ui.activity.MainActivity;
import com.nornenix.uikd.ui.fragment.HomeFragment;
import com.nornenix.uikd.ui.fragment.MainXinwenFragment;
import com.nornenix.uikd.ui.fragment.SuanGuaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return mActivity.getSupportFragmentManager().findFragmentById(R.id.main_content_fl);
    }

    private void assertWebTab(String title, String url) {
        Fragment fragment = shown();
        assertTrue(fragment instanceof WebCommonFragment);
        TextView titleTv = fragment.getView().findViewById(R.id.backBar_title_tv);
        assertEquals(title, titleTv.getText().toString());
        // The WebView is the second child of webview_ll, after the progress bar.
        WebView webView = (WebView) ((android.view.ViewGroup) fragment.getView().findViewById(R.id.webview_ll)).getChildAt(1);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void eachTabShowsItsFragment() {
        // The home tab shows at launch, before any check call.
        assertTrue(shown() instanceof HomeFragment);
        mActivity.mRadioGroup.check(R.id.main_mobile_rbtn);
        assertWebTab("移动APP指数", "http://index.iresearch.com.cn/Wx/App");
        mActivity.mRadioGroup.check(R.id.main_web_rbtn);
        assertWebTab("PC Web指数", "http://index.iresearch.com.cn/Wx/pc");
        mActivity.mRadioGroup.check(R.id.main_news_rbtn);
        assertTrue(shown() instanceof MainXinwenFragment);
        mActivity.mRadioGroup.check(R.id.main_suangua_rbtn);
        assertTrue(shown() instanceof SuanGuaFragment);
        // Checking home again after the other tabs brings HomeFragment back.
        mActivity.mRadioGroup.check(R.id.main_home_rbtn);
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void homePcwebShortcutChecksThePcWebTab() {
        // The pcweb shortcut on the home page switches tabs by checking the web radio button, not
        // by starting an activity, so the result shows both in the radio group and in the web
        // tab's content.
        shown().getView().findViewById(R.id.pcweb_iv).performClick();
        assertEquals(R.id.main_web_rbtn, mActivity.mRadioGroup.getCheckedRadioButtonId());
        assertWebTab("PC Web指数", "http://index.iresearch.com.cn/Wx/pc");
    }
}
