/*
 * Stand-in for the logging framework's availability collector (outside code): counts the
 * exceptions reported per category (with their durations) and notes each in the trace log.
 */
package com.alipay.mobile.common.logging.util.avail;

import android.content.Context;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import java.util.HashMap;
import java.util.Map;

public final class ExceptionCollector {
    private static ExceptionCollector instance;
    private final Map<String, Integer> counts = new HashMap<>();

    private ExceptionCollector() {
    }

    public static synchronized ExceptionCollector getInstance(Context context) {
        if (instance == null) {
            instance = new ExceptionCollector();
        }
        return instance;
    }

    public void recordException(String category) {
        recordException(category, 0);
    }

    public synchronized void recordException(String category, long duration) {
        Integer count = counts.get(category);
        counts.put(category, count == null ? 1 : count + 1);
        LoggerFactory.getTraceLogger().info("ExceptionCollector", category + " " + duration);
    }
}
