/*
 * Stand-in for the sync service's side of the mPaaS sync API (installed by MpaasApiUtils.init):
 * forwards SyncMpaasApi's registrations and reports to the long-link sync service that
 * LongLinkSyncServiceFactory hands out, and registers for each business a service callback that
 * brings its messages and commands back through MpaasApiUtils.
 */
package com.alipay.mobile.rome.syncservice.mpaas;

import com.alipay.mobile.rome.longlinkservice.ILongLinkSyncService;
import com.alipay.mobile.rome.longlinkservice.IWalletSyncCallback;
import com.alipay.mobile.rome.longlinkservice.LongLinkSyncServiceFactory;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncCommand;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;
import com.alipay.mobile.rome.mpaasapi.ISyncToMpaasCallback;

public class SyncToMpaasCallbackImpl implements ISyncToMpaasCallback {

    private static ILongLinkSyncService service() {
        return LongLinkSyncServiceFactory.getLongLinkSyncService();
    }

    @Override
    public void refreshBiz(String bizCode) {
        service().refreshBiz(bizCode);
    }

    @Override
    public void registerBiz(String bizCode) {
        service().registerBiz(bizCode);
    }

    @Override
    public void registerBizCallback(String bizCode) {
        service().registerBizCallback(bizCode, new IWalletSyncCallback() {
            @Override
            public void onReceiveMessage(SyncMessage syncMessage) {
                MpaasApiUtils.onReceiveMessage(syncMessage);
            }

            @Override
            public void onReceiveCommand(SyncCommand syncCommand) {
                MpaasApiUtils.onReceiveCommand(syncCommand);
            }
        });
    }

    @Override
    public void unregisterBiz(String bizCode) {
        service().unregisterBiz(bizCode);
    }

    @Override
    public void unregisterBizCallback(String bizCode) {
        service().unregisterBizCallback(bizCode);
    }

    @Override
    public void reportCmdReceived(String userId, String bizCode, String commandId) {
        service().reportCmdReceived(userId, bizCode, commandId);
    }

    @Override
    public void reportCommandHandled(String userId, String bizCode, String commandId) {
        service().reportCommandHandled(userId, bizCode, commandId);
    }

    @Override
    public void reportMsgReceived(String userId, String bizCode, String messageId) {
        service().reportMsgReceived(userId, bizCode, messageId);
    }
}
