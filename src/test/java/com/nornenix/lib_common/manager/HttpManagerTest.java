/*
 * Runs HttpManager.getCpKaijiangData against a MockWebServer reached through the JVM proxy rule,
 * so the app's real request URL reaches the server unchanged and can be checked. fetch() answers
 * with one canned response and blocks until the listener reports success or failure. It stores the
 * result in mDraws or mError for each test to assert on.
 */
package com.nornenix.lib_common.manager;

import static org.junit.Assert.*;

import com.nornenix.lib_common.bean.kaijiang.KaijiangFactory;
import com.nornenix.lib_common.interfaces.IKaijiangListener;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.nornenix.lib_common.ProxyToServer;

import okhttp3.mockwebserver.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    @Rule
    public final ProxyToServer mProxy = new ProxyToServer();
    private final MockWebServer mServer = mProxy.server;
    private List<KaijiangFactory> mDraws;
    private String mError;

    private void fetch(MockResponse response) throws Exception {
        ((QueueDispatcher) mServer.getDispatcher()).setFailFast(response);
        CountDownLatch done = new CountDownLatch(1);
        HttpManager.getCpKaijiangData("ssq", 5, new IKaijiangListener() {
            public void onSuccess(List<KaijiangFactory> list) {
                mDraws = list;
                done.countDown();
            }

            public void onFailed(String errorMsg) {
                mError = errorMsg;
                done.countDown();
            }
        });
        // Waits up to five seconds for either callback; a timeout fails the test instead of
        // letting it assert on fields that were never set.
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void postsAndParsesTheDraws() throws Exception {
        fetch(new MockResponse().setBody("{\"data\":[{\"expect\":\"2026140\",\"opencode\":\"01,05,12,19,26,31+07\"},"
                + "{\"expect\":\"2026139\",\"opencode\":\"02,03+11\"}]}"));
        // The game code and count from the call end up in the path, and the request is sent as a
        // POST.
        assertEquals("POST http://f.apiplus.net/ssq-5.json HTTP/1.1", mServer.takeRequest().getRequestLine());
        assertEquals(2, mDraws.size());
        assertEquals("2026140", mDraws.get(0).getExpect());
        assertArrayEquals(new String[]{"01", "05", "12", "19", "26", "31"}, mDraws.get(0).code1s);
        assertArrayEquals(new String[]{"07"}, mDraws.get(0).code2s);
        assertArrayEquals(new String[]{"11"}, mDraws.get(1).code2s);
    }

    @Test
    public void emptyDataFails() throws Exception {
        fetch(new MockResponse().setBody("{\"data\":[]}"));
        assertEquals("获取数据失败", mError);
    }

    @Test
    public void connectionFailurePassesTheNetworkError() throws Exception {
        fetch(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        assertTrue(mError, mError.startsWith("unexpected end of stream"));
        assertNull(mDraws);
    }
}
