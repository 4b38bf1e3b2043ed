package com.alipay.mobile.nebulaappproxy.subpackage;

// Private static helpers that each build and return a decoded char array from an integer key.
public class SubPackageParser {

    /**
     * Builds an 18-char array from one seed. Slot 7 comes from the key and every other slot is an
     * XOR chain back to it, so each char equals the key XOR a fixed constant. Flipping bits in the
     * key flips the same bits in every returned char.
     */
    private static char[] charsSeed162a(int key) {
        char[] chars = new char[18];
        // The cast keeps only the low 16 bits of key ^ 5674. Keys that differ by a multiple of
        // 65536, such as 70000 and 4464, return identical arrays. Negative keys are truncated the
        // same way and never throw.
        chars[7] = (char) (key ^ 5674);
        chars[1] = (char) (chars[7] ^ '\t');
        chars[11] = (char) (chars[7] ^ 28);
        chars[6] = (char) (chars[7] ^ 28);
        chars[2] = (char) (chars[7] ^ 26);
        chars[3] = (char) (chars[7] ^ 23);
        chars[8] = (char) (chars[7] ^ 23);
        chars[9] = (char) (chars[2] ^ 28);
        chars[10] = (char) (chars[1] ^ 14);
        chars[15] = (char) (chars[10] ^ 6);
        chars[16] = (char) (chars[7] ^ 27);
        chars[17] = (char) (chars[2] ^ 6);
        chars[12] = (char) (chars[7] ^ 23);
        chars[14] = (char) (chars[15] ^ 17);
        chars[5] = (char) (chars[8] ^ 30);
        chars[0] = (char) (chars[7] ^ 28);
        chars[4] = (char) (chars[8] ^ 15);
        chars[13] = (char) (chars[6] ^ 17);
        return chars;
    }

    /**
     * Same scheme on five chars, seeded at slot 2. A new array is built on every call, so the
     * caller owns it and may overwrite it.
     */
    private static char[] charsSeedF75c(int key) {
        char[] chars = new char[5];
        chars[2] = (char) (key ^ 63324);
        chars[1] = (char) (chars[2] ^ 0);
        chars[0] = (char) (chars[1] ^ 17);
        chars[4] = (char) (chars[0] ^ 5);
        chars[3] = (char) (chars[2] ^ 57);
        return chars;
    }

    /**
     * This is the largest table: 50 chars seeded at slot 15. Dependencies run many links deep (15,
     * 34, 11, 5, 13, 28, 30, 47, ...), so the assignment order is part of the output, not just
     * layout.
     */
    private static char[] charsSeed2c5b(int key) {
        char[] chars = new char[50];
        chars[15] = (char) (key ^ 11355);
        chars[34] = (char) (chars[15] ^ 70);
        chars[25] = (char) (chars[34] ^ 18);
        chars[48] = (char) (chars[34] ^ 21);
        chars[11] = (char) (chars[34] ^ 13);
        chars[5] = (char) (chars[11] ^ 56);
        chars[13] = (char) (chars[5] ^ 52);
        chars[28] = (char) (chars[13] ^ 71);
        chars[30] = (char) (chars[28] ^ 69);
        chars[44] = (char) (chars[11] ^ 19);
        chars[26] = (char) (chars[28] ^ 8);
        chars[47] = (char) (chars[30] ^ 17);
        chars[23] = (char) (chars[47] ^ 17);
        chars[36] = (char) (chars[13] ^ 11);
        chars[10] = (char) (chars[47] ^ 23);
        chars[12] = (char) (chars[15] ^ 65);
        chars[0] = (char) (chars[48] ^ 3);
        chars[19] = (char) (chars[47] ^ 29);
        chars[33] = (char) (chars[30] ^ 69);
        chars[2] = (char) (chars[0] ^ 2);
        chars[9] = (char) (chars[11] ^ 10);
        chars[21] = (char) (chars[12] ^ 24);
        chars[45] = (char) (chars[15] ^ 73);
        chars[17] = (char) (chars[5] ^ 54);
        chars[7] = (char) (chars[5] ^ 49);
        chars[37] = (char) (chars[45] ^ 12);
        chars[27] = (char) (chars[15] ^ 9);
        chars[39] = (char) (chars[12] ^ 15);
        chars[6] = (char) (chars[19] ^ 28);
        chars[24] = (char) (chars[10] ^ 17);
        chars[43] = (char) (chars[45] ^ 12);
        chars[8] = (char) (chars[0] ^ 32);
        chars[1] = (char) (chars[37] ^ 4);
        chars[49] = (char) (chars[9] ^ 64);
        chars[3] = (char) (chars[7] ^ 17);
        chars[32] = (char) (chars[34] ^ 18);
        chars[29] = (char) (chars[13] ^ 4);
        chars[38] = (char) (chars[1] ^ 65);
        chars[18] = (char) (chars[47] ^ 6);
        chars[14] = (char) (chars[3] ^ 22);
        chars[16] = (char) (chars[33] ^ 118);
        chars[41] = (char) (chars[10] ^ 23);
        chars[4] = (char) (chars[3] ^ 22);
        chars[31] = (char) (chars[4] ^ 23);
        chars[22] = (char) (chars[10] ^ 32);
        chars[46] = (char) (chars[16] ^ 37);
        chars[42] = (char) (chars[48] ^ 83);
        chars[35] = (char) (chars[17] ^ 12);
        chars[40] = (char) (chars[24] ^ 29);
        chars[20] = (char) (chars[19] ^ 15);
        return chars;
    }

    /**
     * Builds 22 chars seeded at slot 21. Char literals such as '+' and ')' enter the XOR as their
     * UTF-16 code values, exactly like the numeric constants. Swapping a literal for a different
     * number changes the output.
     */
    private static char[] charsSeed84ef(int key) {
        char[] chars = new char[22];
        chars[21] = (char) (key ^ 34031);
        chars[8] = (char) (chars[21] ^ '+');
        chars[10] = (char) (chars[21] ^ 28);
        chars[18] = (char) (chars[8] ^ ')');
        chars[9] = (char) (chars[10] ^ '5');
        chars[7] = (char) (chars[8] ^ 6);
        chars[13] = (char) (chars[10] ^ '8');
        chars[14] = (char) (chars[9] ^ 58);
        chars[12] = (char) (chars[14] ^ '+');
        chars[0] = (char) (chars[18] ^ 29);
        chars[15] = (char) (chars[8] ^ 46);
        chars[3] = (char) (chars[18] ^ 30);
        chars[1] = (char) (chars[9] ^ 16);
        chars[16] = (char) (chars[1] ^ 38);
        chars[20] = (char) (chars[1] ^ 57);
        chars[2] = (char) (chars[9] ^ 7);
        chars[6] = (char) (chars[14] ^ '4');
        chars[19] = (char) (chars[14] ^ 10);
        chars[4] = (char) (chars[1] ^ 20);
        chars[17] = (char) (chars[20] ^ 19);
        chars[11] = (char) (chars[18] ^ 47);
        chars[5] = (char) (chars[3] ^ 51);
        return chars;
    }

    /**
     * Builds ten chars seeded at slot 8. Slots 3, 4, 6 and 9 act as intermediate roots for the
     * rest, so they must stay ahead of their readers.
     */
    private static char[] charsSeed39db(int key) {
        char[] chars = new char[10];
        chars[8] = (char) (key ^ 14811);
        chars[3] = (char) (chars[8] ^ 6);
        chars[4] = (char) (chars[3] ^ 25);
        chars[9] = (char) (chars[8] ^ 20);
        chars[6] = (char) (chars[3] ^ 91);
        chars[5] = (char) (chars[4] ^ 24);
        chars[0] = (char) (chars[3] ^ 7);
        chars[7] = (char) (chars[3] ^ 24);
        chars[1] = (char) (chars[6] ^ 75);
        chars[2] = (char) (chars[9] ^ 20);
        return chars;
    }

    /**
     * Builds seven chars seeded at slot 0. Slot 4 is the hub that slots 1, 3 and 5 derive from.
     */
    private static char[] charsSeed80ff(int key) {
        char[] chars = new char[7];
        chars[0] = (char) (key ^ 33023);
        chars[4] = (char) (chars[0] ^ 92);
        chars[5] = (char) (chars[4] ^ 21);
        chars[1] = (char) (chars[4] ^ 83);
        chars[2] = (char) (chars[0] ^ 10);
        chars[6] = (char) (chars[2] ^ 67);
        chars[3] = (char) (chars[4] ^ 95);
        return chars;
    }

    /**
     * Builds 49 chars seeded at slot 9. As elsewhere, each result char is the key XOR a constant,
     * so the whole array shifts uniformly when the key changes.
     */
    private static char[] charsSeedA741(int key) {
        char[] chars = new char[49];
        chars[9] = (char) (key ^ 42817);
        chars[6] = (char) (chars[9] ^ 20);
        chars[42] = (char) (chars[9] ^ 25);
        chars[43] = (char) (chars[9] ^ 8);
        chars[38] = (char) (chars[6] ^ 28);
        chars[17] = (char) (chars[42] ^ 29);
        chars[22] = (char) (chars[9] ^ 34);
        chars[25] = (char) (chars[6] ^ 1);
        chars[46] = (char) (chars[42] ^ 88);
        chars[48] = (char) (chars[17] ^ 69);
        chars[10] = (char) (chars[48] ^ 67);
        chars[31] = (char) (chars[46] ^ 71);
        chars[18] = (char) (chars[46] ^ 82);
        chars[44] = (char) (chars[10] ^ 16);
        chars[20] = (char) (chars[18] ^ 20);
        chars[24] = (char) (chars[43] ^ 27);
        // XOR with 0 copies slot 44 into slot 3, so both always hold the same char.
        chars[3] = (char) (chars[44] ^ 0);
        chars[37] = (char) (chars[25] ^ 84);
        chars[45] = (char) (chars[31] ^ 19);
        chars[19] = (char) (chars[48] ^ 73);
        chars[14] = (char) (chars[45] ^ 17);
        chars[35] = (char) (chars[38] ^ 29);
        chars[8] = (char) (chars[24] ^ 34);
        chars[34] = (char) (chars[20] ^ 7);
        chars[7] = (char) (chars[48] ^ 66);
        // Copies slot 19 into slot 30, and slot 36 is then derived from that copy.
        chars[30] = (char) (chars[19] ^ 0);
        chars[36] = (char) (chars[30] ^ 1);
        chars[12] = (char) (chars[44] ^ 18);
        chars[26] = (char) (chars[25] ^ 92);
        chars[32] = (char) (chars[37] ^ 78);
        chars[1] = (char) (chars[19] ^ 8);
        chars[2] = (char) (chars[20] ^ 20);
        chars[40] = (char) (chars[26] ^ 8);
        chars[21] = (char) (chars[8] ^ 41);
        chars[15] = (char) (chars[17] ^ 69);
        chars[16] = (char) (chars[2] ^ 36);
        chars[39] = (char) (chars[35] ^ 7);
        chars[27] = (char) (chars[44] ^ 90);
        chars[33] = (char) (chars[45] ^ 36);
        chars[23] = (char) (chars[20] ^ 3);
        chars[4] = (char) (chars[48] ^ 69);
        chars[41] = (char) (chars[18] ^ 23);
        chars[29] = (char) (chars[21] ^ 10);
        chars[0] = (char) (chars[26] ^ 88);
        chars[11] = (char) (chars[21] ^ 18);
        chars[47] = (char) (chars[18] ^ 72);
        chars[28] = (char) (chars[21] ^ 89);
        chars[5] = (char) (chars[0] ^ 35);
        chars[13] = (char) (chars[22] ^ 36);
        return chars;
    }

    /**
     * Builds 13 chars seeded at slot 0. Slots 2, 5 and 10 are the intermediate roots.
     */
    private static char[] charsSeed3fb0(int key) {
        char[] chars = new char[13];
        chars[0] = (char) (key ^ 16304);
        chars[10] = (char) (chars[0] ^ 83);
        chars[5] = (char) (chars[0] ^ 73);
        chars[2] = (char) (chars[10] ^ 21);
        chars[9] = (char) (chars[5] ^ 6);
        chars[8] = (char) (chars[2] ^ 46);
        chars[6] = (char) (chars[8] ^ 38);
        chars[11] = (char) (chars[2] ^ 18);
        chars[7] = (char) (chars[9] ^ 10);
        chars[1] = (char) (chars[2] ^ 9);
        chars[12] = (char) (chars[5] ^ 83);
        chars[4] = (char) (chars[7] ^ 9);
        chars[3] = (char) (chars[5] ^ 15);
        return chars;
    }

    /**
     * Builds 11 chars seeded at slot 8.
     */
    private static char[] charsSeed7579(int key) {
        char[] chars = new char[11];
        chars[8] = (char) (key ^ 30073);
        chars[2] = (char) (chars[8] ^ 28);
        chars[6] = (char) (chars[8] ^ 65);
        chars[10] = (char) (chars[6] ^ 75);
        chars[5] = (char) (chars[8] ^ 27);
        chars[3] = (char) (chars[5] ^ 1);
        chars[9] = (char) (chars[8] ^ 11);
        chars[4] = (char) (chars[3] ^ 25);
        chars[1] = (char) (chars[4] ^ 9);
        chars[0] = (char) (chars[2] ^ 1);
        chars[7] = (char) (chars[10] ^ 6);
        return chars;
    }

    /**
     * Builds 28 chars seeded at slot 22.
     */
    private static char[] charsSeedA774(int key) {
        char[] chars = new char[28];
        chars[22] = (char) (key ^ 42868);
        chars[6] = (char) (chars[22] ^ 20);
        chars[2] = (char) (chars[6] ^ 7);
        chars[17] = (char) (chars[22] ^ 65);
        chars[18] = (char) (chars[22] ^ 21);
        chars[4] = (char) (chars[17] ^ 69);
        chars[10] = (char) (chars[17] ^ 67);
        // Slot 27 is a copy of slot 17. Later lines read slot 27, so it must be assigned before
        // slots 3, 14 and 8.
        chars[27] = (char) (chars[17] ^ 0);
        chars[7] = (char) (chars[6] ^ 23);
        chars[3] = (char) (chars[27] ^ 83);
        chars[24] = (char) (chars[7] ^ 10);
        chars[23] = (char) (chars[22] ^ 21);
        chars[15] = (char) (chars[4] ^ 77);
        chars[11] = (char) (chars[24] ^ 3);
        chars[16] = (char) (chars[6] ^ 92);
        chars[1] = (char) (chars[18] ^ 21);
        chars[26] = (char) (chars[10] ^ 89);
        chars[19] = (char) (chars[4] ^ 4);
        // Copies slot 1 into slot 12.
        chars[12] = (char) (chars[1] ^ 0);
        chars[21] = (char) (chars[17] ^ 112);
        chars[20] = (char) (chars[23] ^ 6);
        chars[0] = (char) (chars[19] ^ 17);
        chars[14] = (char) (chars[27] ^ 69);
        chars[25] = (char) (chars[11] ^ 75);
        chars[13] = (char) (chars[18] ^ 19);
        chars[5] = (char) (chars[19] ^ 50);
        chars[8] = (char) (chars[27] ^ 112);
        chars[9] = (char) (chars[10] ^ 2);
        return chars;
    }

    /**
     * Builds 16 chars seeded at slot 14. Slot 2 feeds most of the remaining slots.
     */
    private static char[] charsSeed97ab(int key) {
        char[] chars = new char[16];
        chars[14] = (char) (key ^ 38827);
        chars[2] = (char) (chars[14] ^ 7);
        chars[12] = (char) (chars[2] ^ 16);
        chars[5] = (char) (chars[14] ^ 6);
        chars[6] = (char) (chars[12] ^ 25);
        chars[0] = (char) (chars[2] ^ 49);
        chars[7] = (char) (chars[14] ^ 4);
        chars[13] = (char) (chars[6] ^ 24);
        chars[10] = (char) (chars[2] ^ 50);
        chars[1] = (char) (chars[0] ^ 38);
        chars[15] = (char) (chars[5] ^ 17);
        chars[3] = (char) (chars[2] ^ 50);
        chars[9] = (char) (chars[1] ^ 16);
        chars[4] = (char) (chars[12] ^ 19);
        chars[8] = (char) (chars[9] ^ 2);
        chars[11] = (char) (chars[2] ^ 3);
        return chars;
    }

    /**
     * Returns a one-char array. Its single value depends only on the low 16 bits of the key.
     */
    private static char[] charsSeed576d(int key) {
        return new char[]{(char) (key ^ 22381)};
    }

    /**
     * Builds 30 chars seeded at slot 12. Slot 24 is the main intermediate root.
     */
    private static char[] charsSeedCa3a(int key) {
        char[] chars = new char[30];
        chars[12] = (char) (key ^ 51770);
        chars[0] = (char) (chars[12] ^ 17);
        chars[29] = (char) (chars[0] ^ 80);
        chars[14] = (char) (chars[29] ^ 69);
        chars[24] = (char) (chars[12] ^ 4);
        chars[17] = (char) (chars[0] ^ 80);
        chars[19] = (char) (chars[24] ^ 3);
        chars[27] = (char) (chars[24] ^ 17);
        chars[10] = (char) (chars[24] ^ 6);
        chars[13] = (char) (chars[24] ^ 2);
        chars[26] = (char) (chars[0] ^ 17);
        chars[15] = (char) (chars[26] ^ 73);
        chars[28] = (char) (chars[19] ^ 14);
        chars[23] = (char) (chars[24] ^ 11);
        chars[18] = (char) (chars[10] ^ 12);
        chars[7] = (char) (chars[27] ^ 22);
        chars[3] = (char) (chars[12] ^ 18);
        chars[2] = (char) (chars[18] ^ 29);
        chars[11] = (char) (chars[24] ^ 14);
        // XOR with 0 copies the seed slot into slot 9, which slots 20 and 21 then read.
        chars[9] = (char) (chars[12] ^ 0);
        chars[4] = (char) (chars[2] ^ 23);
        chars[16] = (char) (chars[10] ^ 74);
        chars[25] = (char) (chars[3] ^ 35);
        chars[21] = (char) (chars[9] ^ 13);
        chars[1] = (char) (chars[19] ^ 7);
        chars[8] = (char) (chars[4] ^ 53);
        chars[22] = (char) (chars[7] ^ 11);
        chars[20] = (char) (chars[9] ^ 7);
        chars[5] = (char) (chars[29] ^ 115);
        chars[6] = (char) (chars[14] ^ 16);
        return chars;
    }

    /**
     * Builds 11 chars seeded at slot 4.
     */
    private static char[] charsSeedDb73(int key) {
        char[] chars = new char[11];
        chars[4] = (char) (key ^ 56179);
        chars[7] = (char) (chars[4] ^ 3);
        chars[10] = (char) (chars[7] ^ 17);
        chars[9] = (char) (chars[4] ^ 18);
        chars[1] = (char) (chars[7] ^ 18);
        chars[8] = (char) (chars[10] ^ 49);
        chars[5] = (char) (chars[9] ^ 5);
        chars[3] = (char) (chars[4] ^ 7);
        chars[2] = (char) (chars[3] ^ 43);
        chars[6] = (char) (chars[10] ^ 28);
        chars[0] = (char) (chars[3] ^ 12);
        return chars;
    }

    /**
     * Builds ten chars seeded at slot 0.
     */
    private static char[] charsSeed7652(int key) {
        char[] chars = new char[10];
        chars[0] = (char) (key ^ 30290);
        chars[1] = (char) (chars[0] ^ 77);
        chars[6] = (char) (chars[1] ^ 30);
        chars[8] = (char) (chars[6] ^ 73);
        // Copies slot 0 into slot 9 before slot 3 reads it.
        chars[9] = (char) (chars[0] ^ 0);
        chars[2] = (char) (chars[6] ^ 18);
        chars[7] = (char) (chars[2] ^ 21);
        chars[3] = (char) (chars[9] ^ 80);
        chars[5] = (char) (chars[2] ^ 14);
        chars[4] = (char) (chars[7] ^ 60);
        return chars;
    }

    /**
     * Builds 11 chars seeded at slot 3.
     */
    private static char[] charsSeed7e19(int key) {
        char[] chars = new char[11];
        chars[3] = (char) (key ^ 32281);
        chars[1] = (char) (chars[3] ^ 10);
        chars[7] = (char) (chars[3] ^ 36);
        // Copies slot 1 into slot 2, which is the base for slots 8 and 9.
        chars[2] = (char) (chars[1] ^ 0);
        chars[8] = (char) (chars[2] ^ 9);
        chars[5] = (char) (chars[8] ^ 1);
        chars[4] = (char) (chars[5] ^ 7);
        chars[0] = (char) (chars[1] ^ 9);
        chars[6] = (char) (chars[7] ^ 45);
        chars[9] = (char) (chars[2] ^ 21);
        chars[10] = (char) (chars[4] ^ 29);
        return chars;
    }

    /**
     * Builds three chars seeded at slot 2. Both other slots derive from it directly.
     */
    private static char[] charsSeed3e18(int key) {
        char[] chars = new char[3];
        chars[2] = (char) (key ^ 15896);
        chars[0] = (char) (chars[2] ^ 10);
        chars[1] = (char) (chars[2] ^ 22);
        return chars;
    }

    /**
     * Builds 22 chars seeded at slot 2. Slots 1 and 8 receive the same value (seed ^ 19).
     */
    private static char[] charsSeed2386(int key) {
        char[] chars = new char[22];
        chars[2] = (char) (key ^ 9094);
        chars[7] = (char) (chars[2] ^ 28);
        chars[8] = (char) (chars[2] ^ 19);
        chars[1] = (char) (chars[2] ^ 19);
        chars[13] = (char) (chars[2] ^ 13);
        chars[16] = (char) (chars[7] ^ 17);
        chars[17] = (char) (chars[7] ^ 11);
        chars[11] = (char) (chars[7] ^ 28);
        chars[20] = (char) (chars[2] ^ 6);
        chars[10] = (char) (chars[7] ^ 27);
        chars[0] = (char) (chars[16] ^ 11);
        chars[18] = (char) (chars[2] ^ 31);
        chars[21] = (char) (chars[1] ^ 24);
        chars[12] = (char) (chars[16] ^ 26);
        chars[9] = (char) (chars[21] ^ 13);
        chars[5] = (char) (chars[10] ^ 28);
        chars[14] = (char) (chars[21] ^ 16);
        chars[6] = (char) (chars[13] ^ 24);
        chars[4] = (char) (chars[1] ^ 18);
        chars[19] = (char) (chars[21] ^ 9);
        chars[15] = (char) (chars[17] ^ 22);
        chars[3] = (char) (chars[10] ^ 10);
        return chars;
    }

    /**
     * Builds 22 chars seeded at slot 2. Slots 0 and 14 both equal seed ^ 9.
     */
    private static char[] charsSeed7997(int key) {
        char[] chars = new char[22];
        chars[2] = (char) (key ^ 31127);
        chars[8] = (char) (chars[2] ^ 22);
        chars[14] = (char) (chars[2] ^ 9);
        chars[4] = (char) (chars[2] ^ 15);
        chars[11] = (char) (chars[4] ^ 1);
        chars[3] = (char) (chars[2] ^ 10);
        chars[5] = (char) (chars[14] ^ 1);
        chars[15] = (char) (chars[5] ^ 26);
        chars[0] = (char) (chars[2] ^ 9);
        chars[1] = (char) (chars[0] ^ 9);
        chars[18] = (char) (chars[11] ^ 16);
        chars[10] = (char) (chars[3] ^ 24);
        chars[20] = (char) (chars[18] ^ 11);
        chars[7] = (char) (chars[15] ^ 11);
        chars[19] = (char) (chars[15] ^ 29);
        // Copies slot 10 into slot 21.
        chars[21] = (char) (chars[10] ^ 0);
        chars[17] = (char) (chars[1] ^ 3);
        chars[16] = (char) (chars[2] ^ 25);
        chars[9] = (char) (chars[4] ^ 8);
        chars[13] = (char) (chars[7] ^ 17);
        chars[6] = (char) (chars[16] ^ 26);
        chars[12] = (char) (chars[0] ^ 16);
        return chars;
    }

    /**
     * Builds 11 chars seeded at slot 10. Slot 6 takes an extra step through slot 8, and slots 0
     * and 7 depend on it, so the order must hold.
     */
    private static char[] charsSeedDc4e(int key) {
        char[] chars = new char[11];
        chars[10] = (char) (key ^ 56398);
        chars[5] = (char) (chars[10] ^ 28);
        chars[1] = (char) (chars[10] ^ 11);
        chars[8] = (char) (chars[5] ^ 1);
        chars[2] = (char) (chars[1] ^ 4);
        chars[3] = (char) (chars[2] ^ 5);
        chars[9] = (char) (chars[1] ^ 10);
        chars[4] = (char) (chars[9] ^ 10);
        chars[6] = (char) (chars[8] ^ 93);
        chars[0] = (char) (chars[6] ^ 70);
        chars[7] = (char) (chars[6] ^ 68);
        return chars;
    }
}
