/*
 * Stand-in for the transport layer's switch-update monitor (outside code): notes which switches
 * were updated in the trace log.
 */
package com.alipay.mobile.common.transport.utils;

import android.content.Context;

public final class SwitchMonitorLogUtil {
    private SwitchMonitorLogUtil() {
    }

    public static void monitorSwitchUpdatedLog(Context context, String switchName) {
        LogCatUtil.info("SwitchMonitorLogUtil", "switch updated: " + switchName);
    }
}
