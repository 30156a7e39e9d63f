/*
 * Connects UpgradeActivity's three progress fields to the views in its window, and unbind releases
 * them. The constructor looks each view up by id and stores it in the activity's field. The
 * binding keeps a reference to the activity until unbind runs, and unbind may run only once.
 */
package com.nornenix.uikd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornenix.uikd.R;

public class UpgradeActivity_ViewBinding implements Unbinder {
  private UpgradeActivity target;

  /**
   * This constructor searches from the window's decor view. The activity's window must exist when
   * it runs, and its content must already be set, or the required lookups fail.
   */
  @UiThread
  public UpgradeActivity_ViewBinding(UpgradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeActivity_ViewBinding(UpgradeActivity target, View source) {
    this.target = target;

    target.mProgress_fl = Utils.findRequiredViewAsType(source, R.id.upgrade_progress_fl, "field 'mProgress_fl'", LinearLayout.class);
    target.mProgress_tv = Utils.findRequiredViewAsType(source, R.id.upgrade_progress_tv, "field 'mProgress_tv'", TextView.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.upgrade_progressbar, "field 'mProgressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeActivity target = this.target;
    // A second unbind finds target already null and throws here, so it never clears the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress_fl = null;
    target.mProgress_tv = null;
    target.mProgressbar = null;
  }
}
