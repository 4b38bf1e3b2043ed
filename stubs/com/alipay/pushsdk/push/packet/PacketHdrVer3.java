/*
 * Stand-in for the push SDK's version-3 packet header: version, message id and type, body length
 * (big-endian int), then the UTF-8 body.
 */
package com.alipay.pushsdk.push.packet;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class PacketHdrVer3 extends Packet {

    public static final byte VERSION = 3;

    @Override
    public byte[] toByteBuf() {
        byte[] body = getData() == null ? new byte[0] : getData().getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(7 + body.length)
                .put(VERSION)
                .put((byte) getMsgId())
                .put((byte) getMsgType())
                .putInt(body.length)
                .put(body)
                .array();
    }
}
