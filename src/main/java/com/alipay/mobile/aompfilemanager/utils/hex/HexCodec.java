/*
 * Converts between byte arrays and lowercase hexadecimal strings with two digits per byte;
 * fromHexString splits its text into pairs and decodes each with parseHexByte.
 */
package com.alipay.mobile.aompfilemanager.utils.hex;

public final class HexCodec {
    /**
     * Each byte is masked with 255 so negative bytes print as 80 to ff, and single digits are
     * zero-padded: byte -1 gives ff, byte 10 gives 0a.
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 255);
            if (hex.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hex);
        }
        return stringBuilder.toString();
    }

    /**
     * Parses a pair as base 16 and narrows it to a byte, so ff (255) becomes -1; an unparsable
     * pair yields 0 instead of throwing.
     */
    private static byte parseHexByte(String hex) {
        try {
            return (byte) Integer.parseInt(hex, 16);
        } catch (Exception e) {
            return (byte) 0;
        }
    }

    /**
     * Null returns null and an empty string returns an empty array; an odd-length input such as
     * abc is padded to four characters and yields two bytes.
     */
    public static byte[] fromHexString(String hex) {
        if (hex == null) {
            return null;
        }
        int length = hex.length();
        byte[] bytes;
        if (length % 2 == 1) {
            // Odd length: pad with a leading character so every byte has two digits
            length++;
            bytes = new byte[(length / 2)];
            hex = new String(new char[]{(char) (0xffffcf41 ^ 0xffffcf71)}).intern() + String.valueOf(hex);
        } else {
            bytes = new byte[(length / 2)];
        }
        int pos = 0;
        int byteIndex = 0;
        while (pos < length) {
            int next = pos + 2;
            int nextByteIndex = byteIndex + 1;
            bytes[byteIndex] = parseHexByte(hex.substring(pos, next));
            byteIndex = nextByteIndex;
            pos = next;
        }
        return bytes;
    }
}
