/*
 * Converts Wire protobuf messages to and from bytes and reads the small header that frames them.
 * encodeFramed prefixes a marker byte and a 16-bit command. isFlagSet checks for that marker, and
 * parseLength reads bytes 1 and 2 as a big-endian number. Encode and decode failures are logged
 * and reported as null.
 */
package com.mpaas.mobile.rome.syncsdk.util;

import com.mpaas.thirdparty.squareup.wire.Message;
import com.mpaas.thirdparty.squareup.wire.Wire;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

import strings.NativeBridge;

public class MessageCodec {
    private static final String tag = null;

    static {
        NativeBridge.a(MessageCodec.class, 1887);
    }

    // Reads the big-endian 16-bit value stored in bytes 1 and 2 of the header.
    public static int parseLength(byte[] header) {
        // Masking with 0xFF undoes sign extension; otherwise byte 0x80 would read as -128.
        // Example: bytes 0x01 and 0x2C give 256 + 44 = 300. The header needs at least three bytes.
        int highByte = (header[1] & 0xFF);
        int lowByte = (header[2] & 0xFF);
        int len = highByte << 8;
        len |= lowByte;
        return len;
    }


    public static <T extends Message> T decodeMessage(byte[] contents, Class<T> clazz) {
        Wire wire = new Wire();
        try {
            // Parses a copy of the whole array. On an IOException the class is logged and null is
            // returned.
            T message = wire.parseFrom(Arrays.copyOfRange(contents, 0, contents.length), clazz);
            return message;
        } catch (IOException e) {
            SyncLogger.logError(tag, NativeBridge.a(50902) + clazz);
        }
        return null;
    }

    /**
     * Returns the message's serialized bytes, or null if writing fails.
     */
    public static byte[] encodeMessage(Message msg) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] contents = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            dataOutputStream.write(msg.toByteArray());
            dataOutputStream.flush();
            contents = byteArrayOutputStream.toByteArray();
            dataOutputStream.close();
        } catch (IOException e) {
            SyncLogger.logError(tag, NativeBridge.a(50903));
        }
        return contents;
    }

    // Frame layout: one marker byte (1), a two-byte command, then the message payload.
    public static byte[] encodeFramed(Message msg, int cmd) {
        if (null == msg) return null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] contents = null;
        byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            dataOutputStream.write(0x01);
            // writeShort keeps the low 16 bits, high byte first: cmd 0x1234 becomes 0x12 0x34, and
            // values above 65535 lose their upper bits.
            dataOutputStream.writeShort(cmd);
            dataOutputStream.write(msg.toByteArray());
            dataOutputStream.flush();
            contents = byteArrayOutputStream.toByteArray();
            dataOutputStream.close();
        } catch (IOException e) {
            SyncLogger.logError(tag, NativeBridge.a(50904) + cmd);
        }
        return contents;
    }

    /**
     * True only when byte 0 is 0x01, the marker that encodeFramed writes. The header must be
     * non-empty.
     */
    public static boolean isFlagSet(byte[] header) {
        int firstByte = (header[0] & 0xFF);
        SyncLogger.logVerbose(tag, NativeBridge.a(50905) + firstByte);
        return firstByte == 0x01;
    }



}
