/*
 * Stand-in for the on-device AI SDK's logger (outside code): writes its events and exceptions
 * to the trace log.
 */
package com.alipay.mobileaix;

import com.alipay.mobile.common.logging.api.LoggerFactory;

public class MobileAiXLogger {
    private static final String TAG = "MobileAiX";

    public static void logEvent(String eventId, String param1, String param2, String param3) {
        LoggerFactory.getTraceLogger().info(TAG, eventId + "|" + param1 + "|" + param2 + "|" + param3);
    }

    public static void logException(String eventId, String scene, String exception) {
        LoggerFactory.getTraceLogger().warn(TAG, eventId + "|" + scene + "|" + exception);
    }
}
