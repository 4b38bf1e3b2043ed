/*
 * Stand-in for the push SDK's legacy push-server packet (the push server is a host): a message
 * id, a type (0 request, 1 response) and a text body; each header version writes its own bytes.
 */
package com.alipay.pushsdk.push.packet;

public abstract class Packet {

    private int msgId;
    private int msgType;
    private String data = "";

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public abstract byte[] toByteBuf();
}
