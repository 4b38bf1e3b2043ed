/*
 * Stand-in for the sync link's timing settings, in seconds.
 */
package com.alipay.mobile.rome.syncsdk.config;

public final class LongLinkConfig {
    public static int getKeepAliveInterval() {
        return 180;
    }

    public static int getPacketReplyTimeout() {
        return 30;
    }

    public static int getReconnectInterval() {
        return 5;
    }
}
