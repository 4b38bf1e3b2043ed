/*
 * Stand-in for the monitoring SDK's switches (outside code). Its values come from the monitoring
 * config that the server pushes; no such config reaches this build, so a key reads its default,
 * and the monitor counts as in the background while the framework sees no started activity.
 */
package com.alipay.tianyan.mobilesdk;

import com.alipay.mobile.framework.app.ui.ActivityHelper;

public final class TianyanLoggingStatus {
    private TianyanLoggingStatus() {
    }

    public static String getConfigValueByKey(String key, String defaultValue) {
        return defaultValue;
    }

    public static boolean isMonitorBackground() {
        return ActivityHelper.isBackgroundRunning();
    }

    /** The framework counts as in the background while it sees no started activity. */
    public static boolean isFrameworkBackground() {
        return ActivityHelper.isBackgroundRunning();
    }

    /** Tells the monitor that a service of the app is at work; no monitor counts time ticks here. */
    public static void acceptTimeTicksMadly() {
    }
}
