/*
 * Displays a whole screen chosen by the caller. showView puts a layout resource id into the
 * intent, and onCreate inflates that id as the content view.
 */
package com.nornenix.uikd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nornenix.lib_common.base.BaseActivity;
import com.nornenix.uikd.R;

public class XingzuoTypeActivity extends BaseActivity {

    public static String INTENT_NAME_LAYOUT_ID = "layoutId";

    public static void showView(Context context, int layoutId) {
        Intent intent = new Intent(context, XingzuoTypeActivity.class);
        intent.putExtra(INTENT_NAME_LAYOUT_ID, layoutId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is missing, R.layout.activity_t1 is shown, so the screen never starts
        // without content.
        int layoutId = getIntent().getIntExtra(INTENT_NAME_LAYOUT_ID, R.layout.activity_t1);

        setContentView(layoutId);
    }
}
