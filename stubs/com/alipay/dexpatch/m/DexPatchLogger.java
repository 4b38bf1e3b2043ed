/*
 * Stand-in for the dex-patch logger (com.alipay.dexpatch.m.DexPatchLogger): lines logged before
 * the framework's logger is in place are kept (up to 1,000) and written once noteLoggerInited is
 * called; the logger object set by setLogger gets each line when it has a (String, String) method
 * of the level's name, else android.util.Log does.
 */
package com.alipay.dexpatch.m;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class DexPatchLogger {

    private static final String PREFIX = "DexPatch.";
    private static final int MAX_PENDING = 1000;
    private static final List<String[]> pending = new ArrayList<>();
    private static boolean inited;
    private static Object logger;

    public static synchronized void setLogger(Object newLogger) {
        logger = newLogger;
    }

    public static synchronized void noteLoggerInited() {
        inited = true;
        for (String[] line : pending) {
            write(line[0], line[1], line[2]);
        }
        pending.clear();
    }

    public static void info(String tag, String msg) {
        log("info", tag, msg);
    }

    public static void warn(String tag, String msg) {
        log("warn", tag, msg);
    }

    public static void warn(String tag, Throwable tr) {
        log("warn", tag, Log.getStackTraceString(tr));
    }

    public static void error(String tag, Throwable tr) {
        log("error", tag, Log.getStackTraceString(tr));
    }

    private static synchronized void log(String level, String tag, String msg) {
        if (!inited) {
            pending.add(new String[]{level, tag, msg});
            if (pending.size() > MAX_PENDING) {
                pending.remove(0);
            }
            return;
        }
        write(level, tag, msg);
    }

    private static void write(String level, String tag, String msg) {
        String fullTag = PREFIX + tag;
        if (logger != null) {
            try {
                Method method = logger.getClass().getMethod(level, String.class, String.class);
                method.invoke(logger, fullTag, msg);
                return;
            } catch (Throwable ignored) {
                // no such method on this logger: android.util.Log takes the line
            }
        }
        switch (level) {
            case "error":
                Log.e(fullTag, String.valueOf(msg));
                break;
            case "warn":
                Log.w(fullTag, String.valueOf(msg));
                break;
            case "info":
                Log.i(fullTag, String.valueOf(msg));
                break;
            default:
                Log.d(fullTag, String.valueOf(msg));
        }
    }
}
