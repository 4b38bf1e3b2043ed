/*
 * Stand-in for the framework's LogUtil: debug, warning and error lines to logcat.
 */
package com.alipay.mobile.quinox.utils;

import android.util.Log;

public class LogUtil {

    /** Verbose lines are written when logcat would show them for the framework's tag. */
    public static boolean isDebug() {
        return Log.isLoggable("LogUtil", Log.VERBOSE);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
