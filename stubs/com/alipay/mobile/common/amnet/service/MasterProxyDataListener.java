/*
 * Stand-in for the long link's data listener of the link's process (outside code):
 * it would pass the link's data on to the main process; no link runs here.
 */
package com.alipay.mobile.common.amnet.service;

public final class MasterProxyDataListener {
    private static final MasterProxyDataListener INSTANCE = new MasterProxyDataListener();

    public static MasterProxyDataListener getInstance() {
        return INSTANCE;
    }
}
