/*
 * Stand-in for the mobile-foundation client's logger (vendor's closed SDK core, not in this
 * source): named loggers and method enter/exit tracing, written to Android's log at debug level.
 */
package com.ralsalor.common;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class Logger {

    private static final Map<String, Logger> LOGGERS = new HashMap<>();

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static synchronized Logger getInstance(String tag) {
        Logger logger = LOGGERS.get(tag);
        if (logger == null) {
            logger = new Logger(tag);
            LOGGERS.put(tag, logger);
        }
        return logger;
    }

    public static Logger E(String tag) {
        return getInstance(tag);
    }

    public void v(String message) {
        Log.v(tag, message);
    }

    public void q(String message) {
        Log.e(tag, message);
    }

    public void f0(String message) {
        Log.w(tag, message);
    }

    public void warn(String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void enter(String className, String methodName) {
        Log.d(className, "enter " + methodName);
    }

    public static void exit(String className, String methodName) {
        Log.d(className, "exit " + methodName);
    }
}
