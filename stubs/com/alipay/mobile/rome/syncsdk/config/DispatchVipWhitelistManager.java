/*
 * Stand-in for the sync SDK's list of businesses dispatched ahead of others (a server-side
 * configuration, none here): no business is on it.
 */
package com.alipay.mobile.rome.syncsdk.config;

public final class DispatchVipWhitelistManager {
    private static final DispatchVipWhitelistManager INSTANCE = new DispatchVipWhitelistManager();

    public static DispatchVipWhitelistManager getInstance() {
        return INSTANCE;
    }

    public boolean hasBizVipWhiteList(String biz) {
        return false;
    }
}
