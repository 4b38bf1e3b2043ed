/*
 * Stand-in for the sync SDK's life cycle: keeps the network-change listeners and tells them of a
 * change.
 */
package com.alipay.mobile.rome.syncsdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SyncSDKLifecycle {
    private static final SyncSDKLifecycle INSTANCE = new SyncSDKLifecycle();
    private final List<OnNetInfoChangedListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean initialized;

    public static SyncSDKLifecycle getInstance() {
        return INSTANCE;
    }

    public void onInitialize() {
        initialized = true;
    }

    public void addNetInfoChangedListener(OnNetInfoChangedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void onNetInfoChanged(boolean isConnected, int type) {
        for (OnNetInfoChangedListener listener : listeners) {
            listener.onNetInfoChanged(isConnected, type);
        }
    }
}
