/*
 * Stand-in for the long link's switch manager (outside code): the Bifrost dynamic library
 * is off and its download interval is eight minutes; TLS is always verified; RPC downgrade without
 * QUIC is off.
 */
package com.alipay.mobile.common.amnet.biz;

public class AmnetSwitchManagerImpl {
    private static final AmnetSwitchManagerImpl INSTANCE = new AmnetSwitchManagerImpl();

    public static AmnetSwitchManagerImpl getInstance() {
        return INSTANCE;
    }

    public int getDynamicLibDownloadInterval() {
        return 8 * 60 * 1000;
    }

    public boolean isEnabledBifrostDynamicLib() {
        return false;
    }

    // Heard when the transport configuration changes; the switches here are fixed.
    public Object getConfigureChangedListener() {
        return this;
    }

    public boolean forceTlsVerify() {
        return true;
    }

    public boolean isRpcDowngradeModeWithoutQuic() {
        return false;
    }

    public boolean enableSetSwchmngWhenReconnect() {
        return false;
    }
}
