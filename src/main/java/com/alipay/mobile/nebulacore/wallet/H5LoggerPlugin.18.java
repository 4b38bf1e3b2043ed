package com.alipay.mobile.nebulacore.wallet;
import com.alipay.mobile.h5container.api.H5SimplePlugin;

/**
 * Every decodeSegment method follows one pattern. It XORs a constant with key to make one seed
 * char, then derives each other char by XORing one already-filled slot with a small constant. None
 * of them keep state between calls, and each call returns a new array.
 */
public class H5LoggerPlugin extends H5SimplePlugin {

    private boolean loggingEnabled = false;

    private char[] decodeSegment3A(int key) {
        char[] chars = new char[3];
        // The (char) cast keeps only the low 16 bits, so the 0xffff prefix of the constant and
        // key's upper bits never reach the result. For example, key and key + 0x10000 give the
        // same array.
        chars[2] = (char) (0xffffb25d ^ key);
        chars[1] = (char) (chars[2] ^ 6);
        chars[0] = (char) (chars[2] ^ 4);
        return chars;
    }

    private char[] decodeSegment5A(int key) {
        char[] chars = new char[5];
        // This seed is the only place key enters. Every other slot is the seed XORed with a fixed
        // chain of constants, so changing key shifts all five chars in a fixed relation to one
        // another.
        chars[4] = (char) (23066 ^ key);
        chars[0] = (char) (chars[4] ^ 5);
        chars[1] = (char) (chars[4] ^ 9);
        chars[2] = (char) (chars[4] ^ 96);
        chars[3] = (char) (chars[1] ^ 18);
        return chars;
    }

    private static char[] decodeSegment5B(int key) {
        char[] chars = new char[5];
        chars[3] = (char) (26984 ^ key);
        chars[2] = (char) (chars[3] ^ 22);
        chars[4] = (char) (chars[3] ^ 17);
        chars[0] = (char) (chars[2] ^ 1);
        chars[1] = (char) (chars[0] ^ 23);
        return chars;
    }

    private static char[] decodeSegment14A(int key) {
        char[] chars = new char[14];
        // The slots are filled out of index order because each one depends on a slot set earlier
        // in the sequence. When editing, keep every read below the assignment it depends on, not
        // in index order.
        chars[6] = (char) (0xffffac8e ^ key);
        chars[5] = (char) (chars[6] ^ 43);
        chars[9] = (char) (chars[5] ^ 33);
        chars[0] = (char) (chars[5] ^ 38);
        chars[11] = (char) (chars[0] ^ 14);
        chars[3] = (char) (chars[11] ^ 19);
        chars[7] = (char) (chars[5] ^ 58);
        chars[10] = (char) (chars[3] ^ 27);
        chars[2] = (char) (chars[5] ^ 17);
        chars[13] = (char) (chars[6] ^ 2);
        chars[1] = (char) (chars[6] ^ 80);
        chars[4] = (char) (chars[13] ^ 4);
        chars[12] = (char) (chars[0] ^ 1);
        chars[8] = (char) (chars[10] ^ 45);
        return chars;
    }

    /**
     * key is ignored, and the result is always a zero-length array. Callers must handle an empty
     * result; there is no char 0 to read.
     */
    private static char[] decodeSegment0(int key) {
        return new char[0];
    }

    private static char[] decodeSegment5C(int key) {
        char[] chars = new char[5];
        chars[4] = (char) (0xffffa540 ^ key);
        chars[3] = (char) (chars[4] ^ 13);
        chars[1] = (char) (chars[4] ^ 3);
        chars[0] = (char) (chars[3] ^ 13);
        chars[2] = (char) (chars[1] ^ 12);
        return chars;
    }

    private char[] decodeSegment4A(int key) {
        char[] chars = new char[4];
        chars[0] = (char) (10067 ^ key);
        chars[3] = (char) (chars[0] ^ 5);
        chars[1] = (char) (chars[3] ^ 96);
        chars[2] = (char) (chars[0] ^ 30);
        return chars;
    }

    private char[] decodeSegment31(int key) {
        char[] chars = new char[31];
        chars[3] = (char) (0xffffa45a ^ key);
        chars[14] = (char) (chars[3] ^ 17);
        chars[2] = (char) (chars[14] ^ 15);
        chars[7] = (char) (chars[3] ^ 4);
        chars[0] = (char) (chars[7] ^ 13);
        chars[16] = (char) (chars[2] ^ 13);
        chars[20] = (char) (chars[0] ^ 5);
        chars[22] = (char) (chars[16] ^ 28);
        chars[18] = (char) (chars[22] ^ 1);
        chars[13] = (char) (chars[14] ^ 15);
        chars[10] = (char) (chars[2] ^ 16);
        chars[4] = (char) (chars[0] ^ 4);
        chars[9] = (char) (chars[20] ^ 26);
        chars[25] = (char) (chars[10] ^ 16);
        chars[27] = (char) (chars[10] ^ 29);
        chars[5] = (char) (chars[4] ^ 19);
        chars[6] = (char) (chars[7] ^ 11);
        chars[12] = (char) (chars[3] ^ 10);
        chars[24] = (char) (chars[10] ^ 10);
        chars[11] = (char) (chars[16] ^ 0);
        chars[15] = (char) (chars[20] ^ 8);
        chars[17] = (char) (chars[4] ^ 10);
        chars[1] = (char) (chars[17] ^ 115);
        chars[30] = (char) (chars[0] ^ 26);
        chars[19] = (char) (chars[1] ^ 103);
        chars[8] = (char) (chars[17] ^ 18);
        chars[21] = (char) (chars[11] ^ 19);
        chars[29] = (char) (chars[18] ^ 0);
        chars[23] = (char) (chars[16] ^ 17);
        chars[26] = (char) (chars[12] ^ 14);
        chars[28] = (char) (chars[11] ^ 0);
        return chars;
    }

    private char[] decodeSegment19(int key) {
        char[] chars = new char[19];
        chars[13] = (char) (0xffff89f6 ^ key);
        chars[18] = (char) (chars[13] ^ 13);
        chars[6] = (char) (chars[18] ^ 28);
        chars[11] = (char) (chars[18] ^ 34);
        chars[2] = (char) (chars[13] ^ 13);
        chars[0] = (char) (chars[2] ^ 3);
        chars[9] = (char) (chars[6] ^ 6);
        chars[12] = (char) (chars[2] ^ 1);
        chars[4] = (char) (chars[12] ^ 27);
        chars[3] = (char) (chars[2] ^ 7);
        chars[7] = (char) (chars[6] ^ 37);
        chars[5] = (char) (chars[12] ^ 0);
        chars[14] = (char) (chars[11] ^ 45);
        chars[10] = (char) (chars[3] ^ 1);
        chars[15] = (char) (chars[3] ^ 29);
        chars[8] = (char) (chars[4] ^ 29);
        chars[1] = (char) (chars[8] ^ 6);
        chars[16] = (char) (chars[13] ^ 10);
        chars[17] = (char) (chars[5] ^ 0);
        return chars;
    }

    private static char[] decodeSegment7A(int key) {
        char[] chars = new char[7];
        chars[3] = (char) (25987 ^ key);
        chars[5] = (char) (chars[3] ^ 30);
        chars[1] = (char) (chars[3] ^ 58);
        chars[4] = (char) (chars[5] ^ 29);
        chars[6] = (char) (chars[3] ^ 105);
        chars[2] = (char) (chars[1] ^ 26);
        chars[0] = (char) (chars[1] ^ 73);
        return chars;
    }

    private static char[] decodeSegment3B(int key) {
        char[] chars = new char[3];
        chars[2] = (char) (0xfffff089 ^ key);
        chars[0] = (char) (chars[2] ^ 25);
        chars[1] = (char) (chars[0] ^ 7);
        return chars;
    }

    private char[] decodeSegment44(int key) {
        char[] chars = new char[44];
        chars[8] = (char) (0xffffa984 ^ key);
        chars[26] = (char) (chars[8] ^ 71);
        chars[15] = (char) (chars[26] ^ 79);
        chars[41] = (char) (chars[15] ^ 79);
        chars[30] = (char) (chars[41] ^ 79);
        chars[38] = (char) (chars[15] ^ 26);
        chars[18] = (char) (chars[41] ^ 82);
        chars[33] = (char) (chars[38] ^ 57);
        chars[36] = (char) (chars[38] ^ 54);
        chars[12] = (char) (chars[18] ^ 28);
        chars[23] = (char) (chars[8] ^ 14);
        chars[11] = (char) (chars[36] ^ 54);
        chars[6] = (char) (chars[18] ^ 62);
        chars[14] = (char) (chars[38] ^ 85);
        chars[16] = (char) (chars[33] ^ 58);
        chars[0] = (char) (chars[41] ^ 82);
        chars[5] = (char) (chars[14] ^ 69);
        chars[13] = (char) (chars[33] ^ 56);
        chars[42] = (char) (chars[30] ^ 85);
        chars[20] = (char) (chars[13] ^ 24);
        chars[7] = (char) (chars[26] ^ 79);
        chars[28] = (char) (chars[16] ^ 19);
        chars[29] = (char) (chars[5] ^ 8);
        chars[19] = (char) (chars[16] ^ 86);
        chars[25] = (char) (chars[26] ^ 12);
        chars[3] = (char) (chars[18] ^ 29);
        chars[22] = (char) (chars[11] ^ 24);
        chars[40] = (char) (chars[18] ^ 6);
        chars[34] = (char) (chars[30] ^ 0);
        chars[17] = (char) (chars[11] ^ 16);
        chars[39] = (char) (chars[19] ^ 78);
        chars[2] = (char) (chars[23] ^ 4);
        chars[35] = (char) (chars[22] ^ 10);
        chars[43] = (char) (chars[38] ^ 85);
        chars[37] = (char) (chars[36] ^ 44);
        chars[21] = (char) (chars[2] ^ 4);
        chars[1] = (char) (chars[40] ^ 17);
        chars[10] = (char) (chars[28] ^ 10);
        chars[27] = (char) (chars[11] ^ 7);
        chars[9] = (char) (chars[25] ^ 111);
        chars[31] = (char) (chars[38] ^ 1);
        chars[4] = (char) (chars[33] ^ 56);
        chars[32] = (char) (chars[7] ^ 10);
        chars[24] = (char) (chars[36] ^ 55);
        return chars;
    }

    private static char[] decodeSegment7B(int key) {
        char[] chars = new char[7];
        chars[3] = (char) (8318 ^ key);
        chars[6] = (char) (chars[3] ^ 49);
        chars[0] = (char) (chars[3] ^ 53);
        chars[2] = (char) (chars[0] ^ 17);
        chars[4] = (char) (chars[0] ^ 24);
        // chars[1] and chars[5] are computed by the identical expression from chars[6], so they
        // are always the same char.
        chars[1] = (char) (chars[6] ^ 21);
        chars[5] = (char) (chars[6] ^ 21);
        return chars;
    }

    private static char[] decodeSegment10A(int key) {
        char[] chars = new char[10];
        chars[2] = (char) (0xffffc074 ^ key);
        chars[7] = (char) (chars[2] ^ 58);
        chars[5] = (char) (chars[7] ^ 26);
        chars[1] = (char) (chars[7] ^ 12);
        chars[9] = (char) (chars[7] ^ 1);
        chars[3] = (char) (chars[9] ^ 10);
        chars[8] = (char) (chars[1] ^ 4);
        chars[6] = (char) (chars[5] ^ 61);
        chars[0] = (char) (chars[9] ^ 14);
        chars[4] = (char) (chars[2] ^ 39);
        return chars;
    }

    private char[] decodeSegment14B(int key) {
        char[] chars = new char[14];
        chars[1] = (char) (26176 ^ key);
        chars[9] = (char) (chars[1] ^ 89);
        chars[8] = (char) (chars[1] ^ 101);
        chars[13] = (char) (chars[1] ^ 91);
        chars[0] = (char) (chars[8] ^ 24);
        chars[12] = (char) (chars[13] ^ 7);
        chars[3] = (char) (chars[1] ^ 90);
        chars[6] = (char) (chars[13] ^ 11);
        chars[2] = (char) (chars[12] ^ 37);
        chars[7] = (char) (chars[13] ^ 28);
        chars[4] = (char) (chars[12] ^ 14);
        chars[5] = (char) (chars[0] ^ 47);
        chars[11] = (char) (chars[12] ^ 14);
        chars[10] = (char) (chars[7] ^ 7);
        return chars;
    }

    private char[] decodeSegment10B(int key) {
        char[] chars = new char[10];
        chars[7] = (char) (0xfffff0cf ^ key);
        chars[1] = (char) (chars[7] ^ 22);
        // chars[9] and chars[4] are both chars[1] ^ 23, so they always match.
        chars[9] = (char) (chars[1] ^ 23);
        chars[4] = (char) (chars[1] ^ 23);
        chars[0] = (char) (chars[7] ^ 11);
        chars[2] = (char) (chars[0] ^ 17);
        chars[3] = (char) (chars[1] ^ 52);
        chars[8] = (char) (chars[7] ^ 8);
        chars[6] = (char) (chars[4] ^ 38);
        chars[5] = (char) (chars[9] ^ 8);
        return chars;
    }

    private static char[] decodeSegment11(int key) {
        char[] chars = new char[11];
        chars[10] = (char) (0xfffffbdd ^ key);
        chars[9] = (char) (chars[10] ^ 21);
        chars[6] = (char) (chars[9] ^ 27);
        chars[2] = (char) (chars[6] ^ 31);
        chars[4] = (char) (chars[9] ^ 31);
        chars[3] = (char) (chars[2] ^ 3);
        chars[5] = (char) (chars[6] ^ 25);
        chars[1] = (char) (chars[2] ^ 17);
        chars[8] = (char) (chars[6] ^ 18);
        chars[0] = (char) (chars[10] ^ 11);
        chars[7] = (char) (chars[9] ^ 36);
        return chars;
    }

    private char[] decodeSegment6A(int key) {
        char[] chars = new char[6];
        chars[3] = (char) (8045 ^ key);
        // XOR with 0 makes chars[1] a copy of the seed in chars[3].
        chars[1] = (char) (chars[3] ^ 0);
        chars[5] = (char) (chars[1] ^ 82);
        chars[2] = (char) (chars[1] ^ 19);
        chars[4] = (char) (chars[2] ^ 31);
        chars[0] = (char) (chars[3] ^ 17);
        return chars;
    }

    private char[] decodeSegment4B(int key) {
        char[] chars = new char[4];
        chars[0] = (char) (10471 ^ key);
        chars[2] = (char) (chars[0] ^ 60);
        chars[1] = (char) (chars[0] ^ 22);
        chars[3] = (char) (chars[2] ^ 45);
        return chars;
    }

    private static char[] decodeSegment10C(int key) {
        char[] chars = new char[10];
        chars[4] = (char) (10622 ^ key);
        chars[1] = (char) (chars[4] ^ 29);
        chars[3] = (char) (chars[4] ^ 3);
        chars[6] = (char) (chars[3] ^ 31);
        chars[8] = (char) (chars[3] ^ 57);
        chars[7] = (char) (chars[1] ^ 26);
        chars[2] = (char) (chars[8] ^ 40);
        chars[5] = (char) (chars[2] ^ 9);
        chars[9] = (char) (chars[3] ^ 20);
        chars[0] = (char) (chars[8] ^ 58);
        return chars;
    }

    private static char[] decodeSegment14C(int key) {
        char[] chars = new char[14];
        chars[10] = (char) (0xfffff995 ^ key);
        chars[1] = (char) (chars[10] ^ 64);
        chars[13] = (char) (chars[10] ^ 27);
        chars[4] = (char) (chars[13] ^ 9);
        chars[0] = (char) (chars[10] ^ 61);
        chars[11] = (char) (chars[4] ^ 0);
        chars[2] = (char) (chars[1] ^ 121);
        chars[8] = (char) (chars[13] ^ 62);
        chars[5] = (char) (chars[10] ^ 18);
        chars[9] = (char) (chars[2] ^ 32);
        chars[12] = (char) (chars[10] ^ 28);
        chars[3] = (char) (chars[0] ^ 39);
        chars[7] = (char) (chars[8] ^ 34);
        chars[6] = (char) (chars[8] ^ 53);
        return chars;
    }

    private static char[] decodeSegment7C(int key) {
        char[] chars = new char[7];
        chars[3] = (char) (2566 ^ key);
        chars[0] = (char) (chars[3] ^ 54);
        chars[4] = (char) (chars[0] ^ 27);
        chars[1] = (char) (chars[4] ^ 16);
        chars[2] = (char) (chars[4] ^ 3);
        chars[5] = (char) (chars[3] ^ 36);
        chars[6] = (char) (chars[2] ^ 31);
        return chars;
    }

    private char[] decodeSegment3C(int key) {
        char[] chars = new char[3];
        chars[0] = (char) (13129 ^ key);
        chars[2] = (char) (chars[0] ^ 20);
        chars[1] = (char) (chars[0] ^ 3);
        return chars;
    }

    private static char[] decodeSegment4C(int key) {
        char[] chars = new char[4];
        chars[1] = (char) (0xfffff773 ^ key);
        chars[0] = (char) (chars[1] ^ 13);
        chars[2] = (char) (chars[0] ^ 4);
        chars[3] = (char) (chars[0] ^ 17);
        return chars;
    }

    private static char[] decodeSegment6B(int key) {
        char[] chars = new char[6];
        chars[3] = (char) (0xffffd195 ^ key);
        chars[5] = (char) (chars[3] ^ 12);
        // chars[4] and chars[1] both come from chars[3] ^ 7 and are always equal. chars[0] and
        // chars[2] then both derive from chars[1].
        chars[4] = (char) (chars[3] ^ 7);
        chars[1] = (char) (chars[3] ^ 7);
        chars[0] = (char) (chars[1] ^ 1);
        chars[2] = (char) (chars[1] ^ 2);
        return chars;
    }

    private static char[] decodeSegment41(int key) {
        char[] chars = new char[41];
        chars[23] = (char) (0xffffa9d6 ^ key);
        chars[12] = (char) (chars[23] ^ 13);
        chars[4] = (char) (chars[23] ^ 42);
        chars[30] = (char) (chars[4] ^ 57);
        chars[33] = (char) (chars[23] ^ 23);
        chars[32] = (char) (chars[12] ^ 57);
        chars[10] = (char) (chars[4] ^ 63);
        chars[34] = (char) (chars[30] ^ 25);
        chars[17] = (char) (chars[4] ^ 109);
        chars[38] = (char) (chars[32] ^ 54);
        chars[0] = (char) (chars[30] ^ 4);
        chars[24] = (char) (chars[32] ^ 54);
        chars[35] = (char) (chars[12] ^ 35);
        chars[11] = (char) (chars[10] ^ 82);
        chars[2] = (char) (chars[24] ^ 2);
        chars[9] = (char) (chars[34] ^ 2);
        chars[16] = (char) (chars[9] ^ 6);
        chars[3] = (char) (chars[34] ^ 8);
        chars[29] = (char) (chars[30] ^ 29);
        chars[31] = (char) (chars[3] ^ 13);
        chars[1] = (char) (chars[35] ^ 40);
        chars[26] = (char) (chars[1] ^ 15);
        chars[15] = (char) (chars[10] ^ 2);
        chars[36] = (char) (chars[38] ^ 1);
        chars[7] = (char) (chars[30] ^ 29);
        chars[8] = (char) (chars[10] ^ 6);
        chars[13] = (char) (chars[16] ^ 26);
        chars[22] = (char) (chars[36] ^ 5);
        chars[21] = (char) (chars[26] ^ 62);
        chars[28] = (char) (chars[15] ^ 39);
        chars[39] = (char) (chars[8] ^ 26);
        chars[40] = (char) (chars[32] ^ 55);
        chars[5] = (char) (chars[31] ^ 7);
        chars[6] = (char) (chars[30] ^ 26);
        chars[25] = (char) (chars[8] ^ 49);
        chars[27] = (char) (chars[28] ^ 51);
        chars[37] = (char) (chars[30] ^ 84);
        chars[20] = (char) (chars[3] ^ 2);
        chars[18] = (char) (chars[16] ^ 5);
        chars[14] = (char) (chars[38] ^ 4);
        chars[19] = (char) (chars[28] ^ 56);
        return chars;
    }

    private static char[] decodeSegment12(int key) {
        char[] chars = new char[12];
        chars[7] = (char) (0xffffd66f ^ key);
        chars[11] = (char) (chars[7] ^ 21);
        chars[4] = (char) (chars[11] ^ 24);
        chars[2] = (char) (chars[11] ^ 17);
        chars[1] = (char) (chars[4] ^ 31);
        chars[0] = (char) (chars[7] ^ 20);
        chars[5] = (char) (chars[4] ^ 5);
        chars[9] = (char) (chars[11] ^ 58);
        chars[6] = (char) (chars[5] ^ 25);
        chars[10] = (char) (chars[7] ^ 4);
        chars[3] = (char) (chars[5] ^ 40);
        chars[8] = (char) (chars[6] ^ 9);
        return chars;
    }

    private static char[] decodeSegment4D(int key) {
        char[] chars = new char[4];
        chars[1] = (char) (0xffffb3b6 ^ key);
        chars[3] = (char) (chars[1] ^ 28);
        chars[0] = (char) (chars[3] ^ 17);
        chars[2] = (char) (chars[0] ^ 4);
        return chars;
    }

    private char[] decodeSegment1(int key) {
        char[] chars = new char[1];
        // This is the single-char case: the result is just the low 16 bits of 15029 ^ key.
        chars[0] = (char) (15029 ^ key);
        return chars;
    }

    private static char[] decodeSegment5D(int key) {
        char[] chars = new char[5];
        chars[0] = (char) (0xfffffdd7 ^ key);
        // chars[1] and chars[2] share the same expression and always hold the same char. chars[4]
        // derives from chars[2].
        chars[1] = (char) (chars[0] ^ 17);
        chars[3] = (char) (chars[0] ^ 40);
        chars[2] = (char) (chars[0] ^ 17);
        chars[4] = (char) (chars[2] ^ 20);
        return chars;
    }

    private char[] decodeSegment15(int key) {
        char[] chars = new char[15];
        // chars[4] is chars[14] ^ 76, and chars[7] applies ^ 76 again, so chars[7] always equals
        // the seed chars[14]. Likewise chars[0] undoes the ^ 12 of chars[9] and equals chars[5].
        chars[14] = (char) (0xffffe352 ^ key);
        chars[4] = (char) (chars[14] ^ 76);
        chars[7] = (char) (chars[4] ^ 76);
        chars[5] = (char) (chars[14] ^ 73);
        chars[10] = (char) (chars[14] ^ 69);
        chars[8] = (char) (chars[14] ^ 83);
        chars[9] = (char) (chars[5] ^ 12);
        chars[0] = (char) (chars[9] ^ 12);
        chars[11] = (char) (chars[8] ^ 23);
        chars[1] = (char) (chars[14] ^ 78);
        chars[3] = (char) (chars[4] ^ 13);
        chars[2] = (char) (chars[5] ^ 31);
        chars[6] = (char) (chars[9] ^ 1);
        chars[13] = (char) (chars[11] ^ 0);
        chars[12] = (char) (chars[1] ^ 39);
        return chars;
    }

}
