/*
 * Binds MainXinwenFragment's title bar, list and status layout from its inflated view, failing
 * with the quoted description if an id is missing, and clears those three fields in unbind.
 */
package com.nornenix.uikd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornenix.lib_common.view.SimpleBackBarView;
import com.nornenix.lib_common.view.StatusLayout;
import com.nornenix.uikd.R;

public class MainXinwenFragment_ViewBinding implements Unbinder {
  private MainXinwenFragment target;

  @UiThread
  public MainXinwenFragment_ViewBinding(MainXinwenFragment target, View source) {
    this.target = target;

    target.mSimpleBackBarView = Utils.findRequiredViewAsType(source, R.id.mainCaipiao_backBarView, "field 'mSimpleBackBarView'", SimpleBackBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mainCaipiao_recycleview, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.mainCaipiao_statusView, "field 'mStatusView'", StatusLayout.class);
  }

  /**
   * Nulling target before clearing the fields makes a second unbind throw IllegalStateException
   * rather than run again.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainXinwenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSimpleBackBarView = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
  }
}
