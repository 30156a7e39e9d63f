/*
 * Two directions an indicator can be laid out in: horizontal or vertical.
 */
package cn.torlera.bannerlib.indicator.draw.data;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
