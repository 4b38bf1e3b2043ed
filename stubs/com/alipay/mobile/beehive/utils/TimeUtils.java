/*
 * Stand-in for the media components' time formatting (outside code): milliseconds as mm:ss, or
 * h:mm:ss from an hour on.
 */
package com.alipay.mobile.beehive.utils;

import java.util.Locale;

public class TimeUtils {

    public static String formatTime(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        long hours = seconds / 3600L;
        long minutes = seconds / 60L % 60L;
        long secs = seconds % 60L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
