/* Stand-in for nbnet's byte helpers (outside code): big-endian bytes of a UUID and a long, and a random id. */
package com.alipay.mobile.common.nbnet.biz.util;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.UUID;

public class ByteUtil {
    public static byte[] uuidToBytes(UUID uuid) {
        return ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits())
                .array();
    }

    public static byte[] longToBytes(long value) {
        return ByteBuffer.allocate(8).putLong(value).array();
    }

    public static byte[] buildRandomIdBytes() {
        byte[] id = new byte[4];
        new SecureRandom().nextBytes(id);
        return id;
    }
}
