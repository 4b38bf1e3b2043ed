/*
 * Stand-in for the sync SDK's received-message information: the message's id as the message-id
 * store keeps it.
 */
package com.alipay.mobile.rome.syncsdk.msg;

public class MsgInfo {
    private final String perMsgId;

    public MsgInfo(String perMsgId) {
        this.perMsgId = perMsgId;
    }

    public String getPerMsgId() {
        return perMsgId;
    }
}
