/*
 * Stand-in for the logging framework's device property (outside code): brand and ROM version
 * from android.os.Build.
 */
package com.alipay.mobile.common.logging;

import android.content.Context;
import android.os.Build;
import com.alipay.mobile.common.logging.api.DeviceProperty;

public class DevicePropertyImpl implements DeviceProperty {
    public DevicePropertyImpl(Context context) {
    }

    @Override public String getBrandName() { return Build.BRAND; }
    @Override public String getRomVersion() { return Build.DISPLAY; }
}
