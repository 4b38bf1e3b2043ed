/*
 * Stand-in for the binary-XML chunk library's typed value (vendor code not in this source): the
 * 8-byte typed value of Android's binary XML format (size, reserved byte, data type, data).
 */
package com.fennotix.qba.xmlchunk;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Payload {

    private final short size;
    private final byte reserved;
    private final byte dataType;
    private final int data;

    private Payload(short size, byte reserved, byte dataType, int data) {
        this.size = size;
        this.reserved = reserved;
        this.dataType = dataType;
        this.data = data;
    }

    public static Payload read(ByteBuffer buffer) {
        return new Payload(buffer.getShort(), buffer.get(), buffer.get(), buffer.getInt());
    }

    public byte[] toByteArray() {
        return ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
                .putShort(size).put(reserved).put(dataType).putInt(data).array();
    }
}
