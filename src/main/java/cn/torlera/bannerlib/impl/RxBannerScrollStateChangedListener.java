/*
 * Single callback receiving a RecyclerView and its new scroll state.
 */
package cn.torlera.bannerlib.impl;

import android.support.v7.widget.RecyclerView;

public interface RxBannerScrollStateChangedListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);
}
