/*
 * Connects HomeFragment to its inflated layout. The constructor finds the banner and seven
 * shortcut images by id, stores the banner in the fragment's mRxBanner, and wires each image's
 * click to the matching fragment method. unbind undoes this by clearing the fragment field and the
 * click listeners, and it may run only once per binding object.
 */
package com.nornenix.uikd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torlera.bannerlib.RxBanner;

import com.nornenix.uikd.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each of these view fields keeps one clicked image, so that unbind can later remove its
   * listener.
   */
  private View view2131296426;

  private View view2131296456;

  private View view2131296430;

  private View view2131296287;

  private View view2131296348;

  private View view2131296462;

  private View view2131296297;

  /**
   * Every lookup is required: if an id is missing from the layout, Utils reports a failure that
   * names the field or method in the quoted description. Clicks go through
   * DebouncingOnClickListener, which ignores further clicks on any debounced view until the main
   * thread has run once more after a handled click, so a fast double tap calls the handler once.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mRxBanner = Utils.findRequiredViewAsType(source, R.id.rx_banner, "field 'mRxBanner'", RxBanner.class);
    view = Utils.findRequiredView(source, R.id.mobile_iv, "method 'onClickMobile'");
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMobile(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pcweb_iv, "method 'onClickPcweb'");
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPcweb(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.movie_iv, "method 'onClickMovie'");
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMovie(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_iv, "method 'onClickAD'");
    view2131296287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAD(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_iv, "method 'onClickDevice'");
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDevice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qudao_iv, "method 'onClickQudao'");
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQudao(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_iv, "method 'onClickApp'");
    view2131296297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApp(p0);
      }
    });
  }

  /**
   * Sets target to null first, so a second unbind throws IllegalStateException instead of running
   * again. It then clears mRxBanner and removes each click listener, so the views no longer reach
   * the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRxBanner = null;

    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296287.setOnClickListener(null);
    view2131296287 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131296297.setOnClickListener(null);
    view2131296297 = null;
  }
}
