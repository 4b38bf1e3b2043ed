/*
 * Stand-in for the transport layer's common DTN (accelerated transport) configuration (outside
 * code): one instance; DTN is a native link that is not here.
 */
package com.alipay.mobile.common.transport.config;

public class DtnConfigCommon {
    private static final DtnConfigCommon INSTANCE = new DtnConfigCommon();

    public static DtnConfigCommon getInstance() {
        return INSTANCE;
    }
}
