/*
 * Stand-in for the media service's logger (outside code): to Android's log.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.utils;

import android.util.Log;

public class Logger {
    public static void D(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void P(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void E(String tag, Throwable t, String msg) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
