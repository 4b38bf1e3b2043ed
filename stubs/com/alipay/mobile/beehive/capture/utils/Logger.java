/*
 * Stand-in for the capture component's logger (outside code): hands each line on to Android's
 * logcat.
 */
package com.alipay.mobile.beehive.capture.utils;

import android.util.Log;

public class Logger {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
