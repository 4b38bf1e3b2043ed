/*
 * Stand-in for the media SDK's common cloud configuration (outside code): no server pushes one,
 * so the log settings keep their defaults: the unavailable report's new and non-sensitive paths
 * are off. The report thresholds (3 failures, no least time) are the stand-in's own choice: the
 * first commit gives none.
 */
package com.alipay.xmedia.common.biz.cloud;

public class CommonConfigManager {

    public static class LogConf {
        public int uaswitch = 0;
        public int uaNewSwitch = 0;
        /** Least time, in ms, that failures must span before they are reported. */
        public long reportPeriod = 0;
        /** Least number of failures before they are reported. */
        public int maxErrorCount = 3;
    }

    private static final LogConf LOG_CONF = new LogConf();

    public static LogConf getLogConf() {
        return LOG_CONF;
    }
}
