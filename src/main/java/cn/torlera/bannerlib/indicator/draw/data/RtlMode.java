/*
 * Three right-to-left settings: forced on, forced off, or Auto.
 */
package cn.torlera.bannerlib.indicator.draw.data;

public enum RtlMode {
    On,
    Off,
    Auto
}
