package com.alipay.mobile.nebulacore.wallet;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.provider.H5LogProvider;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds logging state for the page plus a set of helpers. Each helper rebuilds a fixed-length char
 * array from a single int argument, and none of them reads or writes the instance fields.
 */
public class H5LoggerPlugin extends H5SimplePlugin {
    private boolean initialized;
    private H5LogProvider logProvider;
    private int counter;
    /**
     * Only this flag starts true. The other booleans start false, the ints start at 0, and
     * logProvider and appIdKey stay null until something assigns them.
     */
    private boolean enabled = true;
    private int retryCount;
    /**
     * ConcurrentHashMap throws NullPointerException on a null key or value, so callers must drop
     * nulls before putting page parameters here.
     */
    private Map<String, String> pageParams = new ConcurrentHashMap<>();

    private String appIdKey;

    /**
     * Only chars[3] comes from the argument. Every other slot is an earlier-filled slot XORed with
     * a constant, so each statement must stay after the write of the slot it reads. The whole
     * array follows from the low 16 bits of batchSize.
     */
    private static char[] decodeChunk1(int batchSize) {
        char[] chars = new char[11];
        // The char cast keeps only the low 16 bits. So XOR with 0xFFFFF4CC gives the same char as
        // XOR with 0xF4CC, and the argument's high bits never change the result.
        chars[3] = (char)(batchSize ^ 0xFFFFF4CC);
        // XOR with 0 copies the slot, so chars[4] and chars[6] always equal chars[3].
        chars[4] = (char)(chars[3] ^ 0);
        chars[10] = (char)(chars[4] ^ 23);
        chars[6] = (char)(chars[3] ^ 0);
        chars[8] = (char)(chars[3] ^ 29);
        chars[7] = (char)(chars[4] ^ 49);
        chars[2] = (char)(chars[7] ^ 6);
        chars[5] = (char)(chars[4] ^ 29);
        chars[1] = (char)(chars[8] ^ 25);
        chars[0] = (char)(chars[6] ^ 5);
        chars[9] = (char)(chars[5] ^ 11);
        return chars;
    }

    /**
     * This uses the same chained-XOR scheme, seeded at index 5. It is an instance method but uses
     * no instance state.
     */
    private char[] decodeChunk2(int key) {
        char[] chars = new char[10];
        chars[5] = (char)(key ^ 0xFFFFE709);
        chars[4] = (char)(chars[5] ^ 9);
        chars[0] = (char)(chars[5] ^ 41);
        chars[9] = (char)(chars[4] ^ 26);
        chars[8] = (char)(chars[5] ^ 14);
        chars[7] = (char)(chars[5] ^ 8);
        chars[2] = (char)(chars[7] ^ 11);
        chars[1] = (char)(chars[8] ^ 90);
        chars[3] = (char)(chars[7] ^ 12);
        chars[6] = (char)(chars[8] ^ 25);
        return chars;
    }

    /**
     * Here the seed goes into index 7, and the other eight slots are derived from it in statement
     * order.
     */
    private char[] decodeChunk3(int key) {
        char[] chars = new char[9];
        chars[7] = (char)(key ^ 2472);
        chars[4] = (char)(chars[7] ^ 6);
        chars[3] = (char)(chars[4] ^ 8);
        chars[1] = (char)(chars[3] ^ 18);
        chars[6] = (char)(chars[4] ^ 45);
        chars[2] = (char)(chars[7] ^ 34);
        chars[5] = (char)(chars[4] ^ 7);
        chars[0] = (char)(chars[4] ^ 0);
        chars[8] = (char)(chars[3] ^ 2);
        return chars;
    }

    /**
     * chars[1] and chars[2] are both chars[3] ^ 57, so the two are always equal.
     */
    private static char[] decodeChunk4(int i) {
        char[] chars = new char[5];
        chars[0] = (char)(i ^ 0x2BF8);
        chars[3] = (char)(chars[0] ^ 40);
        chars[2] = (char)(chars[3] ^ 57);
        chars[1] = (char)(chars[3] ^ 57);
        chars[4] = (char)(chars[1] ^ 20);
        return chars;
    }

    /**
     * This is the longest chain in the class. Index 1 is the seed, and several slots sit three or
     * four XOR steps away from it. Moving any line above the write of the slot it reads would make
     * it use the default char 0.
     */
    private static char[] decodeChunk5(int token) {
        char[] chars = new char[28];
        chars[1] = (char)(token ^ 23841);
        chars[6] = (char)(chars[1] ^ 10);
        chars[0] = (char)(chars[1] ^ 3);
        chars[15] = (char)(chars[6] ^ 13);
        chars[16] = (char)(chars[0] ^ 63);
        chars[25] = (char)(chars[0] ^ 37);
        chars[27] = (char)(chars[25] ^ 115);
        chars[22] = (char)(chars[16] ^ 32);
        chars[2] = (char)(chars[25] ^ 46);
        chars[3] = (char)(chars[25] ^ 25);
        chars[20] = (char)(chars[1] ^ 11);
        chars[9] = (char)(chars[6] ^ 4);
        chars[5] = (char)(chars[9] ^ 6);
        chars[24] = (char)(chars[6] ^ 8);
        chars[13] = (char)(chars[3] ^ 57);
        chars[26] = (char)(chars[3] ^ 52);
        chars[21] = (char)(chars[9] ^ 65);
        chars[18] = (char)(chars[20] ^ 9);
        chars[23] = (char)(chars[15] ^ 24);
        chars[12] = (char)(chars[9] ^ 54);
        chars[11] = (char)(chars[22] ^ 7);
        chars[7] = (char)(chars[23] ^ 35);
        chars[19] = (char)(chars[16] ^ 26);
        chars[14] = (char)(chars[2] ^ 19);
        chars[8] = (char)(chars[26] ^ 16);
        chars[17] = (char)(chars[2] ^ 23);
        chars[4] = (char)(chars[17] ^ 17);
        chars[10] = (char)(chars[8] ^ 6);
        return chars;
    }

    /**
     * chars[1], chars[5] and chars[7] are XOR-0 copies, so all three equal chars[3], which is
     * chars[0] ^ 30.
     */
    private static char[] decodeChunk6(int num) {
        char[] chars = new char[9];
        chars[0] = (char)(0x7832 ^ num);
        chars[6] = (char)(chars[0] ^ 26);
        chars[3] = (char)(chars[0] ^ 30);
        chars[1] = (char)(chars[3] ^ 0);
        chars[5] = (char)(chars[3] ^ 0);
        chars[2] = (char)(chars[5] ^ 15);
        chars[8] = (char)(chars[0] ^ 3);
        chars[7] = (char)(chars[1] ^ 0);
        chars[4] = (char)(chars[5] ^ 37);
        return chars;
    }

    /**
     * This always returns a new empty array whatever the argument, so callers get length 0 rather
     * than null.
     */
    private static char[] decodeChunk7(int i) {
        return new char[0];
    }

    /**
     * Each slot is derived from the one before it, so the order 0 to 3 is fixed.
     */
    private char[] decodeChunk8(int i) {
        char[] chars = new char[4];
        chars[0] = (char)(i ^ 0xFFFFEA4A);
        chars[1] = (char)(chars[0] ^ 13);
        chars[2] = (char)(chars[1] ^ 9);
        chars[3] = (char)(chars[2] ^ 21);
        return chars;
    }

    /**
     * The seed goes into index 13. chars[10] is an XOR-0 copy of chars[5], and chars[3] is a copy
     * of chars[9].
     */
    private char[] decodeChunk9(int batchSize) {
        char[] chars = new char[24];
        chars[13] = (char)(batchSize ^ 7307);
        chars[5] = (char)(chars[13] ^ 28);
        chars[10] = (char)(chars[5] ^ 0);
        chars[17] = (char)(chars[10] ^ 8);
        chars[4] = (char)(chars[10] ^ 5);
        chars[15] = (char)(chars[13] ^ 25);
        chars[18] = (char)(chars[4] ^ 8);
        chars[8] = (char)(chars[17] ^ 12);
        chars[16] = (char)(chars[4] ^ 3);
        chars[14] = (char)(chars[18] ^ 20);
        chars[9] = (char)(chars[13] ^ 20);
        chars[6] = (char)(chars[15] ^ 40);
        chars[3] = (char)(chars[9] ^ 0);
        chars[2] = (char)(chars[13] ^ 85);
        chars[1] = (char)(chars[8] ^ 30);
        chars[12] = (char)(chars[14] ^ 80);
        chars[20] = (char)(chars[2] ^ 78);
        chars[22] = (char)(chars[13] ^ 2);
        chars[19] = (char)(chars[1] ^ 83);
        chars[0] = (char)(chars[20] ^ 7);
        chars[7] = (char)(chars[12] ^ 79);
        chars[21] = (char)(chars[22] ^ 24);
        chars[23] = (char)(chars[18] ^ 68);
        chars[11] = (char)(chars[20] ^ 0);
        return chars;
    }

    /**
     * This is a 33-slot chain seeded at index 30. chars[3] and chars[16] are both chars[30] ^ 82,
     * so they always match.
     */
    private static char[] decodeChunk10(int batchSize) {
        char[] chars = new char[33];
        chars[30] = (char)(batchSize ^ 0x2BCF);
        chars[3] = (char)(chars[30] ^ 82);
        chars[15] = (char)(chars[30] ^ 23);
        chars[20] = (char)(chars[15] ^ 12);
        chars[4] = (char)(chars[30] ^ 37);
        chars[16] = (char)(chars[30] ^ 82);
        chars[19] = (char)(chars[15] ^ 3);
        chars[22] = (char)(chars[20] ^ 0);
        chars[18] = (char)(chars[15] ^ 11);
        chars[14] = (char)(chars[20] ^ 14);
        chars[25] = (char)(chars[14] ^ 2);
        chars[27] = (char)(chars[4] ^ 119);
        chars[10] = (char)(chars[25] ^ 18);
        chars[2] = (char)(chars[14] ^ 0);
        chars[11] = (char)(chars[2] ^ 71);
        chars[5] = (char)(chars[19] ^ 3);
        chars[8] = (char)(chars[4] ^ 62);
        chars[32] = (char)(chars[25] ^ 23);
        chars[24] = (char)(chars[27] ^ 72);
        chars[9] = (char)(chars[27] ^ 69);
        chars[26] = (char)(chars[30] ^ 22);
        chars[7] = (char)(chars[3] ^ 118);
        chars[28] = (char)(chars[20] ^ 12);
        chars[13] = (char)(chars[32] ^ 19);
        chars[0] = (char)(chars[14] ^ 11);
        chars[17] = (char)(chars[9] ^ 16);
        chars[31] = (char)(chars[24] ^ 7);
        chars[6] = (char)(chars[18] ^ 12);
        chars[12] = (char)(chars[5] ^ 21);
        chars[29] = (char)(chars[5] ^ 23);
        chars[21] = (char)(chars[16] ^ 78);
        chars[23] = (char)(chars[22] ^ 26);
        chars[1] = (char)(chars[10] ^ 24);
        return chars;
    }

    /**
     * chars[4] and chars[5] are both chars[2] ^ 43, so they always hold the same char.
     */
    private char[] decodeChunk11(int num) {
        char[] chars = new char[14];
        chars[11] = (char)(num ^ 17727);
        chars[3] = (char)(chars[11] ^ 8);
        chars[13] = (char)(chars[11] ^ 9);
        chars[2] = (char)(chars[3] ^ 35);
        chars[10] = (char)(chars[2] ^ 57);
        chars[4] = (char)(chars[2] ^ 43);
        chars[8] = (char)(chars[10] ^ 37);
        chars[1] = (char)(chars[2] ^ 121);
        chars[7] = (char)(chars[11] ^ 21);
        chars[6] = (char)(chars[13] ^ 11);
        chars[5] = (char)(chars[2] ^ 43);
        chars[12] = (char)(chars[2] ^ 37);
        chars[0] = (char)(chars[8] ^ 24);
        chars[9] = (char)(chars[12] ^ 5);
        return chars;
    }

    /**
     * chars[0] and chars[5] are both chars[1] ^ 11 and are always equal. chars[4] is therefore
     * chars[1] ^ 11 ^ 9, which is chars[1] ^ 2.
     */
    private static char[] decodeChunk12(int gId) {
        char[] chars = new char[6];
        chars[1] = (char)(gId ^ 0xFFFFCF75);
        chars[2] = (char)(chars[1] ^ 15);
        chars[0] = (char)(chars[1] ^ 11);
        chars[3] = (char)(chars[1] ^ 12);
        chars[5] = (char)(chars[1] ^ 11);
        chars[4] = (char)(chars[5] ^ 9);
        return chars;
    }

    /**
     * chars[0] and chars[12] are both chars[8] ^ 21, so they are always equal.
     */
    private char[] decodeChunk13(int gId) {
        char[] chars = new char[13];
        chars[8] = (char)(gId ^ 0xFFFF9BC3);
        chars[10] = (char)(chars[8] ^ 30);
        chars[0] = (char)(chars[8] ^ 21);
        chars[1] = (char)(chars[10] ^ 28);
        chars[7] = (char)(chars[1] ^ 1);
        chars[5] = (char)(chars[7] ^ 33);
        chars[12] = (char)(chars[8] ^ 21);
        chars[4] = (char)(chars[0] ^ 23);
        chars[3] = (char)(chars[1] ^ 29);
        chars[6] = (char)(chars[10] ^ 11);
        chars[11] = (char)(chars[8] ^ 3);
        chars[9] = (char)(chars[11] ^ 28);
        chars[2] = (char)(chars[8] ^ 2);
        return chars;
    }

    /**
     * chars[1] is an XOR-0 copy of the seed in chars[3].
     */
    private char[] decodeChunk14(int gId) {
        char[] chars = new char[6];
        chars[3] = (char)(gId ^ 0xFFFFB128);
        chars[0] = (char)(chars[3] ^ 17);
        chars[5] = (char)(chars[0] ^ 68);
        chars[1] = (char)(chars[3] ^ 0);
        chars[2] = (char)(chars[3] ^ 19);
        chars[4] = (char)(chars[5] ^ 89);
        return chars;
    }

    /**
     * chars[1] and chars[6] are both chars[3] ^ 23, and chars[0] is a copy of chars[8].
     */
    private static char[] decodeChunk15(int taskId) {
        char[] chars = new char[11];
        chars[3] = (char)(27025 ^ taskId);
        chars[4] = (char)(chars[3] ^ 1);
        chars[1] = (char)(chars[3] ^ 23);
        chars[10] = (char)(chars[4] ^ 31);
        chars[2] = (char)(chars[3] ^ 26);
        chars[5] = (char)(chars[4] ^ 78);
        chars[9] = (char)(chars[10] ^ 5);
        chars[8] = (char)(chars[10] ^ 10);
        chars[0] = (char)(chars[8] ^ 0);
        chars[6] = (char)(chars[3] ^ 23);
        chars[7] = (char)(chars[1] ^ 14);
        return chars;
    }

    private static char[] decodeChunk16(int gId) {
        char[] chars = new char[14];
        chars[1] = (char)(gId ^ 14500);
        chars[11] = (char)(chars[1] ^ 82);
        chars[9] = (char)(chars[11] ^ 11);
        chars[3] = (char)(chars[9] ^ 3);
        chars[8] = (char)(chars[1] ^ 101);
        chars[7] = (char)(chars[1] ^ 71);
        chars[2] = (char)(chars[9] ^ 32);
        chars[10] = (char)(chars[2] ^ 57);
        chars[6] = (char)(chars[3] ^ 10);
        chars[4] = (char)(chars[6] ^ 2);
        chars[5] = (char)(chars[9] ^ 11);
        chars[12] = (char)(chars[4] ^ 14);
        chars[13] = (char)(chars[4] ^ 9);
        chars[0] = (char)(chars[1] ^ 125);
        return chars;
    }

    private static char[] decodeChunk17(int gId) {
        char[] chars = new char[7];
        chars[6] = (char)(gId ^ 0xFFFFB61D);
        chars[1] = (char)(chars[6] ^ 28);
        chars[2] = (char)(chars[6] ^ 21);
        chars[3] = (char)(chars[2] ^ 19);
        chars[4] = (char)(chars[2] ^ 18);
        chars[0] = (char)(chars[4] ^ 16);
        chars[5] = (char)(chars[4] ^ 22);
        return chars;
    }

    /**
     * chars[1], chars[2] and chars[4] are all chars[5] ^ 49. chars[6] is chars[0] ^ 10, which is
     * chars[3] ^ 10 ^ 10, so the two XORs cancel and it equals chars[3].
     */
    private char[] decodeChunk18(int i) {
        char[] chars = new char[9];
        chars[5] = (char)(i ^ 0xFFFFF1C7);
        chars[2] = (char)(chars[5] ^ 49);
        chars[8] = (char)(chars[2] ^ 23);
        chars[4] = (char)(chars[5] ^ 49);
        chars[1] = (char)(chars[5] ^ 49);
        chars[3] = (char)(chars[8] ^ 10);
        chars[0] = (char)(chars[3] ^ 10);
        chars[6] = (char)(chars[0] ^ 10);
        chars[7] = (char)(chars[3] ^ 11);
        return chars;
    }

    private static char[] decodeChunk19(int gId) {
        char[] chars = new char[7];
        chars[4] = (char)(gId ^ 14148);
        chars[2] = (char)(chars[4] ^ 10);
        chars[5] = (char)(chars[4] ^ 11);
        chars[3] = (char)(chars[5] ^ 5);
        chars[0] = (char)(chars[5] ^ 78);
        chars[6] = (char)(chars[3] ^ 81);
        chars[1] = (char)(chars[0] ^ 84);
        return chars;
    }

    /**
     * This returns a one-element array, which is just the low 16 bits of gId ^ 0x1C5E.
     */
    private char[] decodeChunk20(int gId) {
        return new char[]{(char)(gId ^ 0x1C5E)};
    }

    /**
     * chars[1] copies the seed in chars[2]. chars[4] is chars[2] ^ 29 ^ 29, so it equals chars[2]
     * as well.
     */
    private char[] decodeChunk21(int gId) {
        char[] chars = new char[5];
        chars[2] = (char)(gId ^ 0xFFFFA448);
        chars[3] = (char)(chars[2] ^ 29);
        chars[4] = (char)(chars[3] ^ 29);
        chars[1] = (char)(chars[2] ^ 0);
        chars[0] = (char)(chars[1] ^ 23);
        return chars;
    }

    /**
     * chars[5] and chars[9] are both chars[6] ^ 1, so they are always equal.
     */
    private static char[] decodeChunk22(int dsid) {
        char[] chars = new char[11];
        chars[6] = (char)(dsid ^ 21581);
        chars[9] = (char)(chars[6] ^ 1);
        chars[5] = (char)(chars[6] ^ 1);
        chars[4] = (char)(chars[6] ^ 35);
        chars[2] = (char)(chars[5] ^ 8);
        chars[1] = (char)(chars[5] ^ 14);
        chars[0] = (char)(chars[6] ^ 30);
        chars[3] = (char)(chars[5] ^ 10);
        chars[10] = (char)(chars[0] ^ 2);
        chars[8] = (char)(chars[10] ^ 6);
        chars[7] = (char)(chars[2] ^ 14);
        return chars;
    }

    /**
     * This always returns an empty array whatever the argument.
     */
    private static char[] decodeChunk23(int dsid) {
        return new char[0];
    }

    private static char[] decodeChunk24(int dsid) {
        char[] chars = new char[6];
        chars[1] = (char)(dsid ^ 0xFFFF8BAA);
        chars[0] = (char)(chars[1] ^ 31);
        chars[4] = (char)(chars[1] ^ 32);
        chars[2] = (char)(chars[0] ^ 19);
        chars[3] = (char)(chars[4] ^ 62);
        chars[5] = (char)(chars[1] ^ 13);
        return chars;
    }

    /**
     * chars[4] and chars[6] are both chars[1] ^ 25 and always match.
     */
    private static char[] decodeChunk25(int dsid) {
        char[] chars = new char[9];
        chars[3] = (char)(dsid ^ 0xFFFF9CFE);
        chars[7] = (char)(chars[3] ^ 61);
        chars[2] = (char)(chars[7] ^ 25);
        chars[1] = (char)(chars[3] ^ 40);
        chars[5] = (char)(chars[7] ^ 31);
        chars[8] = (char)(chars[3] ^ 35);
        chars[4] = (char)(chars[1] ^ 25);
        chars[6] = (char)(chars[1] ^ 25);
        chars[0] = (char)(chars[1] ^ 29);
        return chars;
    }

    private static char[] decodeChunk26(int dsid) {
        char[] chars = new char[7];
        chars[5] = (char)(dsid ^ 17143);
        chars[1] = (char)(chars[5] ^ 24);
        chars[4] = (char)(chars[5] ^ 12);
        chars[3] = (char)(chars[4] ^ 47);
        chars[6] = (char)(chars[5] ^ 8);
        chars[2] = (char)(chars[4] ^ 3);
        chars[0] = (char)(chars[6] ^ 22);
        return chars;
    }

    private static char[] decodeChunk27(int dsid) {
        char[] chars = new char[11];
        chars[9] = (char)(dsid ^ 31501);
        chars[5] = (char)(chars[9] ^ 23);
        chars[10] = (char)(chars[9] ^ 25);
        chars[3] = (char)(chars[10] ^ 14);
        chars[2] = (char)(chars[9] ^ 1);
        chars[4] = (char)(chars[10] ^ 37);
        chars[7] = (char)(chars[4] ^ 25);
        chars[0] = (char)(chars[9] ^ 23);
        chars[1] = (char)(chars[7] ^ 59);
        chars[8] = (char)(chars[3] ^ 10);
        chars[6] = (char)(chars[7] ^ 35);
        return chars;
    }

    /**
     * chars[1] and chars[4] are both chars[6] ^ 11, so chars[2] and chars[8] are both that value ^
     * 23 applied to equal-width chains from different slots. They are not necessarily equal.
     */
    private static char[] decodeChunk28(int dsid) {
        char[] chars = new char[9];
        chars[5] = (char)(dsid ^ 2748);
        chars[6] = (char)(chars[5] ^ 45);
        chars[0] = (char)(chars[5] ^ 49);
        chars[4] = (char)(chars[6] ^ 11);
        chars[1] = (char)(chars[6] ^ 11);
        chars[2] = (char)(chars[0] ^ 23);
        chars[8] = (char)(chars[1] ^ 23);
        chars[3] = (char)(chars[6] ^ 22);
        chars[7] = (char)(chars[0] ^ 21);
        return chars;
    }

    private static char[] decodeChunk29(int dsid) {
        char[] chars = new char[7];
        chars[5] = (char)(dsid ^ 7972);
        chars[1] = (char)(chars[5] ^ 10);
        chars[3] = (char)(chars[5] ^ 28);
        chars[6] = (char)(chars[1] ^ 11);
        chars[4] = (char)(chars[6] ^ 7);
        chars[0] = (char)(chars[6] ^ 24);
        chars[2] = (char)(chars[0] ^ 4);
        return chars;
    }

    private char[] decodeChunk30(int dsid) {
        char[] chars = new char[5];
        chars[2] = (char)(dsid ^ 3615);
        chars[0] = (char)(chars[2] ^ 30);
        chars[4] = (char)(chars[2] ^ 9);
        chars[1] = (char)(chars[0] ^ 3);
        chars[3] = (char)(chars[2] ^ 36);
        return chars;
    }

    /**
     * This always returns an empty array whatever the argument.
     */
    private static char[] decodeChunk31(int dsid) {
        return new char[0];
    }

    /**
     * This always returns an empty array whatever the argument.
     */
    private static char[] decodeChunk32(int dsid) {
        return new char[0];
    }

    /**
     * The seed goes into index 1. chars[3] copies chars[17], and chars[10] copies chars[5].
     */
    private static char[] decodeChunk33(int dsid) {
        char[] chars = new char[20];
        chars[1] = (char)(dsid ^ 0xFFFF8FAB);
        chars[4] = (char)(chars[1] ^ 121);
        chars[12] = (char)(chars[1] ^ 122);
        chars[5] = (char)(chars[12] ^ 16);
        chars[13] = (char)(chars[12] ^ 14);
        chars[17] = (char)(chars[4] ^ 13);
        chars[3] = (char)(chars[17] ^ 0);
        chars[6] = (char)(chars[4] ^ 28);
        chars[7] = (char)(chars[5] ^ 30);
        chars[8] = (char)(chars[12] ^ 8);
        chars[11] = (char)(chars[7] ^ 13);
        chars[16] = (char)(chars[11] ^ 10);
        chars[15] = (char)(chars[3] ^ 30);
        chars[14] = (char)(chars[12] ^ 11);
        chars[0] = (char)(chars[15] ^ 23);
        chars[19] = (char)(chars[7] ^ 13);
        chars[9] = (char)(chars[6] ^ 21);
        chars[2] = (char)(chars[4] ^ 19);
        chars[18] = (char)(chars[8] ^ 14);
        chars[10] = (char)(chars[5] ^ 0);
        return chars;
    }

    /**
     * The seed goes into index 4, and the other ten slots follow from it in statement order.
     */
    private static char[] decodeChunk34(int dsid) {
        char[] chars = new char[11];
        chars[4] = (char)(dsid ^ 16128);
        chars[7] = (char)(chars[4] ^ 24);
        chars[9] = (char)(chars[4] ^ 26);
        chars[8] = (char)(chars[4] ^ 21);
        chars[2] = (char)(chars[8] ^ 14);
        chars[10] = (char)(chars[8] ^ 10);
        chars[5] = (char)(chars[9] ^ 84);
        chars[1] = (char)(chars[8] ^ 3);
        chars[0] = (char)(chars[2] ^ 14);
        chars[6] = (char)(chars[0] ^ 3);
        chars[3] = (char)(chars[7] ^ 25);
        return chars;
    }

}
