/*
 * Stand-in for the sync SDK's uplink result: the business, the message id and its state.
 */
package com.alipay.mobile.rome.longlinkservice.syncmodel;

public final class SyncUpCallbackVo {
    public String biz;
    public String msgId;
    public int state;
}
