/*
 * Plain settings that RxBanner reads when it measures, draws and updates. A config that is already
 * set is not told about later changes, because only setConfig calls update.
 */
package cn.torlera.bannerlib.base;

import cn.torlera.bannerlib.indicator.IndicatorConfig;

/**
 * 轮播配置: item width in percent of the banner, spacing, corner radius, empty image, indicator
 */
public class RxBannerConfig {
    /**
     * 100 makes each item as wide as the banner; RxBanner divides by 100 in integer math.
     */
    private int mItemPercent = 100;
    private int mItemSpaceDp;
    private float mCornersRadius;
    private int mEmptyViewResource;
    /**
     * Final and created with the config, so replacing the config also replaces its indicator
     * settings.
     */
    private final IndicatorConfig mIndicatorConfig = new IndicatorConfig();

    public int getItemPercent() {
        return mItemPercent;
    }

    public void setItemPercent(int itemPercent) {
        mItemPercent = itemPercent;
    }

    public int getItemSpaceDp() {
        return mItemSpaceDp;
    }

    public void setItemSpaceDp(int itemSpaceDp) {
        mItemSpaceDp = itemSpaceDp;
    }

    /**
     * In pixels.
     */
    public float getCornersRadius() {
        return mCornersRadius;
    }

    public void setCornersRadius(float cornersRadius) {
        mCornersRadius = cornersRadius;
    }

    public int getEmptyViewResource() {
        return mEmptyViewResource;
    }

    public void setEmptyViewResource(int emptyViewResource) {
        mEmptyViewResource = emptyViewResource;
    }

    public IndicatorConfig getIndicatorConfig() {
        return mIndicatorConfig;
    }
}
