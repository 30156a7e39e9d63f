/*
 * One callback that takes the newly selected banner position.
 */
package cn.torlera.bannerlib.impl;

/**
 * 轮播图title显示
 */
public interface RxBannerTitleChangeListener {
    void onBannerSelected(int position);
}
