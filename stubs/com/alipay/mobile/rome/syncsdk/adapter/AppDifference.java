/*
 * Stand-in for the sync SDK's per-app differences (link features and the app's sync name).
 */
package com.alipay.mobile.rome.syncsdk.adapter;

public interface AppDifference {
    boolean isEnhancedTunnel();

    boolean isBifrostH2();

    boolean isLongLinkEnabled();

    String getAppName();
}
