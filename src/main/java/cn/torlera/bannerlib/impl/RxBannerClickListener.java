/*
 * Item click and long-click callbacks, each given the position and its object.
 */
package cn.torlera.bannerlib.impl;

public interface RxBannerClickListener {
    void onItemClick(int position, Object o);

    void onItemLongClick(int position, Object o);
}
