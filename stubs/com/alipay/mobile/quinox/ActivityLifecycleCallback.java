/*
 * Stand-in for the framework's ActivityLifecycleCallback: tells whether the application is in the
 * foreground (one of its activities started), from the framework's activity tracking.
 */
package com.alipay.mobile.quinox;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public class ActivityLifecycleCallback {

    public static boolean isApplicationInBackground() {
        return LauncherApplicationAgent.getInstance().getMicroApplicationContext().isBackgroundRunning();
    }

    public static boolean isApplicationInForeground() {
        return !isApplicationInBackground();
    }
}
