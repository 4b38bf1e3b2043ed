/*
 * Stand-in for the network SDK's device information helper (outside code): the device id is the
 * log context's.
 */
package com.alipay.mobile.common.netsdkextdependapi.deviceinfo;

import com.alipay.mobile.common.logging.api.LoggerFactory;

public final class DeviceInfoUtil {
    private DeviceInfoUtil() {
    }

    public static String getDeviceId() {
        return LoggerFactory.getLogContext().getDeviceId();
    }

    /** The device's class by its memory: 6 GB and more high, 3 GB and more medium, else low. */
    public static DeviceLevelEnum getDevicePerformanceLevel() {
        android.app.ActivityManager am = (android.app.ActivityManager) com.alipay.mobile.framework.LauncherApplicationAgent
                .getInstance().getApplicationContext().getSystemService(android.content.Context.ACTIVITY_SERVICE);
        android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        long gb = 1024L * 1024L * 1024L;
        return info.totalMem >= 6 * gb ? DeviceLevelEnum.HIGH : info.totalMem >= 3 * gb ? DeviceLevelEnum.MEDIUM : DeviceLevelEnum.LOW;
    }
}
