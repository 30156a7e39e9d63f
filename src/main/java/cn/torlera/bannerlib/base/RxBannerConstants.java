package cn.torlera.bannerlib.base;

/**
 * 常数
 */
public class RxBannerConstants {
    /**
     * 自定义布局tag
     */
    public static final String TAG_INDICATOR_CUSTOM = "customIndicator";
    /**
     * 自带布局tag
     */
    public static final String TAG_INDICATOR_DEFAULT = "innerIndicator";
    /**
     * 数字布局tag
     */
    public static final String TAG_INDICATOR_NUMERIC = "innerIndicatorNumeric";
    /**
     * 标题布局tag
     */
    public static final String TAG_TITLE_VIEW = "TAG_TITLE_VIEW";
}
