/*
 * Stand-in for the secure-storage byte helpers (vendor's closed SDK, not in this source): hex
 * encoding of byte arrays, wiping, the alphanumeric check, and the storage's fixed names
 * (keystore type and provider, MAC algorithm, file-name prefix and marker, version-1 header).
 */
package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated;

import java.util.Arrays;

public final class ByteUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private ByteUtils() {
    }

    public static String encode(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(HEX[(b >> 4) & 0xf]).append(HEX[b & 0xf]);
        }
        return builder.toString();
    }

    public static byte[] decode(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not hex");
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    public static String bytesToString(byte[] bytes) {
        return encode(bytes);
    }

    public static void wipe(byte[] bytes) {
        if (bytes != null) {
            Arrays.fill(bytes, (byte) 0);
        }
    }

    public static boolean isAlphanumeric(String value) {
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isLetterOrDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String getKeyStoreProvider() {
        return "AndroidKeyStore";
    }

    public static String keystoreType() {
        return "AndroidKeyStore";
    }

    public static String getMacAlgorithm() {
        return "HmacSHA256";
    }

    public static String getFileNamePrefix() {
        return "securestorage_";
    }

    /** The shortest content a storage file has: header, IV and trailer. */
    public static String getFileMarker() {
        return new String(new char[4 + 32 + 64]);
    }

    /** The header of version-1 storage files, which this stand-in never writes. */
    public static String defaultHeader() {
        return "V1__";
    }

    public static void initialize() {
    }

    public static void finishInitialization() {
    }
}
