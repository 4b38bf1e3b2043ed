package com.alipay.mobile.common.logging.util;

import android.net.Uri;
import java.util.HashMap;
import java.util.Map;

// Flags, state and helpers that build character arrays from an integer seed.
public class ExtSchemeJudge {
    /**
     * These flags are static, so every instance and every caller in the process reads and writes
     * the same values. They start false.
     */
    private static boolean enableHotBoot;
    private static boolean debugEnabled;
    private static boolean appIdMatched;
    private static boolean debugApplog;
    private static boolean extSchemeAPInstantStartApp;
    private static boolean extSchemeFlagK;
    private static boolean extSchemeFlagO;
    /**
     * This is static and shared like the flags above. It stays null until something assigns it.
     */
    private static Uri currentUri = null;
    /**
     * One map is shared by all instances. It starts empty rather than null, so lookups on it need
     * no null check.
     */
    private static Map<String, String> extJumpConfigs = new HashMap<>();
    /**
     * Unlike the static fields above, this is per-instance state, and each new object starts with
     * these defaults.
     */
    private boolean extSchemeFlagH = false;
    private boolean fastVerifyLogin = false;
    /**
     * -1 is the starting value until a link type is set.
     */
    private int linkType = -1;
    private String scheme = null;
    private Map<String, String> cachedParams = null;
    private String cachedValue = null;
    /**
     * Captured once at construction, in milliseconds since the epoch, so it marks when this
     * instance was made, not when a method runs.
     */
    private long startTime = System.currentTimeMillis();

    /**
     * The seed is ignored, and a new zero-length array is returned on every call.
     */
    private static char[] initChars0(int i) {
        return new char[0];
    }

    /**
     * All initChars methods follow this pattern. A new array holds only zero chars, so XORing the
     * seed slot with (i ^ constant) just stores i ^ constant. Each later slot is the XOR of an
     * already written slot and a small constant. Every line depends on an earlier one, so the
     * assignments cannot be reordered: a line moved above its source would read 0 and yield a
     * different char.
     */
    private static char[] initChars8(int i) {
        char[] cArr = new char[8];
        // The cast keeps only the low 16 bits, so with i = 0 this slot becomes -22995 & 0xFFFF =
        // 42541.
        cArr[1] = (char) (cArr[1] ^ (i ^ -22995));
        // This reads slot 1, so it must stay after the line above.
        cArr[3] = (char) (cArr[1] ^ 26);
        // Slot 0 feeds slots 2, 4, 5 and 7 directly, and slot 6 through slot 2.
        cArr[0] = (char) (cArr[3] ^ 3);
        cArr[2] = (char) (cArr[0] ^ 27);
        cArr[5] = (char) (cArr[0] ^ 21);
        cArr[7] = (char) (cArr[0] ^ 31);
        cArr[4] = (char) (cArr[0] ^ 24);
        cArr[6] = (char) (cArr[2] ^ 6);
        return cArr;
    }

    /**
     * With i = 21879 the seed slot is 0 and slot 0 is 2. Any other i flips the same bits in both
     * chars, so the two chars always differ in exactly the bit worth 2.
     */
    private static char[] initChars2a(int i) {
        char[] cArr = new char[2];
        cArr[1] = (char) (cArr[1] ^ (i ^ 21879));
        cArr[0] = (char) (cArr[1] ^ 2);
        return cArr;
    }

    /**
     * Every slot is the seed XOR a fixed constant, so the bits by which any two chars in the
     * result differ do not depend on i. Only the shared part moves with the seed.
     */
    private static char[] initChars15a(int i) {
        char[] cArr = new char[15];
        cArr[4] = (char) (cArr[4] ^ (i ^ -11171));
        // Slot 4 is the seed here, and 8 and then 14 chain off it. Several later slots read 8 and
        // 14, so those lines must come first.
        cArr[8] = (char) (cArr[4] ^ 8);
        cArr[14] = (char) (cArr[8] ^ 17);
        cArr[7] = (char) (cArr[4] ^ 29);
        cArr[11] = (char) (cArr[14] ^ 80);
        cArr[2] = (char) (cArr[8] ^ 15);
        cArr[1] = (char) (cArr[2] ^ 15);
        cArr[6] = (char) (cArr[7] ^ 7);
        cArr[3] = (char) (cArr[1] ^ 65);
        cArr[10] = (char) (cArr[1] ^ 21);
        cArr[9] = (char) (cArr[4] ^ 27);
        // This uses the same source and constant as slot 3, so slots 3 and 5 always hold equal
        // chars.
        cArr[5] = (char) (cArr[1] ^ 65);
        // XOR with 0 copies slot 14, so slots 13 and 14 always match.
        cArr[13] = (char) (cArr[14] ^ 0);
        cArr[0] = (char) (cArr[10] ^ 23);
        cArr[12] = (char) (cArr[14] ^ 17);
        return cArr;
    }

    private static char[] initChars5a(int i) {
        char[] cArr = new char[5];
        cArr[1] = (char) (cArr[1] ^ (i ^ -25163));
        cArr[0] = (char) (cArr[1] ^ 17);
        cArr[4] = (char) (cArr[0] ^ 5);
        cArr[3] = (char) (cArr[0] ^ 40);
        cArr[2] = (char) (cArr[0] ^ 17);
        return cArr;
    }

    private static char[] initChars5b(int i) {
        char[] cArr = new char[5];
        // Here the seed goes into slot 0, not slot 1. Which slot is seeded differs from method to
        // method, and the chain of derivations follows from it.
        cArr[0] = (char) (cArr[0] ^ (i ^ 21006));
        cArr[2] = (char) (cArr[0] ^ 19);
        cArr[1] = (char) (cArr[2] ^ 18);
        cArr[4] = (char) (cArr[2] ^ 126);
        cArr[3] = (char) (cArr[1] ^ 121);
        return cArr;
    }

    private static char[] initChars2b(int i) {
        char[] cArr = new char[2];
        cArr[0] = (char) (cArr[0] ^ (i ^ -14186));
        cArr[1] = (char) (cArr[0] ^ 102);
        return cArr;
    }

    private static char[] initChars2c(int i) {
        char[] cArr = new char[2];
        cArr[0] = (char) (cArr[0] ^ (i ^ -23345));
        cArr[1] = (char) (cArr[0] ^ 32);
        return cArr;
    }

    /**
     * With i = 14812 the seed slot 2 is 0, slot 0 is 10 and slot 1 is 22.
     */
    private static char[] initChars3(int i) {
        char[] cArr = new char[3];
        cArr[2] = (char) (cArr[2] ^ (i ^ 14812));
        cArr[0] = (char) (cArr[2] ^ 10);
        cArr[1] = (char) (cArr[2] ^ 22);
        return cArr;
    }

    private static char[] initChars14(int i) {
        char[] cArr = new char[14];
        cArr[10] = (char) (cArr[10] ^ (i ^ -17626));
        cArr[8] = (char) (cArr[10] ^ 16);
        cArr[2] = (char) (cArr[10] ^ 1);
        cArr[11] = (char) (cArr[10] ^ 17);
        cArr[6] = (char) (cArr[8] ^ 0);
        cArr[4] = (char) (cArr[8] ^ 6);
        cArr[13] = (char) (cArr[10] ^ 16);
        cArr[5] = (char) (cArr[11] ^ 12);
        cArr[3] = (char) (cArr[11] ^ 55);
        cArr[1] = (char) (cArr[11] ^ 28);
        cArr[9] = (char) (cArr[4] ^ 41);
        cArr[0] = (char) (cArr[2] ^ 49);
        cArr[7] = (char) (cArr[6] ^ 8);
        cArr[12] = (char) (cArr[0] ^ 34);
        return cArr;
    }

    private static char[] initChars15b(int i) {
        char[] cArr = new char[15];
        cArr[6] = (char) (cArr[6] ^ (i ^ -3966));
        cArr[14] = (char) (cArr[6] ^ 28);
        cArr[7] = (char) (cArr[6] ^ 27);
        cArr[4] = (char) (cArr[7] ^ 63);
        cArr[3] = (char) (cArr[6] ^ 6);
        cArr[10] = (char) (cArr[3] ^ 56);
        cArr[9] = (char) (cArr[10] ^ 53);
        cArr[12] = (char) (cArr[3] ^ 19);
        cArr[13] = (char) (cArr[6] ^ 27);
        cArr[2] = (char) (cArr[9] ^ 10);
        cArr[8] = (char) (cArr[2] ^ 21);
        cArr[11] = (char) (cArr[2] ^ 28);
        cArr[1] = (char) (cArr[9] ^ 24);
        cArr[5] = (char) (cArr[1] ^ 4);
        cArr[0] = (char) (cArr[5] ^ 3);
        return cArr;
    }

    private static char[] initChars11(int i) {
        char[] cArr = new char[11];
        cArr[4] = (char) (cArr[4] ^ (i ^ 10802));
        cArr[6] = (char) (cArr[4] ^ 23);
        cArr[5] = (char) (cArr[6] ^ 49);
        cArr[9] = (char) (cArr[6] ^ 31);
        cArr[8] = (char) (cArr[9] ^ 3);
        cArr[0] = (char) (cArr[9] ^ 11);
        cArr[2] = (char) (cArr[8] ^ 14);
        cArr[7] = (char) (cArr[2] ^ 18);
        cArr[10] = (char) (cArr[2] ^ 5);
        cArr[3] = (char) (cArr[8] ^ 25);
        cArr[1] = (char) (cArr[10] ^ 2);
        return cArr;
    }

    private static char[] initChars20(int i) {
        char[] cArr = new char[20];
        cArr[18] = (char) (cArr[18] ^ (i ^ -621));
        cArr[11] = (char) (cArr[18] ^ 55);
        cArr[19] = (char) (cArr[18] ^ 27);
        cArr[6] = (char) (cArr[19] ^ 6);
        cArr[2] = (char) (cArr[19] ^ 1);
        cArr[5] = (char) (cArr[11] ^ 43);
        cArr[14] = (char) (cArr[11] ^ 37);
        cArr[12] = (char) (cArr[14] ^ 4);
        cArr[17] = (char) (cArr[11] ^ 49);
        cArr[10] = (char) (cArr[19] ^ 28);
        cArr[15] = (char) (cArr[12] ^ 28);
        cArr[7] = (char) (cArr[12] ^ 11);
        cArr[0] = (char) (cArr[19] ^ 5);
        cArr[9] = (char) (cArr[18] ^ 16);
        cArr[8] = (char) (cArr[7] ^ 11);
        cArr[13] = (char) (cArr[12] ^ 9);
        cArr[16] = (char) (cArr[10] ^ 36);
        cArr[1] = (char) (cArr[18] ^ 18);
        cArr[4] = (char) (cArr[14] ^ 34);
        cArr[3] = (char) (cArr[0] ^ 3);
        return cArr;
    }

    private static char[] initChars31(int i) {
        char[] cArr = new char[31];
        cArr[0] = (char) (cArr[0] ^ (i ^ 1811));
        cArr[4] = (char) (cArr[0] ^ 15);
        cArr[17] = (char) (cArr[0] ^ 21);
        // XOR with 0, so slot 21 always equals slot 0, and later lines that read slot 21 get the
        // seed value.
        cArr[21] = (char) (cArr[0] ^ 0);
        cArr[9] = (char) (cArr[0] ^ 22);
        cArr[11] = (char) (cArr[0] ^ 13);
        cArr[20] = (char) (cArr[17] ^ 4);
        // This is the same expression as slot 17, so slots 7 and 17 always hold equal chars.
        cArr[7] = (char) (cArr[0] ^ 21);
        cArr[15] = (char) (cArr[21] ^ 58);
        cArr[30] = (char) (cArr[4] ^ 24);
        cArr[26] = (char) (cArr[4] ^ 25);
        cArr[14] = (char) (cArr[15] ^ 58);
        cArr[25] = (char) (cArr[0] ^ 2);
        cArr[16] = (char) (cArr[21] ^ 16);
        cArr[2] = (char) (cArr[20] ^ 0);
        cArr[23] = (char) (cArr[21] ^ 23);
        cArr[24] = (char) (cArr[2] ^ 17);
        cArr[19] = (char) (cArr[26] ^ 18);
        cArr[6] = (char) (cArr[16] ^ 24);
        cArr[18] = (char) (cArr[30] ^ 22);
        cArr[12] = (char) (cArr[9] ^ 22);
        cArr[3] = (char) (cArr[19] ^ 62);
        cArr[1] = (char) (cArr[18] ^ 28);
        cArr[29] = (char) (cArr[20] ^ 0);
        cArr[27] = (char) (cArr[2] ^ 43);
        cArr[10] = (char) (cArr[16] ^ 22);
        cArr[5] = (char) (cArr[30] ^ 7);
        cArr[28] = (char) (cArr[10] ^ 16);
        cArr[8] = (char) (cArr[12] ^ 58);
        cArr[22] = (char) (cArr[9] ^ 44);
        cArr[13] = (char) (cArr[4] ^ 7);
        return cArr;
    }

    private static char[] initChars34(int i) {
        char[] cArr = new char[34];
        cArr[9] = (char) (cArr[9] ^ (i ^ -31147));
        cArr[0] = (char) (cArr[9] ^ 48);
        cArr[3] = (char) (cArr[0] ^ 22);
        cArr[8] = (char) (cArr[9] ^ 42);
        cArr[29] = (char) (cArr[8] ^ 12);
        cArr[17] = (char) (cArr[9] ^ 13);
        cArr[7] = (char) (cArr[8] ^ 27);
        cArr[6] = (char) (cArr[17] ^ 27);
        cArr[2] = (char) (cArr[9] ^ 43);
        cArr[20] = (char) (cArr[8] ^ 13);
        cArr[28] = (char) (cArr[6] ^ 117);
        cArr[1] = (char) (cArr[28] ^ 67);
        cArr[16] = (char) (cArr[20] ^ 2);
        cArr[32] = (char) (cArr[17] ^ 58);
        cArr[14] = (char) (cArr[1] ^ 6);
        cArr[11] = (char) (cArr[32] ^ 21);
        cArr[27] = (char) (cArr[9] ^ 48);
        cArr[18] = (char) (cArr[16] ^ 3);
        cArr[21] = (char) (cArr[28] ^ 0);
        cArr[12] = (char) (cArr[0] ^ 29);
        cArr[31] = (char) (cArr[2] ^ 24);
        cArr[26] = (char) (cArr[18] ^ 12);
        cArr[25] = (char) (cArr[32] ^ 84);
        cArr[22] = (char) (cArr[17] ^ 59);
        cArr[19] = (char) (cArr[27] ^ 22);
        cArr[10] = (char) (cArr[16] ^ 14);
        cArr[30] = (char) (cArr[11] ^ 12);
        cArr[15] = (char) (cArr[25] ^ 105);
        cArr[13] = (char) (cArr[30] ^ 10);
        cArr[24] = (char) (cArr[16] ^ 15);
        cArr[33] = (char) (cArr[20] ^ 29);
        cArr[23] = (char) (cArr[2] ^ 26);
        cArr[5] = (char) (cArr[10] ^ 13);
        cArr[4] = (char) (cArr[25] ^ 77);
        return cArr;
    }

    private static char[] initChars38(int i) {
        char[] cArr = new char[38];
        cArr[2] = (char) (cArr[2] ^ (i ^ 5745));
        cArr[16] = (char) (cArr[2] ^ 14);
        cArr[4] = (char) (cArr[2] ^ 5);
        cArr[24] = (char) (cArr[4] ^ 25);
        cArr[3] = (char) (cArr[4] ^ 8);
        cArr[31] = (char) (cArr[24] ^ 4);
        cArr[35] = (char) (cArr[24] ^ 17);
        cArr[18] = (char) (cArr[4] ^ 8);
        cArr[26] = (char) (cArr[2] ^ 5);
        cArr[9] = (char) (cArr[16] ^ 37);
        cArr[5] = (char) (cArr[2] ^ 13);
        cArr[6] = (char) (cArr[26] ^ 56);
        cArr[32] = (char) (cArr[18] ^ 23);
        cArr[7] = (char) (cArr[31] ^ 2);
        cArr[30] = (char) (cArr[7] ^ 82);
        cArr[21] = (char) (cArr[18] ^ 69);
        cArr[13] = (char) (cArr[16] ^ 1);
        cArr[19] = (char) (cArr[24] ^ 17);
        cArr[27] = (char) (cArr[2] ^ 9);
        cArr[36] = (char) (cArr[3] ^ 22);
        cArr[15] = (char) (cArr[19] ^ 44);
        cArr[14] = (char) (cArr[21] ^ 69);
        cArr[8] = (char) (cArr[18] ^ 12);
        cArr[25] = (char) (cArr[31] ^ 80);
        cArr[37] = (char) (cArr[36] ^ 0);
        cArr[20] = (char) (cArr[37] ^ 23);
        cArr[33] = (char) (cArr[5] ^ 10);
        cArr[22] = (char) (cArr[25] ^ 78);
        cArr[23] = (char) (cArr[36] ^ 28);
        cArr[0] = (char) (cArr[35] ^ 22);
        cArr[29] = (char) (cArr[35] ^ 11);
        cArr[17] = (char) (cArr[15] ^ 7);
        cArr[11] = (char) (cArr[5] ^ 4);
        cArr[34] = (char) (cArr[18] ^ 6);
        cArr[12] = (char) (cArr[32] ^ 28);
        cArr[10] = (char) (cArr[37] ^ 27);
        cArr[28] = (char) (cArr[16] ^ 15);
        cArr[1] = (char) (cArr[31] ^ 19);
        return cArr;
    }

    /**
     * Unlike the methods above, this is an instance method, so calling it needs an object even
     * though it reads no fields.
     */
    private char[] initChars46(int i) {
        char[] cArr = new char[46];
        cArr[20] = (char) (cArr[20] ^ (i ^ -12313));
        cArr[10] = (char) (cArr[20] ^ 94);
        cArr[39] = (char) (cArr[20] ^ 19);
        cArr[32] = (char) (cArr[20] ^ 21);
        cArr[24] = (char) (cArr[39] ^ 17);
        cArr[11] = (char) (cArr[10] ^ 79);
        cArr[34] = (char) (cArr[39] ^ 16);
        cArr[2] = (char) (cArr[39] ^ 14);
        cArr[35] = (char) (cArr[24] ^ 34);
        cArr[19] = (char) (cArr[32] ^ 4);
        cArr[8] = (char) (cArr[24] ^ 19);
        cArr[38] = (char) (cArr[19] ^ 32);
        cArr[15] = (char) (cArr[34] ^ 28);
        cArr[45] = (char) (cArr[35] ^ 41);
        cArr[33] = (char) (cArr[20] ^ 3);
        cArr[30] = (char) (cArr[10] ^ 65);
        cArr[27] = (char) (cArr[10] ^ 93);
        cArr[14] = (char) (cArr[34] ^ 1);
        cArr[22] = (char) (cArr[39] ^ 77);
        cArr[18] = (char) (cArr[20] ^ 94);
        cArr[4] = (char) (cArr[18] ^ 79);
        cArr[29] = (char) (cArr[27] ^ 1);
        cArr[17] = (char) (cArr[38] ^ 37);
        cArr[26] = (char) (cArr[10] ^ 64);
        cArr[42] = (char) (cArr[4] ^ 23);
        cArr[7] = (char) (cArr[14] ^ 2);
        cArr[6] = (char) (cArr[20] ^ 25);
        cArr[3] = (char) (cArr[17] ^ 74);
        cArr[36] = (char) (cArr[3] ^ 79);
        cArr[13] = (char) (cArr[29] ^ 22);
        cArr[37] = (char) (cArr[38] ^ 56);
        cArr[1] = (char) (cArr[13] ^ 11);
        cArr[28] = (char) (cArr[7] ^ 32);
        cArr[12] = (char) (cArr[4] ^ 15);
        cArr[23] = (char) (cArr[36] ^ 53);
        cArr[31] = (char) (cArr[38] ^ 34);
        cArr[40] = (char) (cArr[27] ^ 7);
        cArr[9] = (char) (cArr[34] ^ 10);
        cArr[21] = (char) (cArr[19] ^ 17);
        cArr[43] = (char) (cArr[24] ^ 27);
        cArr[44] = (char) (cArr[28] ^ 36);
        cArr[16] = (char) (cArr[31] ^ 10);
        cArr[25] = (char) (cArr[9] ^ 24);
        cArr[0] = (char) (cArr[28] ^ 51);
        cArr[5] = (char) (cArr[32] ^ 9);
        cArr[41] = (char) (cArr[7] ^ 25);
        return cArr;
    }

    /**
     * This is also an instance method that touches no fields. Its seed slot is 19, and all other
     * slots chain from it.
     */
    private char[] initChars62(int i) {
        char[] cArr = new char[62];
        cArr[19] = (char) (cArr[19] ^ (i ^ 12528));
        // XOR with 0, so slot 4 is a plain copy of seed slot 19. Slot 8 then copies slot 4, so all
        // three always hold the same char.
        cArr[4] = (char) (cArr[19] ^ 0);
        cArr[22] = (char) (cArr[19] ^ 79);
        cArr[61] = (char) (cArr[19] ^ 24);
        cArr[9] = (char) (cArr[22] ^ 87);
        cArr[57] = (char) (cArr[61] ^ 16);
        cArr[6] = (char) (cArr[4] ^ 8);
        cArr[55] = (char) (cArr[6] ^ 10);
        cArr[8] = (char) (cArr[4] ^ 0);
        cArr[21] = (char) (cArr[6] ^ 25);
        cArr[41] = (char) (cArr[22] ^ 104);
        cArr[1] = (char) (cArr[19] ^ 14);
        cArr[20] = (char) (cArr[8] ^ 17);
        cArr[23] = (char) (cArr[41] ^ 32);
        cArr[58] = (char) (cArr[21] ^ 6);
        cArr[27] = (char) (cArr[41] ^ 47);
        cArr[30] = (char) (cArr[1] ^ 65);
        cArr[45] = (char) (cArr[27] ^ 0);
        cArr[28] = (char) (cArr[19] ^ 19);
        cArr[52] = (char) (cArr[22] ^ 65);
        cArr[54] = (char) (cArr[9] ^ 56);
        cArr[18] = (char) (cArr[6] ^ 71);
        cArr[12] = (char) (cArr[57] ^ 7);
        cArr[47] = (char) (cArr[58] ^ 18);
        cArr[53] = (char) (cArr[28] ^ 5);
        cArr[29] = (char) (cArr[55] ^ 7);
        cArr[10] = (char) (cArr[53] ^ 89);
        cArr[13] = (char) (cArr[41] ^ 34);
        cArr[36] = (char) (cArr[13] ^ 10);
        cArr[51] = (char) (cArr[13] ^ 0);
        cArr[48] = (char) (cArr[20] ^ 39);
        cArr[0] = (char) (cArr[6] ^ 10);
        cArr[37] = (char) (cArr[19] ^ 5);
        cArr[7] = (char) (cArr[47] ^ 20);
        cArr[25] = (char) (cArr[21] ^ 9);
        cArr[14] = (char) (cArr[9] ^ 11);
        cArr[34] = (char) (cArr[22] ^ 89);
        cArr[46] = (char) (cArr[58] ^ 4);
        cArr[2] = (char) (cArr[57] ^ 4);
        cArr[11] = (char) (cArr[25] ^ 24);
        cArr[32] = (char) (cArr[12] ^ 7);
        cArr[26] = (char) (cArr[2] ^ 15);
        cArr[44] = (char) (cArr[36] ^ 44);
        cArr[16] = (char) (cArr[44] ^ 43);
        cArr[31] = (char) (cArr[28] ^ 7);
        cArr[35] = (char) (cArr[57] ^ 0);
        cArr[42] = (char) (cArr[26] ^ 14);
        cArr[56] = (char) (cArr[4] ^ 21);
        cArr[43] = (char) (cArr[22] ^ 87);
        cArr[59] = (char) (cArr[58] ^ 31);
        cArr[15] = (char) (cArr[53] ^ 24);
        cArr[50] = (char) (cArr[37] ^ 10);
        cArr[39] = (char) (cArr[21] ^ 7);
        cArr[33] = (char) (cArr[42] ^ 66);
        cArr[49] = (char) (cArr[22] ^ 71);
        cArr[40] = (char) (cArr[35] ^ 71);
        cArr[38] = (char) (cArr[61] ^ 22);
        cArr[60] = (char) (cArr[10] ^ 90);
        cArr[5] = (char) (cArr[37] ^ 8);
        cArr[3] = (char) (cArr[2] ^ 67);
        cArr[17] = (char) (cArr[22] ^ 74);
        cArr[24] = (char) (cArr[20] ^ 28);
        return cArr;
    }
}
