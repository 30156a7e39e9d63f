/*
 * Drives WebBarCommonActivity under Robolectric and calls its WebViewClient directly to see which
 * link loads it refuses. show() launches the activity the way the app does, and webView() pulls
 * the WebView out of the layout. The tests check the title bar, the loaded URL and the back
 * button, and show that the enableClick flag only matters once the first page has finished. The
 * last test reaches the same client through MainActivity's mobile tab, whose page hides the back
 * button.
 */
package com.nornenix.lib_common.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.nornenix.uikd.R;
import com.nornenix.uikd.ui.activity.MainActivity;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebBarCommonActivityTest {

    /**
     * A fixed main-frame GET link made with a user gesture, passed straight to
     * shouldOverrideUrlLoading; true from that call means the client refused to load it.
     */
    private static final WebResourceRequest LINK = new WebResourceRequest() {
        public Uri getUrl() { return Uri.parse("http://example.com/next"); }
        public boolean isForMainFrame() { return true; }
        public boolean isRedirect() { return false; }
        public boolean hasGesture() { return true; }
        public String getMethod() { return "GET"; }
        public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
    };

    /**
     * The activity is built from the intent that showView started on the application, so its
     * extras travel the same way as in the app.
     */
    private static WebBarCommonActivity show(String url, String title, boolean enableClick) {
        Application app = RuntimeEnvironment.getApplication();
        WebBarCommonActivity.showView(app, url, title, enableClick);
        return Robolectric.buildActivity(WebBarCommonActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static WebView webView(Activity activity) {
        return (WebView) ((ViewGroup) activity.findViewById(R.id.webview_ll)).getChildAt(1); // after the progress bar
    }

    /** Whether a link is refused before and after the first page has finished. */
    private static void assertLinkRefused(Activity activity, boolean beforeFinish, boolean afterFinish) {
        WebView webView = webView(activity);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertEquals(beforeFinish, client.shouldOverrideUrlLoading(webView, LINK));
        // Finishing the last loaded page moves the client out of its first-page state; the LINK
        // check before it shows that a link is never refused during the first load.
        client.onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertEquals(afterFinish, client.shouldOverrideUrlLoading(webView, LINK));
    }

    @Test
    public void showsTitleLoadsUrlAndBackFinishes() {
        WebBarCommonActivity activity = show("http://example.com/a", "Title A", true);
        View bar = activity.findViewById(R.id.browser_backBar);
        assertEquals("Title A", ((TextView) bar.findViewById(R.id.backBar_title_tv)).getText().toString());
        assertEquals("http://example.com/a", shadowOf(webView(activity)).getLastLoadedUrl());
        bar.findViewById(R.id.backBar_back_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksAreRefusedAfterTheFirstPageOnlyWhenClicksAreDisabled() {
        // With clicks disabled, the link goes through before the first page finishes and is
        // refused after it; with clicks enabled, it is never refused.
        assertLinkRefused(show("http://example.com/a", "A", false), false, true);
        assertLinkRefused(show("http://example.com/b", "B", true), false, false);
    }

    @Test
    public void webIndexTabHidesBackAndRefusesLinksAfterTheFirstPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mRadioGroup.check(R.id.main_mobile_rbtn);
        // Idling the main looper lets the work queued by the tab switch run, so the web page's
        // views exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.backBar_back_btn).getVisibility());
        assertLinkRefused(main, false, true);
    }
}
