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

    public static void enter(String className, String methodName) {
        Log.d(className, "enter " + methodName);
    }

    public static void exit(String className, String methodName) {
        Log.d(className, "exit " + methodName);
    }
}
