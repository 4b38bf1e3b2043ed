/*
 * Stand-in for the monitor's ProcessAliveMonitor (a process-alive monitor of the monitor host). ProcessAliveHandler
 * starts it when it has one; in the first commit it never makes one.
 */
package com.alipay.android.phone.mobilesdk.monitor.processalive;

public class ProcessAliveMonitor {
    public void start() {
    }
}
