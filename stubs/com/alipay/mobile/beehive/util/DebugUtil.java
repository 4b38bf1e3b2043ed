/*
 * Stand-in for the media components' debug log (outside code): to Android's log.
 */
package com.alipay.mobile.beehive.util;

import android.util.Log;

public class DebugUtil {
    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
