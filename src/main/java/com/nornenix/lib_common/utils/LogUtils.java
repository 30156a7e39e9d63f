/*
 * Writes log lines under one fixed tag, each prefixed with the calling file, line and method found
 * by walking the current stack trace. Each level-named method maps to the matching
 * android.util.Log priority. The exception overloads add the full stack trace text on a new line.
 */
package com.nornenix.lib_common.utils;

import android.util.Log;

public class LogUtils {
    public static final String TAG = "tag";
    private static final boolean isLog = true;
    private static final int logLevel = Log.VERBOSE;

    private static String makeLogMsg(Object msg) {
        StringBuilder sb = new StringBuilder();
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();
        if (sts != null) {
            for (StackTraceElement st : sts) {
                if (st.isNativeMethod()) {
                    continue;
                }
                if (st.getClassName().equals(Thread.class.getName())) {
                    continue;
                }
                if (st.getClassName().equals(LogUtils.class.getName())) {
                    continue;
                }
                sb.append(st.getFileName()).append(".").append(st.getLineNumber()).append(":").append(st.getMethodName());
                break;
            }
        }
        // The separator is added only when a caller frame was found, so with no frame the output
        // is just the message.
        if(sb.length()>0) {
            sb.append(" - ");
        }
        if(msg != null) {
            sb.append(msg);
        }
        return sb.toString();
    }

    public static void info(Object str) {
        Log.i(TAG, makeLogMsg(str));
    }

    public static void debug(Object str) {
        Log.d(TAG, makeLogMsg(str));
    }

    public static void verbose(Object str) {
        Log.v(TAG, makeLogMsg(str));
    }

    public static void warn(Object str) {
        Log.w(TAG, makeLogMsg(str));
    }

    public static void error(Object str) {
        Log.e(TAG, makeLogMsg(str));
    }

    public static void error(Exception ex) {
        // makeLogMsg(null) gives just the caller prefix, and the stack trace follows on its own
        // line.
        Log.e(TAG, makeLogMsg(null)+ "\n" + Log.getStackTraceString(ex));
    }

    public static void error(Throwable tr) {
        Log.e(TAG, makeLogMsg(null)+ "\n" + Log.getStackTraceString(tr));
    }
}
