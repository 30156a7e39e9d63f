/*
 * Holds the indicator's animation type, which IndicatorView reads while drawing; NONE gives plain
 * dots.
 */
package cn.torlera.bannerlib.indicator;

import cn.torlera.bannerlib.indicator.animation.type.AnimationType;

/**
 * 指示器配置
 */
public class IndicatorConfig {
    private AnimationType mAnimationType = AnimationType.NONE;

    public AnimationType getAnimationType() {
        return mAnimationType;
    }

    public void setAnimationType(AnimationType animationType) {
        mAnimationType = animationType;
    }
}
