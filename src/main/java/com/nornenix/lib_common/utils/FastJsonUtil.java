/*
 * Wraps fastjson parsing so callers get null instead of an exception. Empty or null input is never
 * parsed, and parse errors are logged through LogUtils before null is returned.
 */
package com.nornenix.lib_common.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class FastJsonUtil {
    public static <T> T parseJsonToBean(String jsonString, Class<T> cls) {
        T t = null;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                t = JSON.parseObject(jsonString, cls);
            } catch (Exception e) {
                // The whole input string is logged with the error, so a large body produces a
                // large log line.
                LogUtils.error("parse bean failed," + e.getMessage() + ",[" + jsonString + "]");
            }
        }
        return t;
    }

    public static <T> List<T> parseJsonToListBean(String jsonString, Class<T> cls) {
        List<T> list = null;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                list = JSON.parseArray(jsonString, cls);
            } catch (Exception e) {
                // Unlike parseJsonToBean, only the error message is logged here, not the input
                // text.
                LogUtils.error(e.getMessage());
            }
        }
        return list;
    }
}
