/* Stand-in for the H5 container's monitor-log settings: the type and header a monitor record goes out under. */
package com.alipay.mobile.nebula.log;

public class H5MonitorLogConfig {
    private String logType;
    private String logHeader;

    public static H5MonitorLogConfig newH5MonitorLogConfig() {
        return new H5MonitorLogConfig();
    }

    public H5MonitorLogConfig setLogType(String logType) {
        this.logType = logType;
        return this;
    }

    public H5MonitorLogConfig setLogHeader(String logHeader) {
        this.logHeader = logHeader;
        return this;
    }

    @Override
    public String toString() {
        return logType + " " + logHeader;
    }
}
