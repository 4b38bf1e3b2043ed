/*
 * Stand-in for the full-link tracer's bridge (outside code, a host service): writes each section
 * start and end to the trace log.
 */
package com.alipay.mobile.monitor.spider.apm;

import com.alipay.mobile.common.logging.api.LoggerFactory;

public final class SpiderFullLinkBridge {
    private SpiderFullLinkBridge() {
    }

    public static void startSection(String bizCode, String section) {
        LoggerFactory.getTraceLogger().info("SpiderFullLinkBridge", "start " + bizCode + " " + section);
    }

    public static void endSection(String bizCode, String section) {
        LoggerFactory.getTraceLogger().info("SpiderFullLinkBridge", "end " + bizCode + " " + section);
    }
}
