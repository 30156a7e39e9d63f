/*
 * Inflates its bar layout into itself and keeps the back button and the title view from it.
 * Setters change those views afterwards, and the click is routed through one listener field that
 * can be replaced or cleared at any time.
 */
package com.nornenix.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornenix.lib_common.R;

/**
 * A title bar with a back button. A tap on the button goes to the listener, if one is set.
 */
public class SimpleBackBarView extends LinearLayout {

    private View mBackBtn;
    private TextView mTitleTv;
    private ISimpleBackBarListener mListener;

    public SimpleBackBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this as the root, the layout's views become children of the bar itself.
        inflate(context, R.layout.common_back_bar_view, this);
        // The layout must contain both ids; a missing one leaves the field null, and the next call
        // on it throws.
        mBackBtn = findViewById(R.id.backBar_back_btn);
        mTitleTv = findViewById(R.id.backBar_title_tv);
        mBackBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after construction still gets
                // the tap.
                if (mListener != null) {
                    mListener.onBackBtnClick();
                }
            }
        });
    }

    public void setListener(ISimpleBackBarListener listener) {
        mListener = listener;
    }

    public void setTitleText(String title) {
        mTitleTv.setText(title);
    }

    public void setBackBtnVisible(boolean visible) {
        // Unlike INVISIBLE, GONE also frees the button's space in the row.
        mBackBtn.setVisibility(visible ? VISIBLE : GONE);
    }

    public interface ISimpleBackBarListener {
        void onBackBtnClick();
    }
}
