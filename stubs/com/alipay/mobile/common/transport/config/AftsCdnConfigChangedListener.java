/*
 * Stand-in for the transport layer's file-CDN configuration listener (outside code): no
 * convergence of file URLs onto one host is configured.
 */
package com.alipay.mobile.common.transport.config;

public class AftsCdnConfigChangedListener {
    private static final AftsCdnConfigChangedListener INSTANCE = new AftsCdnConfigChangedListener();

    public static AftsCdnConfigChangedListener getInstance() {
        return INSTANCE;
    }

    public boolean checkMdnConvergeSwitch(String url) {
        return false;
    }

    public String getMdnConvergeTargetHost() {
        return null;
    }
}
