/*
 * Stand-in for the logging framework's launch trace monitor (outside code): the launch trace is
 * the monitor host's, which is not built here, so the launch never counts as traced to its end.
 */
package com.alipay.mobile.common.logging.util.monitor;

public class TraceMonitor {
    private static final TraceMonitor MONITOR = new TraceMonitor();

    public static TraceMonitor getMonitor() {
        return MONITOR;
    }

    public boolean isLaunchFinish() {
        return false;
    }

    public void end() {
    }
}
