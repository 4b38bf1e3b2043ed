/*
 * Encrypts byte arrays with the XXTEA block cipher. encrypt pads the input to a multiple of the
 * block size a and packs the bytes into little-endian 32-bit words. It then runs xxteaCore with
 * the key packed the same way and unpacks the words back into bytes. a must be set before encrypt
 * runs, since the padding divides by it.
 */
package com.amap.api.services.request;

import strings.NativeBridge;

public class XxteaCipher {
    // block size; filled in through its field name by NativeBridge.a(Class, int), so the name stays
    private static int a;
    static {
        NativeBridge.a(XxteaCipher.class, 1605);
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        if (data.length == 0) {
            return data;
        }

        // Each added byte holds the pad count, and a full extra block is added when the length is
        // already a multiple of a. For example, with a block size of 8, 13 bytes give delta 3 and
        // len 16, and 16 bytes give delta 8 and len 24.
        int delta = a - (data.length % a);
        int len = ( ( ( data.length / a ) + 1 ) * a ) ;
        byte[] cypt = new byte[len];
        System.arraycopy(data, 0, cypt, 0, data.length);
        for(int i=data.length; i < cypt.length; i++) {
            cypt[i] = (byte) delta;
        }
        // The result is unpacked to the full word length, so the pad bytes stay part of the
        // ciphertext.
        return toByteArray(xxteaCore(toIntArray(cypt, true), toIntArray(key, false)), false);
    }

    public static int[] xxteaCore(int[] btea_v, int[] btea_k) {
        int btea_delta = 0x9e3779b9;
        int btea_sum, btea_p, btea_e;
        int btea_y, btea_z;
        // An array of fewer than two words is returned unchanged, with no rounds run.
        int btea_n = btea_v.length - 1;

        if (btea_n <= 0)
            return btea_v;

        // A key shorter than four words is zero-extended to four. Longer keys use only their first
        // four words, because the index is masked with 3.
        if (btea_k.length < 4) {
            int[] newKeys = new int[4];
            System.arraycopy(btea_k, 0, newKeys, 0, btea_k.length);

            btea_k = newKeys;
        }

        btea_z = btea_v[btea_n];
        btea_sum = 0;

        // With 4 words the count is 6 + 52 / 4 = 19 rounds, and it falls toward 6 as the array
        // grows.
        int btea_q = 6 + 52 / (btea_n + 1);

        while (btea_q-- > 0) {
            btea_sum = btea_sum + btea_delta;
            // e shifts which of the four key words each position uses, through p & 3 ^ e, so the
            // choice changes from round to round.
            btea_e = btea_sum >>> 2 & 3;

            for (btea_p = 0; btea_p < btea_n; btea_p++) {
                btea_y = btea_v[btea_p + 1];
                btea_v[btea_p] = btea_v[btea_p] +
                (
                ((btea_z >>> 5) ^ (btea_y << 2))
                 +
                (
                (btea_y >>> 3) ^ (btea_z << 4))
                ^
                ((btea_sum ^ btea_y)
                 +
                (
                 btea_k[btea_p & 3 ^ btea_e] ^ btea_z)
                )
                );
                btea_z = btea_v[btea_p];
            }
            // The last word wraps around and mixes with the first word as its right neighbour; p
            // equals n here, left over from the loop.
            btea_y = btea_v[0];
            btea_z = btea_v[btea_n] = btea_v[btea_n] +
                (
                ((btea_z >>> 5) ^ (btea_y << 2))
                 +
                (
                (btea_y >>> 3) ^ (btea_z << 4))
                ^
                ((btea_sum ^ btea_y) +
                (
                 btea_k[btea_p & 3 ^ btea_e] ^ btea_z)
                )
                );
        }

        return btea_v;
    }

    private static int[] toIntArray(byte[] data, boolean includeLength) {
        // Bytes past the last multiple of four are dropped; for example, a 10-byte input gives two
        // words and its last two bytes are ignored.
        int len = data.length >>> 2;
        int[] intArray = new int[len];

        // Byte i goes into word i / 4 at bit offset 8 * (i % 4), which makes the words
        // little-endian.
        for (int i = 0; i < data.length; i++)
            intArray[i >>> 2] |= ((int) data[i] & 0xff) << ((i & 3) << 3);

        return intArray;
    }

    private static byte[] toByteArray(int[] data, boolean includeLength) {
        int n = data.length << 2;

        // With includeLength, the last word is read as a byte count, and null is returned when it
        // is larger than the bytes available.
        if (includeLength) {
            int m = data[data.length - 1];
            if (m > n)
                return null;
            else
                n = m;
        }

        byte[] byteArray = new byte[n];

        for (int i = 0; i < n; i++) {
            byteArray[i] = (byte) ((data[i >>> 2] >>> ((i & 3) << 3)) & 0xff);
        }

        return byteArray;
    }
}
