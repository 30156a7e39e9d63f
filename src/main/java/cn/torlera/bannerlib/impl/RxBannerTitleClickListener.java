/*
 * Receives the clicked title's position together with its text.
 */
package cn.torlera.bannerlib.impl;

/**
 * Description:banner标题点击监听
 */
public interface RxBannerTitleClickListener {
    void onTitleClick(int position, String title);
}
