package com.nornenix.uikd.ui.widget;

import cn.torlera.bannerlib.base.RxBannerConfig;

/**
 * The app's banner configuration.
 */
public class RxBannerLwConfig extends RxBannerConfig {
}
