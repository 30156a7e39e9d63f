/*
 * Assigns the four views of one news row (root, image, title and digest) to a
 * MainNewsAdapter.ViewHolder and clears them on unbind. The holder stays referenced until unbind,
 * and calling unbind a second time throws IllegalStateException.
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

public class MainNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainNewsAdapter.ViewHolder target;

  @UiThread
  public MainNewsAdapter$ViewHolder_ViewBinding(MainNewsAdapter.ViewHolder target, View source) {
    this.target = target;

    // These ids differ from the ones the home and Suangua rows use. This binding therefore works
    // only with a layout that declares all four; a missing id or a wrong view type fails at
    // construction.
    target.rootView = Utils.findRequiredView(source, R.id.newItem_rootview, "field 'rootView'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.newsItem_img_iv, "field 'imageView'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.newsItem_title_tv, "field 'title_tv'", TextView.class);
    target.dsp_tv = Utils.findRequiredViewAsType(source, R.id.newsItem_dsp_tv, "field 'dsp_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imageView = null;
    target.title_tv = null;
    target.dsp_tv = null;
  }
}
