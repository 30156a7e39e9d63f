/*
 * Only a constructor with an explicit source exists here, because a fragment's views live under
 * the view it returns rather than directly in the window.
 */
package com.nornenix.uikd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornenix.uikd.R;

/**
 * Fills the fragment's grid from its view. unbind clears it and may run only once.
 */
public class SuanGuaFragment_ViewBinding implements Unbinder {
  private SuanGuaFragment target;

  @UiThread
  public SuanGuaFragment_ViewBinding(SuanGuaFragment target, View source) {
    this.target = target;

    // Throws if recyclerView is missing from source or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuanGuaFragment target = this.target;
    // target doubles as the bound flag: it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
