/*
 * Stand-in for the logging framework's crash-time record (outside code): when the app last went
 * to the background (0 until the framework notes it).
 */
package com.alipay.mobile.common.logging.util.crash;

public final class TimeUtil {
    public static volatile long gotoBackgroundTimestamp;

    private TimeUtil() {
    }
}
