/*
 * Static holders for a heartbeat interval, a connect timeout and a request timeout. Each setter
 * stores its value only when it is positive, so once a positive value is set, zero or a negative
 * value can't replace it.
 */
package com.mpaas.mobile.rome.syncsdk.config;

import strings.NativeBridge;

/**
 * Timeout and interval settings; setters ignore values that are not positive.
 */
public final class SyncTimeouts {

    /** heartbeatInterval. */
    private static int heartbeatInterval;

    /** connectTimeout. */
    private static int connectTimeout;

    /** requestTimeout. */
    private static int requestTimeout;

    static {
        NativeBridge.load(SyncTimeouts.class, 316);
    }

    public static int getHeartbeatInterval() {
        return heartbeatInterval;
    }

    /**
     * For example, setHeartbeatInterval(30) followed by setHeartbeatInterval(-5) leaves 30, and
     * setHeartbeatInterval(0) changes nothing either.
     */
    public static void setHeartbeatInterval(int heartbeatInterval) {
        if (heartbeatInterval > 0) {
            SyncTimeouts.heartbeatInterval = heartbeatInterval;
        }
    }

    /**
     * Returns the last positive value accepted by setRequestTimeout.
     */
    public static int getRequestTimeout() {
        return requestTimeout;
    }

    public static void setRequestTimeout(int requestTimeout) {
        if (requestTimeout > 0) {
            SyncTimeouts.requestTimeout = requestTimeout;
        }
    }

    public static int getConnectTimeout() {
        return connectTimeout;
    }

    public static void setConnectTimeout(int connectTimeout) {
        if (connectTimeout > 0) {
            SyncTimeouts.connectTimeout = connectTimeout;
        }
    }

}
