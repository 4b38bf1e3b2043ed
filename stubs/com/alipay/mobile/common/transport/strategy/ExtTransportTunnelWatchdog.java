/*
 * Stand-in for the transport layer's tunnel watchdog (outside code): it counts push-process
 * restarts to downgrade the long link; with no long link here the tick is only noted.
 */
package com.alipay.mobile.common.transport.strategy;

import android.content.Context;
import com.alipay.mobile.common.transport.utils.LogCatUtil;

public final class ExtTransportTunnelWatchdog {
    private static final ExtTransportTunnelWatchdog INSTANCE = new ExtTransportTunnelWatchdog();

    public static ExtTransportTunnelWatchdog getInstance() {
        return INSTANCE;
    }

    public void pushProcCrashTick(Context context) {
        LogCatUtil.info("ExtTransportTunnelWatchdog", "push process start");
    }
}
