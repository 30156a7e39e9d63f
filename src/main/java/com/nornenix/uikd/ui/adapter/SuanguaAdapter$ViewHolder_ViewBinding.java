/*
 * Assigns the root, image and title views of one row to a SuanguaAdapter.ViewHolder and sets them
 * to null on unbind. It uses the same ids as the home row binding, so both row layouts must
 * declare rootview, imgview_iv and title_tv.
 */
package com.nornenix.uikd.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornenix.uikd.R;

public class SuanguaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SuanguaAdapter.ViewHolder target;

  @UiThread
  public SuanguaAdapter$ViewHolder_ViewBinding(SuanguaAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootview, "field 'rootView'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imgview_iv, "field 'imageView'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuanguaAdapter.ViewHolder target = this.target;
    // target is cleared first, so a repeated unbind finds null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imageView = null;
    target.title_tv = null;
  }
}
