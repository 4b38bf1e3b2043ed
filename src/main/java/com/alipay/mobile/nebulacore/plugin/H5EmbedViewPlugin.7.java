/*
 * Each helper allocates a fixed-length char array and fills one root slot by XORing a constant
 * with the caller's seed. It then fills every other slot by XORing a slot already written with a
 * small constant, so the whole array depends only on the seed. Every slot therefore equals the
 * root XOR a fixed mask, and changing the seed by a mask changes every character by that same
 * mask. The helpers read no fields and call no other code, so they share no state with each other
 * or with dataCache. The only ordering rule is the write order inside each body.
 */
package com.alipay.mobile.nebulacore.plugin;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds helpers that rebuild small fixed character sequences from a numeric seed
 * by chained XOR, and a map of JSON data keyed by string.
 */
public class H5EmbedViewPlugin extends H5SimplePlugin{

    /**
     * ConcurrentHashMap permits concurrent reads and writes without external locking, but it
     * rejects null keys and null values with a NullPointerException. The field is per instance,
     * not static, so each plugin object holds its own map.
     */
    private Map<String, JSONObject> dataCache = new ConcurrentHashMap<>();

    private static char[] decodeShortKey(int seed) {
        char[] cs = new char[5];
        cs[ 0 ] = (char) (0x1de1 ^ seed);
        cs[ 1 ] = (char) (cs[ 0 ] ^ 0x14);
        cs[ 4 ] = (char) (cs[ 0 ] ^ 3);
        cs[ 3 ] = (char) (cs[ 4 ] ^ 8);
        cs[ 2 ] = (char) (cs[ 3 ] ^ 0xc);
        return cs;
    }

    /**
     * The root goes in cs[2], and the other sixteen slots are chained from it, so all seventeen
     * are filled. cs[5] and cs[9] both equal cs[2] ^ 0x20, so they hold the same character.
     * Tracing the chain, cs[14] = cs[9] ^ 2 = cs[2] ^ 0x22, and cs[13] = cs[14] ^ 0x12 = cs[2] ^
     * 0x30.
     */
    private static char[] decodeMediumKey(int seed) {
        char[] cs = new char[17];
        cs[ 2 ] = (char) (0x30d1 ^ seed);
        cs[ 5 ] = (char) (cs[ 2 ] ^ 0x20);
        cs[ 9 ] = (char) (cs[ 2 ] ^ 0x20);
        cs[ 1 ] = (char) (cs[ 5 ] ^ 0x50);
        cs[ 14 ] = (char) (cs[ 9 ] ^ 2);
        cs[ 13 ] = (char) (cs[ 14 ] ^ 0x12);
        cs[ 16 ] = (char) (cs[ 2 ] ^ 0x2b);
        cs[ 10 ] = (char) (cs[ 9 ] ^ 0x12);
        cs[ 6 ] = (char) (cs[ 5 ] ^ 1);
        cs[ 3 ] = (char) (cs[ 6 ] ^ 9);
        cs[ 0 ] = (char) (cs[ 10 ] ^ 0x3f);
        cs[ 12 ] = (char) (cs[ 9 ] ^ 9);
        cs[ 11 ] = (char) (cs[ 9 ] ^ 0x35);
        cs[ 7 ] = (char) (cs[ 9 ] ^ 0x33);
        cs[ 15 ] = (char) (cs[ 5 ] ^ 0xc);
        cs[ 4 ] = (char) (cs[ 12 ] ^ 0xe);
        cs[ 8 ] = (char) (cs[ 4 ] ^ 0xb);
        return cs;
    }

    /**
     * Although declared as an instance method, it reads no fields. The int literal has its upper
     * 16 bits set, but the char cast discards them, so the root is effectively 0xbb2c XOR the
     * seed's low 16 bits. Each other slot is the root XOR one mask: cs[3] ^ 3, cs[2] ^ 0x13, cs[1]
     * ^ 0x1e and cs[4] ^ 0x1f.
     */
    private char[] decodeTinyKey(int seed) {
        char[] cs = new char[5];
        cs[ 0 ] = (char) (0xffffbb2c ^ seed);
        cs[ 3 ] = (char) (cs[ 0 ] ^ 3);
        cs[ 2 ] = (char) (cs[ 3 ] ^ 0x10);
        cs[ 1 ] = (char) (cs[ 0 ] ^ 0x1e);
        cs[ 4 ] = (char) (cs[ 0 ] ^ 0x1f);
        return cs;
    }

    /**
     * The root is cs[8], and all eighteen slots are written. Traced through the chain, cs[11] =
     * cs[8] ^ 0x1f ^ 0x1c = cs[8] ^ 0x03. cs[16] = cs[11] ^ 0x54, and cs[2] = cs[16] ^ 0x54, which
     * cancels back to cs[11], so those two slots are always equal.
     */
    private static char[] decodeWideKey(int seed) {
        char[] cs = new char[18];
        cs[ 8 ] = (char) (0xffffc0b8 ^ seed);
        cs[ 7 ] = (char) (cs[ 8 ] ^ 2);
        cs[ 5 ] = (char) (cs[ 8 ] ^ 0x1f);
        cs[ 11 ] = (char) (cs[ 5 ] ^ 0x1c);
        cs[ 16 ] = (char) (cs[ 11 ] ^ 0x54);
        cs[ 12 ] = (char) (cs[ 7 ] ^ 0xb);
        cs[ 15 ] = (char) (cs[ 5 ] ^ 0x18);
        cs[ 14 ] = (char) (cs[ 12 ] ^ 6);
        cs[ 13 ] = (char) (cs[ 7 ] ^ 0x20);
        cs[ 3 ] = (char) (cs[ 5 ] ^ 0x16);
        cs[ 2 ] = (char) (cs[ 16 ] ^ 0x54);
        cs[ 9 ] = (char) (cs[ 16 ] ^ 0x57);
        cs[ 4 ] = (char) (cs[ 16 ] ^ 0x5f);
        cs[ 10 ] = (char) (cs[ 14 ] ^ 3);
        cs[ 0 ] = (char) (cs[ 7 ] ^ 0x1d);
        cs[ 6 ] = (char) (cs[ 8 ] ^ 0x2e);
        cs[ 17 ] = (char) (cs[ 8 ] ^ 0x4d);
        cs[ 1 ] = (char) (cs[ 3 ] ^ 1);
        return cs;
    }

    private static char[] decodeLongKey(int seed) {
        char[] cs = new char[109];
        cs[ 40 ] = (char) (0x4dc1 ^ seed);
        // cs[25] = cs[40] ^ 1 and cs[7] = cs[40] ^ 0x16 ^ 0x17 = cs[40] ^ 1, so cs[25] and cs[7]
        // always match.
        cs[ 25 ] = (char) (cs[ 40 ] ^ 1);
        cs[ 92 ] = (char) (cs[ 40 ] ^ 0xd);
        cs[ 100 ] = (char) (cs[ 25 ] ^ 0x17);
        cs[ 48 ] = (char) (cs[ 100 ] ^ 0x10);
        cs[ 79 ] = (char) (cs[ 92 ] ^ 0xb);
        cs[ 7 ] = (char) (cs[ 100 ] ^ 0x17);
        // cs[22] = cs[7] ^ 0x17 works out to cs[40] ^ 0x16, the same value as cs[100].
        cs[ 22 ] = (char) (cs[ 7 ] ^ 0x17);
        cs[ 72 ] = (char) (cs[ 48 ] ^ 0x45);
        cs[ 103 ] = (char) (cs[ 92 ] ^ 0xc);
        cs[ 62 ] = (char) (cs[ 103 ] ^ 0x12);
        cs[ 15 ] = (char) (cs[ 79 ] ^ 1);
        cs[ 89 ] = (char) (cs[ 25 ] ^ 0x12);
        cs[ 70 ] = (char) (cs[ 15 ] ^ 0x44);
        cs[ 10 ] = (char) (cs[ 79 ] ^ 4);
        cs[ 16 ] = (char) (cs[ 79 ] ^ 0x26);
        cs[ 75 ] = (char) (cs[ 72 ] ^ 0x4f);
        cs[ 19 ] = (char) (cs[ 89 ] ^ 0x1c);
        cs[ 60 ] = (char) (cs[ 19 ] ^ 0xe);
        cs[ 90 ] = (char) (cs[ 79 ] ^ 0x15);
        cs[ 77 ] = (char) (cs[ 89 ] ^ 5);
        cs[ 61 ] = (char) (cs[ 90 ] ^ 0x1a);
        // cs[59] and cs[75] are both cs[72] ^ 0x4f, so they are always equal.
        cs[ 59 ] = (char) (cs[ 72 ] ^ 0x4f);
        cs[ 45 ] = (char) (cs[ 22 ] ^ 0x14);
        cs[ 41 ] = (char) (cs[ 22 ] ^ 0x1a);
        cs[ 3 ] = (char) (cs[ 72 ] ^ 0);
        cs[ 86 ] = (char) (cs[ 75 ] ^ 0x16);
        cs[ 67 ] = (char) (cs[ 59 ] ^ 0x5d);
        cs[ 65 ] = (char) (cs[ 92 ] ^ 0xf);
        cs[ 26 ] = (char) (cs[ 40 ] ^ 9);
        cs[ 0 ] = (char) (cs[ 41 ] ^ 0x4f);
        cs[ 68 ] = (char) (cs[ 59 ] ^ 0x46);
        cs[ 2 ] = (char) (cs[ 10 ] ^ 0x41);
        cs[ 34 ] = (char) (cs[ 103 ] ^ 0x68);
        cs[ 58 ] = (char) (cs[ 86 ] ^ 0x1a);
        cs[ 99 ] = (char) (cs[ 89 ] ^ 0x58);
        cs[ 18 ] = (char) (cs[ 72 ] ^ 0x49);
        cs[ 94 ] = (char) (cs[ 19 ] ^ 0x2f);
        cs[ 56 ] = (char) (cs[ 7 ] ^ 0x4a);
        cs[ 39 ] = (char) (cs[ 68 ] ^ 0x5c);
        cs[ 42 ] = (char) (cs[ 56 ] ^ 0x4a);
        cs[ 101 ] = (char) (cs[ 16 ] ^ 0x20);
        cs[ 80 ] = (char) (cs[ 89 ] ^ 0x1e);
        cs[ 43 ] = (char) (cs[ 67 ] ^ 0x58);
        cs[ 4 ] = (char) (cs[ 18 ] ^ 0x1c);
        cs[ 104 ] = (char) (cs[ 75 ] ^ 5);
        cs[ 27 ] = (char) (cs[ 90 ] ^ 0);
        cs[ 35 ] = (char) (cs[ 86 ] ^ 0x59);
        cs[ 55 ] = (char) (cs[ 25 ] ^ 6);
        cs[ 28 ] = (char) (cs[ 67 ] ^ 0x53);
        cs[ 105 ] = (char) (cs[ 104 ] ^ 0x43);
        cs[ 49 ] = (char) (cs[ 75 ] ^ 1);
        cs[ 74 ] = (char) (cs[ 15 ] ^ 0);
        cs[ 102 ] = (char) (cs[ 61 ] ^ 5);
        cs[ 66 ] = (char) (cs[ 77 ] ^ 0x18);
        cs[ 21 ] = (char) (cs[ 58 ] ^ 0x4b);
        cs[ 52 ] = (char) (cs[ 43 ] ^ 2);
        cs[ 14 ] = (char) (cs[ 66 ] ^ 3);
        cs[ 1 ] = (char) (cs[ 22 ] ^ 0x55);
        cs[ 46 ] = (char) (cs[ 58 ] ^ 0x13);
        cs[ 63 ] = (char) (cs[ 43 ] ^ 0xb);
        cs[ 12 ] = (char) (cs[ 100 ] ^ 5);
        cs[ 69 ] = (char) (cs[ 52 ] ^ 0x53);
        cs[ 71 ] = (char) (cs[ 69 ] ^ 0x1b);
        cs[ 85 ] = (char) (cs[ 100 ] ^ 0x11);
        cs[ 20 ] = (char) (cs[ 104 ] ^ 0xe);
        cs[ 87 ] = (char) (cs[ 85 ] ^ 0x4a);
        cs[ 64 ] = (char) (cs[ 87 ] ^ 0x5c);
        cs[ 29 ] = (char) (cs[ 69 ] ^ 0x49);
        cs[ 47 ] = (char) (cs[ 46 ] ^ 0);
        cs[ 84 ] = (char) (cs[ 74 ] ^ 0xb);
        cs[ 76 ] = (char) (cs[ 99 ] ^ 0x4b);
        cs[ 107 ] = (char) (cs[ 59 ] ^ 0x65);
        cs[ 83 ] = (char) (cs[ 25 ] ^ 0);
        cs[ 98 ] = (char) (cs[ 60 ] ^ 6);
        cs[ 33 ] = (char) (cs[ 86 ] ^ 0x42);
        cs[ 44 ] = (char) (cs[ 86 ] ^ 0x57);
        cs[ 5 ] = (char) (cs[ 65 ] ^ 2);
        // cs[50] repeats cs[98], since both are cs[60] ^ 6, and cs[93] then copies cs[50].
        cs[ 50 ] = (char) (cs[ 60 ] ^ 6);
        cs[ 8 ] = (char) (cs[ 12 ] ^ 0x1a);
        cs[ 57 ] = (char) (cs[ 71 ] ^ 0x55);
        cs[ 93 ] = (char) (cs[ 50 ] ^ 0);
        cs[ 32 ] = (char) (cs[ 76 ] ^ 0x4a);
        cs[ 106 ] = (char) (cs[ 79 ] ^ 0x5e);
        cs[ 17 ] = (char) (cs[ 28 ] ^ 9);
        cs[ 91 ] = (char) (cs[ 93 ] ^ 1);
        cs[ 81 ] = (char) (cs[ 106 ] ^ 0x4f);
        cs[ 53 ] = (char) (cs[ 76 ] ^ 0xa);
        cs[ 82 ] = (char) (cs[ 59 ] ^ 0x41);
        cs[ 97 ] = (char) (cs[ 57 ] ^ 0x19);
        cs[ 9 ] = (char) (cs[ 64 ] ^ 0x5c);
        cs[ 108 ] = (char) (cs[ 94 ] ^ 0x3e);
        cs[ 6 ] = (char) (cs[ 26 ] ^ 5);
        cs[ 30 ] = (char) (cs[ 14 ] ^ 0xf);
        cs[ 38 ] = (char) (cs[ 21 ] ^ 8);
        cs[ 36 ] = (char) (cs[ 45 ] ^ 0x41);
        cs[ 11 ] = (char) (cs[ 81 ] ^ 4);
        cs[ 88 ] = (char) (cs[ 9 ] ^ 0x4f);
        cs[ 37 ] = (char) (cs[ 12 ] ^ 0x50);
        cs[ 54 ] = (char) (cs[ 14 ] ^ 2);
        cs[ 73 ] = (char) (cs[ 67 ] ^ 0x12);
        cs[ 24 ] = (char) (cs[ 56 ] ^ 0x47);
        cs[ 95 ] = (char) (cs[ 2 ] ^ 0x48);
        cs[ 78 ] = (char) (cs[ 76 ] ^ 0xe);
        cs[ 96 ] = (char) (cs[ 48 ] ^ 0xc);
        cs[ 31 ] = (char) (cs[ 4 ] ^ 0x18);
        cs[ 51 ] = (char) (cs[ 55 ] ^ 0x27);
        cs[ 23 ] = (char) (cs[ 92 ] ^ 0xd);
        cs[ 13 ] = (char) (cs[ 17 ] ^ 0xd);
        return cs;
    }

    /**
     * The root is cs[5]. cs[0] = cs[5] ^ 0x1f ^ 0x13 ^ 0x44 = cs[5] ^ 0x48, which is the same
     * value as cs[7] = cs[5] ^ 0x1c ^ 0x54, so slots 0 and 7 always match.
     */
    private char[] decodeEightCharRun(int seed) {
        char[] cs = new char[8];
        cs[ 5 ] = (char) (0xffff8499 ^ seed);
        cs[ 4 ] = (char) (cs[ 5 ] ^ 0x1c);
        cs[ 1 ] = (char) (cs[ 5 ] ^ 0x1f);
        cs[ 3 ] = (char) (cs[ 1 ] ^ 0x13);
        cs[ 2 ] = (char) (cs[ 3 ] ^ 0xd);
        cs[ 7 ] = (char) (cs[ 4 ] ^ 0x54);
        cs[ 6 ] = (char) (cs[ 7 ] ^ 0x1a);
        cs[ 0 ] = (char) (cs[ 3 ] ^ 0x44);
        return cs;
    }

    /**
     * cs[3] copies cs[8]. cs[0] = cs[2] ^ 0x1a ^ 0x0b = cs[2] ^ 0x11, which is the same value as
     * cs[5], so those slots also match.
     */
    private char[] decodeNineCharRun(int seed) {
        char[] cs = new char[9];
        cs[ 2 ] = (char) (0xffffc2bd ^ seed);
        cs[ 7 ] = (char) (cs[ 2 ] ^ 0x1a);
        cs[ 1 ] = (char) (cs[ 2 ] ^ 0x1d);
        cs[ 8 ] = (char) (cs[ 2 ] ^ 0xd);
        cs[ 0 ] = (char) (cs[ 7 ] ^ 0xb);
        cs[ 3 ] = (char) (cs[ 8 ] ^ 0);
        cs[ 6 ] = (char) (cs[ 2 ] ^ 0x1b);
        cs[ 5 ] = (char) (cs[ 2 ] ^ 0x11);
        cs[ 4 ] = (char) (cs[ 5 ] ^ 0xb);
        return cs;
    }

    /**
     * Every slot is the root cs[5] XOR one mask. For example, cs[4] = cs[5] ^ 0x1d ^ 0x1b = cs[5]
     * ^ 0x06, and cs[1] = cs[5] ^ 1 ^ 0x0b = cs[5] ^ 0x0a.
     */
    private char[] decodeSevenCharRun(int seed) {
        char[] cs = new char[7];
        cs[ 5 ] = (char) (0x3677 ^ seed);
        cs[ 3 ] = (char) (cs[ 5 ] ^ 0x1c);
        cs[ 2 ] = (char) (cs[ 5 ] ^ 0x1d);
        cs[ 4 ] = (char) (cs[ 2 ] ^ 0x1b);
        cs[ 0 ] = (char) (cs[ 4 ] ^ 0x1f);
        cs[ 6 ] = (char) (cs[ 5 ] ^ 1);
        cs[ 1 ] = (char) (cs[ 6 ] ^ 0xb);
        return cs;
    }

    /**
     * The char cast reduces the root to 0xe800 XOR the seed's low 16 bits. cs[20] = cs[1] ^ 0x2c ^
     * 0x0f = cs[1] ^ 0x23, and cs[0] = cs[1] ^ 0x2f ^ 0x23 = cs[1] ^ 0x0c.
     */
    private char[] decodeTwentyThreeCharRun(int seed) {
        char[] cs = new char[23];
        cs[ 1 ] = (char) (0xffffe800 ^ seed);
        cs[ 10 ] = (char) (cs[ 1 ] ^ 0x36);
        cs[ 18 ] = (char) (cs[ 1 ] ^ 0x31);
        cs[ 14 ] = (char) (cs[ 1 ] ^ 0x2c);
        cs[ 20 ] = (char) (cs[ 14 ] ^ 0xf);
        cs[ 13 ] = (char) (cs[ 20 ] ^ 4);
        cs[ 19 ] = (char) (cs[ 14 ] ^ 0x1d);
        cs[ 5 ] = (char) (cs[ 20 ] ^ 0x11);
        cs[ 22 ] = (char) (cs[ 5 ] ^ 0x15);
        cs[ 4 ] = (char) (cs[ 1 ] ^ 0x2f);
        cs[ 0 ] = (char) (cs[ 4 ] ^ 0x23);
        cs[ 3 ] = (char) (cs[ 14 ] ^ 1);
        cs[ 21 ] = (char) (cs[ 22 ] ^ 2);
        cs[ 7 ] = (char) (cs[ 10 ] ^ 0x1a);
        cs[ 15 ] = (char) (cs[ 22 ] ^ 1);
        cs[ 6 ] = (char) (cs[ 18 ] ^ 0x1c);
        cs[ 16 ] = (char) (cs[ 7 ] ^ 0x23);
        cs[ 17 ] = (char) (cs[ 6 ] ^ 0xa);
        cs[ 11 ] = (char) (cs[ 15 ] ^ 0x4a);
        cs[ 9 ] = (char) (cs[ 21 ] ^ 9);
        cs[ 12 ] = (char) (cs[ 20 ] ^ 0x12);
        cs[ 8 ] = (char) (cs[ 19 ] ^ 0x16);
        cs[ 2 ] = (char) (cs[ 22 ] ^ 0x26);
        return cs;
    }

    /**
     * cs[0] = cs[2] ^ 0x1e ^ 0x1c = cs[2] ^ 0x02, so the first and last slots always differ only
     * in bit 1.
     */
    private char[] decodeThreeCharRun(int seed) {
        char[] cs = new char[3];
        cs[ 2 ] = (char) (0x6e9 ^ seed);
        cs[ 1 ] = (char) (cs[ 2 ] ^ 0x1e);
        cs[ 0 ] = (char) (cs[ 1 ] ^ 0x1c);
        return cs;
    }

    /**
     * cs[1] is a plain copy of cs[3]. cs[2] = cs[3] ^ 5 ^ 0x10 = cs[3] ^ 0x15.
     */
    private char[] decodeFourCharRun(int seed) {
        char[] cs = new char[4];
        cs[ 3 ] = (char) (0xffffb78e ^ seed);
        cs[ 1 ] = (char) (cs[ 3 ] ^ 0);
        cs[ 0 ] = (char) (cs[ 3 ] ^ 5);
        cs[ 2 ] = (char) (cs[ 0 ] ^ 0x10);
        return cs;
    }

    /**
     * cs[5] copies the root cs[1]. cs[2] = cs[1] ^ 0x1a ^ 0x53 = cs[1] ^ 0x49.
     */
    private char[] decodeSixCharRun(int seed) {
        char[] cs = new char[6];
        cs[ 1 ] = (char) (0xffff9a35 ^ seed);
        cs[ 5 ] = (char) (cs[ 1 ] ^ 0);
        cs[ 4 ] = (char) (cs[ 5 ] ^ 0x1a);
        cs[ 2 ] = (char) (cs[ 4 ] ^ 0x53);
        cs[ 3 ] = (char) (cs[ 5 ] ^ 0x44);
        cs[ 0 ] = (char) (cs[ 5 ] ^ 0xc);
        return cs;
    }

    /**
     * The root is cs[11]. cs[0] = cs[11] ^ 0x34 ^ 0x2c = cs[11] ^ 0x18, and cs[3] = cs[0] ^ 0x7d ^
     * 0x58 = cs[11] ^ 0x3d.
     */
    private char[] decodeSeventeenCharRun(int seed) {
        char[] cs = new char[17];
        cs[ 11 ] = (char) (0x41d6 ^ seed);
        cs[ 6 ] = (char) (cs[ 11 ] ^ 0x34);
        cs[ 5 ] = (char) (cs[ 11 ] ^ 0x35);
        cs[ 4 ] = (char) (cs[ 5 ] ^ 7);
        cs[ 0 ] = (char) (cs[ 6 ] ^ 0x2c);
        cs[ 14 ] = (char) (cs[ 11 ] ^ 0x37);
        cs[ 12 ] = (char) (cs[ 0 ] ^ 0x24);
        cs[ 7 ] = (char) (cs[ 5 ] ^ 0x33);
        cs[ 8 ] = (char) (cs[ 11 ] ^ 0x39);
        cs[ 15 ] = (char) (cs[ 0 ] ^ 0x21);
        cs[ 1 ] = (char) (cs[ 0 ] ^ 0x7d);
        cs[ 13 ] = (char) (cs[ 12 ] ^ 0x19);
        cs[ 3 ] = (char) (cs[ 1 ] ^ 0x58);
        cs[ 9 ] = (char) (cs[ 0 ] ^ 0x2d);
        cs[ 2 ] = (char) (cs[ 5 ] ^ 0x20);
        cs[ 10 ] = (char) (cs[ 15 ] ^ 0x1e);
        cs[ 16 ] = (char) (cs[ 11 ] ^ 0x3e);
        return cs;
    }

    /**
     * cs[10] copies cs[17]. cs[3] = cs[13] ^ 0x11 ^ 0x1b = cs[13] ^ 0x0a, which equals cs[6].
     * cs[16] and cs[18] are both cs[5] ^ 0x11, so they are equal too.
     */
    private char[] decodeNineteenCharRun(int seed) {
        char[] cs = new char[19];
        cs[ 13 ] = (char) (0x1ef5 ^ seed);
        cs[ 17 ] = (char) (cs[ 13 ] ^ 0x11);
        cs[ 3 ] = (char) (cs[ 17 ] ^ 0x1b);
        cs[ 5 ] = (char) (cs[ 17 ] ^ 4);
        cs[ 10 ] = (char) (cs[ 17 ] ^ 0);
        cs[ 15 ] = (char) (cs[ 13 ] ^ 0x21);
        cs[ 16 ] = (char) (cs[ 5 ] ^ 0x11);
        cs[ 2 ] = (char) (cs[ 17 ] ^ 0x37);
        cs[ 6 ] = (char) (cs[ 13 ] ^ 0xa);
        cs[ 7 ] = (char) (cs[ 17 ] ^ 0x1a);
        cs[ 11 ] = (char) (cs[ 13 ] ^ 0x4b);
        cs[ 1 ] = (char) (cs[ 2 ] ^ 1);
        cs[ 8 ] = (char) (cs[ 3 ] ^ 0xa);
        cs[ 9 ] = (char) (cs[ 1 ] ^ 0x2c);
        cs[ 12 ] = (char) (cs[ 2 ] ^ 0x30);
        cs[ 18 ] = (char) (cs[ 5 ] ^ 0x11);
        cs[ 0 ] = (char) (cs[ 9 ] ^ 0x20);
        cs[ 4 ] = (char) (cs[ 15 ] ^ 0x29);
        cs[ 14 ] = (char) (cs[ 8 ] ^ 0x11);
        return cs;
    }

    /**
     * cs[0] = cs[12] ^ 0x10 ^ 6 = cs[12] ^ 0x16, which equals cs[5]. cs[20] and cs[23] are both
     * cs[18] ^ 4, so they also match.
     */
    private static char[] decodeTwentySevenCharRun(int seed) {
        char[] cs = new char[27];
        cs[ 12 ] = (char) (0x3c7 ^ seed);
        cs[ 18 ] = (char) (cs[ 12 ] ^ 5);
        cs[ 9 ] = (char) (cs[ 12 ] ^ 9);
        cs[ 19 ] = (char) (cs[ 12 ] ^ 0x10);
        cs[ 5 ] = (char) (cs[ 19 ] ^ 6);
        cs[ 2 ] = (char) (cs[ 5 ] ^ 0x1c);
        cs[ 6 ] = (char) (cs[ 18 ] ^ 0x22);
        cs[ 1 ] = (char) (cs[ 5 ] ^ 0x17);
        cs[ 10 ] = (char) (cs[ 9 ] ^ 0xc);
        cs[ 8 ] = (char) (cs[ 1 ] ^ 8);
        cs[ 3 ] = (char) (cs[ 8 ] ^ 9);
        cs[ 20 ] = (char) (cs[ 18 ] ^ 4);
        cs[ 17 ] = (char) (cs[ 8 ] ^ 0x1f);
        cs[ 0 ] = (char) (cs[ 19 ] ^ 6);
        cs[ 11 ] = (char) (cs[ 1 ] ^ 0xb);
        cs[ 13 ] = (char) (cs[ 1 ] ^ 0x45);
        cs[ 26 ] = (char) (cs[ 18 ] ^ 0xf);
        cs[ 21 ] = (char) (cs[ 2 ] ^ 0x4e);
        cs[ 16 ] = (char) (cs[ 3 ] ^ 1);
        cs[ 24 ] = (char) (cs[ 21 ] ^ 0x47);
        cs[ 14 ] = (char) (cs[ 8 ] ^ 4);
        cs[ 22 ] = (char) (cs[ 10 ] ^ 3);
        cs[ 4 ] = (char) (cs[ 6 ] ^ 0x26);
        cs[ 7 ] = (char) (cs[ 21 ] ^ 0x4f);
        cs[ 23 ] = (char) (cs[ 18 ] ^ 4);
        cs[ 25 ] = (char) (cs[ 26 ] ^ 7);
        cs[ 15 ] = (char) (cs[ 10 ] ^ 0x15);
        return cs;
    }

    /**
     * The root is cs[0]. cs[10] = cs[0] ^ 0x4d ^ 0x5b = cs[0] ^ 0x16, and cs[8] = cs[10] ^ 0x73 =
     * cs[0] ^ 0x65.
     */
    private char[] decodeTwelveCharRun(int seed) {
        char[] cs = new char[12];
        cs[ 0 ] = (char) (0x2ee2 ^ seed);
        cs[ 3 ] = (char) (cs[ 0 ] ^ 0x4d);
        cs[ 4 ] = (char) (cs[ 3 ] ^ 0x13);
        cs[ 10 ] = (char) (cs[ 3 ] ^ 0x5b);
        cs[ 8 ] = (char) (cs[ 10 ] ^ 0x73);
        cs[ 9 ] = (char) (cs[ 8 ] ^ 0x2d);
        cs[ 11 ] = (char) (cs[ 10 ] ^ 0x1a);
        cs[ 7 ] = (char) (cs[ 9 ] ^ 0x10);
        cs[ 6 ] = (char) (cs[ 11 ] ^ 0x4e);
        cs[ 1 ] = (char) (cs[ 4 ] ^ 0x52);
        cs[ 5 ] = (char) (cs[ 6 ] ^ 0xb);
        cs[ 2 ] = (char) (cs[ 8 ] ^ 0x39);
        return cs;
    }

}
