/*
 * Stand-in for the long link's general event manager (outside code, part L): keeps the general
 * event listeners and the connection state; the native link raises no events, so none is heard.
 */
package com.alipay.mobile.common.amnet.biz;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AmnetGeneralEventManagerImpl {
    private final List<Object> listeners = new CopyOnWriteArrayList<>();
    private volatile int connState = -1;

    public void asyncNotifyBeforeFirstAmnetActivation() {
    }

    public void addGeneraEventListener(Object listener) {
        if (listener != null) listeners.add(listener);
    }

    public void removeGeneraEventListener(Object listener) {
        listeners.remove(listener);
    }

    public void resetConnState() {
        connState = -1;
    }

    public Object getAmnetLinkageListener() {
        return this;
    }
}
