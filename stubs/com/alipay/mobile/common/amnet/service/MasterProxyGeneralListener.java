/*
 * Stand-in for the long link's general event listener of the link's process (outside code):
 * it would pass the link's events on to the main process; no link runs here.
 */
package com.alipay.mobile.common.amnet.service;

public final class MasterProxyGeneralListener {
    private static final MasterProxyGeneralListener INSTANCE = new MasterProxyGeneralListener();

    public static MasterProxyGeneralListener getInstance() {
        return INSTANCE;
    }
}
