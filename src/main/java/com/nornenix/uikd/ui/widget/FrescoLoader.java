/*
 * Makes one Fresco view per banner holder and sets its image from the item's data; RxBanner calls
 * create once per holder and show on every bind.
 */
package com.nornenix.uikd.ui.widget;

import android.content.Context;

import cn.torlera.bannerlib.impl.RxBannerLoaderInterface;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Loads banner images with Fresco (needs Fresco.initialize first).
 */
public class FrescoLoader implements RxBannerLoaderInterface<SimpleDraweeView> {

    @Override
    public SimpleDraweeView create(Context context) {
        SimpleDraweeView view = new SimpleDraweeView(context);
        // Center crop fills the item and cuts off the overflow, so images keep their ratio at any
        // item width.
        view.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        return view;
    }

    @Override
    public void show(Context context, Object path, SimpleDraweeView bannerIconView) {
        // Any data object is turned into text, so the list can hold strings or objects whose
        // toString gives the address; null becomes "null".
        bannerIconView.setImageURI(String.valueOf(path));
    }
}
