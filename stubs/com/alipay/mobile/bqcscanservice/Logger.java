/*
 * Stand-in for the scan service's logger (outside code): the same logger as MPaasLogger under the
 * name the scan SDK's utilities call; it hands each message on to it. Debug tracing is off.
 */
package com.alipay.mobile.bqcscanservice;

public final class Logger {
    public static boolean debug;

    private Logger() {
    }

    public static void d(String tag, Object... messages) {
        MPaasLogger.d(tag, messages);
    }

    public static void e(String tag, Object... messages) {
        MPaasLogger.e(tag, messages);
    }

    public static void e(String tag, Object[] messages, Throwable t) {
        MPaasLogger.e(tag, messages, t);
    }
}
