/* Stand-in for the NebulaX engine's log helper: writes to android.util.Log. */
package com.alipay.mobile.nebulax.common.utils;

import android.util.Log;

public class NXLogger {
    private static final String DEFAULT_TAG = "NebulaX";

    public static String makeLogTag(Class<?> cls) {
        return DEFAULT_TAG + "." + cls.getSimpleName();
    }

    public static void d(String msg) {
        Log.d(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(String.valueOf(tag), String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(String.valueOf(tag), String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(String.valueOf(tag), String.valueOf(msg));
    }

    public static void e(String tag, Throwable t) {
        Log.e(String.valueOf(tag), "", t);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(String.valueOf(tag), String.valueOf(msg), t);
    }
}
