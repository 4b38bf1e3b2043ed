/*
 * Stand-in for the monitoring SDK's TianyanContext: keeps the framework's last foreground state
 * and the last activity shown (as the monitor's events give them).
 */
package com.alipay.tianyan.mobilesdk;

public class TianyanContext {

    private volatile boolean foreground;
    private volatile String lastActivityState;

    public void onFrameworkBroughtToForeground() {
        foreground = true;
    }

    public void onFrameworkActivityUserLeavehint() {
        foreground = false;
    }

    public void onFrameworkActivityResume(String activityState) {
        foreground = true;
        lastActivityState = activityState;
    }

    public void onActivityAllStopped() {
        foreground = false;
    }
}
