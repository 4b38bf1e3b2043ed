/* Stand-in for React Native's clock: the system's wall and uptime clocks. */
package com.facebook.react.common;

public class SystemClock {
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long uptimeMillis() {
        return android.os.SystemClock.uptimeMillis();
    }

    public static long nanoTime() {
        return System.nanoTime();
    }
}
