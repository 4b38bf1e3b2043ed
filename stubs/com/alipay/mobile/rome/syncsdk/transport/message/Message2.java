/*
 * Stand-in for the sync link's frame, as MessageReader reads it and the bind tasks build it: a
 * 15-byte header (codec version, message type, priority, compression flag, payload length as a
 * big-endian int, seven reserved zero bytes), then the payload. The message type is what the code
 * calls the version: 0 init, 1 ping or server disconnect, 3 heartbeat, 7 login, 8 data. A
 * compressed payload is gzip.
 */
package com.alipay.mobile.rome.syncsdk.transport.message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

public class Message2 extends Packet {
    public static final int HEADER_LENGTH = 15;

    private final int codec;
    private int headerCodec;
    private int version;
    private int priority;
    private int gzipFlag;
    private int length;
    private byte[] payload;

    Message2(int codec) {
        this.codec = codec;
        this.headerCodec = codec;
    }

    /** A frame is handed on when it came in the link's codec and is of a type the link knows. */
    public static boolean isControl(Message2 message) {
        if (message == null || message.headerCodec != message.codec) {
            return false;
        }
        switch (message.version) {
            case 0: case 1: case 3: case 7: case 8:
                return true;
            default:
                return false;
        }
    }

    public void parse(byte[] header) {
        ByteBuffer buffer = ByteBuffer.wrap(header);
        headerCodec = buffer.get() & 0xff;
        version = buffer.get() & 0xff;
        priority = buffer.get() & 0xff;
        gzipFlag = buffer.get() & 0xff;
        length = buffer.getInt();
    }

    @Override
    public byte[] encode() {
        byte[] body = payload != null ? payload : new byte[0];
        ByteBuffer buffer = ByteBuffer.allocate(HEADER_LENGTH + body.length);
        buffer.put((byte) codec).put((byte) version).put((byte) priority).put((byte) 0).putInt(body.length);
        buffer.position(HEADER_LENGTH);
        buffer.put(body);
        return buffer.array();
    }

    public int getLength() {
        return length;
    }

    public int getGzipFlag() {
        return gzipFlag;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
        this.length = payload != null ? payload.length : 0;
    }

    public void setBody(String body) {
        setPayload(body != null ? body.getBytes(StandardCharsets.UTF_8) : new byte[0]);
    }

    public void setCompressedPayload(byte[] compressed) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(compressed))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) > 0) {
                out.write(chunk, 0, n);
            }
            payload = out.toByteArray();
        }
    }
}
