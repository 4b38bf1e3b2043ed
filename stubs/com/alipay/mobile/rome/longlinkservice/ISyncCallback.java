/*
 * Stand-in for the sync SDK's business callback: receives the sync messages of the biz code it
 * was registered for (MPSync.registerBiz).
 */
package com.alipay.mobile.rome.longlinkservice;

import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;

public interface ISyncCallback {
    void onReceiveMessage(SyncMessage syncMessage);
}
