/*
 * Stand-in for the sync SDK's differences of an app whose sync runs only over the network SDK's
 * HTTP/2 channel (Bifrost): that channel on, the rest as the default app.
 */
package com.alipay.mobile.rome.syncsdk.adapter;

public class BifrostH2AppDifference implements AppDifference {
    private final DefaultAppDifference base = new DefaultAppDifference();

    @Override
    public boolean isEnhancedTunnel() {
        return false;
    }

    @Override
    public boolean isBifrostH2() {
        return true;
    }

    @Override
    public boolean isLongLinkEnabled() {
        return false;
    }

    @Override
    public String getAppName() {
        return base.getAppName();
    }
}
