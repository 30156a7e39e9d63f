package com.nornenix.lib_common;

import com.nornenix.lib_common.activity.WebBarCommonActivity;
import com.nornenix.lib_common.base.BaseApplication;

/**
 * Opens common screens from code that holds no Context, through the application context.
 */
public class CommonUiRouter {

    /**
     * Links stay enabled in the page.
     */
    public static void showCommonBrowserActivity(String url, String title) {
        // The context is set in BaseApplication.onCreate and is null before it. Links stay
        // clickable.
        WebBarCommonActivity.showView(BaseApplication.getAppContext(), url, title, true);
    }
}
