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
}
