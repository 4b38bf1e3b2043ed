/*
 * Stand-in for the monitor framework's entry (outside code, a host service): hands out the one
 * monitor context of the process.
 */
package com.alipay.mobile.monitor.api;

public final class MonitorFactory {
    private static final MonitorContext CONTEXT = new MonitorContext();

    private MonitorFactory() {
    }

    public static MonitorContext getMonitorContext() {
        return CONTEXT;
    }
}
