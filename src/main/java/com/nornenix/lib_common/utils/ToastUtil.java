/*
 * Shows toasts through one shared Toast subclass whose view is inflated from a custom layout. Both
 * public methods go through showToast, which creates the instance on first use and reuses it
 * afterwards. Duration and text are reset before each show, so repeated calls update one toast
 * rather than creating new ones.
 */
package com.nornenix.lib_common.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.nornenix.lib_common.R;

public class ToastUtil extends Toast {
    /**
     * Master switch checked by both public show methods; while it is false they do nothing.
     */
    private static final Boolean isToast = true;
    private static ToastUtil toast = null;
    /**
     * The text view inside the inflated layout; the setText overrides write here because the
     * custom view replaces Toast's default text.
     */
    private TextView textView;

    private ToastUtil(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.common_toast_view, null);
        textView = view.findViewById(R.id.toast);
        setView(view);
    }

    public static void toastShowLong(Context mContext, String content) {
        if (isToast) {
            showToast(mContext, content, LENGTH_LONG);
        }
    }

    public static void toastShowShort(Context mContext, String content) {
        if (isToast) {
            showToast(mContext, content, LENGTH_SHORT);
        }
    }

    @Override
    public void setText(CharSequence s) {
        textView.setText(s);
    }

    @Override
    public void setText(int resId) {
        textView.setText(resId);
    }

    /**
     * The instance keeps the application context of the first caller; later contexts are ignored.
     * Like any Toast, it must be shown from a thread with a Looper.
     */
    private static void showToast(Context context, String text, int duration) {
        if (toast == null) {
            toast = new ToastUtil(context.getApplicationContext());
        }
        toast.setDuration(duration);
        toast.setText(text);
        toast.show();
    }
}
