/*
 * Holds launch-related state (a launch key, launch flags, timing, an Android Context and several
 * identifying strings) alongside thirteen private methods that each turn an int key into a
 * fixed-length char array. None of the array builders reads or writes a field or calls another
 * builder, so they share no state and can be called in any order or from any thread. Each builder
 * seeds one slot from the key and fills every other slot by XORing an already-filled slot with a
 * constant. The result therefore depends only on the key's low 16 bits.
 */
package com.alipay.mobile.quinox.startup;

import android.content.Context;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds startup state and the character-table decoding helpers used by the class.
 */
public final class StartupSafeguard {

    private String mLaunchKey;
    /**
     * Wrapped in an AtomicBoolean, so compareAndSet(false, true) lets exactly one thread win the
     * first transition; it starts false.
     */
    private AtomicBoolean uiLaunched = new AtomicBoolean(false);
    /**
     * A plain boolean, unlike uiLaunched: the language gives no cross-thread visibility for writes
     * to it without other synchronization.
     */
    private boolean mainUILaunched = false;
    /**
     * Not initialized here, so it is null until assigned; await or countDown on it before then
     * throws NullPointerException.
     */
    @Deprecated
    private CountDownLatch latch;
    private boolean foreground;
    private long startTime;
    private Context context;
    private String appId;
    private String bundleId;
    private String appVersion;
    private String bizAction;
    private String extraInfo;
    private String logTag;

    // Each decoder rebuilds a char array from the given key through a fixed chain of XORs.
    private char[] decodeString1(int key) {
        // Length 41 fixes the returned length; index 14 is the root every other slot derives from.
        char[] chars = new char[41];
        // The char cast below keeps only the low 16 bits, so the 0xffff prefix has no effect and
        // only 0xe2a8 is mixed in; bits 16 and up of key are ignored.
        int seed = key ^ 0xffffe2a8;
        chars[14] = (char) seed;
        // XOR with 0 copies, so slots 23 and 14 always match; with seed s, slot 24 is s ^ 17 and
        // slot 9 is s ^ 9.
        chars[23] = (char) (chars[14] ^ 0);
        chars[24] = (char) (chars[14] ^ 17);
        chars[9] = (char) (chars[23] ^ 9);
        chars[33] = (char) (chars[23] ^ 19);
        // Every slot works out to s XOR a constant, e.g. slot 21 = s ^ 19 ^ 12 = s ^ 31, so
        // flipping one key bit flips that same bit in every returned char.
        chars[21] = (char) (chars[33] ^ 12);
        chars[0] = (char) (chars[24] ^ 2);
        chars[34] = (char) (chars[21] ^ 7);
        chars[38] = (char) (chars[23] ^ 20);
        chars[29] = (char) (chars[33] ^ 27);
        chars[13] = (char) (chars[14] ^ 8);
        chars[11] = (char) (chars[38] ^ 0);
        chars[1] = (char) (chars[21] ^ 0);
        chars[12] = (char) (chars[23] ^ 21);
        chars[6] = (char) (chars[38] ^ 13);
        chars[4] = (char) (chars[24] ^ 0);
        chars[26] = (char) (chars[24] ^ 79);
        chars[35] = (char) (chars[1] ^ 45);
        chars[36] = (char) (chars[24] ^ 19);
        chars[18] = (char) (chars[14] ^ 24);
        chars[25] = (char) (chars[0] ^ 23);
        chars[16] = (char) (chars[26] ^ 90);
        chars[15] = (char) (chars[0] ^ 2);
        chars[40] = (char) (chars[11] ^ 1);
        chars[39] = (char) (chars[4] ^ 6);
        chars[8] = (char) (chars[35] ^ 35);
        chars[7] = (char) (chars[25] ^ 4);
        chars[27] = (char) (chars[15] ^ 37);
        chars[31] = (char) (chars[29] ^ 25);
        chars[17] = (char) (chars[13] ^ 27);
        chars[20] = (char) (chars[34] ^ 11);
        chars[30] = (char) (chars[6] ^ 57);
        chars[22] = (char) (chars[17] ^ 14);
        chars[32] = (char) (chars[11] ^ 16);
        chars[19] = (char) (chars[32] ^ 90);
        chars[3] = (char) (chars[31] ^ 79);
        chars[5] = (char) (chars[14] ^ 28);
        // Slot 26 is s ^ 17 ^ 79 = s ^ 94, so slots 10 and 26 always hold the same char.
        chars[10] = (char) (chars[14] ^ 94);
        chars[37] = (char) (chars[18] ^ 1);
        chars[2] = (char) (chars[1] ^ 2);
        chars[28] = (char) (chars[2] ^ 8);
        // A new array is built on every call, so a caller may modify the result without affecting
        // later calls.
        return chars;
    }

    /**
     * Same scheme with 29 slots rooted at index 10; after the char cast only 0xc0b0 of the
     * constant matters.
     */
    private char[] decodeString2(int key) {
        char[] chars = new char[29];
        int seed = key ^ 0xffffc0b0;
        chars[10] = (char) seed;
        chars[16] = (char) (chars[10] ^ 75);
        chars[23] = (char) (chars[10] ^ 65);
        // Slot 9 is s ^ 75 ^ 28 = s ^ 87.
        chars[9] = (char) (chars[16] ^ 28);
        chars[6] = (char) (chars[16] ^ 12);
        // Slot 20 is s ^ 75 ^ 12 ^ 6 = s ^ 65, equal to slot 23.
        chars[20] = (char) (chars[6] ^ 6);
        chars[24] = (char) (chars[9] ^ 23);
        chars[21] = (char) (chars[23] ^ 27);
        chars[25] = (char) (chars[21] ^ 90);
        chars[15] = (char) (chars[24] ^ 2);
        chars[19] = (char) (chars[6] ^ 4);
        chars[26] = (char) (chars[10] ^ 86);
        chars[7] = (char) (chars[20] ^ 31);
        chars[12] = (char) (chars[16] ^ 10);
        chars[22] = (char) (chars[25] ^ 71);
        chars[8] = (char) (chars[6] ^ 8);
        chars[11] = (char) (chars[22] ^ 4);
        chars[5] = (char) (chars[10] ^ 66);
        chars[4] = (char) (chars[15] ^ 13);
        chars[27] = (char) (chars[12] ^ 2);
        chars[3] = (char) (chars[12] ^ 65);
        chars[28] = (char) (chars[27] ^ 1);
        chars[17] = (char) (chars[4] ^ 79);
        chars[1] = (char) (chars[3] ^ 65);
        chars[0] = (char) (chars[22] ^ 10);
        chars[18] = (char) (chars[21] ^ 17);
        chars[13] = (char) (chars[1] ^ 13);
        chars[14] = (char) (chars[18] ^ 12);
        chars[2] = (char) (chars[4] ^ 12);
        return chars;
    }

    /**
     * 23 slots rooted at index 10.
     */
    private char[] decodeString3(int key) {
        char[] chars = new char[23];
        // 17672 is decimal and already fits in 16 bits, so all of it is XORed into the key's low
        // half, unlike the 0xffff-prefixed constants.
        int seed = key ^ 17672;
        chars[10] = (char) seed;
        chars[14] = (char) (chars[10] ^ 49);
        chars[2] = (char) (chars[14] ^ 58);
        chars[4] = (char) (chars[10] ^ 8);
        // A copy, so slot 21 equals slot 4 (s ^ 8) and slot 3 below is s ^ 8 ^ 12 = s ^ 4.
        chars[21] = (char) (chars[4] ^ 0);
        chars[16] = (char) (chars[10] ^ 10);
        chars[22] = (char) (chars[4] ^ 1);
        chars[15] = (char) (chars[14] ^ 59);
        chars[11] = (char) (chars[14] ^ 53);
        chars[3] = (char) (chars[21] ^ 12);
        chars[9] = (char) (chars[21] ^ 1);
        chars[18] = (char) (chars[9] ^ 31);
        chars[12] = (char) (chars[4] ^ 30);
        chars[0] = (char) (chars[4] ^ 41);
        chars[19] = (char) (chars[9] ^ 66);
        chars[5] = (char) (chars[14] ^ 61);
        chars[20] = (char) (chars[10] ^ 29);
        chars[1] = (char) (chars[19] ^ 87);
        chars[13] = (char) (chars[4] ^ 8);
        chars[8] = (char) (chars[19] ^ 75);
        chars[7] = (char) (chars[15] ^ 61);
        chars[17] = (char) (chars[14] ^ 56);
        chars[6] = (char) (chars[22] ^ 15);
        return chars;
    }

    /**
     * 22 slots rooted at index 16; only 0xbc71 survives the char cast.
     */
    private char[] decodeString4(int key) {
        char[] chars = new char[22];
        int seed = key ^ 0xffffbc71;
        chars[16] = (char) seed;
        chars[17] = (char) (chars[16] ^ 26);
        chars[18] = (char) (chars[17] ^ 71);
        // Slot 18 is s ^ 26 ^ 71 = s ^ 93, so slot 8 is s ^ 93 ^ 67 = s ^ 30, and slot 20, copied
        // from it, matches.
        chars[8] = (char) (chars[18] ^ 67);
        chars[11] = (char) (chars[17] ^ 40);
        chars[6] = (char) (chars[17] ^ 5);
        chars[0] = (char) (chars[17] ^ 31);
        chars[5] = (char) (chars[8] ^ 12);
        chars[10] = (char) (chars[6] ^ 5);
        chars[4] = (char) (chars[16] ^ 6);
        chars[14] = (char) (chars[4] ^ 60);
        chars[7] = (char) (chars[16] ^ 58);
        chars[3] = (char) (chars[18] ^ 90);
        chars[13] = (char) (chars[7] ^ 45);
        chars[9] = (char) (chars[18] ^ 75);
        chars[1] = (char) (chars[9] ^ 12);
        chars[21] = (char) (chars[7] ^ 37);
        chars[15] = (char) (chars[3] ^ 25);
        chars[2] = (char) (chars[14] ^ 59);
        chars[20] = (char) (chars[8] ^ 0);
        chars[19] = (char) (chars[14] ^ 49);
        chars[12] = (char) (chars[14] ^ 39);
        return chars;
    }

    /**
     * 18 slots rooted at index 6; each index 0 to 17 is written exactly once.
     */
    private char[] decodeString5(int key) {
        char[] chars = new char[18];
        int seed = key ^ 0xffffac0a;
        chars[6] = (char) seed;
        chars[1] = (char) (chars[6] ^ 29);
        // Slot 15 is s ^ 29 ^ 10 = s ^ 23.
        chars[15] = (char) (chars[1] ^ 10);
        chars[9] = (char) (chars[1] ^ 6);
        chars[8] = (char) (chars[1] ^ 28);
        chars[5] = (char) (chars[1] ^ 49);
        chars[3] = (char) (chars[5] ^ 48);
        chars[4] = (char) (chars[15] ^ 16);
        chars[16] = (char) (chars[8] ^ 3);
        chars[2] = (char) (chars[1] ^ 19);
        chars[0] = (char) (chars[16] ^ 46);
        chars[17] = (char) (chars[4] ^ 4);
        chars[13] = (char) (chars[1] ^ 29);
        chars[7] = (char) (chars[3] ^ 6);
        chars[10] = (char) (chars[15] ^ 49);
        chars[11] = (char) (chars[3] ^ 29);
        chars[14] = (char) (chars[3] ^ 93);
        chars[12] = (char) (chars[17] ^ 10);
        return chars;
    }

    /**
     * 17 slots rooted at index 1, each written exactly once; 0x4263 fits in 16 bits, so all of it
     * applies.
     */
    private char[] decodeString6(int key) {
        char[] chars = new char[17];
        int seed = key ^ 0x4263;
        chars[1] = (char) seed;
        chars[16] = (char) (chars[1] ^ 66);
        // Slot 11 is s ^ 66 ^ 92 = s ^ 30, the same as slot 9 below; slot 7 (s ^ 66 ^ 66) and slot
        // 2 both equal the root.
        chars[11] = (char) (chars[16] ^ 92);
        chars[4] = (char) (chars[11] ^ 13);
        chars[5] = (char) (chars[11] ^ 1);
        chars[7] = (char) (chars[16] ^ 66);
        chars[6] = (char) (chars[1] ^ 29);
        chars[13] = (char) (chars[6] ^ 30);
        chars[12] = (char) (chars[4] ^ 23);
        chars[2] = (char) (chars[1] ^ 0);
        chars[3] = (char) (chars[1] ^ 94);
        chars[15] = (char) (chars[4] ^ 21);
        chars[10] = (char) (chars[2] ^ 21);
        chars[14] = (char) (chars[16] ^ 28);
        chars[8] = (char) (chars[12] ^ 27);
        chars[0] = (char) (chars[14] ^ 71);
        chars[9] = (char) (chars[16] ^ 92);
        return chars;
    }

    /**
     * 18 slots rooted at index 8.
     */
    private char[] decodeString7(int key) {
        char[] chars = new char[18];
        int seed = key ^ 0xffff96e6;
        chars[8] = (char) seed;
        chars[9] = (char) (chars[8] ^ 26);
        chars[1] = (char) (chars[9] ^ 6);
        // Slot 1 is s ^ 26 ^ 6 = s ^ 28, so slot 4 is s ^ 28 ^ 26 = s ^ 6.
        chars[4] = (char) (chars[1] ^ 26);
        chars[6] = (char) (chars[4] ^ 7);
        chars[7] = (char) (chars[1] ^ 7);
        chars[16] = (char) (chars[9] ^ 25);
        chars[15] = (char) (chars[8] ^ 22);
        chars[13] = (char) (chars[9] ^ 27);
        chars[0] = (char) (chars[6] ^ 44);
        chars[17] = (char) (chars[13] ^ 3);
        chars[12] = (char) (chars[16] ^ 11);
        chars[2] = (char) (chars[8] ^ 15);
        // A copy, so slot 5 always equals slot 0.
        chars[5] = (char) (chars[0] ^ 0);
        chars[11] = (char) (chars[6] ^ 1);
        chars[14] = (char) (chars[11] ^ 64);
        chars[10] = (char) (chars[9] ^ 61);
        chars[3] = (char) (chars[4] ^ 27);
        return chars;
    }

    /**
     * 23 slots rooted at index 13.
     */
    private char[] decodeString8(int key) {
        char[] chars = new char[23];
        int seed = key ^ 0xffffa9ba;
        chars[13] = (char) seed;
        chars[9] = (char) (chars[13] ^ 34);
        chars[16] = (char) (chars[13] ^ 51);
        chars[18] = (char) (chars[9] ^ 30);
        chars[21] = (char) (chars[9] ^ 21);
        chars[1] = (char) (chars[21] ^ 13);
        chars[7] = (char) (chars[18] ^ 27);
        chars[0] = (char) (chars[7] ^ 33);
        chars[20] = (char) (chars[13] ^ 58);
        chars[15] = (char) (chars[20] ^ 36);
        chars[22] = (char) (chars[18] ^ 29);
        chars[14] = (char) (chars[15] ^ 41);
        chars[17] = (char) (chars[20] ^ 29);
        chars[19] = (char) (chars[20] ^ 11);
        chars[6] = (char) (chars[18] ^ 42);
        chars[4] = (char) (chars[15] ^ 45);
        chars[10] = (char) (chars[16] ^ 39);
        chars[12] = (char) (chars[16] ^ 19);
        // Slot 1 is slot 21 ^ 13, so the second ^ 13 cancels and slot 3 always equals slot 21 (s ^
        // 34 ^ 21).
        chars[3] = (char) (chars[1] ^ 13);
        chars[11] = (char) (chars[0] ^ 59);
        chars[8] = (char) (chars[19] ^ 14);
        chars[2] = (char) (chars[22] ^ 1);
        chars[5] = (char) (chars[9] ^ 20);
        return chars;
    }

    /**
     * 22 slots rooted at index 15.
     */
    private char[] decodeString9(int key) {
        char[] chars = new char[22];
        int seed = key ^ 0xffffc159;
        chars[15] = (char) seed;
        chars[5] = (char) (chars[15] ^ 77);
        chars[14] = (char) (chars[5] ^ 79);
        chars[7] = (char) (chars[5] ^ 65);
        chars[1] = (char) (chars[15] ^ 14);
        chars[3] = (char) (chars[15] ^ 10);
        chars[13] = (char) (chars[3] ^ 42);
        chars[17] = (char) (chars[15] ^ 6);
        chars[2] = (char) (chars[17] ^ 4);
        chars[8] = (char) (chars[15] ^ 4);
        chars[10] = (char) (chars[1] ^ 4);
        chars[21] = (char) (chars[2] ^ 13);
        // Slot 9 is s ^ 10 ^ 14 = s ^ 4, the same as slot 8.
        chars[9] = (char) (chars[3] ^ 14);
        chars[6] = (char) (chars[1] ^ 33);
        chars[12] = (char) (chars[2] ^ 6);
        chars[16] = (char) (chars[21] ^ 4);
        chars[19] = (char) (chars[2] ^ 25);
        chars[20] = (char) (chars[3] ^ 4);
        chars[0] = (char) (chars[6] ^ 97);
        chars[11] = (char) (chars[3] ^ 7);
        // A copy, so slot 4 always equals slot 11.
        chars[4] = (char) (chars[11] ^ 0);
        chars[18] = (char) (chars[12] ^ 73);
        return chars;
    }

    /**
     * 42 slots rooted at index 28; 16967 is decimal and fits in 16 bits.
     */
    private char[] decodeString10(int key) {
        char[] chars = new char[42];
        int seed = key ^ 16967;
        chars[28] = (char) seed;
        chars[31] = (char) (chars[28] ^ 71);
        chars[16] = (char) (chars[28] ^ 0);
        chars[39] = (char) (chars[28] ^ 17);
        chars[25] = (char) (chars[28] ^ 26);
        // Slot 21 is s ^ 71 ^ 65 = s ^ 6; because ^ 65 cancels itself, slots 3 and 24 equal slot
        // 31 and slot 26 equals slot 21.
        chars[21] = (char) (chars[31] ^ 65);
        chars[20] = (char) (chars[25] ^ 27);
        chars[22] = (char) (chars[20] ^ 6);
        chars[11] = (char) (chars[22] ^ 15);
        chars[2] = (char) (chars[11] ^ 12);
        chars[9] = (char) (chars[11] ^ 24);
        chars[29] = (char) (chars[21] ^ 14);
        chars[7] = (char) (chars[21] ^ 31);
        chars[34] = (char) (chars[9] ^ 24);
        chars[12] = (char) (chars[29] ^ 15);
        chars[38] = (char) (chars[22] ^ 64);
        chars[33] = (char) (chars[22] ^ 11);
        chars[37] = (char) (chars[2] ^ 5);
        chars[24] = (char) (chars[21] ^ 65);
        chars[26] = (char) (chars[31] ^ 65);
        chars[14] = (char) (chars[38] ^ 92);
        chars[30] = (char) (chars[11] ^ 13);
        chars[17] = (char) (chars[38] ^ 74);
        chars[6] = (char) (chars[34] ^ 8);
        chars[0] = (char) (chars[38] ^ 77);
        chars[5] = (char) (chars[6] ^ 5);
        chars[36] = (char) (chars[30] ^ 15);
        chars[8] = (char) (chars[11] ^ 0);
        chars[3] = (char) (chars[21] ^ 65);
        chars[35] = (char) (chars[3] ^ 92);
        chars[32] = (char) (chars[0] ^ 16);
        chars[18] = (char) (chars[24] ^ 0);
        chars[41] = (char) (chars[26] ^ 3);
        chars[1] = (char) (chars[26] ^ 0);
        chars[15] = (char) (chars[41] ^ 3);
        chars[19] = (char) (chars[35] ^ 2);
        chars[4] = (char) (chars[0] ^ 2);
        chars[23] = (char) (chars[25] ^ 22);
        chars[40] = (char) (chars[35] ^ 31);
        chars[13] = (char) (chars[5] ^ 8);
        // Built by the same step as slot 0, so slots 0 and 27 always match.
        chars[27] = (char) (chars[38] ^ 77);
        chars[10] = (char) (chars[29] ^ 79);
        return chars;
    }

    /**
     * 25 slots rooted at index 16; 1438 is decimal.
     */
    private char[] decodeString11(int key) {
        char[] chars = new char[25];
        int seed = key ^ 1438;
        chars[16] = (char) seed;
        chars[2] = (char) (chars[16] ^ 4);
        chars[18] = (char) (chars[2] ^ 2);
        chars[7] = (char) (chars[2] ^ 19);
        chars[14] = (char) (chars[18] ^ 6);
        chars[6] = (char) (chars[2] ^ 14);
        chars[24] = (char) (chars[16] ^ 9);
        chars[0] = (char) (chars[24] ^ 10);
        chars[19] = (char) (chars[14] ^ 0);
        chars[13] = (char) (chars[7] ^ 20);
        chars[20] = (char) (chars[13] ^ 21);
        chars[3] = (char) (chars[16] ^ 8);
        chars[11] = (char) (chars[24] ^ 30);
        // Slot 2 is s ^ 4, so slot 4 is s ^ 4 ^ 4, equal to the root.
        chars[4] = (char) (chars[2] ^ 4);
        chars[12] = (char) (chars[13] ^ 3);
        chars[23] = (char) (chars[18] ^ 14);
        chars[15] = (char) (chars[14] ^ 23);
        chars[9] = (char) (chars[7] ^ 45);
        chars[8] = (char) (chars[20] ^ 24);
        chars[1] = (char) (chars[4] ^ 23);
        chars[21] = (char) (chars[2] ^ 79);
        chars[22] = (char) (chars[14] ^ 29);
        chars[10] = (char) (chars[1] ^ 2);
        chars[17] = (char) (chars[14] ^ 11);
        chars[5] = (char) (chars[18] ^ 20);
        return chars;
    }

    /**
     * 35 slots rooted at index 18; 29364 is decimal and fits in 16 bits.
     */
    private char[] decodeString12(int key) {
        char[] chars = new char[35];
        int seed = key ^ 29364;
        chars[18] = (char) seed;
        // Slots 3, 24 and 10 are all plain copies of the root.
        chars[3] = (char) (chars[18] ^ 0);
        chars[26] = (char) (chars[3] ^ 65);
        chars[11] = (char) (chars[3] ^ 79);
        chars[14] = (char) (chars[11] ^ 19);
        chars[34] = (char) (chars[11] ^ 13);
        chars[28] = (char) (chars[3] ^ 71);
        chars[4] = (char) (chars[28] ^ 8);
        chars[19] = (char) (chars[34] ^ 28);
        chars[6] = (char) (chars[34] ^ 5);
        chars[32] = (char) (chars[3] ^ 86);
        chars[12] = (char) (chars[6] ^ 7);
        // s ^ 65 again, so slots 15 and 26 always match.
        chars[15] = (char) (chars[18] ^ 65);
        chars[13] = (char) (chars[12] ^ 10);
        chars[8] = (char) (chars[12] ^ 15);
        chars[1] = (char) (chars[6] ^ 6);
        chars[7] = (char) (chars[12] ^ 30);
        chars[25] = (char) (chars[11] ^ 18);
        chars[20] = (char) (chars[15] ^ 7);
        chars[21] = (char) (chars[11] ^ 14);
        chars[23] = (char) (chars[18] ^ 75);
        chars[30] = (char) (chars[20] ^ 4);
        chars[24] = (char) (chars[18] ^ 0);
        chars[31] = (char) (chars[30] ^ 66);
        chars[2] = (char) (chars[28] ^ 4);
        chars[22] = (char) (chars[1] ^ 1);
        chars[17] = (char) (chars[32] ^ 28);
        chars[9] = (char) (chars[13] ^ 29);
        chars[33] = (char) (chars[1] ^ 2);
        chars[0] = (char) (chars[31] ^ 77);
        chars[27] = (char) (chars[8] ^ 2);
        chars[29] = (char) (chars[13] ^ 5);
        chars[16] = (char) (chars[12] ^ 7);
        chars[10] = (char) (chars[18] ^ 0);
        chars[5] = (char) (chars[11] ^ 13);
        return chars;
    }

    /**
     * 16 slots rooted at index 10, each written exactly once; 10300 is decimal.
     */
    private char[] decodeString13(int key) {
        char[] chars = new char[16];
        int seed = key ^ 10300;
        chars[10] = (char) seed;
        chars[15] = (char) (chars[10] ^ 1);
        chars[3] = (char) (chars[15] ^ 22);
        chars[11] = (char) (chars[10] ^ 2);
        // Slot 11 is s ^ 2 and slot 9 is s ^ 3.
        chars[9] = (char) (chars[11] ^ 1);
        chars[13] = (char) (chars[15] ^ 5);
        chars[5] = (char) (chars[13] ^ 20);
        chars[1] = (char) (chars[3] ^ 6);
        chars[4] = (char) (chars[13] ^ 21);
        // Slot 13 is s ^ 1 ^ 5 = s ^ 4, and this copy keeps slot 8 equal to it.
        chars[8] = (char) (chars[13] ^ 0);
        chars[7] = (char) (chars[5] ^ 38);
        chars[12] = (char) (chars[10] ^ 16);
        chars[6] = (char) (chars[4] ^ 4);
        chars[2] = (char) (chars[1] ^ 21);
        chars[14] = (char) (chars[11] ^ 21);
        chars[0] = (char) (chars[12] ^ 38);
        return chars;
    }
}
