/* Stand-in for OkGo (com.lzy.okgo, not served): whether OkGo's own debug logging is on. */
package com.lzy.okgo.utils;

public class OkLogger {
    private static boolean debug;

    public static void debug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }
}
