/*
 * Stand-in for the lite web container's log (closed SDK): writes to logcat.
 */
package com.drabelio.webcontainer;

import android.util.Log;

public class H5Log {
    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }

    public static void logException(String tag, Throwable t) {
        Log.e(tag, "", t);
    }
}
