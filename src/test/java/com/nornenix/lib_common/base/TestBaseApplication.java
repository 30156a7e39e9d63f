package com.nornenix.lib_common.base;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric runs this in place of BaseApplication: it leaves nativeLibraryDir null, which
 * SoLoader needs unless it is in test mode.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        // Set before super.onCreate, so anything it loads already sees test mode.
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
