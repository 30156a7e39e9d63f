/*
 * Runs a chat screen: a message list and an input box whose send button is enabled only while it
 * holds text. Sending appends the user's message as type 0 and hands the text to AiChatManager.
 * Replies arrive through a static listener registered during setup, move onto the UI thread and
 * are appended as type 1. The list starts with one greeting, and the adapter holds this same list
 * object, so each append must be followed by an adapter notify. The listener is cleared in
 * onDestroy.
 */
package com.nornenix.lib_aichat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.nornenix.lib_common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AiChatActivity extends BaseActivity
{
    private View mAiHelper_iv;
    private RecyclerView mRecyclerView;
    private EditText mInput_edt;
    private View mSend_btn;

    private List<AiChatMsg> mDataList = new ArrayList<>();
    private AiChatAdapter mAdapter;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, such as the application
     * context, without startActivity throwing.
     */
    public static void showView(Context context)
    {
        Intent intent = new Intent(context, AiChatActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aichat_activity);
        initViewData();
    }

    private void initViewData()
    {

        mAiHelper_iv = findViewById(R.id.actionbar_right_btn);
        mRecyclerView = findViewById(R.id.aichat_recyclerview);
        mInput_edt = findViewById(R.id.aichat_textInput_edt);
        mSend_btn = findViewById(R.id.aichat_send_btn);

        mAiHelper_iv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                AiChatHelpActivity.showView(AiChatActivity.this);
            }
        });

        mSend_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                handlerTextSend();
            }
        });

        mInput_edt.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                String inputStr = s.toString();
                // Keeps the send button enabled only while the box holds text, so clearing the box
                // after a send disables it again.
                if (TextUtils.isEmpty(inputStr))
                {
                    mSend_btn.setEnabled(false);
                }
                else
                {
                    mSend_btn.setEnabled(true);
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The greeting uses type 1, so the adapter draws it with the received-message layout.
        mDataList.add(new AiChatMsg(1, "您好，请问有什么星座疑惑呢?"));
        mAdapter = new AiChatAdapter(this, mDataList);
        mRecyclerView.setAdapter(mAdapter);

        // The manager holds only one listener, so this replaces any earlier registration.
        AiChatManager.setListener(mAiChatManagerListener);
    }

    private void handlerTextSend()
    {
        String content = mInput_edt.getText().toString();
        // Empty input does nothing. Otherwise the box is cleared first, which also disables the
        // send button through the watcher, then the message is shown before the request goes out.
        if (!TextUtils.isEmpty(content))
        {
            mInput_edt.setText("");
            AiChatMsg aiChatMsg = new AiChatMsg(0, content);
            addNewMsgRecord(aiChatMsg);
            AiChatManager.sendTextMsg(content);
        }
    }

    private synchronized void addNewMsgRecord(AiChatMsg aiChatMsg)
    {
        // pos is read before the add, so it is the new item's index. With only the greeting
        // present, size is 1 and the message lands at index 1. The notify must come after the add
        // because the adapter reads this same list.
        int pos = mDataList.size();
        mDataList.add(aiChatMsg);
        mAdapter.notifyItemInserted(pos);
        mRecyclerView.smoothScrollToPosition(pos);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Without this, the static field would keep this activity reachable through the anonymous
        // listener, and late replies would still be appended to it.
        AiChatManager.setListener(null);
    }

    private AiChatManager.IAiChatManagerListener mAiChatManagerListener = new AiChatManager.IAiChatManagerListener()
    {
        @Override
        public void rcvTextMsg(final AiChatMsg chatMsg)
        {
            // OkHttp runs enqueue callbacks on a background thread, so the list and RecyclerView
            // updates are posted to the UI thread.
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    addNewMsgRecord(chatMsg);
                }
            });
        }
    };
}
