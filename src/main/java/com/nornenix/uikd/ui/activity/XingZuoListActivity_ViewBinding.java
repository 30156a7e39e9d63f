/*
 * Looks up the back bar and the list by id under a root view and writes them into the activity's
 * fields; unbind nulls those fields and drops the target.
 */
package com.nornenix.uikd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornenix.lib_common.view.SimpleBackBarView;
import com.nornenix.uikd.R;

/**
 * Holds the activity's back bar and list. The constructor fills them and unbind clears them once.
 */
public class XingZuoListActivity_ViewBinding implements Unbinder {
  private XingZuoListActivity target;

  @UiThread
  public XingZuoListActivity_ViewBinding(XingZuoListActivity target) {
    // Without an explicit root it searches the window's decor view, which contains the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XingZuoListActivity_ViewBinding(XingZuoListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mBackBarView = Utils.findRequiredViewAsType(source, R.id.backBarView, "field 'mBackBarView'", SimpleBackBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingZuoListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call sees the bindings as already gone.
    this.target = null;

    target.mBackBarView = null;
    target.mRecyclerView = null;
  }
}
