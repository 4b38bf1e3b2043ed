/*
 * Stand-in for the push SDK's receiver of push messages meant for sync (the push process hands
 * them on; here no push process delivers any).
 */
package com.alipay.pushsdk.sync;

public interface Push2SyncMsgReceiver {
    void onMsgReceived(String msgId, String msgType, String content);
}
