/*
 * Stand-in for the network SDK API's internal log helper (outside code): java.util.logging levels
 * mapped onto the framework's trace logger, and the SDK's java.util.logging logger.
 */
package com.alipay.mobile.common.netsdkextdependapi;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class InnerMiscUtil {
    private static final String TAG = "NetSdkExtDepend";
    public static final Logger logger = Logger.getLogger(TAG);

    private InnerMiscUtil() {
    }

    public static boolean isLoggable(Level level) {
        return level != null;
    }

    public static void log(Level level, String msg) {
        log(level, msg, null);
    }

    public static void log(Level level, String msg, Throwable t) {
        int value = level == null ? Level.INFO.intValue() : level.intValue();
        if (value >= Level.SEVERE.intValue()) {
            LoggerFactory.getTraceLogger().error(TAG, msg, t);
        } else if (value >= Level.WARNING.intValue()) {
            LoggerFactory.getTraceLogger().warn(TAG, msg, t);
        } else if (t == null) {
            LoggerFactory.getTraceLogger().info(TAG, msg);
        } else {
            LoggerFactory.getTraceLogger().info(TAG, msg + " " + t);
        }
    }
}
