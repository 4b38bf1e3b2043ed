/*
 * Stand-in for the push SDK's socket connection to the push server (a host: never opened here).
 * Holds the packet reader the writer reports errors to; the reply timer of a sent request is not
 * kept, as no reply can come.
 */
package com.alipay.pushsdk.push.connection;

public abstract class PushConnection extends Connection {

    protected PacketReader packetReader;

    protected PushConnection(ConnectionConfiguration config) {
        super(config);
    }

    public void startTimer(long sentAt, int msgId) {
    }
}
