/*
 * Holds a set of private static helpers, each turning one int seed into a fixed-length char array
 * between zero and 41 chars long. Every helper except the empty one XORs the seed with its own
 * constant to fill one anchor slot. It then fills each remaining slot by XORing a slot already
 * written with a small constant. No helper shares state with or calls another, and each returns a
 * newly allocated array per call. Because every step is an XOR, each output char is the low 16
 * bits of the seed XORed with a per-slot constant, so a given seed always yields the same table.
 */
package com.alipay.mobile.nebulacore.appcenter.center;

public class H5AppCenter {

    // Each helper rebuilds a character table from a seed through chained XORs.
    private static char[] decodeXorChars152(int i) {
        // Slot 8 is the anchor, and each later line reads only slots written above it; moving a
        // line earlier would read the array's default zero char instead of the intended value.
        char[] cArr = new char[15];
        cArr[8] = (char) (i ^ 4831);
        cArr[2] = (char) (cArr[8] ^ 12);
        cArr[4] = (char) (cArr[2] ^ 9);
        cArr[14] = (char) (cArr[2] ^ 69);
        cArr[3] = (char) (cArr[4] ^ 76);
        cArr[1] = (char) (cArr[14] ^ 83);
        cArr[13] = (char) (cArr[8] ^ 27);
        cArr[5] = (char) (cArr[3] ^ 79);
        cArr[7] = (char) (cArr[14] ^ 68);
        // Slot 4 is slot 2 XOR 9, so XORing it by 9 again cancels out and slot 12 always equals
        // slot 2.
        cArr[12] = (char) (cArr[4] ^ 9);
        cArr[10] = (char) (cArr[5] ^ 8);
        cArr[6] = (char) (cArr[1] ^ 18);
        cArr[0] = (char) (cArr[4] ^ 25);
        cArr[9] = (char) (cArr[2] ^ 11);
        cArr[11] = (char) (cArr[2] ^ 51);
        return cArr;
    }

    /**
     * Builds 14 chars with slot 0 as the anchor; the negative constant works because the cast to
     * char keeps only the low 16 bits of the XOR.
     */
    private static char[] decodeXorChars14(int i) {
        char[] cArr = new char[14];
        cArr[0] = (char) (i ^ -18592);
        cArr[6] = (char) (cArr[0] ^ 6);
        // Slot 6 is slot 0 XOR 6, so slot 8 (slot 6 XOR 6) always equals slot 0, and slot 12 below
        // likewise equals slot 6.
        cArr[8] = (char) (cArr[6] ^ 6);
        cArr[12] = (char) (cArr[0] ^ 6);
        cArr[13] = (char) (cArr[8] ^ 26);
        cArr[2] = (char) (cArr[13] ^ 25);
        cArr[7] = (char) (cArr[8] ^ 34);
        cArr[5] = (char) (cArr[7] ^ 35);
        cArr[11] = (char) (cArr[5] ^ 6);
        cArr[10] = (char) (cArr[8] ^ 51);
        cArr[1] = (char) (cArr[12] ^ 17);
        // XOR with 0 copies a slot unchanged, so slot 4 always matches slot 1, and slot 3 below
        // mirrors slot 11 the same way.
        cArr[4] = (char) (cArr[1] ^ 0);
        cArr[9] = (char) (cArr[0] ^ 23);
        cArr[3] = (char) (cArr[11] ^ 0);
        return cArr;
    }

    /**
     * Ignores its seed and always returns a new zero-length array, keeping the same int-to-char[]
     * shape as the other helpers.
     */
    private static char[] emptyCharArray(int i) {
        return new char[0];
    }

    /**
     * Fills 29 slots from slot 1; slots 12, 14 and 18 are each slot 1 XOR 6, so they always hold
     * the same char.
     */
    private static char[] decodeXorChars292(int i) {
        char[] cArr = new char[29];
        cArr[1] = (char) (i ^ -16123);
        cArr[21] = (char) (cArr[1] ^ 1);
        cArr[10] = (char) (cArr[21] ^ 14);
        cArr[12] = (char) (cArr[1] ^ 6);
        cArr[15] = (char) (cArr[10] ^ 5);
        cArr[18] = (char) (cArr[1] ^ 6);
        cArr[20] = (char) (cArr[1] ^ 71);
        cArr[17] = (char) (cArr[20] ^ 116);
        cArr[8] = (char) (cArr[21] ^ 8);
        cArr[9] = (char) (cArr[21] ^ 5);
        cArr[14] = (char) (cArr[1] ^ 6);
        cArr[24] = (char) (cArr[10] ^ 5);
        cArr[0] = (char) (cArr[10] ^ 72);
        cArr[2] = (char) (cArr[10] ^ 13);
        cArr[7] = (char) (cArr[2] ^ 16);
        cArr[19] = (char) (cArr[12] ^ 6);
        cArr[26] = (char) (cArr[18] ^ 52);
        cArr[23] = (char) (cArr[19] ^ 8);
        cArr[22] = (char) (cArr[2] ^ 23);
        cArr[25] = (char) (cArr[2] ^ 69);
        cArr[28] = (char) (cArr[0] ^ 108);
        cArr[3] = (char) (cArr[23] ^ 27);
        cArr[16] = (char) (cArr[21] ^ 21);
        // Slot 17 is slot 20 XOR 116, so XORing it by 116 again makes slot 4 equal to slot 20;
        // this line must stay after slot 17 is set.
        cArr[4] = (char) (cArr[17] ^ 116);
        cArr[13] = (char) (cArr[2] ^ 23);
        cArr[11] = (char) (cArr[14] ^ 49);
        cArr[5] = (char) (cArr[2] ^ 9);
        cArr[6] = (char) (cArr[0] ^ 65);
        cArr[27] = (char) (cArr[18] ^ 51);
        return cArr;
    }

    /**
     * Builds 16 chars anchored at slot 4; slot 6 copies slot 0 and slot 1 copies slot 14 through
     * XOR with 0.
     */
    private static char[] decodeXorChars162(int i) {
        char[] cArr = new char[16];
        cArr[4] = (char) (i ^ -30800);
        cArr[0] = (char) (cArr[4] ^ 29);
        cArr[14] = (char) (cArr[4] ^ 7);
        cArr[6] = (char) (cArr[0] ^ 0);
        cArr[3] = (char) (cArr[6] ^ 6);
        cArr[12] = (char) (cArr[6] ^ 10);
        cArr[9] = (char) (cArr[0] ^ 57);
        cArr[10] = (char) (cArr[12] ^ 17);
        cArr[7] = (char) (cArr[3] ^ 1);
        cArr[15] = (char) (cArr[3] ^ 28);
        cArr[11] = (char) (cArr[14] ^ 28);
        cArr[8] = (char) (cArr[6] ^ 16);
        cArr[5] = (char) (cArr[3] ^ 59);
        cArr[13] = (char) (cArr[7] ^ 11);
        cArr[1] = (char) (cArr[14] ^ 0);
        cArr[2] = (char) (cArr[10] ^ 60);
        return cArr;
    }

    /**
     * Slot 3 comes from the seed and the other three slots derive from slot 0, so slots 1 and 2
     * differ from each other by 22 XOR 7, which is 17.
     */
    private static char[] decodeXorChars4(int i) {
        char[] cArr = new char[4];
        cArr[3] = (char) (i ^ 5371);
        cArr[0] = (char) (cArr[3] ^ 83);
        cArr[1] = (char) (cArr[0] ^ 22);
        cArr[2] = (char) (cArr[0] ^ 7);
        return cArr;
    }

    /**
     * Builds 38 chars from slot 13 through deep chains: slot 3 depends on slot 32, which depends
     * on slot 14, then slot 26 and slot 4, so changing an early constant shifts many later slots.
     */
    private static char[] decodeXorChars38(int i) {
        char[] cArr = new char[38];
        cArr[13] = (char) (i ^ -10214);
        cArr[12] = (char) (cArr[13] ^ 13);
        cArr[4] = (char) (cArr[12] ^ 14);
        cArr[2] = (char) (cArr[4] ^ 12);
        cArr[15] = (char) (cArr[2] ^ 1);
        cArr[24] = (char) (cArr[12] ^ 65);
        cArr[35] = (char) (cArr[13] ^ 3);
        cArr[26] = (char) (cArr[4] ^ 8);
        cArr[7] = (char) (cArr[26] ^ 25);
        cArr[1] = (char) (cArr[35] ^ 14);
        cArr[27] = (char) (cArr[4] ^ 15);
        cArr[23] = (char) (cArr[4] ^ 0);
        cArr[29] = (char) (cArr[4] ^ 32);
        cArr[31] = (char) (cArr[15] ^ 28);
        cArr[28] = (char) (cArr[12] ^ 22);
        cArr[36] = (char) (cArr[7] ^ 4);
        // Slot 36 is slot 7 XOR 4, so XORing by 4 again makes slot 30 equal to slot 7.
        cArr[30] = (char) (cArr[36] ^ 4);
        cArr[10] = (char) (cArr[31] ^ 94);
        cArr[5] = (char) (cArr[15] ^ 0);
        cArr[14] = (char) (cArr[26] ^ 0);
        cArr[6] = (char) (cArr[5] ^ 5);
        cArr[34] = (char) (cArr[12] ^ 10);
        cArr[11] = (char) (cArr[31] ^ 29);
        cArr[25] = (char) (cArr[5] ^ 24);
        cArr[32] = (char) (cArr[14] ^ 42);
        cArr[3] = (char) (cArr[32] ^ 109);
        cArr[22] = (char) (cArr[32] ^ 47);
        cArr[17] = (char) (cArr[35] ^ 79);
        cArr[0] = (char) (cArr[17] ^ 77);
        cArr[33] = (char) (cArr[24] ^ 92);
        cArr[9] = (char) (cArr[25] ^ 13);
        cArr[16] = (char) (cArr[11] ^ 8);
        cArr[19] = (char) (cArr[13] ^ 7);
        cArr[37] = (char) (cArr[16] ^ 0);
        cArr[8] = (char) (cArr[1] ^ 14);
        cArr[21] = (char) (cArr[2] ^ 24);
        cArr[18] = (char) (cArr[28] ^ 23);
        cArr[20] = (char) (cArr[18] ^ 12);
        return cArr;
    }

    /**
     * Builds 11 chars from slot 7, which the seed sets through a positive constant that fits in 16
     * bits.
     */
    private static char[] decodeXorChars11(int i) {
        char[] cArr = new char[11];
        cArr[7] = (char) (i ^ 19192);
        cArr[3] = (char) (cArr[7] ^ 30);
        cArr[0] = (char) (cArr[3] ^ 56);
        cArr[5] = (char) (cArr[7] ^ 45);
        cArr[6] = (char) (cArr[0] ^ 45);
        cArr[4] = (char) (cArr[5] ^ 51);
        cArr[1] = (char) (cArr[0] ^ 125);
        cArr[8] = (char) (cArr[7] ^ 26);
        cArr[2] = (char) (cArr[8] ^ 53);
        cArr[9] = (char) (cArr[8] ^ 17);
        cArr[10] = (char) (cArr[4] ^ 2);
        return cArr;
    }

    /**
     * Builds 13 chars anchored at slot 11, from which every other slot is reached through slots 5,
     * 8 and 9.
     */
    private static char[] decodeXorChars13(int i) {
        char[] cArr = new char[13];
        cArr[11] = (char) (i ^ -1727);
        cArr[8] = (char) (cArr[11] ^ 8);
        cArr[5] = (char) (cArr[11] ^ 1);
        cArr[3] = (char) (cArr[5] ^ 45);
        cArr[9] = (char) (cArr[11] ^ 37);
        cArr[0] = (char) (cArr[9] ^ 43);
        cArr[2] = (char) (cArr[9] ^ 58);
        // Slots 1 and 2 are both slot 9 XOR 58, so they always match.
        cArr[1] = (char) (cArr[9] ^ 58);
        cArr[4] = (char) (cArr[0] ^ 14);
        cArr[7] = (char) (cArr[1] ^ 25);
        cArr[10] = (char) (cArr[7] ^ 26);
        cArr[12] = (char) (cArr[2] ^ 30);
        cArr[6] = (char) (cArr[1] ^ 22);
        return cArr;
    }

    /**
     * Builds 11 chars from slot 4; four lines XOR with 0 and only copy, so slot 1 equals slot 5,
     * slot 8 equals slot 4, slot 0 equals slot 9 and slot 10 equals slot 3.
     */
    private static char[] decodeXorChars11B(int i) {
        char[] cArr = new char[11];
        cArr[4] = (char) (i ^ -24142);
        cArr[3] = (char) (cArr[4] ^ 17);
        cArr[2] = (char) (cArr[3] ^ 21);
        cArr[7] = (char) (cArr[3] ^ 47);
        cArr[5] = (char) (cArr[2] ^ 23);
        cArr[6] = (char) (cArr[7] ^ 58);
        cArr[1] = (char) (cArr[5] ^ 0);
        cArr[8] = (char) (cArr[4] ^ 0);
        cArr[9] = (char) (cArr[8] ^ 17);
        cArr[0] = (char) (cArr[9] ^ 0);
        cArr[10] = (char) (cArr[3] ^ 0);
        return cArr;
    }

    /**
     * Builds 9 chars from slot 2; slots 0 and 3 are both slot 4 XOR 7 and so are always equal.
     */
    private static char[] decodeXorChars9(int i) {
        char[] cArr = new char[9];
        cArr[2] = (char) (i ^ -19038);
        cArr[5] = (char) (cArr[2] ^ 45);
        cArr[1] = (char) (cArr[2] ^ 39);
        cArr[4] = (char) (cArr[1] ^ 29);
        cArr[3] = (char) (cArr[4] ^ 7);
        cArr[8] = (char) (cArr[3] ^ 25);
        cArr[0] = (char) (cArr[4] ^ 7);
        cArr[7] = (char) (cArr[5] ^ 9);
        cArr[6] = (char) (cArr[4] ^ 47);
        return cArr;
    }

    /**
     * Builds 9 chars from slot 5; slots 7 and 8 are both slot 5 XOR 9, and slot 3 is slot 5 XOR
     * 16, the same value as slot 0.
     */
    private static char[] decodeXorChars9B(int i) {
        char[] cArr = new char[9];
        cArr[5] = (char) (i ^ -3432);
        cArr[0] = (char) (cArr[5] ^ 16);
        cArr[1] = (char) (cArr[0] ^ 26);
        cArr[8] = (char) (cArr[5] ^ 9);
        cArr[3] = (char) (cArr[5] ^ 16);
        cArr[7] = (char) (cArr[5] ^ 9);
        cArr[6] = (char) (cArr[0] ^ 40);
        cArr[2] = (char) (cArr[6] ^ 21);
        cArr[4] = (char) (cArr[0] ^ 7);
        return cArr;
    }

    /**
     * Builds 7 chars from slot 5; slot 0 is slot 5 XOR 73, and slot 6 XORs that by 73 again, so
     * slot 6 always equals slot 5.
     */
    private static char[] decodeXorChars7(int i) {
        char[] cArr = new char[7];
        cArr[5] = (char) (i ^ -6160);
        cArr[1] = (char) (cArr[5] ^ 70);
        cArr[4] = (char) (cArr[5] ^ 21);
        cArr[0] = (char) (cArr[5] ^ 73);
        cArr[6] = (char) (cArr[0] ^ 73);
        cArr[2] = (char) (cArr[0] ^ 10);
        cArr[3] = (char) (cArr[4] ^ 95);
        return cArr;
    }

    /**
     * Builds 31 chars from slot 24, with most slots one or two XOR steps away from it.
     */
    private static char[] decodeXorChars31(int i) {
        char[] cArr = new char[31];
        cArr[24] = (char) (i ^ -32271);
        cArr[7] = (char) (cArr[24] ^ 24);
        cArr[6] = (char) (cArr[7] ^ 20);
        cArr[28] = (char) (cArr[24] ^ 10);
        cArr[20] = (char) (cArr[28] ^ 71);
        cArr[11] = (char) (cArr[6] ^ 49);
        cArr[4] = (char) (cArr[24] ^ 77);
        cArr[1] = (char) (cArr[24] ^ 10);
        cArr[13] = (char) (cArr[4] ^ 82);
        cArr[3] = (char) (cArr[6] ^ 21);
        cArr[27] = (char) (cArr[1] ^ 6);
        cArr[14] = (char) (cArr[13] ^ 19);
        // Slot 0 repeats the XOR that produced slot 4, so slots 0 and 4 hold one value, and slot
        // 25 copies it.
        cArr[0] = (char) (cArr[24] ^ 77);
        cArr[2] = (char) (cArr[6] ^ 4);
        cArr[25] = (char) (cArr[0] ^ 0);
        cArr[5] = (char) (cArr[25] ^ 76);
        cArr[17] = (char) (cArr[25] ^ 116);
        cArr[19] = (char) (cArr[7] ^ 18);
        cArr[15] = (char) (cArr[19] ^ 10);
        // Slot 12 is slot 7 XOR 20, the same expression as slot 6, and slot 18 copies it, so slots
        // 6, 12 and 18 match.
        cArr[12] = (char) (cArr[7] ^ 20);
        cArr[21] = (char) (cArr[19] ^ 1);
        cArr[8] = (char) (cArr[21] ^ 8);
        cArr[22] = (char) (cArr[2] ^ 23);
        cArr[26] = (char) (cArr[13] ^ 2);
        cArr[18] = (char) (cArr[12] ^ 0);
        cArr[16] = (char) (cArr[24] ^ 30);
        cArr[10] = (char) (cArr[21] ^ 14);
        cArr[29] = (char) (cArr[6] ^ 4);
        cArr[23] = (char) (cArr[27] ^ 14);
        cArr[9] = (char) (cArr[27] ^ 2);
        cArr[30] = (char) (cArr[15] ^ 87);
        return cArr;
    }

    /**
     * Builds 10 chars from slot 8; slot 2 is the deepest, reached through slots 3, 1, 7, 0 and 4
     * in turn, so all of those must be set first.
     */
    private static char[] decodeXorChars10(int i) {
        char[] cArr = new char[10];
        cArr[8] = (char) (i ^ 28488);
        cArr[3] = (char) (cArr[8] ^ 57);
        cArr[1] = (char) (cArr[3] ^ 38);
        cArr[7] = (char) (cArr[1] ^ 25);
        cArr[9] = (char) (cArr[1] ^ 30);
        cArr[0] = (char) (cArr[7] ^ 8);
        cArr[6] = (char) (cArr[7] ^ 26);
        cArr[4] = (char) (cArr[0] ^ 4);
        cArr[5] = (char) (cArr[7] ^ 27);
        cArr[2] = (char) (cArr[4] ^ 21);
        return cArr;
    }

    /**
     * Slot 1 comes from the seed and slot 0 flips its lowest bit, so the pair always differ only
     * in bit 0.
     */
    private static char[] decodeXorChars2(int i) {
        char[] cArr = new char[2];
        cArr[1] = (char) (i ^ -19058);
        cArr[0] = (char) (cArr[1] ^ 1);
        return cArr;
    }

    /**
     * Returns a one-char array holding the low 16 bits of the seed XORed with the constant.
     */
    private static char[] decodeXorChars1(int i) {
        return new char[]{(char) (i ^ -4019)};
    }

    /**
     * Same shape as decodeXorChars2 but anchored at slot 0, so here slot 1 is the one with bit 0
     * flipped.
     */
    private static char[] decodeXorChars2B(int i) {
        char[] cArr = new char[2];
        cArr[0] = (char) (i ^ -20981);
        cArr[1] = (char) (cArr[0] ^ 1);
        return cArr;
    }

    /**
     * Builds 15 chars anchored at slot 3; slot 9 copies slot 13 through XOR with 0.
     */
    private static char[] decodeXorChars15B(int i) {
        char[] cArr = new char[15];
        cArr[3] = (char) (i ^ 17231);
        cArr[2] = (char) (cArr[3] ^ 8);
        cArr[6] = (char) (cArr[3] ^ 14);
        cArr[12] = (char) (cArr[2] ^ 2);
        cArr[13] = (char) (cArr[12] ^ 19);
        cArr[5] = (char) (cArr[3] ^ 12);
        cArr[11] = (char) (cArr[2] ^ 19);
        cArr[8] = (char) (cArr[6] ^ 21);
        cArr[7] = (char) (cArr[8] ^ 47);
        // Slot 7 is slot 8 XOR 47, so XORing by 47 again makes slot 0 equal to slot 8, which must
        // already be set.
        cArr[0] = (char) (cArr[7] ^ 47);
        cArr[1] = (char) (cArr[6] ^ 4);
        cArr[9] = (char) (cArr[13] ^ 0);
        cArr[14] = (char) (cArr[0] ^ 21);
        cArr[4] = (char) (cArr[8] ^ 17);
        // Slot 10 repeats slot 6's expression, slot 3 XOR 14, so the two always match.
        cArr[10] = (char) (cArr[3] ^ 14);
        return cArr;
    }

    /**
     * Builds the longest table, 41 chars, from slot 1; slots 11 and 36 are both slot 1 XOR 86, and
     * slots 18 and 37 are both slot 1 XOR 90.
     */
    private static char[] decodeXorChars41(int i) {
        char[] cArr = new char[41];
        cArr[1] = (char) (i ^ 959);
        cArr[13] = (char) (cArr[1] ^ 84);
        cArr[36] = (char) (cArr[1] ^ 86);
        cArr[15] = (char) (cArr[36] ^ 6);
        cArr[22] = (char) (cArr[1] ^ 71);
        cArr[11] = (char) (cArr[1] ^ 86);
        cArr[16] = (char) (cArr[22] ^ 34);
        cArr[28] = (char) (cArr[36] ^ 51);
        cArr[21] = (char) (cArr[15] ^ 21);
        cArr[10] = (char) (cArr[15] ^ 4);
        cArr[38] = (char) (cArr[1] ^ 70);
        cArr[9] = (char) (cArr[28] ^ 0);
        cArr[0] = (char) (cArr[22] ^ 58);
        cArr[35] = (char) (cArr[16] ^ 112);
        cArr[39] = (char) (cArr[28] ^ 36);
        cArr[27] = (char) (cArr[38] ^ 22);
        cArr[2] = (char) (cArr[22] ^ 49);
        cArr[25] = (char) (cArr[39] ^ 21);
        cArr[20] = (char) (cArr[39] ^ 90);
        cArr[7] = (char) (cArr[36] ^ 13);
        cArr[24] = (char) (cArr[38] ^ 3);
        cArr[14] = (char) (cArr[7] ^ 9);
        cArr[18] = (char) (cArr[1] ^ 90);
        cArr[34] = (char) (cArr[15] ^ 0);
        cArr[32] = (char) (cArr[28] ^ 49);
        cArr[33] = (char) (cArr[18] ^ 8);
        cArr[19] = (char) (cArr[24] ^ 28);
        cArr[30] = (char) (cArr[9] ^ 51);
        cArr[23] = (char) (cArr[14] ^ 2);
        cArr[26] = (char) (cArr[22] ^ 0);
        cArr[31] = (char) (cArr[0] ^ 35);
        cArr[29] = (char) (cArr[11] ^ 2);
        cArr[40] = (char) (cArr[31] ^ 75);
        cArr[37] = (char) (cArr[1] ^ 90);
        cArr[6] = (char) (cArr[25] ^ 4);
        cArr[12] = (char) (cArr[30] ^ 8);
        // Slot 4 repeats slot 7's expression, slot 36 XOR 13, so the two always match.
        cArr[4] = (char) (cArr[36] ^ 13);
        cArr[3] = (char) (cArr[32] ^ 14);
        cArr[17] = (char) (cArr[40] ^ 79);
        cArr[5] = (char) (cArr[22] ^ 6);
        cArr[8] = (char) (cArr[35] ^ 84);
        return cArr;
    }

    /**
     * Builds 15 chars from slot 7, which seeds slot 11 and through it every other slot except slot
     * 6.
     */
    private static char[] decodeXorChars15C(int i) {
        char[] cArr = new char[15];
        cArr[7] = (char) (i ^ -13711);
        cArr[11] = (char) (cArr[7] ^ 71);
        cArr[14] = (char) (cArr[11] ^ 90);
        cArr[10] = (char) (cArr[14] ^ 13);
        cArr[5] = (char) (cArr[11] ^ 79);
        cArr[8] = (char) (cArr[5] ^ 17);
        cArr[13] = (char) (cArr[11] ^ 75);
        cArr[4] = (char) (cArr[14] ^ 90);
        cArr[1] = (char) (cArr[10] ^ 28);
        cArr[12] = (char) (cArr[5] ^ 15);
        // Slot 14 is slot 11 XOR 90, so slot 3 equals slot 14, slot 0 copies it, and slot 4 (slot
        // 14 XOR 90) equals slot 11.
        cArr[3] = (char) (cArr[11] ^ 90);
        cArr[0] = (char) (cArr[14] ^ 0);
        cArr[2] = (char) (cArr[13] ^ 22);
        cArr[6] = (char) (cArr[7] ^ 5);
        cArr[9] = (char) (cArr[13] ^ 4);
        return cArr;
    }

    /**
     * Builds 23 chars from slot 20; slots 6 and 13 are both slot 10 XOR 71, and slot 16 copies
     * slot 15 through XOR with 0.
     */
    private static char[] decodeXorChars23(int i) {
        char[] cArr = new char[23];
        cArr[20] = (char) (i ^ -11623);
        cArr[10] = (char) (cArr[20] ^ 1);
        cArr[6] = (char) (cArr[10] ^ 71);
        cArr[21] = (char) (cArr[6] ^ 79);
        cArr[22] = (char) (cArr[20] ^ 71);
        cArr[1] = (char) (cArr[21] ^ 14);
        cArr[4] = (char) (cArr[10] ^ 2);
        cArr[3] = (char) (cArr[1] ^ 13);
        cArr[13] = (char) (cArr[10] ^ 71);
        cArr[18] = (char) (cArr[6] ^ 73);
        cArr[17] = (char) (cArr[4] ^ 69);
        cArr[9] = (char) (cArr[1] ^ 65);
        cArr[2] = (char) (cArr[21] ^ 6);
        cArr[7] = (char) (cArr[2] ^ 29);
        cArr[5] = (char) (cArr[10] ^ 3);
        cArr[12] = (char) (cArr[9] ^ 84);
        cArr[11] = (char) (cArr[1] ^ 4);
        cArr[8] = (char) (cArr[4] ^ 10);
        cArr[0] = (char) (cArr[21] ^ 9);
        cArr[15] = (char) (cArr[20] ^ 22);
        cArr[16] = (char) (cArr[15] ^ 0);
        cArr[19] = (char) (cArr[21] ^ 1);
        cArr[14] = (char) (cArr[13] ^ 65);
        return cArr;
    }
}
