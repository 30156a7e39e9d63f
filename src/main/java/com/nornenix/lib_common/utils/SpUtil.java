/*
 * Reads and writes typed values in the SharedPreferences file named by mSpName, using the Context
 * passed to the constructor. Each set, remove and removeAll opens its own editor, makes its change
 * and saves it through apply(), which chooses an asynchronous or synchronous save by platform
 * level. Exceptions are caught in every accessor: a failed write is dropped, and a failed read
 * returns the caller's default.
 */
package com.nornenix.lib_common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class SpUtil {

    /**
     * File name used by getPreferences(); no setter changes it, so every instance reads and writes
     * this one file.
     */
    private String mSpName = "sp.pref";
    /**
     * Must be non-null; getPreferences dereferences it, and the accessors swallow the resulting
     * exception.
     */
    private Context mContext = null;

    public SpUtil(Context context) {
        mContext = context;
    }

    /**
     * Set once at class load: true from Gingerbread onward, the first level where Editor.apply
     * exists.
     */
    private static boolean sIsAtLeastGB;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            sIsAtLeastGB = true;
        }
    }

    public void apply(SharedPreferences.Editor editor) {
        // apply() updates memory at once and writes to disk in the background; commit() blocks
        // until the write finishes and is the fallback for older platforms.
        if (sIsAtLeastGB) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    public void set(String key, boolean value) {
        try {
            SharedPreferences.Editor editor = getPreferences().edit();
            editor.putBoolean(key, value);
            apply(editor);
        } catch (Exception e) {

        }
    }

    public void set(String key, String value) {
        try {
            SharedPreferences.Editor editor = getPreferences().edit();
            editor.putString(key, value);
            apply(editor);
        } catch (Exception e) {

        }
    }

    public void set(String key, long value) {
        try {
            SharedPreferences.Editor editor = getPreferences().edit();
            editor.putLong(key, value);
            apply(editor);
        } catch (Exception e) {

        }
    }

    public void set(String key, int value) {
        try {
            SharedPreferences.Editor editor = getPreferences().edit();
            editor.putInt(key, value);
            apply(editor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns defValue both when the key is absent and when the read fails; for example, a key
     * stored with a different type throws ClassCastException, which is caught here.
     */
    public boolean get(String key, boolean defValue) {
        try {
            defValue = getPreferences().getBoolean(key, defValue);
        } catch (Exception e) {

        }
        return defValue;
    }

    public String get(String key, String defValue) {
        try {
            defValue = getPreferences().getString(key, defValue);
        } catch (Exception e) {

        }
        return defValue;
    }

    public int get(String key, int defValue) {
        try {
            defValue = getPreferences().getInt(key, defValue);
        } catch (Exception e) {

        }
        return defValue;
    }

    public long get(String key, long defValue) {
        try {
            defValue = getPreferences().getLong(key, defValue);
        } catch (Exception e) {

        }
        return defValue;
    }

    /**
     * This class has no float setter, so stored floats can only come from other code that writes
     * the same file.
     */
    public float get(String key, float defValue) {
        try {
            defValue = getPreferences().getFloat(key, defValue);
        } catch (Exception e) {

        }
        return defValue;
    }

    /**
     * All keys are removed through one editor and saved in a single apply.
     */
    public void remove(String... keys) {
        try {
            SharedPreferences.Editor editor = getPreferences().edit();
            for (String key : keys) {
                editor.remove(key);
            }
            apply(editor);
        } catch (Exception e) {

        }
    }

    public void removeAll() {
        try {
            SharedPreferences.Editor editor = getPreferences().edit();
            editor.clear();
            apply(editor);
        } catch (Exception e) {

        }
    }

    public SharedPreferences getPreferences() {
        return getPreferences(mSpName);
    }

    public SharedPreferences getPreferences(String prefName) {
        // MODE_MULTI_PROCESS makes the file reload when another process has changed it; the
        // platform has deprecated this mode in later versions.
        return mContext.getSharedPreferences(prefName, Context.MODE_MULTI_PROCESS);
    }
}
