/*
 * Stand-in for the secure-messaging SDK's text helpers (vendor's closed SDK, not in this source):
 * emptiness and hex checks, hex and UTF-8 conversions, and splitting at a literal separator.
 */
package com.cyvevex.message.client.obfuscated;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class TextValidator {

    private TextValidator() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isValid(String text) {
        return text != null;
    }

    public static boolean isHex(String text) {
        return text != null && text.matches("[0-9A-Fa-f]*");
    }

    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static String hexToString(String hex) {
        return new String(hexToBytes(hex), StandardCharsets.UTF_8);
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xff));
        }
        return builder.toString();
    }

    /** The UTF-8 character that {@code bytes} encode. */
    public static String bytesToString(byte... bytes) throws UnsupportedEncodingException {
        return new String(bytes, "UTF-8");
    }

    public static String[] split(String text, String separator) {
        return text.split(Pattern.quote(separator));
    }
}
