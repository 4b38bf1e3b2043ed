/*
 * Stand-in for the logging framework's tools-process work session (outside code): marks when the
 * log service's work starts and ends.
 */
package com.alipay.mobile.common.logging.util;

import android.content.Context;

public final class ToolThreadUtils {
    private static ToolThreadUtils instance;
    private int running;

    private ToolThreadUtils() {
    }

    public static synchronized ToolThreadUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ToolThreadUtils();
        }
        return instance;
    }

    public synchronized void start(boolean fromService) {
        running++;
    }

    public synchronized void end() {
        if (running > 0) running--;
    }
}
