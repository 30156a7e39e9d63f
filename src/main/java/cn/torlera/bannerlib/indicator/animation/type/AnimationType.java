/*
 * Enumerates twelve indicator animation styles, from NONE through NUMERIC_CIRCLE.
 */
package cn.torlera.bannerlib.indicator.animation.type;

/**
 * 动画类型
 */
public enum AnimationType {
    NONE,
    COLOR,
    SCALE,
    WORM,
    SLIDE,
    FILL,
    THIN_WORM,
    DROP,
    SWAP,
    SCALE_DOWN,
    NUMERIC,
    NUMERIC_CIRCLE,
}
