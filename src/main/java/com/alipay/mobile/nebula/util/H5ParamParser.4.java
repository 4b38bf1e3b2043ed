package com.alipay.mobile.nebula.util;

/**
 * Every helper returns a new array, so callers may modify the result. Each call with the same key
 * gives the same chars, and no state is kept between calls.
 */
public class H5ParamParser {

    // Each helper rebuilds a fixed char sequence from the given key through chained XORs.
    private static char[] decodeChars3(int i) {
        char[] chars = new char[3];
        // The cast keeps only the low 16 bits of the XOR, so any int key works, including negative
        // ones. Keys that differ only above bit 15 give the same chars: 65536 + k yields what k
        // yields.
        chars[1] = (char) (35955 ^ i);
        // XOR with a small constant flips only low bits, so slots derived from one seed differ
        // from it only in those bits.
        chars[0] = (char) (chars[1] ^ 3);
        chars[2] = (char) (chars[0] ^ 23);
        return chars;
    }

    private static char[] decodeChars12A(int i) {
        char[] chars = new char[12];
        // The seed slot is the only one that depends on the key; every other slot is a fixed XOR
        // of the seed.
        chars[11] = (char) (i ^ 7137);
        chars[8] = (char) (chars[11] ^ 1);
        chars[2] = (char) (chars[8] ^ 29);
        chars[6] = (char) (chars[11] ^ 28);
        chars[1] = (char) (chars[11] ^ 27);
        chars[9] = (char) (chars[8] ^ 23);
        chars[4] = (char) (chars[6] ^ 63);
        chars[5] = (char) (chars[6] ^ 29);
        chars[3] = (char) (chars[8] ^ 5);
        chars[10] = (char) (chars[5] ^ 1);
        chars[0] = (char) (chars[4] ^ 35);
        chars[7] = (char) (chars[9] ^ 2);
        return chars;
    }

    private static char[] decodeChars12B(int i) {
        char[] chars = new char[12];
        chars[10] = (char) (58547 ^ i);
        chars[4] = (char) (chars[10] ^ 7);
        // XOR with 0 copies the value, so slot 0 always equals slot 10 here. Slot 2 equals slot 9
        // in the same way.
        chars[0] = (char) (chars[10] ^ 0);
        chars[11] = (char) (chars[0] ^ 17);
        chars[8] = (char) (chars[11] ^ 8);
        chars[7] = (char) (chars[11] ^ 12);
        chars[6] = (char) (chars[10] ^ 26);
        chars[1] = (char) (chars[0] ^ 6);
        chars[5] = (char) (chars[7] ^ 40);
        chars[9] = (char) (chars[7] ^ 8);
        chars[2] = (char) (chars[9] ^ 0);
        chars[3] = (char) (chars[7] ^ 7);
        return chars;
    }

    private static char[] decodeChars10A(int i) {
        char[] chars = new char[10];
        chars[2] = (char) (i ^ 17000);
        chars[6] = (char) (chars[2] ^ 2);
        chars[7] = (char) (chars[2] ^ 14);
        chars[8] = (char) (chars[6] ^ 4);
        chars[4] = (char) (chars[8] ^ 45);
        chars[0] = (char) (chars[8] ^ 26);
        chars[5] = (char) (chars[0] ^ 28);
        chars[9] = (char) (chars[5] ^ 1);
        chars[3] = (char) (chars[2] ^ 24);
        chars[1] = (char) (chars[2] ^ 7);
        return chars;
    }

    private static char[] decodeChars2A(int i) {
        char[] chars = new char[2];
        chars[0] = (char) (i ^ 47372);
        chars[1] = (char) (chars[0] ^ 1);
        return chars;
    }

    private static char[] decodeChars2B(int i) {
        char[] chars = new char[2];
        chars[0] = (char) (i ^ 8424);
        chars[1] = (char) (chars[0] ^ 7);
        return chars;
    }

    private static char[] decodeChars2C(int i) {
        char[] chars = new char[2];
        chars[0] = (char) (i ^ 7253);
        chars[1] = (char) (chars[0] ^ 20);
        return chars;
    }

    private static char[] decodeChars2D(int i) {
        char[] chars = new char[2];
        chars[0] = (char) (i ^ 4425);
        chars[1] = (char) (chars[0] ^ 1);
        return chars;
    }

    private static char[] decodeChars15(int i) {
        char[] chars = new char[15];
        chars[7] = (char) (i ^ 20250);
        chars[11] = (char) (chars[7] ^ 26);
        chars[1] = (char) (chars[11] ^ 14);
        chars[9] = (char) (chars[7] ^ 17);
        chars[4] = (char) (chars[1] ^ 6);
        chars[14] = (char) (chars[1] ^ 19);
        chars[13] = (char) (chars[9] ^ 11);
        chars[3] = (char) (chars[9] ^ 15);
        chars[8] = (char) (chars[3] ^ 5);
        chars[0] = (char) (chars[13] ^ 13);
        chars[5] = (char) (chars[1] ^ 19);
        chars[10] = (char) (chars[4] ^ 36);
        chars[12] = (char) (chars[5] ^ 30);
        chars[6] = (char) (chars[5] ^ 29);
        chars[2] = (char) (chars[7] ^ 22);
        return chars;
    }

    private static char[] decodeChars11A(int i) {
        char[] chars = new char[11];
        chars[8] = (char) (i ^ 28670);
        chars[9] = (char) (chars[8] ^ 24);
        // Slots 10 and 2 both come from slot 8 XOR 1, so they are always equal.
        chars[10] = (char) (chars[8] ^ 1);
        chars[1] = (char) (chars[9] ^ 22);
        chars[5] = (char) (chars[1] ^ 13);
        chars[2] = (char) (chars[8] ^ 1);
        chars[3] = (char) (chars[5] ^ 60);
        chars[6] = (char) (chars[10] ^ 2);
        chars[4] = (char) (chars[2] ^ 27);
        chars[7] = (char) (chars[6] ^ 40);
        chars[0] = (char) (chars[6] ^ 15);
        return chars;
    }

    private static char[] decodeChars11B(int i) {
        char[] chars = new char[11];
        chars[0] = (char) (37291 ^ i);
        chars[6] = (char) (chars[0] ^ 28);
        chars[10] = (char) (chars[6] ^ 29);
        chars[7] = (char) (chars[6] ^ 3);
        chars[4] = (char) (chars[7] ^ 56);
        chars[3] = (char) (chars[7] ^ 27);
        chars[2] = (char) (chars[7] ^ 3);
        chars[8] = (char) (chars[3] ^ 53);
        chars[1] = (char) (chars[7] ^ 4);
        chars[5] = (char) (chars[10] ^ 29);
        chars[9] = (char) (chars[2] ^ 14);
        return chars;
    }

    private static char[] decodeChars12C(int i) {
        char[] chars = new char[12];
        chars[7] = (char) (i ^ 50283);
        chars[2] = (char) (chars[7] ^ 3);
        chars[4] = (char) (chars[7] ^ 56);
        chars[8] = (char) (chars[2] ^ 10);
        chars[9] = (char) (chars[7] ^ 46);
        chars[10] = (char) (chars[9] ^ 35);
        chars[1] = (char) (chars[4] ^ 60);
        chars[5] = (char) (chars[2] ^ 6);
        chars[6] = (char) (chars[10] ^ 21);
        chars[11] = (char) (chars[2] ^ 29);
        chars[0] = (char) (chars[5] ^ 26);
        chars[3] = (char) (chars[2] ^ 24);
        return chars;
    }

    private static char[] decodeChars3B(int i) {
        char[] chars = new char[3];
        chars[2] = (char) (i ^ 45853);
        chars[1] = (char) (chars[2] ^ 22);
        chars[0] = (char) (chars[1] ^ 28);
        return chars;
    }

    private static char[] decodeChars11C(int i) {
        char[] chars = new char[11];
        chars[8] = (char) (i ^ 6676);
        chars[3] = (char) (chars[8] ^ 11);
        chars[1] = (char) (chars[3] ^ 28);
        chars[6] = (char) (chars[1] ^ 19);
        // Slot 9 always equals slot 3, and slot 10 always equals slot 0, because both are derived
        // with XOR 0.
        chars[9] = (char) (chars[3] ^ 0);
        chars[4] = (char) (chars[8] ^ 22);
        chars[2] = (char) (chars[8] ^ 4);
        chars[0] = (char) (chars[8] ^ 17);
        chars[5] = (char) (chars[0] ^ 4);
        chars[10] = (char) (chars[0] ^ 0);
        chars[7] = (char) (chars[10] ^ 6);
        return chars;
    }

    private static char[] decodeChars2E(int i) {
        char[] chars = new char[2];
        chars[1] = (char) (i ^ 26845);
        chars[0] = (char) (chars[1] ^ 23);
        return chars;
    }

    private static char[] decodeChars2F(int i) {
        char[] chars = new char[2];
        chars[1] = (char) (i ^ 18405);
        chars[0] = (char) (chars[1] ^ 3);
        return chars;
    }

    private static char[] decodeChars10B(int i) {
        char[] chars = new char[10];
        chars[4] = (char) (i ^ 29181);
        chars[9] = (char) (chars[4] ^ 29);
        chars[2] = (char) (chars[4] ^ 31);
        chars[5] = (char) (chars[9] ^ 13);
        chars[0] = (char) (chars[9] ^ 8);
        chars[8] = (char) (chars[4] ^ 22);
        chars[6] = (char) (chars[5] ^ 17);
        chars[1] = (char) (chars[0] ^ 19);
        // Slots 7 and 8 both come from slot 4 XOR 22, so they are always equal. Slot 3 copies slot
        // 2 through XOR 0.
        chars[7] = (char) (chars[4] ^ 22);
        chars[3] = (char) (chars[2] ^ 0);
        return chars;
    }

    private static char[] decodeChars2G(int i) {
        char[] chars = new char[2];
        chars[1] = (char) (i ^ 9932);
        // XOR 0 makes both chars of this pair always identical.
        chars[0] = (char) (chars[1] ^ 0);
        return chars;
    }

    private static char[] decodeChars20(int i) {
        char[] chars = new char[20];
        chars[4] = (char) (i ^ 59152);
        chars[19] = (char) (chars[4] ^ 27);
        chars[5] = (char) (chars[19] ^ 31);
        chars[8] = (char) (chars[5] ^ 6);
        chars[13] = (char) (chars[5] ^ 22);
        chars[3] = (char) (chars[5] ^ 28);
        chars[1] = (char) (chars[5] ^ 31);
        chars[6] = (char) (chars[8] ^ 55);
        chars[16] = (char) (chars[4] ^ 30);
        chars[0] = (char) (chars[13] ^ 4);
        chars[9] = (char) (chars[5] ^ 29);
        chars[10] = (char) (chars[16] ^ 10);
        // Slots 7 and 3 both come from slot 5 XOR 28, so they match. Slot 2 matches slot 19, since
        // both are slot 4 XOR 27.
        chars[7] = (char) (chars[5] ^ 28);
        chars[15] = (char) (chars[19] ^ 24);
        chars[18] = (char) (chars[1] ^ 13);
        chars[2] = (char) (chars[4] ^ 27);
        chars[12] = (char) (chars[18] ^ 55);
        chars[14] = (char) (chars[16] ^ 27);
        chars[11] = (char) (chars[9] ^ 11);
        chars[17] = (char) (chars[13] ^ 6);
        return chars;
    }

    private static char[] decodeChars2H(int i) {
        char[] chars = new char[2];
        chars[0] = (char) (i ^ 25577);
        chars[1] = (char) (chars[0] ^ 17);
        return chars;
    }
}
