/*
 * Stand-in for the Bifrost long-link library's Java entry (outside code; the link itself is a
 * native host that is not here). No link is activated, so no switch manager is handed in and
 * every link switch is off; track events go to the trace log.
 */
package com.alipay.bifrost;

import com.alipay.mobile.common.logging.api.LoggerFactory;

public final class Bifrost {
    /** The link's switches, as the activating side hands them in. */
    public interface SwitchManager {
        boolean enableBifrostUseWakeLock();

        boolean enableBifrostWakeDefaultTimeout();

        boolean enableBifrostWakelockFgCheck();

        boolean enableBifrostWakelockCostMonitor();
    }

    private static final SwitchManager NONE = new SwitchManager() {
        @Override
        public boolean enableBifrostUseWakeLock() {
            return false;
        }

        @Override
        public boolean enableBifrostWakeDefaultTimeout() {
            return false;
        }

        @Override
        public boolean enableBifrostWakelockFgCheck() {
            return false;
        }

        @Override
        public boolean enableBifrostWakelockCostMonitor() {
            return false;
        }
    };

    private Bifrost() {
    }

    public static SwitchManager getSwchmng() {
        return NONE;
    }

    public static void track(String type, String tag, String message) {
        LoggerFactory.getTraceLogger().info(tag, type + " " + message);
    }
}
