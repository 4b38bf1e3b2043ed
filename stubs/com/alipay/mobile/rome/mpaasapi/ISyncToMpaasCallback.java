/*
 * Stand-in for the mPaaS sync API's link to the sync service: SyncMpaasApi forwards registrations
 * and reports through it (installed by MpaasApiUtils.init).
 */
package com.alipay.mobile.rome.mpaasapi;

public interface ISyncToMpaasCallback {
    void refreshBiz(String bizCode);

    void registerBiz(String bizCode);

    void registerBizCallback(String bizCode);

    void unregisterBiz(String bizCode);

    void unregisterBizCallback(String bizCode);

    void reportCmdReceived(String userId, String bizCode, String commandId);

    void reportCommandHandled(String userId, String bizCode, String commandId);

    void reportMsgReceived(String userId, String bizCode, String messageId);
}
