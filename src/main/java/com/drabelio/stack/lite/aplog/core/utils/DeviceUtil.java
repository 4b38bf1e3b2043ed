/*
 * Adapts DeviceHWInfo values, dividing frequency by 1000 and memory by 1048576 (1024 * 1024), and
 * maps any zero or negative result to -1.
 */
package com.drabelio.stack.lite.aplog.core.utils;

import android.content.Context;

public class DeviceUtil {
    public static int getCpuMaxFreqMhz() {
        int freq = DeviceHWInfo.getCpuMaxFreq();
        if (freq == -1 || freq <= 0) {
            return -1;
        }
        return freq / 1000;
    }

    public static int getCpuCount() {
        return DeviceHWInfo.getCpuCount();
    }

    public static long getTotalMemoryMb(Context context) {
        long mem = DeviceHWInfo.getTotalMemory(context);
        if (mem == -1 || mem <= 0) {
            return -1;
        }
        return mem / 1048576;
    }
}
