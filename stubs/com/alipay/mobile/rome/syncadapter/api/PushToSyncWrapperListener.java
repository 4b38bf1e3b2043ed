/*
 * Stand-in for the sync adapter's listener for what the push process hands to sync.
 */
package com.alipay.mobile.rome.syncadapter.api;

public interface PushToSyncWrapperListener {
    void onPushNotifySync(String data);
}
