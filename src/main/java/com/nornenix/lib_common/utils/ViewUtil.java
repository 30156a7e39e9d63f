package com.nornenix.lib_common.utils;

import android.widget.TextView;

public class ViewUtil {
    /**
     * A null text shows as empty instead of the word "null".
     */
    public static void showTextNormal(TextView textView, String text) {
        // Only the text may be null. The view itself must be non-null.
        textView.setText(text == null ? "" : text);
    }
}
