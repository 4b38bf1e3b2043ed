/*
 * Stand-in for the long link's listener of transport configuration changes in the link's
 * process (outside code): it passes changes on to the native link, which is not here.
 */
package com.alipay.mobile.common.amnet.service;

public final class MasterConfigureChangedListener {
    private static final MasterConfigureChangedListener INSTANCE = new MasterConfigureChangedListener();

    public static MasterConfigureChangedListener getInstance() {
        return INSTANCE;
    }
}
