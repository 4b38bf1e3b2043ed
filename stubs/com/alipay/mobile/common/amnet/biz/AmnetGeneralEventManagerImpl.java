/*
 * Stand-in for the long link's general event manager (outside code): the native link
 * raises no events, so no listener or connection state is kept.
 */
package com.alipay.mobile.common.amnet.biz;

public class AmnetGeneralEventManagerImpl {
    public void asyncNotifyBeforeFirstAmnetActivation() {
    }

    public void addGeneraEventListener(Object listener) {
    }

    public void removeGeneraEventListener(Object listener) {
    }

    public void resetConnState() {
    }

    public Object getAmnetLinkageListener() {
        return this;
    }
}
