/*
 * Stand-in for the sync link's unit of writing: what ConnectionWriter puts on the socket.
 */
package com.alipay.mobile.rome.syncsdk.transport.message;

public abstract class Packet {
    public abstract byte[] encode();
}
