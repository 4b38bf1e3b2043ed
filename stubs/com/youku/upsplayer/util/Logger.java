/*
 * Stand-in for the video server (UPS) client's logger (outside code): hands each line on to
 * the UPS log proxy (logcat until the host sets its worker).
 */
package com.youku.upsplayer.util;

import android.util.Log;

public class Logger {

    public static void d(String tag, String msg) {
        UpsLogProxy.getInstance().d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        UpsLogProxy.getInstance().e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
