package com.nornenix.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Covers a list with a state view: the empty state shows the layout (its children from XML),
 * HIDE_LAYOUT takes it away so the list shows.
 */
public class StatusLayout extends FrameLayout {

    public enum EmptyState {
        EMPTY,
        HIDE_LAYOUT
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyLayoutState(EmptyState state) {
        // GONE frees the space and stops this layout covering the list or taking its touches.
        setVisibility(state == EmptyState.EMPTY ? VISIBLE : GONE);
    }
}
