/*
 * Stand-in for the beehive Lottie module's log helper (outside code): info lines go to
 * Android's log.
 */
package com.mpaas.mobile.beehive.lottie.util;

import android.util.Log;

public class LogUtils {

    public static void i(String tag, String msg) {
        Log.i(tag == null ? "Lottie" : tag, String.valueOf(msg));
    }
}
