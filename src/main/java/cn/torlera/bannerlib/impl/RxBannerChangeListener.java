/*
 * Callbacks for banner scroll-state changes, page selection and guide completion.
 */
package cn.torlera.bannerlib.impl;

public interface RxBannerChangeListener {


    void onBannerScrollStateChanged(int state);

    void onBannerSelected(int position);

    void onGuideFinished();
}
