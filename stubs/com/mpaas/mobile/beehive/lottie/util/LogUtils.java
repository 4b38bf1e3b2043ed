/*
 * Stand-in for the beehive Lottie module's log helper (outside code): debug, info, warning and
 * error lines go to Android's log.
 */
package com.mpaas.mobile.beehive.lottie.util;

import android.util.Log;

public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag == null ? "Lottie" : tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag == null ? "Lottie" : tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag == null ? "Lottie" : tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag == null ? "Lottie" : tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag == null ? "Lottie" : tag, String.valueOf(msg), t);
    }
}
