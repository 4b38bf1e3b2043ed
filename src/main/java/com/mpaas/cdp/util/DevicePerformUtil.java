/*
 * Puts the device into level 1, 2 or 3 from its total RAM, which is read lazily through
 * DeviceHWInfo and kept in a static field.
 */
package com.mpaas.cdp.util;

import android.content.Context;

import com.alipay.mobile.common.logging.api.DeviceHWInfo;
import com.mpaas.cdp.api.MCdpApi;

import strings.NativeBridge;

/**
 * @description：设备性能工具类
 */

public class DevicePerformUtil {
    public static final int HIGH = 0;
    public static final int MIDDLE = 0;
    public static final int LOW = 0;
    public static final int DEFAULT = 0;
    /**
     * getDeviceLevel loads memory only while this holds -100; any other value is used as is.
     */
    private static long totalMemory;

    static {
        NativeBridge.initClass(DevicePerformUtil.class, 344);
    }

    private static void loadTotalMemory() {
        Context application = MCdpApi.API.api().getApplicationContext();
        totalMemory = DeviceHWInfo.getTotalMemory(application);
        AdLog.d(NativeBridge.decode(39612) + totalMemory);
    }

    public static int getDeviceLevel() {
        if (totalMemory == -100) {
            loadTotalMemory();
        }
        // 0 and -1 mean the size is unknown, and the device falls into the lowest level.
        if (totalMemory == 0 || totalMemory == -1) {
            return 1;
        }
        // The thresholds are computed in double, so the int arithmetic cannot overflow. Example: 3
        // GiB (3221225472 bytes) is not below 2684354560 but is below 3758096384, giving level 2.
        if (totalMemory < 2.5 * 1024 * 1024 * 1024) { // 2.5G
            return 1;
        }
        if (totalMemory < 3.5 * 1024 * 1024 * 1024) { // 3.5G
            return 2;
        }
        return 3;
    }
}
