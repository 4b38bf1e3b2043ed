/*
 * Stand-in for the sync link's dispatcher of direct JSON data from the network SDK's channel:
 * hands it as bytes to that channel's sync callback, once there is one.
 */
package com.alipay.mobile.rome.syncsdk.transport.dispatch;

import com.alipay.mobile.rome.syncsdk.zlink2.ILongLinkCallBack2;
import com.alipay.mobile.rome.syncsdk.zlink2.LongLinkManager2;

import java.nio.charset.StandardCharsets;

public final class MsgDispatcher {
    public static void dispatchJson(String jsonData) {
        ILongLinkCallBack2 callback = LongLinkManager2.getInstance().getLongLinkCallback();
        if (callback != null && jsonData != null) {
            callback.processPacketSyncDirect(jsonData.getBytes(StandardCharsets.UTF_8));
        }
    }
}
