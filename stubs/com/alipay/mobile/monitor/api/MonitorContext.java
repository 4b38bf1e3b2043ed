/*
 * Stand-in for the monitor framework's context (outside code, a host service): accepts all
 * traffic and writes what it is told of to the trace log.
 */
package com.alipay.mobile.monitor.api;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.monitor.DataflowModel;

public class MonitorContext {
    private static final String TAG = "MonitorContext";

    public boolean isTraficConsumeAccept(String dataflowName) {
        return true;
    }

    public void noteTraficConsume(DataflowModel model) {
        LoggerFactory.getTraceLogger().info(TAG, "traffic " + model);
    }

    public boolean isPowerConsumeAccept(com.alipay.mobile.common.logging.api.monitor.BatteryID id, String key) {
        return true;
    }

    public void notePowerConsume(com.alipay.mobile.common.logging.api.monitor.BatteryModel model) {
        LoggerFactory.getTraceLogger().info(TAG, "power " + model);
    }

    public void kickOnNetworkBindService(String url, boolean success, String traceId) {
        LoggerFactory.getTraceLogger().info(TAG, "bind " + url + " " + success + " " + traceId);
    }

    public void kickOnNetworkDiagnose(boolean success, String traceId) {
        LoggerFactory.getTraceLogger().info(TAG, "diagnose " + success + " " + traceId);
    }

    /** The device performance check the video definitions consult. */
    public DevicePerformanceToolset getDevicePerformanceToolset() {
        return new DevicePerformanceToolset();
    }
}
