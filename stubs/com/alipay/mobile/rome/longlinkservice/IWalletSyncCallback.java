/*
 * Stand-in for the sync SDK's business callback on the service side: receives the messages and
 * commands of the biz type it is registered for (ILongLinkSyncService.registerBizCallback).
 */
package com.alipay.mobile.rome.longlinkservice;

import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncCommand;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;

public interface IWalletSyncCallback {
    void onReceiveMessage(SyncMessage syncMessage);

    void onReceiveCommand(SyncCommand syncCommand);
}
