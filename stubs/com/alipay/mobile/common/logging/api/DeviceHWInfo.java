/*
 * Stand-in for the logging library's device hardware info: the device's total
 * memory in bytes, from the activity manager.
 */
package com.alipay.mobile.common.logging.api;

import android.app.ActivityManager;
import android.content.Context;

public class DeviceHWInfo {
    public static long getTotalMemory(Context context) {
        try {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
            return info.totalMem;
        } catch (Throwable e) {
            return -1;
        }
    }
}
