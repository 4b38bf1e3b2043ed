/*
 * Stand-in for the network SDK's logger registry (outside code): its default bean hands each line
 * on to the framework's trace logger.
 */
package com.alipay.mobile.common.netsdkextdependapi.logger;

import com.alipay.mobile.common.logging.api.LoggerFactory;

public final class LoggerManagerFactory {
    private static final LoggerManagerFactory INSTANCE = new LoggerManagerFactory();

    private final LoggerManager defaultBean = new LoggerManager() {
        @Override
        public void verbose(String tag, String msg) {
            LoggerFactory.getTraceLogger().verbose(tag, msg);
        }

        @Override
        public void debug(String tag, String msg) {
            LoggerFactory.getTraceLogger().debug(tag, msg);
        }

        @Override
        public void info(String tag, String msg) {
            LoggerFactory.getTraceLogger().info(tag, msg);
        }

        @Override
        public void warn(String tag, String msg) {
            LoggerFactory.getTraceLogger().warn(tag, msg);
        }

        @Override
        public void error(String tag, String msg) {
            LoggerFactory.getTraceLogger().error(tag, msg);
        }

        @Override
        public void error(String tag, String msg, Throwable t) {
            LoggerFactory.getTraceLogger().error(tag, msg, t);
        }
    };

    public static LoggerManagerFactory getInstance() {
        return INSTANCE;
    }

    public LoggerManager getDefaultBean() {
        return defaultBean;
    }
}
