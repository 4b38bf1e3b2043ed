/*
 * Stand-in for the sync link's notifier upward: hands what the link received to the sync
 * service's callback (LongLinkServiceManager.init).
 */
package com.alipay.mobile.rome.syncsdk.service;

import com.alipay.mobile.rome.syncsdk.ILongLinkCallBack;
import com.alipay.mobile.rome.syncsdk.LongLinkServiceManager;

public final class LongLinkNotifier {
    private final LongLinkServiceManager manager;

    LongLinkNotifier(LongLinkServiceManager manager) {
        this.manager = manager;
    }

    public void onReceivedPacketSync(byte[] payload) {
        ILongLinkCallBack callback = manager.getCallback();
        if (callback != null) {
            callback.processPacketSync(payload);
        }
    }
}
