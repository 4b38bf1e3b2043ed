/*
 * Stand-in for the mPaaS sync API's logger: writes to the Android log.
 */
package com.alipay.mobile.rome.mpaasapi.log;

import android.util.Log;

public class SyncLogger {
    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
