/*
 * Stand-in for the long link's tunnel manager (outside code, part L): the tunnel state and the
 * Bifrost protocol chosen; the native Bifrost link is not here, so it is never in use and H2
 * cannot be used.
 */
package com.alipay.mobile.common.amnet.biz;

public class AmnetTunnelManager {
    private static final AmnetTunnelManager INSTANCE = new AmnetTunnelManager();
    private volatile int state;
    private volatile int bifrostProtocol;
    private volatile long lastActivateTick;

    public static AmnetTunnelManager getInstance() {
        return INSTANCE;
    }

    public void procActivateTick() {
        lastActivateTick = System.currentTimeMillis();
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
        this.state = state;
    }

    public void setBifrostProtocol(int protocol) {
        this.bifrostProtocol = protocol;
    }

    public boolean isInBifrostStdH2Model() {
        return false;
    }
}
