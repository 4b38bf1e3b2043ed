/*
 * Stand-in for the transport layer's DTN strategy (outside code): DTN and its QUIC hosts are a
 * native link that is not here, so no host is mapped to a QUIC host.
 */
package com.alipay.mobile.common.transport.config;

public final class DtnStrategy {
    private DtnStrategy() {
    }

    public static String getQuicHost(DtnConfigVersionSpecific config, String host) {
        return null;
    }
}
