/*
 * Checks HomeFragment inside a MainActivity whose controller is kept, so a test can pause and
 * resume it. banner() idles the main looper before finding the banner, letting queued work run.
 * pageAfter advances the looper clock and reads the page indicator text. The tests cover the five
 * banner images, the empty image, the three-second auto scroll and the shortcut buttons.
 */
package com.nornenix.uikd.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.torlera.bannerlib.RxBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nornenix.lib_common.activity.WebBarCommonActivity;
import com.nornenix.uikd.R;
import com.nornenix.uikd.ui.activity.MainActivity;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private final ActivityController<MainActivity> mController = Robolectric.buildActivity(MainActivity.class).setup();

    private RxBanner banner() {
        shadowOf(Looper.getMainLooper()).idle();
        return mController.get().findViewById(R.id.rx_banner);
    }

    /** The indicator's "n/5" after the given seconds. */
    private String pageAfter(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // Child 1 of the banner is its indicator, and its content description holds the page text.
        return String.valueOf(banner().getChildAt(1).getContentDescription());
    }

    @Test
    public void bannerShowsEachUrlWithFresco() {
        RecyclerView rv = (RecyclerView) banner().getChildAt(0);
        RecyclerView.Adapter adapter = rv.getAdapter();
        assertEquals(5, adapter.getItemCount());
        // the part of each image URL that tells it from the other four
        String[] keys = {"sec=1533482241797", "sec=1533482274140", "it/u=1400592901", "sec=1533482295851", "sec=1533482303477"};
        for (int i = 0; i < 5; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // Fresco's controller names its request: "...ImageRequest{uri=<url>, cacheChoice=..."
            String c = ((SimpleDraweeView) holder.itemView).getController().toString();
            // The URL is cut between the text {uri= (five characters long, hence the + 5) and the
            // text , cacheChoice= in the controller's string form.
            String uri = c.substring(c.indexOf("{uri=") + 5, c.indexOf(", cacheChoice="));
            assertTrue(uri, uri.startsWith("https://") && uri.contains(keys[i]));
        }
    }

    @Test
    public void bannerWithoutDataShowsTheEmptyImage() {
        RxBanner banner = banner();
        // With an empty list, the banner's third child, an ImageView, becomes visible and shows
        // the empty_img mipmap.
        banner.setDatas(Collections.emptyList());
        ImageView empty = (ImageView) banner.getChildAt(2);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(R.mipmap.empty_img, shadowOf(empty.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void bannerScrollsEvery3sButNotWhilePaused() {
        // The page moves one step per three seconds of looper time: 1/5 at the start, 2/5 after 3
        // s and 3/5 after 6 s.
        assertEquals("1/5", pageAfter(0));
        assertEquals("2/5", pageAfter(3));
        assertEquals("3/5", pageAfter(3));
        // While paused, nine more seconds leave it on 3/5; after resume, three seconds move it
        // only to 4/5, so the paused time is not caught up.
        mController.pause();
        assertEquals("3/5", pageAfter(9));
        mController.resume();
        assertEquals("4/5", pageAfter(3));
    }

    @Test
    public void shortcutsOpenTheirPagesOrTab() {
        int[] ids = {R.id.movie_iv, R.id.ad_iv, R.id.device_iv, R.id.qudao_iv, R.id.app_iv};
        // ids, pages and titles line up by index: the shortcut ids[i] opens the page path pages[i]
        // with the title titles[i].
        String[] pages = {"Video", "ad", "Device", "channel", "overseas"};
        String[] titles = {"网络影视指数", "网络广告指数", "移动设备指数", "移动渠道指数", "海外APP指数"};
        MainActivity activity = mController.get();
        for (int i = 0; i < ids.length; i++) {
            banner(); // shows the tab; then lets ButterKnife's click debouncer take the next click
            activity.findViewById(ids[i]).performClick();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WebBarCommonActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("http://index.iresearch.com.cn/Wx/" + pages[i], intent.getStringExtra(WebBarCommonActivity.INTENT_NAME_URL));
            assertEquals(titles[i], intent.getStringExtra(WebBarCommonActivity.INTENT_NAME_TITLE));
            assertTrue(intent.getBooleanExtra(WebBarCommonActivity.INTENT_NAME_ENABLE_CLICK, false));
        }
        banner();
        // The mobile shortcut switches the bottom tab instead of starting an activity.
        activity.findViewById(R.id.mobile_iv).performClick();
        assertEquals(R.id.main_mobile_rbtn, activity.mRadioGroup.getCheckedRadioButtonId());
        banner(); // the debouncer's flag is static: release it for later tests
    }
}
