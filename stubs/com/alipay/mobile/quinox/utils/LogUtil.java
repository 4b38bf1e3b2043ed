/*
 * Stand-in for the framework's LogUtil: verbose, debug, warning and error lines to logcat, as the
 * framework's TraceLogger; isDebug says whether verbose lines show.
 */
package com.alipay.mobile.quinox.utils;

import android.util.Log;

public class LogUtil extends TraceLogger {

    /** Verbose lines are written when logcat would show them for the framework's tag. */
    public static boolean isDebug() {
        return Log.isLoggable("LogUtil", Log.VERBOSE);
    }
}
