/*
 * Assigns the root container and image of one XingzuoAdapter2 row to its ViewHolder and clears
 * them on unbind. Unbind may be called only once; a second call throws IllegalStateException.
 */
package com.nornenix.uikd.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornenix.uikd.R;

public class XingzuoAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private XingzuoAdapter2.ViewHolder target;

  @UiThread
  public XingzuoAdapter2$ViewHolder_ViewBinding(XingzuoAdapter2.ViewHolder target, View source) {
    this.target = target;

    // The root is looked up as a ViewGroup, so construction throws unless the view with id
    // rootview is a ViewGroup. The same holds for image_iv, which must be an ImageView.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootView'", ViewGroup.class);
    target.imageViewIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageViewIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingzuoAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imageViewIv = null;
  }
}
