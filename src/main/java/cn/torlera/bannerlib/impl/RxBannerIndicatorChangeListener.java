/*
 * Scroll-state and selection callbacks, the same two signatures as the banner change listener.
 */
package cn.torlera.bannerlib.impl;

public interface RxBannerIndicatorChangeListener {

    void onBannerScrollStateChanged(int state);

    void onBannerSelected(int position);
}
