/* Stand-in for the crash SDK's log helper: writes to android.util.Log. */
package com.uc.crashsdk.data;

import android.util.Log;

public class LogUtil2 {
    private static final String TAG = "crashsdk";

    public static void traceInfo(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void traceWarn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void traceError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void infoNative(String tag, String msg) {
        Log.i(String.valueOf(tag), String.valueOf(msg));
    }

    public static void warnNative(String tag, String msg) {
        Log.w(String.valueOf(tag), String.valueOf(msg));
    }

    public static void errorNative(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void errorNative(String tag, String msg) {
        Log.e(String.valueOf(tag), String.valueOf(msg));
    }

    public static void logExceptionDetail(String tag, String msg, Throwable t) {
        Log.e(String.valueOf(tag), String.valueOf(msg), t);
    }
}
