/*
 * Stand-in for the logging framework's crash reporter (outside code; the native crash catcher is
 * a host library not here): an uncaught-exception handler that writes the crash with the crash
 * head info to the log context, then hands on to the previous handler.
 */
package com.alipay.mobile.common.logging;

import android.content.Context;
import android.util.Log;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.LogEvent;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CrashBridge {
    private static final Map<String, String> HEAD_INFO = new ConcurrentHashMap<>();
    private static Thread.UncaughtExceptionHandler handler;

    private CrashBridge() {
    }

    public static void bind() {
    }

    public static synchronized void createExceptionHandler(Context context) {
        if (handler != null) return;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        handler = (thread, e) -> {
            LoggerFactory.getLogContext().appendLogEvent(new LogEvent("crash", LoggerFactory.getLogContext().getUserId(),
                    LogEvent.Level.ERROR, HEAD_INFO + "|" + Log.getStackTraceString(e)));
            LoggerFactory.getLogContext().flush("crash", true);
            if (previous != null) previous.uncaughtException(thread, e);
        };
    }

    public static synchronized void initExceptionHandler(Context context) {
        if (handler != null) Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    public static void addCrashHeadInfo(String key, String value) {
        if (key != null && value != null) HEAD_INFO.put(key, value);
    }
}
