/*
 * Stand-in for the sync SDK's uplink result callback: told the state of a message a business sent
 * up (SyncUpNotifier).
 */
package com.alipay.mobile.rome.longlinkservice;

public interface ISyncUpCallback {
    void onSyncUpResult(String biz, String msgId, int state);
}
