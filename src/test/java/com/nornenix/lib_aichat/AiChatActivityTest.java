/*
 * Drives the chat screen under Robolectric against the mock HTTP server from the ProxyToServer
 * rule. It checks the greeting row, that a sent message appears and the server's reply follows it,
 * the fallback text when the connection drops, and the help screen's navigation. Replies arrive
 * asynchronously, so the helper keeps running the main looper until the third row exists.
 */
package com.nornenix.lib_aichat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nornenix.lib_common.ProxyToServer;

import okhttp3.mockwebserver.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AiChatActivityTest {

    @Rule
    public final ProxyToServer mProxy = new ProxyToServer();
    /**
     * Taken from the rule at construction; the request-line check below shows the chat request
     * reaches it with a full address in the request line.
     */
    private final MockWebServer mServer = mProxy.server;
    private AiChatActivity mActivity;
    private RecyclerView mList;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so the list and the buttons are ready to use.
        mActivity = Robolectric.buildActivity(AiChatActivity.class).setup().get();
        mList = mActivity.findViewById(R.id.aichat_recyclerview);
    }

    /**
     * Builds and binds a fresh holder for the position instead of reading laid-out children, so
     * the text can be checked whether or not the row is on screen.
     */
    private String row(int position) {
        AiChatAdapter adapter = (AiChatAdapter) mList.getAdapter();
        AiChatAdapter.ViewHolder row = adapter.createViewHolder(mList, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return ((TextView) row.itemView.findViewById(R.id.chat_item_content_tv)).getText().toString();
    }

    private String sendAndAwaitReply(String text) throws Exception {
        View send = mActivity.findViewById(R.id.aichat_send_btn);
        // Send is disabled while the input is empty, and typing enables it.
        assertFalse(send.isEnabled());
        ((EditText) mActivity.findViewById(R.id.aichat_textInput_edt)).setText(text);
        assertTrue(send.isEnabled());
        send.performClick();
        // Row 0 is the greeting, so the sent text is row 1 and the reply is row 2.
        assertEquals(text, row(1));
        assertFalse(send.isEnabled());
        // Polls every 50 ms for up to 5 seconds, idling the main looper so the reply posted from
        // the network callback is handled; on timeout it fails with "no reply".
        for (long end = System.currentTimeMillis() + 5000; mList.getAdapter().getItemCount() < 3; Thread.sleep(50)) {
            assertTrue("no reply", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return row(2);
    }

    @Test
    public void greetsAndShowsTheServerReply() throws Exception {
        assertEquals(1, mList.getAdapter().getItemCount());
        assertEquals("您好，请问有什么星座疑惑呢?", row(0));
        // Only results[0].values.text decides the reply row this test expects.
        mServer.enqueue(new MockResponse().setBody("{\"results\":[{\"resultType\":\"text\",\"values\":{\"text\":\"白羊座今天很好\"}}]}"));
        assertEquals("白羊座今天很好", sendAndAwaitReply("白羊座运势"));
        RecordedRequest request = mServer.takeRequest();
        assertEquals("POST http://openapi.tuling123.com/openapi/api/v2 HTTP/1.1", request.getRequestLine());
        // The request body is JSON that carries the typed text.
        assertTrue(request.getBody().readUtf8().contains("\"text\":\"白羊座运势\""));
    }

    @Test
    public void connectionFailureRepliesNotUnderstood() throws Exception {
        ((QueueDispatcher) mServer.getDispatcher()).setFailFast(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        assertEquals("不好意思，我不太明白您的意思!", sendAndAwaitReply("你好"));
    }

    @Test
    public void helpOpensAndItsBackButtonFinishes() {
        mActivity.findViewById(R.id.actionbar_right_btn).performClick();
        // Robolectric records the started intent instead of launching it, so the help screen is
        // built by hand from that intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AiChatHelpActivity.class.getName(), intent.getComponent().getClassName());
        AiChatHelpActivity help = Robolectric.buildActivity(AiChatHelpActivity.class, intent).setup().get();
        assertEquals("白小姐资料库帮助", ((TextView) help.findViewById(R.id.backBar_title_tv)).getText().toString());
        help.findViewById(R.id.backBar_back_btn).performClick();
        // The back button finishes the help activity.
        assertTrue(help.isFinishing());
    }
}
