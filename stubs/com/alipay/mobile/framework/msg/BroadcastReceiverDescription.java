/*
 * Stand-in for the framework's BroadcastReceiverDescription: a receiver class and the message
 * codes (local broadcast actions) it is registered for.
 */
package com.alipay.mobile.framework.msg;

import com.alipay.mobile.framework.MicroDescription;

public class BroadcastReceiverDescription extends MicroDescription<BroadcastReceiverDescription> {

    private String[] msgCode;

    public String[] getMsgCode() {
        return msgCode;
    }

    public BroadcastReceiverDescription setMsgCode(String[] msgCode) {
        this.msgCode = msgCode;
        return this;
    }
}
