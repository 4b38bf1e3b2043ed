/*
 * Stand-in for the mPaaS sync client's frame, laid out like the sync link's (Message2): a 15-byte
 * header (codec, message id, priority, encoding 1 = gzip, body length as a big-endian int, seven
 * reserved zero bytes), then the body.
 */
package com.mpaas.mobile.rome.syncsdk.transport.message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.zip.GZIPInputStream;

public class SyncMessage2 {
    private final int codec;
    private int id;
    private int priority;
    private int encoding;
    private int bodyLength;
    private byte[] body;

    SyncMessage2(int codec) {
        this.codec = codec;
    }

    public static boolean isValid(SyncMessage2 message) {
        return message != null && message.body != null;
    }

    public void parseHeader(byte[] header) {
        ByteBuffer buffer = ByteBuffer.wrap(header);
        buffer.get();
        id = buffer.get() & 0xff;
        priority = buffer.get() & 0xff;
        encoding = buffer.get() & 0xff;
        bodyLength = buffer.getInt();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public byte[] getBody() {
        return body;
    }

    public int getEncoding() {
        return encoding;
    }

    public int getBodyLength() {
        return bodyLength;
    }

    public void setBody(byte[] body) {
        this.body = body;
        this.bodyLength = body != null ? body.length : 0;
    }

    public void setCompressedBody(byte[] compressed) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(compressed))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) > 0) {
                out.write(chunk, 0, n);
            }
            setBody(out.toByteArray());
        }
    }

    public byte[] toBytes() {
        byte[] data = body != null ? body : new byte[0];
        ByteBuffer buffer = ByteBuffer.allocate(MessageHeader.length + data.length);
        buffer.put((byte) codec).put((byte) id).put((byte) priority).put((byte) 0).putInt(data.length);
        buffer.position(MessageHeader.length);
        buffer.put(data);
        return buffer.array();
    }
}
