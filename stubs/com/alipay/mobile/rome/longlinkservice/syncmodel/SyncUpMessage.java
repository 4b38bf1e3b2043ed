/*
 * Stand-in for the sync SDK's uplink message: the mPaaS uplink message (its fields and copy) with
 * the business and app it is sent for.
 */
package com.alipay.mobile.rome.longlinkservice.syncmodel;

public class SyncUpMessage extends com.mpaas.mobile.rome.longlinkservice.syncmodel.SyncUpMessage {
    public String biz;
    public String appName;

    public SyncUpMessage() {
    }

    public SyncUpMessage(SyncUpMessage message) {
        super(message);
        this.biz = message.biz;
        this.appName = message.appName;
    }
}
