/*
 * Stand-in for the long link's tunnel manager (outside code): the native Bifrost link is
 * not here, so it is never in use, H2 cannot be used and no tunnel state is kept.
 */
package com.alipay.mobile.common.amnet.biz;

public class AmnetTunnelManager {
    private static final AmnetTunnelManager INSTANCE = new AmnetTunnelManager();

    public static AmnetTunnelManager getInstance() {
        return INSTANCE;
    }

    public void procActivateTick() {
    }

    public boolean isNowUseBifrost() {
        return false;
    }

    public boolean isNowUseBifrostH2() {
        return false;
    }

    public boolean canUseBifrostH2() {
        return false;
    }

    public void setState(int state) {
    }

    public void setBifrostProtocol(int protocol) {
    }

    public boolean isInBifrostStdH2Model() {
        return false;
    }
}
