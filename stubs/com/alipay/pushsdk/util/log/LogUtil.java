/*
 * Stand-in for the push SDK's log helper: hands each line on to the logging framework's trace
 * logger (LoggerFactory).
 */
package com.alipay.pushsdk.util.log;

import android.content.Context;

import com.alipay.mobile.common.logging.api.LoggerFactory;

public class LogUtil {
    private static final String PREFIX = "mPush.";

    public static String makeLogTag(Class<?> type) {
        return PREFIX + type.getSimpleName();
    }

    /** Debug switch of the SDK; the trace logger decides what it keeps. */
    public static boolean DEBUG_ENABLE = false;

    public static void init(Context context) {
    }

    public static void d(String tag, String msg) {
        LoggerFactory.getTraceLogger().debug(tag, msg);
    }

    public static void d(String msg) {
        LoggerFactory.getTraceLogger().debug(PREFIX, msg);
    }

    public static void w(String tag, String msg) {
        LoggerFactory.getTraceLogger().warn(tag, msg);
    }

    public static void e(String tag, String msg) {
        LoggerFactory.getTraceLogger().error(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        LoggerFactory.getTraceLogger().error(tag, msg, t);
    }

    public static void e(String tag, Throwable t) {
        LoggerFactory.getTraceLogger().error(tag, t);
    }

    public static void e(String msg) {
        LoggerFactory.getTraceLogger().error(PREFIX, msg);
    }

    public static void e(Throwable t) {
        LoggerFactory.getTraceLogger().error(PREFIX, t);
    }

    public static void printErr(Throwable t) {
        LoggerFactory.getTraceLogger().error(PREFIX, t);
    }
}
