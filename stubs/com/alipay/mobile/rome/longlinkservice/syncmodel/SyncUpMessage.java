/*
 * Stand-in for the sync SDK's uplink message: the mPaaS uplink message (its fields and copy) with
 * the business and app it is sent for and its text form.
 */
package com.alipay.mobile.rome.longlinkservice.syncmodel;

public class SyncUpMessage extends com.mpaas.mobile.rome.longlinkservice.syncmodel.SyncUpMessage {
    public String biz;
    public String appName;
    /** The message as text (the payload field holds it as protobuf bytes). */
    public String msgData;

    public SyncUpMessage() {
    }

    public SyncUpMessage(SyncUpMessage message) {
        super(message);
        this.biz = message.biz;
        this.appName = message.appName;
        this.msgData = message.msgData;
    }
}
