/*
 * Stand-in for the ad-space (CDP) SDK's clock: the device clock in milliseconds; there is no
 * server time correction here, so the server time is the same clock.
 */
package com.mpaas.cdp.util;

public class TimeUtil {
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long getServerTime() {
        return System.currentTimeMillis();
    }
}
