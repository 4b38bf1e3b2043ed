/*
 * Stand-in for the sync SDK's service interface: what a business module calls on the long-link
 * sync service (MPaaSLongLinkSyncServiceImpl implements it; LongLinkSyncServiceFactory hands it
 * out).
 */
package com.alipay.mobile.rome.longlinkservice;

import android.os.Bundle;

import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncCommand;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncInitInfo;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncReportBizRequest;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncUpMessage;
import com.alipay.mobile.rome.longlinkservice.syncmodel.UpdateBizSyncKeyVo;

public interface ILongLinkSyncService {
    void initialize(Bundle configBundle);

    void setInitInfo(SyncInitInfo initInfo);

    void registerSendCallback(String bizType, String phoneRpcVersion, ISyncUpCallback sendCallback);

    void registerSendCallback(String bizType, ISyncUpCallback sendCallback);

    void registerBizCallback(String bizType, String phoneRpcVersion, IWalletSyncCallback walletSyncCallback);

    void registerBizCallback(String bizType, IWalletSyncCallback walletSyncCallback);

    void unregisterBizCallback(String bizType, String phoneRpcVersion);

    void unregisterBizCallback(String bizType);

    void registerBiz(String bizType);

    void unregisterBiz(String bizType);

    void refreshBiz(String bizType);

    ISyncStateCallback.SyncState querySyncState();

    void registerSyncStateCallback(ISyncStateCallback callback);

    void unregisterSyncStateCallback(ISyncStateCallback callback);

    void updateUserInfo(String userId, String loginToken);

    String getBizSyncKey(String bizType, String phoneRpcVersion);

    String getBizSyncKey(String userId, String bizType, String phoneRpcVersion);

    void updateBizSyncKey(String bizType, String syncKey, String phoneRpcVersion);

    void updateBizSyncKey(UpdateBizSyncKeyVo request);

    void reportCmdReceived(String bizType, String syncKey, String cmdId);

    void reportCommandHandled(String bizType, String syncKey, String userId);

    void reportMsgReceived(String bizType, String syncKey, String msgId);

    void reportBizRequest(String bizType, String userId, String syncKey, Long reqTime);

    boolean getLinkState();

    boolean sendSyncMsg(String type, String syncKey);

    String sendSyncMsg(SyncUpMessage syncUpMessage);

    String sendSyncMsgNeedCallback(SyncUpMessage syncUpMessage);

    void cancelSendSyncMsg(String bizType, String syncKey);

    <K> String sendSyncMsgWithResponse(SyncUpMessage syncUpMessage, ISyncUpResp<K> resp);

    void appToBackground();

    void appToForeground();

    void reportCmdReceived(SyncCommand cmd);

    void reportCommandHandled(SyncCommand command);

    void reportMsgReceived(SyncMessage syncMessage);

    void reportBizRequest(SyncReportBizRequest request);

    void release(Bundle config);

    void cancelSendSyncMsg(String bizType, String method, String productVersion);

    boolean isConnected();
}
