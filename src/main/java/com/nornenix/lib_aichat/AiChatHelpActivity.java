/*
 * Shows a help screen with a titled back bar, and the back button closes the activity. showView
 * starts it with FLAG_ACTIVITY_NEW_TASK, so a non-Activity context can also launch it.
 */
package com.nornenix.lib_aichat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nornenix.lib_common.base.BaseActivity;
import com.nornenix.lib_common.view.SimpleBackBarView;

public class AiChatHelpActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aichat_help_activity);
        // The layout must contain a SimpleBackBarView with this id, or the calls below fail on
        // null.
        SimpleBackBarView simpleBackBarView = findViewById(R.id.aichatHelp_backbar);
        simpleBackBarView.setTitleText("白小姐资料库帮助");
        simpleBackBarView.setListener(new SimpleBackBarView.ISimpleBackBarListener()
        {
            @Override
            public void onBackBtnClick()
            {
                finish();
            }
        });
    }

    public static void showView(Context context)
    {
        Intent intent = new Intent(context, AiChatHelpActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
