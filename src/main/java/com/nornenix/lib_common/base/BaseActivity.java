package com.nornenix.lib_common.base;

import android.support.v4.app.FragmentActivity;

/**
 * Common parent of the app's activities; a FragmentActivity so they can host support fragments.
 */
public class BaseActivity extends FragmentActivity {
}
