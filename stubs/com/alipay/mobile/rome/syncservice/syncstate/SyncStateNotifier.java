/*
 * Stand-in for the sync service's link-state notifier: the sync state the link callbacks last
 * set, told to every registered state callback when it changes.
 */
package com.alipay.mobile.rome.syncservice.syncstate;

import com.alipay.mobile.rome.longlinkservice.ISyncStateCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SyncStateNotifier {
    private static final List<ISyncStateCallback> CALLBACKS = new CopyOnWriteArrayList<>();
    private static volatile ISyncStateCallback.SyncState currentState;

    private SyncStateNotifier() {
    }

    public static void addCallback(ISyncStateCallback callback) {
        if (callback != null && !CALLBACKS.contains(callback)) {
            CALLBACKS.add(callback);
        }
    }

    public static void removeCallback(ISyncStateCallback callback) {
        CALLBACKS.remove(callback);
    }

    public static void setCurrentState(ISyncStateCallback.SyncState state) {
        ISyncStateCallback.SyncState previous = currentState;
        currentState = state;
        if (state != null && state != previous) {
            for (ISyncStateCallback callback : CALLBACKS) {
                callback.onSyncStateChanged(state);
            }
        }
    }

    public static ISyncStateCallback.SyncState getCurrentState() {
        return currentState;
    }
}
