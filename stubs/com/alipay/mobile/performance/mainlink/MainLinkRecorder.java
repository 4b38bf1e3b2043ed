/*
 * Stand-in for the main-link performance recorder (outside code, a host service): writes each
 * phase start and end to the trace log.
 */
package com.alipay.mobile.performance.mainlink;

import com.alipay.mobile.common.logging.api.LoggerFactory;

public final class MainLinkRecorder {
    private static final MainLinkRecorder INSTANCE = new MainLinkRecorder();

    public static MainLinkRecorder getInstance() {
        return INSTANCE;
    }

    public void startLinkRecordPhase(String bizCode, String phase) {
        LoggerFactory.getTraceLogger().info("MainLinkRecorder", "start " + bizCode + " " + phase);
    }

    public void endLinkRecordPhase(String bizCode, String phase) {
        LoggerFactory.getTraceLogger().info("MainLinkRecorder", "end " + bizCode + " " + phase);
    }
}
