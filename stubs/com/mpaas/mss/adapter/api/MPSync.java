/*
 * Stand-in for the mPaaS sync adapter's entry: the app's calls go to the long-link sync service
 * that LongLinkSyncServiceFactory hands out (MPaaSLongLinkSyncServiceImpl). setup (from
 * Application.onCreate) has nothing to set up here: the service takes its context from the
 * framework and is started by initialize. The user goes to it with itself as its session (the app
 * keeps no other; the mPaaS sync client's setAccount keeps the user as its session id too), so the
 * control centre keeps the pair; coming to the foreground connects the link; a business's
 * callback goes to SyncMpaasApi, which brings that business's messages back to it.
 */
package com.mpaas.mss.adapter.api;

import android.content.Context;
import android.os.Bundle;

import com.alipay.mobile.rome.longlinkservice.ISyncCallback;
import com.alipay.mobile.rome.longlinkservice.LongLinkSyncServiceFactory;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;
import com.alipay.mobile.rome.mpaasapi.SyncMpaasApi;
import com.alipay.mobile.rome.mpaasapi.model.SyncCommand;

public class MPSync {

    public static void setup(Context context) {
    }

    public static void initialize(Context context) {
        LongLinkSyncServiceFactory.getLongLinkSyncService().initialize(new Bundle());
    }

    public static void updateUserInfo(String user) {
        LongLinkSyncServiceFactory.getLongLinkSyncService().updateUserInfo(user, user);
    }

    public static void registerBiz(String biz, final ISyncCallback callback) {
        SyncMpaasApi.getInstance().registerBizCallback(biz, new com.alipay.mobile.rome.mpaasapi.ISyncCallback() {
            @Override
            public void onReceiveMessage(com.alipay.mobile.rome.mpaasapi.model.SyncMessage message) {
                SyncMessage syncMessage = new SyncMessage();
                syncMessage.userId = message.userId;
                syncMessage.biz = message.biz;
                syncMessage.id = message.id;
                syncMessage.msgData = message.msgData;
                syncMessage.hasMore = message.hasMore;
                callback.onReceiveMessage(syncMessage);
            }

            @Override
            public void onReceiveCommand(SyncCommand command) {
            }
        });
    }

    public static void appToForeground() {
        LongLinkSyncServiceFactory.getLongLinkSyncService().appToForeground();
    }
}
