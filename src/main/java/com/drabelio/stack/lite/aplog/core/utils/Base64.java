package com.drabelio.stack.lite.aplog.core.utils;

import strings.NativeBridge;

/**
 * Base64 codec.
 */
public final class Base64 {

    /**
     * Translates 6-bit values to Base64 characters.
     */
    private final static char[] encodeTable;

    /**
     * Translates characters to Base64 values; -1 marks characters that are
     * not part of the alphabet. The table is of size 128, so you must first
     * check that the character being looked up is below 128.
     */
    private final static byte[] decodeTable = new byte[128];
    /**
     * The padding character '='.
     */
    private final static byte EQUALS_SIGN = 61;

    /**
     * Decode a Base64 string; returns null for malformed input.
     */
    public static byte[] decode(String s) {
        if (s == null) return null;
        char[] chars = s.toCharArray();

        // Remove whitespace.
        int realLength = stripWhitespace(chars);

        // A valid base-64 string must be a multiple of 4.
        if ((realLength % 4) != 0) return null;

        // Empty or whitespace-only input gives an empty array, not null.
        if (realLength == 0) return new byte[0];

        // Full length for complete groups; shortened below if padding is found.
        int resultLen = (realLength / 4) * 3;

        // Sized for full groups, e.g. "QUJD" gives 3 bytes. When padding is found, a shorter copy
        // is returned instead.
        byte[] result = new byte[resultLen];
        int resultIndex = 0;

        int i = 0;
        // Read all except the last four characters.
        while (i < realLength - 4) {
            // Skipped entirely when only one group exists. Any '=' reaching this loop fails
            // isBase64Char and returns null.
            char a = chars[i++];
            if (!isBase64Char(a)) return null;
            char b = chars[i++];
            if (!isBase64Char(b)) return null;
            char c = chars[i++];
            if (!isBase64Char(c)) return null;
            char d = chars[i++];
            if (!isBase64Char(d)) return null;

            byte ba = decodeTable[a];
            byte bb = decodeTable[b];
            byte bc = decodeTable[c];
            byte bd = decodeTable[d];
            // Decode values are 0..63, so the right shifts never see a sign bit. The byte casts
            // drop bits above 8. Example: "TWFu" is 19,22,5,46, giving 77,97,366, which stores as
            // 'M','a','n'.
            int result0 = ba << 2 | bb >> 4;
            int result1 = (bb & 0xf) << 4 | (bc >> 2 & 0xf);
            int result2 = bc << 6 | bd;
            result[resultIndex++] = (byte) result0;
            result[resultIndex++] = (byte) result1;
            result[resultIndex++] = (byte) result2;
        }

        // Read the last four characters.
        char a = chars[i++];
        if (!isBase64Char(a)) return null;
        char b = chars[i++];
        if (!isBase64Char(b)) return null;

        char c = chars[i++];
        // c and d are not checked yet because either may be '='.
        char d = chars[i];

        byte za = decodeTable[a];
        byte zb = decodeTable[b];

        if (!isBase64Char(c) || !isBase64Char(d)) {
            // The last encoding block finishes with two hard padding characters.
            if (isPadding(c) && isPadding(d)){
                // The last four characters must not carry more base-64 bits.
                if ((zb & 0xf) != 0) return null;
                byte[] lastResult = new byte[resultIndex + 1];
                System.arraycopy(result, 0, lastResult, 0, resultIndex);
                lastResult[resultIndex] = (byte) (za << 2 | zb >> 4);
                return lastResult;
            }
            // The last encoding block finishes with just one hard padding.
            else if (isBase64Char(c) && isPadding(d)) {
                byte yc = decodeTable[c];
                // The last four characters must not carry more base-64 bits.
                if ((yc & 0x3) != 0) return null;
                byte[] lastResult = new byte[resultIndex + 2];
                System.arraycopy(result, 0, lastResult, 0, resultIndex);
                lastResult[resultIndex++] = (byte) (za << 2 | zb >> 4);
                lastResult[resultIndex] = (byte) ((zb & 0xf) << 4 | (yc >> 2 & 0xf));
                return lastResult;
            }
            else {
                // The last four characters do no finish an encoding block.
                // The data has been corrupted.
                return null;
            }
        }

        // The full-group result array is returned unshortened.
        byte yc = decodeTable[c];
        byte yd = decodeTable[d];
        result[resultIndex++] = (byte) (za << 2 | zb >> 4);
        result[resultIndex++] = (byte) ((zb & 0xf) << 4 | (yc >> 2 & 0xf));
        result[resultIndex] = (byte) (yc << 6 | yd);
        return result;
    }

    /**
     * Encode a byte array as a Base64 string.
     */
    public static String encode(byte[] in) {
        if (in == null) return null;

        int bits = in.length * 8;
        if (bits == 0) {
            // Returns a fixed string without entering the loop.
            return NativeBridge.getString(36268);
        }

        // The number of bits in the final incomplete group: 0, 8 or 16.
        int softPadding = bits % 24;
        int groups = bits / 24;

        // Four characters per started group. For example, 4 bytes is 32 bits, which is one full
        // group plus 8 leftover bits, giving 8 characters.
        char[] result = new char[(softPadding != 0 ? groups + 1 : groups) * 4];
        int resultIndex = 0;
        int inIndex = 0;

        // Write four digits for each full 24-bit group.
        for (int i = 0; i < groups; i++) {
            byte b0 = in[inIndex++];
            byte b1 = in[inIndex++];
            byte b2 = in[inIndex++];

            byte low1 = (byte) (b1 & 0xf);
            byte low0 = (byte) (b0 & 0x3);

            // Shift right and clear the sign-extended high bits.
            byte c0 = (byte) ((b0 & ~0x7f) != 0 ? b0 >> 2 ^ 0xc0 : b0 >> 2);
            // Example: b1=0xF0 (-16). -16>>4 is -1, and -1^0xf0 casts to 0x0F, which is the same
            // as an unsigned shift.
            byte c1 = (byte) ((b1 & ~0x7f) != 0 ? b1 >> 4 ^ 0xf0 : b1 >> 4);
            byte c2 = (byte) ((b2 & ~0x7f) != 0 ? b2 >> 6 ^ 0xfc : b2 >> 6);

            result[resultIndex++] = encodeTable[c0];
            // The low 2 bits of b0 followed by the high 4 bits of b1.
            result[resultIndex++] = encodeTable[low0 << 4 | c1];
            result[resultIndex++] = encodeTable[low1 << 2 | c2];
            result[resultIndex++] = encodeTable[b2 & 0x3f];
        }

        // Pad the leftover bits with = signs.
        if (softPadding == 8) {
            // One byte of padded data.
            byte b0 = in[inIndex];
            byte low0 = (byte) (b0 & 0x3);
            byte c0 = (byte) ((b0 & ~0x7f) != 0 ? b0 >> 2 ^ 0xc0 : b0 >> 2);
            result[resultIndex++] = encodeTable[c0];
            // The low 4 bits are zero, which is what decode requires when it finds two '='.
            result[resultIndex++] = encodeTable[low0 << 4];
            result[resultIndex++] = '=';
            result[resultIndex] = '=';
        }
        else if (softPadding == 16) {
            // Two bytes of padded data.
            byte b0 = in[inIndex++];
            byte b1 = in[inIndex];
            byte low1 = (byte) (b1 & 0xf);
            byte low0 = (byte) (b0 & 0x3);
            byte c0 = (byte) ((b0 & ~0x7f) != 0 ? b0 >> 2 ^ 0xc0 : b0 >> 2);
            byte c1 = (byte) ((b1 & ~0x7f) != 0 ? b1 >> 4 ^ 0xf0 : b1 >> 4);
            result[resultIndex++] = encodeTable[c0];
            result[resultIndex++] = encodeTable[c1 | low0 << 4];
            // The low 2 bits are zero, which is what decode requires when it finds one '='.
            result[resultIndex++] = encodeTable[low1 << 2];
            result[resultIndex] = '=';
        }
        return new String(result);
    }

    private static boolean isBase64Char(char c) {
        return c < 128 && decodeTable[c] != -1;
    }

    /**
     * Strips whitespace from the given characters.
     *
     * @return the count of the non-whitespace characters.
     *
     */
    private static int stripWhitespace(char[] data) {
        // Compacts in place. Characters past the returned count are stale and must be ignored.
        if (data == null) return 0;

        int newSize = 0;
        int len = data.length;

        for (int i = 0; i < len; i++) {
            if (!isWhitespace(data[i])) {
                // Writing in place is sound because newSize never exceeds i.
                data[newSize++] = data[i];
            }
        }
        return newSize;
    }

    private static boolean isPadding(char c) {
        return c == EQUALS_SIGN;
    }

    private static boolean isWhitespace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }

    static {
        // Mark every character as invalid first.
        for (int i = 0; i < 128; i++) {
            // '=' stays -1, so isBase64Char rejects padding and only the last-group branches
            // accept it.
            decodeTable[i] = -1;
        }

        // Populate decode table.
        for (byte i = 'A'; i <= 'Z'; i++) {
            decodeTable[i] = (byte) (i - 'A');
        }
        // A byte counter works because 'z' is 122. A bound of 127 would wrap to -128 and never
        // end.
        for (byte i = 'a'; i <= 'z'; i++) {
            // 'a'..'z' map to 26..51.
            decodeTable[i] = (byte) ('Z' - 'A' + 1 + i - 'a');
        }
        for (byte i = '0'; i <= '9'; i++) {
            // '0'..'9' map to 52..61.
            decodeTable[i] = (byte) ('Z' - 'A' + 1 + 26 + i - '0');
        }

        // Populate remaining members of decode table.
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        // Standard encode table. 62 char = +, 63 char = /
        encodeTable = new char[64];
        // This must stay the exact inverse of decodeTable, or decode(encode(x)) changes the data.
        for (int i = 0; i <= 25; i++)
            encodeTable[i] = (char) ('A' + i);
        for (int i = 26, j = 0; i <= 51; i++, j++)
            encodeTable[i] = (char) ('a' + j);
        for (int i = 52, j = 0; i <= 61; i++, j++)
            encodeTable[i] = (char) ('0' + j);
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }
}
