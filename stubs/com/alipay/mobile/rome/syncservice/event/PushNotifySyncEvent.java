/*
 * Stand-in for the sync service's push-to-sync listener: a push that announces new sync data
 * makes the link resume (the control centre reconnects and syncs).
 */
package com.alipay.mobile.rome.syncservice.event;

import com.alipay.mobile.rome.syncadapter.api.PushToSyncWrapperListener;

public final class PushNotifySyncEvent implements PushToSyncWrapperListener {
    @Override
    public void onPushNotifySync(String data) {
        LongLinkEventHandle.getInstance().appBackToForeground();
    }
}
