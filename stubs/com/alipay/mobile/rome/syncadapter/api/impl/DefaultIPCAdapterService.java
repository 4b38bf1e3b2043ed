/*
 * Stand-in for the sync adapter's default link to the push process (a host here): keeps the
 * push-to-sync listener; nothing is sent to a push process.
 */
package com.alipay.mobile.rome.syncadapter.api.impl;

import com.alipay.mobile.rome.syncadapter.api.IPCAdapterService;
import com.alipay.mobile.rome.syncadapter.api.PushToSyncWrapperListener;

public class DefaultIPCAdapterService extends IPCAdapterService {
    private volatile PushToSyncWrapperListener listener;

    @Override
    public void registerPushToSyncListener(PushToSyncWrapperListener pushToSyncWrapperListener) {
        this.listener = pushToSyncWrapperListener;
    }

    @Override
    public void sendMsgToPush(String contentBytes, String toAccount, String toDevice) {
    }

    @Override
    public void sendAckMsgToPush(String toMsgId, String toAccount, byte[] ackBytes) {
    }

    @Override
    public void pushNotifySync(String toAccount, String toDevice, String contentBytes) {
    }
}
