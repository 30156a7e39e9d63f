/*
 * Marker type with no members, so any class can implement it.
 */
package cn.torlera.bannerlib.indicator.animation.data;

public interface Value {
}
