package com.nornenix.lib_common.base;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * The app's Application: keeps its context for code that has none, and starts Fresco for the
 * banner's images.
 */
public class BaseApplication extends Application {

    /**
     * Holds the application context, not an Activity. Null until onCreate.
     */
    private static Context sAppContext;

    public static Context getAppContext() {
        return sAppContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sAppContext = getApplicationContext();
        // Runs once at start, before any screen uses Fresco.
        Fresco.initialize(this);
    }
}
