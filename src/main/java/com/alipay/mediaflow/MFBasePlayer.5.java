package com.alipay.mediaflow;
import com.alipay.mediaflow.interfaces.MFPlayerInterface;

/**
 * Abstract base that adds only private static helpers, each of which rebuilds a fixed-length char
 * array from an int key.
 */
public abstract class MFBasePlayer extends MFPlayerInterface {

    /**
     * Each slot is the seed, XORed with the key and then with a chain of constants. So every
     * result char equals (25725 ^ key) ^ c, truncated to 16 bits, where c is a per-slot constant.
     * Two keys differing by d in their low 16 bits give arrays whose every char differs by that
     * same d. Bits of the key above 15 never matter.
     */
    private static char[] decodeXorChars25(int key) {
        char[] chars = new char[25];
        // The seed slot must be written first. Every later line reads a slot filled on an earlier
        // line, and reordering would read an unassigned slot, which Java leaves as '\0'.
        chars[11] = (char) (25725 ^ key);
        // Every line after the seed reads only slots already assigned above it. Any new or moved
        // line must keep that order.
        chars[6] = (char) (chars[11] ^ 22);
        chars[24] = (char) (chars[11] ^ 27);
        chars[1] = (char) (chars[24] ^ 18);
        chars[0] = (char) (chars[6] ^ 20);
        // XOR with 0 copies the value, so slots 21 and 24 always hold the same char.
        chars[21] = (char) (chars[24] ^ 0);
        chars[22] = (char) (chars[11] ^ 14);
        chars[15] = (char) (chars[6] ^ 22);
        chars[19] = (char) (chars[11] ^ 48);
        chars[4] = (char) (chars[19] ^ 51);
        chars[23] = (char) (chars[15] ^ 29);
        chars[16] = (char) (chars[1] ^ 20);
        chars[20] = (char) (chars[16] ^ 1);
        // Slots 13 and 19 are always equal.
        chars[13] = (char) (chars[19] ^ 0);
        chars[10] = (char) (chars[1] ^ 3);
        chars[7] = (char) (chars[20] ^ 22);
        chars[5] = (char) (chars[21] ^ 21);
        chars[18] = (char) (chars[13] ^ 58);
        chars[17] = (char) (chars[6] ^ 26);
        chars[14] = (char) (chars[4] ^ 10);
        chars[8] = (char) (chars[24] ^ 6);
        chars[9] = (char) (chars[6] ^ 38);
        chars[3] = (char) (chars[11] ^ 31);
        chars[2] = (char) (chars[0] ^ 50);
        chars[12] = (char) (chars[16] ^ 20);
        return chars;
    }

    /**
     * Same scheme as the 25-char helper: one seed (2990 ^ key), and every other slot derived from
     * an earlier one. Each line depends on lines above it, so the order cannot be changed.
     */
    private static char[] decodeXorChars53(int key) {
        char[] chars = new char[53];
        chars[20] = (char) (2990 ^ key);
        chars[29] = (char) (chars[20] ^ 32);
        chars[0] = (char) (chars[29] ^ 13);
        chars[44] = (char) (chars[20] ^ 48);
        chars[8] = (char) (chars[44] ^ 37);
        chars[43] = (char) (chars[44] ^ 8);
        chars[2] = (char) (chars[8] ^ 15);
        chars[50] = (char) (chars[8] ^ 2);
        chars[32] = (char) (chars[20] ^ 59);
        chars[48] = (char) (chars[8] ^ 20);
        chars[5] = (char) (chars[8] ^ 55);
        chars[38] = (char) (chars[29] ^ 18);
        chars[18] = (char) (chars[0] ^ 62);
        chars[6] = (char) (chars[18] ^ 23);
        chars[34] = (char) (chars[5] ^ 19);
        chars[22] = (char) (chars[38] ^ 42);
        chars[52] = (char) (chars[43] ^ 115);
        chars[25] = (char) (chars[18] ^ 43);
        chars[11] = (char) (chars[25] ^ 33);
        chars[12] = (char) (chars[50] ^ 15);
        chars[41] = (char) (chars[5] ^ 11);
        chars[1] = (char) (chars[0] ^ 11);
        chars[28] = (char) (chars[2] ^ 37);
        chars[23] = (char) (chars[29] ^ 34);
        chars[51] = (char) (chars[38] ^ 48);
        chars[16] = (char) (chars[2] ^ 5);
        chars[7] = (char) (chars[0] ^ 58);
        chars[47] = (char) (chars[23] ^ 84);
        chars[19] = (char) (chars[32] ^ 8);
        chars[3] = (char) (chars[41] ^ 62);
        chars[45] = (char) (chars[43] ^ 1);
        chars[9] = (char) (chars[3] ^ 10);
        chars[14] = (char) (chars[5] ^ 53);
        chars[36] = (char) (chars[22] ^ 47);
        chars[27] = (char) (chars[45] ^ 27);
        chars[10] = (char) (chars[29] ^ 11);
        chars[46] = (char) (chars[7] ^ 77);
        chars[37] = (char) (chars[46] ^ 121);
        chars[17] = (char) (chars[11] ^ 25);
        chars[24] = (char) (chars[46] ^ 12);
        chars[49] = (char) (chars[52] ^ 85);
        chars[13] = (char) (chars[6] ^ 60);
        chars[35] = (char) (chars[1] ^ 15);
        // Slots 40 and 45 are always equal.
        chars[40] = (char) (chars[45] ^ 0);
        chars[30] = (char) (chars[12] ^ 43);
        chars[4] = (char) (chars[13] ^ 55);
        chars[42] = (char) (chars[36] ^ 8);
        chars[33] = (char) (chars[47] ^ 115);
        chars[21] = (char) (chars[25] ^ 43);
        chars[26] = (char) (chars[18] ^ 36);
        chars[31] = (char) (chars[45] ^ 16);
        chars[15] = (char) (chars[32] ^ 57);
        chars[39] = (char) (chars[12] ^ 39);
        return chars;
    }

    /**
     * Smallest multi-char case. All three other slots derive directly from slot 2, so only the
     * seed line has to come first.
     */
    private static char[] decodeXorChars4(int key) {
        char[] chars = new char[4];
        chars[2] = (char) (43226 ^ key);
        chars[0] = (char) (chars[2] ^ 6);
        chars[1] = (char) (chars[2] ^ 21);
        chars[3] = (char) (chars[2] ^ 85);
        return chars;
    }

    /**
     * Seed is slot 28. Later lines chain through slots filled earlier, for example slot 5 feeds
     * 36, 8 and 7.
     */
    private static char[] decodeXorChars47(int key) {
        char[] chars = new char[47];
        chars[28] = (char) (38173 ^ key);
        chars[40] = (char) (chars[28] ^ 107);
        chars[5] = (char) (chars[28] ^ 46);
        chars[4] = (char) (chars[28] ^ 51);
        chars[36] = (char) (chars[5] ^ 45);
        chars[20] = (char) (chars[28] ^ 24);
        chars[8] = (char) (chars[5] ^ 44);
        chars[32] = (char) (chars[20] ^ 12);
        chars[13] = (char) (chars[40] ^ 12);
        chars[44] = (char) (chars[36] ^ 37);
        chars[6] = (char) (chars[28] ^ 49);
        chars[12] = (char) (chars[6] ^ 2);
        chars[37] = (char) (chars[28] ^ 6);
        chars[34] = (char) (chars[44] ^ 52);
        chars[43] = (char) (chars[32] ^ 59);
        chars[0] = (char) (chars[34] ^ 58);
        chars[10] = (char) (chars[4] ^ 17);
        chars[7] = (char) (chars[5] ^ 12);
        chars[3] = (char) (chars[12] ^ 21);
        chars[35] = (char) (chars[13] ^ 112);
        chars[42] = (char) (chars[20] ^ 40);
        chars[22] = (char) (chars[43] ^ 59);
        chars[46] = (char) (chars[0] ^ 82);
        chars[23] = (char) (chars[37] ^ 6);
        chars[31] = (char) (chars[46] ^ 110);
        chars[17] = (char) (chars[6] ^ 63);
        chars[19] = (char) (chars[0] ^ 42);
        chars[1] = (char) (chars[19] ^ 43);
        chars[38] = (char) (chars[23] ^ 19);
        chars[39] = (char) (chars[36] ^ 1);
        chars[27] = (char) (chars[31] ^ 28);
        chars[26] = (char) (chars[43] ^ 58);
        chars[11] = (char) (chars[36] ^ 42);
        chars[21] = (char) (chars[20] ^ 18);
        chars[2] = (char) (chars[39] ^ 11);
        chars[41] = (char) (chars[6] ^ 86);
        chars[25] = (char) (chars[43] ^ 56);
        chars[16] = (char) (chars[19] ^ 17);
        chars[9] = (char) (chars[11] ^ 24);
        chars[14] = (char) (chars[42] ^ 57);
        chars[29] = (char) (chars[25] ^ 2);
        chars[45] = (char) (chars[31] ^ 39);
        chars[33] = (char) (chars[14] ^ 17);
        chars[30] = (char) (chars[28] ^ 2);
        chars[15] = (char) (chars[46] ^ 124);
        chars[24] = (char) (chars[27] ^ 16);
        chars[18] = (char) (chars[6] ^ 32);
        return chars;
    }

    /**
     * Seed is slot 4. Slot 2 is read from slot 3 and slot 5 from slot 2, so those three lines must
     * stay in this relative order.
     */
    private static char[] decodeXorChars7(int key) {
        char[] chars = new char[7];
        chars[4] = (char) (47929 ^ key);
        chars[1] = (char) (chars[4] ^ 71);
        chars[3] = (char) (chars[4] ^ 21);
        chars[2] = (char) (chars[3] ^ 19);
        chars[6] = (char) (chars[1] ^ 29);
        chars[0] = (char) (chars[4] ^ 75);
        chars[5] = (char) (chars[2] ^ 83);
        return chars;
    }

    /**
     * Seed is slot 6. Slots 11, 9 and 7 are straight copies (XOR 0) of slots 6, 8 and 12
     * respectively.
     */
    private static char[] decodeXorChars17(int key) {
        char[] chars = new char[17];
        chars[6] = (char) (51617 ^ key);
        chars[4] = (char) (chars[6] ^ 12);
        chars[11] = (char) (chars[6] ^ 0);
        chars[15] = (char) (chars[6] ^ 13);
        chars[1] = (char) (chars[6] ^ 25);
        chars[14] = (char) (chars[1] ^ 7);
        chars[0] = (char) (chars[1] ^ 11);
        chars[2] = (char) (chars[0] ^ 18);
        chars[8] = (char) (chars[4] ^ 22);
        chars[16] = (char) (chars[6] ^ 11);
        chars[9] = (char) (chars[8] ^ 0);
        chars[3] = (char) (chars[2] ^ 18);
        chars[10] = (char) (chars[3] ^ 6);
        chars[12] = (char) (chars[10] ^ 24);
        chars[13] = (char) (chars[3] ^ 25);
        chars[5] = (char) (chars[1] ^ 1);
        chars[7] = (char) (chars[12] ^ 0);
        return chars;
    }

    /**
     * Single char; its low 16 bits are 30567 ^ key. The cast drops the key's upper bits.
     */
    private static char[] decodeXorChar(int key) {
        return new char[]{(char) (30567 ^ key)};
    }

    /**
     * Same as the other single-char helper, but with a different seed.
     */
    private static char[] decodeXorCharAlt(int key) {
        return new char[]{(char) (12493 ^ key)};
    }

    /**
     * Seed is slot 3. Slot 0 comes from slot 2, so slot 2 must be set before it.
     */
    private static char[] decodeXorChars5(int key) {
        char[] chars = new char[5];
        chars[3] = (char) (3294 ^ key);
        chars[4] = (char) (chars[3] ^ 19);
        chars[2] = (char) (chars[3] ^ 6);
        chars[0] = (char) (chars[2] ^ 17);
        chars[1] = (char) (chars[3] ^ 10);
        return chars;
    }

    /**
     * Seed is slot 18. Slots 4 and 12 use the same constant, so they always match.
     */
    private static char[] decodeXorChars48(int key) {
        char[] chars = new char[48];
        chars[18] = (char) (6753 ^ key);
        chars[4] = (char) (chars[18] ^ 39);
        chars[44] = (char) (chars[18] ^ 59);
        chars[22] = (char) (chars[18] ^ 6);
        chars[12] = (char) (chars[18] ^ 39);
        chars[9] = (char) (chars[18] ^ 37);
        chars[27] = (char) (chars[44] ^ 42);
        chars[42] = (char) (chars[44] ^ 72);
        chars[35] = (char) (chars[42] ^ 116);
        chars[25] = (char) (chars[35] ^ 29);
        chars[39] = (char) (chars[4] ^ 53);
        chars[17] = (char) (chars[18] ^ 30);
        chars[5] = (char) (chars[35] ^ 61);
        chars[14] = (char) (chars[39] ^ 12);
        chars[38] = (char) (chars[5] ^ 44);
        chars[19] = (char) (chars[35] ^ 19);
        chars[43] = (char) (chars[38] ^ 50);
        chars[29] = (char) (chars[18] ^ 28);
        chars[2] = (char) (chars[35] ^ 26);
        chars[36] = (char) (chars[43] ^ 63);
        // Slots 28 and 29 are always equal, as are slots 24, 31 and 35.
        chars[28] = (char) (chars[29] ^ 0);
        chars[7] = (char) (chars[2] ^ 43);
        chars[24] = (char) (chars[35] ^ 0);
        chars[45] = (char) (chars[29] ^ 46);
        chars[20] = (char) (chars[27] ^ 29);
        chars[47] = (char) (chars[20] ^ 98);
        chars[6] = (char) (chars[20] ^ 41);
        chars[46] = (char) (chars[28] ^ 59);
        chars[11] = (char) (chars[17] ^ 35);
        chars[26] = (char) (chars[45] ^ 62);
        chars[0] = (char) (chars[38] ^ 42);
        chars[31] = (char) (chars[35] ^ 0);
        chars[8] = (char) (chars[42] ^ 101);
        chars[1] = (char) (chars[38] ^ 43);
        chars[23] = (char) (chars[12] ^ 56);
        chars[33] = (char) (chars[43] ^ 37);
        chars[13] = (char) (chars[4] ^ 84);
        chars[37] = (char) (chars[26] ^ 13);
        chars[40] = (char) (chars[35] ^ 16);
        chars[16] = (char) (chars[18] ^ 12);
        chars[32] = (char) (chars[1] ^ 43);
        chars[34] = (char) (chars[29] ^ 16);
        chars[41] = (char) (chars[38] ^ 105);
        chars[30] = (char) (chars[43] ^ 36);
        chars[21] = (char) (chars[5] ^ 36);
        chars[3] = (char) (chars[42] ^ 65);
        chars[15] = (char) (chars[24] ^ 18);
        chars[10] = (char) (chars[20] ^ 58);
        return chars;
    }

    /**
     * Seed is slot 0. Most slots derive from slot 7, which must therefore follow the seed and
     * precede them.
     */
    private static char[] decodeXorChars8A(int key) {
        char[] chars = new char[8];
        chars[0] = (char) (59171 ^ key);
        chars[7] = (char) (chars[0] ^ 17);
        chars[3] = (char) (chars[7] ^ 69);
        chars[1] = (char) (chars[7] ^ 29);
        chars[2] = (char) (chars[7] ^ 88);
        chars[5] = (char) (chars[0] ^ 94);
        chars[6] = (char) (chars[7] ^ 92);
        chars[4] = (char) (chars[0] ^ 88);
        return chars;
    }

    /**
     * Largest helper: 63 slots, each assigned exactly once below, from a seed in slot 46.
     */
    private static char[] decodeXorChars63(int key) {
        char[] chars = new char[63];
        chars[46] = (char) (8166 ^ key);
        // Slots 49 and 30 are copies of the seed slot 46, so all three are always equal.
        chars[49] = (char) (chars[46] ^ 0);
        chars[33] = (char) (chars[49] ^ 22);
        chars[58] = (char) (chars[49] ^ 50);
        chars[62] = (char) (chars[49] ^ 120);
        chars[16] = (char) (chars[49] ^ 44);
        chars[43] = (char) (chars[58] ^ 37);
        chars[60] = (char) (chars[49] ^ 36);
        chars[11] = (char) (chars[43] ^ 61);
        chars[26] = (char) (chars[11] ^ 46);
        chars[44] = (char) (chars[16] ^ 40);
        chars[23] = (char) (chars[33] ^ 39);
        chars[36] = (char) (chars[58] ^ 49);
        chars[20] = (char) (chars[36] ^ 48);
        chars[30] = (char) (chars[46] ^ 0);
        chars[13] = (char) (chars[23] ^ 58);
        chars[0] = (char) (chars[23] ^ 47);
        chars[12] = (char) (chars[49] ^ 43);
        chars[15] = (char) (chars[49] ^ 49);
        chars[7] = (char) (chars[15] ^ 21);
        chars[10] = (char) (chars[36] ^ 27);
        chars[14] = (char) (chars[46] ^ 36);
        chars[5] = (char) (chars[33] ^ 7);
        chars[47] = (char) (chars[15] ^ 43);
        chars[25] = (char) (chars[11] ^ 33);
        chars[53] = (char) (chars[7] ^ 51);
        chars[2] = (char) (chars[43] ^ 62);
        chars[39] = (char) (chars[7] ^ 50);
        chars[31] = (char) (chars[60] ^ 62);
        chars[57] = (char) (chars[16] ^ 73);
        chars[29] = (char) (chars[47] ^ 9);
        chars[1] = (char) (chars[0] ^ 11);
        chars[8] = (char) (chars[36] ^ 37);
        chars[41] = (char) (chars[25] ^ 17);
        chars[18] = (char) (chars[44] ^ 36);
        chars[56] = (char) (chars[41] ^ 115);
        chars[35] = (char) (chars[58] ^ 40);
        chars[28] = (char) (chars[60] ^ 40);
        chars[17] = (char) (chars[5] ^ 34);
        chars[32] = (char) (chars[46] ^ 8);
        chars[34] = (char) (chars[5] ^ 19);
        chars[45] = (char) (chars[8] ^ 46);
        chars[52] = (char) (chars[45] ^ 8);
        chars[21] = (char) (chars[13] ^ 43);
        chars[51] = (char) (chars[8] ^ 39);
        chars[4] = (char) (chars[56] ^ 85);
        chars[50] = (char) (chars[28] ^ 7);
        chars[40] = (char) (chars[62] ^ 105);
        chars[59] = (char) (chars[45] ^ 37);
        chars[3] = (char) (chars[50] ^ 47);
        chars[6] = (char) (chars[34] ^ 53);
        chars[61] = (char) (chars[26] ^ 53);
        chars[38] = (char) (chars[59] ^ 58);
        chars[9] = (char) (chars[43] ^ 57);
        chars[22] = (char) (chars[26] ^ 47);
        chars[48] = (char) (chars[28] ^ 27);
        chars[27] = (char) (chars[8] ^ 55);
        chars[42] = (char) (chars[44] ^ 7);
        chars[19] = (char) (chars[26] ^ 4);
        chars[37] = (char) (chars[56] ^ 101);
        chars[24] = (char) (chars[40] ^ 116);
        chars[54] = (char) (chars[20] ^ 51);
        chars[55] = (char) (chars[44] ^ 5);
        return chars;
    }

    /**
     * Seed is slot 2. Slot 1 is a straight copy of slot 3, and slot 0 derives from slot 1, so they
     * must follow it.
     */
    private static char[] decodeXorChars8B(int key) {
        char[] chars = new char[8];
        chars[2] = (char) (62603 ^ key);
        chars[3] = (char) (chars[2] ^ 21);
        chars[1] = (char) (chars[3] ^ 0);
        chars[7] = (char) (chars[3] ^ 27);
        chars[4] = (char) (chars[7] ^ 38);
        chars[0] = (char) (chars[1] ^ 7);
        chars[6] = (char) (chars[4] ^ 47);
        chars[5] = (char) (chars[3] ^ 26);
        return chars;
    }

    /**
     * Seed is slot 5. Slot 2 copies slot 4 unchanged, and slot 3 is read from slot 1, so slot 1
     * must be written first.
     */
    private static char[] decodeXorChars6(int key) {
        char[] chars = new char[6];
        chars[5] = (char) (14477 ^ key);
        chars[4] = (char) (chars[5] ^ 20);
        chars[2] = (char) (chars[4] ^ 0);
        chars[1] = (char) (chars[5] ^ 19);
        chars[0] = (char) (chars[5] ^ 21);
        chars[3] = (char) (chars[1] ^ 57);
        return chars;
    }

}
