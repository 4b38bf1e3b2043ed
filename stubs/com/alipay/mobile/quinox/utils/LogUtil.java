/*
 * Stand-in for the framework's LogUtil: verbose, debug, warning and error lines to logcat, the
 * last three as the framework's quinox.log.Log.
 */
package com.alipay.mobile.quinox.utils;

import android.util.Log;

public class LogUtil extends com.alipay.mobile.quinox.log.Log {

    /** Verbose lines are written when logcat would show them for the framework's tag. */
    public static boolean isDebug() {
        return Log.isLoggable("LogUtil", Log.VERBOSE);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }
}
