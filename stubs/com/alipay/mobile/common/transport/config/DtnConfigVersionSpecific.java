/*
 * Stand-in for the transport layer's per-version DTN (accelerated transport) configuration
 * (outside code): one instance, holding no QUIC host mappings.
 */
package com.alipay.mobile.common.transport.config;

public class DtnConfigVersionSpecific {
    private static final DtnConfigVersionSpecific INSTANCE = new DtnConfigVersionSpecific();

    public static DtnConfigVersionSpecific getInstance() {
        return INSTANCE;
    }
}
