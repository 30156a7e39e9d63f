/*
 * Drives the news tab of MainActivity against a MockWebServer reached through the proxy rule,
 * queueing one JSON page for each expected request. enqueuePage writes items numbered from from up
 * to from+count under the list key. await polls a condition and idles the main looper every 50 ms
 * so network answers reach the views, and it fails after five seconds. The tests cover the first
 * page, a row click, paging near the end, reloading after the view is rebuilt, and the empty
 * state.
 */
package com.nornenix.uikd.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.nornenix.lib_common.activity.WebBarCommonActivity;
import com.nornenix.uikd.R;
import com.nornenix.uikd.ui.activity.MainActivity;

import java.time.Duration;
import java.util.concurrent.Callable;

import com.nornenix.lib_common.ProxyToServer;

import okhttp3.mockwebserver.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainXinwenFragmentTest {

    /**
     * The request line of one list page; %d is the start index, so 0 for the first page and 20 for
     * the second, with 20 items per page.
     */
    private static final String LIST = "POST http://c.m.163.com/nc/article/list/T1348648037603/%d-20.html HTTP/1.1";
    @Rule
    public final ProxyToServer mProxy = new ProxyToServer();
    private final MockWebServer mServer = mProxy.server;

    private void enqueuePage(int from, int count) {
        StringBuilder items = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            items.append(i > from ? "," : "").append(String.format("{\"title\":\"t%d\",\"digest\":\"d%d\",\"url\":\"http://n/%d\"}", i, i, i));
        }
        mServer.enqueue(new MockResponse().setBody("{\"T1348648037603\":[" + items + "]}"));
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 5000; !condition.call(); Thread.sleep(50)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private MainXinwenFragment showNewsTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.mRadioGroup.check(R.id.main_news_rbtn);
        shadowOf(Looper.getMainLooper()).idle();
        return (MainXinwenFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content_fl);
    }

    @Test
    public void showsRowsOpensOneAndLoadsTheNextPageNearTheEnd() throws Exception {
        enqueuePage(0, 20);
        enqueuePage(20, 20);
        RecyclerView rv = showNewsTab().mRecyclerView;
        await(() -> rv.getChildCount() > 0); // laid out: the refresh reached the main thread
        assertEquals(String.format(LIST, 0), mServer.takeRequest().getRequestLine());
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("t1", ((TextView) row.findViewById(R.id.newsItem_title_tv)).getText().toString());
        assertEquals("d1", ((TextView) row.findViewById(R.id.newsItem_dsp_tv)).getText().toString());
        row.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebBarCommonActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://n/1", intent.getStringExtra("url"));
        assertEquals("t1", intent.getStringExtra("title"));
        // enableClick is read with a default of true, so the assertion only passes if the extra is
        // present and false.
        assertFalse(intent.getBooleanExtra("enableClick", true));

        // Scrolling to the last of the 20 rows sends the next page request, from index 20, after
        // which the adapter holds 40 items.
        rv.smoothScrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> rv.getAdapter().getItemCount() == 40);
        assertEquals(String.format(LIST, 20), mServer.takeRequest().getRequestLine());
    }

    @Test
    public void recreatedViewLoadsTheListAgainFromTheStart() throws Exception {
        enqueuePage(0, 20);
        enqueuePage(100, 20);
        MainXinwenFragment fragment = showNewsTab();
        await(() -> fragment.mRecyclerView.getAdapter().getItemCount() == 20);
        // Detaching and then attaching rebuilds the fragment's view. The new view requests index 0
        // again and replaces the old 20 rows instead of adding to them, as t100 at the top and a
        // count of 20 show.
        fragment.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getFragmentManager().beginTransaction().attach(fragment).commitNow();
        await(() -> fragment.mRecyclerView.getChildCount() > 0 && "t100".equals(((TextView) fragment.mRecyclerView
                .getChildAt(0).findViewById(R.id.newsItem_title_tv)).getText().toString()));
        assertEquals(20, fragment.mRecyclerView.getAdapter().getItemCount());
        // The first request taken is the original load; the second, from the rebuilt view, starts
        // at 0 again.
        mServer.takeRequest();
        assertEquals(String.format(LIST, 0), mServer.takeRequest().getRequestLine());
    }

    @Test
    public void emptyFirstPageShowsTheEmptyState() throws Exception {
        // A page with no items makes the status view visible and leaves the adapter empty.
        enqueuePage(0, 0);
        MainXinwenFragment fragment = showNewsTab();
        await(() -> fragment.mStatusView.getVisibility() == View.VISIBLE);
        assertEquals(0, fragment.mRecyclerView.getAdapter().getItemCount());
    }
}
