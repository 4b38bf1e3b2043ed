/*
 * Stand-in for the monitor framework's entry (outside code, a host service): hands out the one
 * monitor context of the process.
 */
package com.alipay.mobile.monitor.api;

public final class MonitorFactory {
    private static final MonitorContext CONTEXT = new MonitorContext();
    private static final TimestampInfo TIMESTAMP_INFO = new TimestampInfo();

    private MonitorFactory() {
    }

    public static MonitorContext getMonitorContext() {
        return CONTEXT;
    }

    /** The process's and the device's timestamps. */
    public static TimestampInfo getTimestampInfo() {
        return TIMESTAMP_INFO;
    }
}
