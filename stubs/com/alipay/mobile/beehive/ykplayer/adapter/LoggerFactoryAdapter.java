/*
 * Stand-in for the player adapter's logger (outside code): hands each line on to the framework's
 * trace logger.
 */
package com.alipay.mobile.beehive.ykplayer.adapter;

import com.alipay.mobile.common.logging.api.LoggerFactory;

public class LoggerFactoryAdapter {

    public static void debug(String tag, String msg) {
        LoggerFactory.getTraceLogger().debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        LoggerFactory.getTraceLogger().info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        LoggerFactory.getTraceLogger().warn(tag, msg);
    }

    public static void error(String tag, String msg) {
        LoggerFactory.getTraceLogger().error(tag, msg);
    }
}
