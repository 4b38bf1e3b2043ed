/*
 * Stand-in for the sync SDK's link-state callback and its states.
 */
package com.alipay.mobile.rome.longlinkservice;

public interface ISyncStateCallback {
    enum SyncState {
        CONNECTED, CONNECTING, CONNECT_FAILED, NOT_AVAILABLE
    }

    void onSyncStateChanged(SyncState state);
}
