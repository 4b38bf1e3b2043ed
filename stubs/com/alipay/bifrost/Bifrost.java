/*
 * Stand-in for the Bifrost long-link library's Java entry (outside code; the link itself is a
 * native host that is not here). Its native library does not load, so init never completes and
 * no link is activated: no switch manager is handed in and every link switch is off; track events
 * go to the trace log.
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

    private static final Bifrost INSTANCE = new Bifrost();

    private Bifrost() {
    }

    public static Bifrost instance() {
        return INSTANCE;
    }

    /** Loads and starts the native library, which is not here. */
    public void bifrostInit() {
    }

    public boolean isHasInitBifrost() {
        return false;
    }

    /** Nothing is raised without the native library, so no listener is kept. */
    public void register(Object listener) {
    }

    public static SwitchManager getSwchmng() {
        return NONE;
    }

    public static void track(String type, String tag, String message) {
        LoggerFactory.getTraceLogger().info(tag, type + " " + message);
    }

    // The native library reports the IP stack; it does not load, so none is known.
    public static int getLocalIPStack() {
        return 0;
    }
}
