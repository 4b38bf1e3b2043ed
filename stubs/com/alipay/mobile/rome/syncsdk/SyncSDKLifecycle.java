/*
 * Stand-in for the sync SDK's life cycle. Nothing here tells of a network change (the SDK's
 * network receiver is registered by nothing), so it keeps neither the listeners nor the
 * initialised state: nothing would read them.
 */
package com.alipay.mobile.rome.syncsdk;

public final class SyncSDKLifecycle {
    private static final SyncSDKLifecycle INSTANCE = new SyncSDKLifecycle();

    public static SyncSDKLifecycle getInstance() {
        return INSTANCE;
    }

    public void onInitialize() {
    }

    public void addNetInfoChangedListener(OnNetInfoChangedListener listener) {
    }
}
