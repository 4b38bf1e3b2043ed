/*
 * Stand-in for the AntUI logger (outside code): to Android's log.
 */
package com.alipay.mobile.antui.utils;

import android.util.Log;

public class AuiLogger {
    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
