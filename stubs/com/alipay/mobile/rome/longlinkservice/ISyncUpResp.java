/*
 * Stand-in for the sync SDK's uplink response callback: the answer to a message sent with
 * sendSyncMsgWithResponse.
 */
package com.alipay.mobile.rome.longlinkservice;

public interface ISyncUpResp<K> {
    void onSyncUpResponse(K response);
}
