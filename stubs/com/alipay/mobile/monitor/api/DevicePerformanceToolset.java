/*
 * Stand-in for the monitor framework's device performance check (outside code, a host service):
 * the device's performance level, graded here from the memory class that Android gives the app.
 */
package com.alipay.mobile.monitor.api;

import android.app.ActivityManager;
import android.content.Context;

public class DevicePerformanceToolset {

    public enum LEVEL {
        UNKNOWN,
        LOW,
        MIDDLE,
        HIGH
    }

    public LEVEL getPerformanceLevel(Context context) {
        ActivityManager am = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return LEVEL.UNKNOWN;
        }
        int memoryClass = am.getMemoryClass();
        if (memoryClass >= 256) {
            return LEVEL.HIGH;
        }
        return memoryClass >= 128 ? LEVEL.MIDDLE : LEVEL.LOW;
    }
}
