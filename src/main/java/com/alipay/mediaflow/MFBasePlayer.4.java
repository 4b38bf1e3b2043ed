package com.alipay.mediaflow;
import com.alipay.mediaflow.interfaces.MFPlayerInterface;

/**
 * Abstract base player; everything shown here is private static helpers that build and return a
 * new char array on each call, so callers may modify the result without affecting later calls.
 */
public abstract class MFBasePlayer extends MFPlayerInterface {

    // Each of these helpers rebuilds a masked char sequence from the given key.
    private static char[] decodeChars4fc7(int key) {
        // The length is fixed at 15, and every index from 0 to 14 is assigned exactly once below,
        // so no slot is left as '\0'.
        char[] array = new char[15];
        // Only this seed slot reads the key. Every other slot is an earlier slot XORed with a
        // constant. Changing the key by XOR d therefore changes every char by the same d, and a
        // wrong key garbles the whole array rather than one char.
        array[3] = (char) (20423 ^ key);
        array[5] = (char) (array[3] ^ 5);
        array[12] = (char) (array[5] ^ 12);
        array[4] = (char) (array[3] ^ 7);
        array[8] = (char) (array[3] ^ 7);
        array[6] = (char) (array[5] ^ 6);
        // The order of these assignments is required because each line reads a slot set on an
        // earlier line. If this line ran before the one above, array[6] would still be 0 and
        // array[9] would become 12 instead of a key-derived char.
        array[9] = (char) (array[6] ^ 12);
        array[1] = (char) (array[9] ^ 28);
        array[2] = (char) (array[5] ^ 17);
        array[11] = (char) (array[5] ^ 32);
        array[7] = (char) (array[8] ^ 54);
        array[10] = (char) (array[11] ^ 55);
        array[0] = (char) (array[10] ^ 7);
        array[13] = (char) (array[6] ^ 22);
        array[14] = (char) (array[8] ^ 21);
        return array;
    }

    private static char[] decodeChars17d4(int key) {
        // Each slot is derived from slots filled earlier, and some are derived several steps away
        // from the seed. Any reordering must keep every read after the write it depends on.
        char[] array = new char[51];
        array[26] = (char) (6100 ^ key);
        array[22] = (char) (array[26] ^ 47);
        array[46] = (char) (array[26] ^ 54);
        array[16] = (char) (array[46] ^ 30);
        array[4] = (char) (array[26] ^ 56);
        // XOR with 0 copies the seed, so array[40] always equals array[26].
        array[40] = (char) (array[26] ^ 0);
        array[33] = (char) (array[16] ^ 58);
        array[11] = (char) (array[16] ^ 6);
        array[24] = (char) (array[4] ^ 89);
        array[23] = (char) (array[22] ^ 26);
        array[45] = (char) (array[24] ^ 0);
        array[48] = (char) (array[45] ^ 65);
        array[39] = (char) (array[22] ^ 62);
        array[0] = (char) (array[24] ^ 123);
        array[27] = (char) (array[26] ^ 21);
        array[30] = (char) (array[11] ^ 42);
        array[8] = (char) (array[45] ^ 67);
        array[43] = (char) (array[39] ^ 20);
        array[44] = (char) (array[45] ^ 12);
        array[32] = (char) (array[43] ^ 9);
        array[34] = (char) (array[0] ^ 28);
        array[42] = (char) (array[16] ^ 44);
        array[9] = (char) (array[23] ^ 31);
        array[10] = (char) (array[27] ^ 9);
        array[35] = (char) (array[23] ^ 43);
        array[3] = (char) (array[45] ^ 65);
        array[19] = (char) (array[9] ^ 46);
        array[49] = (char) (array[34] ^ 51);
        array[37] = (char) (array[19] ^ 23);
        array[18] = (char) (array[22] ^ 11);
        array[5] = (char) (array[9] ^ 63);
        array[31] = (char) (array[34] ^ 24);
        array[47] = (char) (array[44] ^ 68);
        array[20] = (char) (array[9] ^ 29);
        array[36] = (char) (array[5] ^ 4);
        array[12] = (char) (array[49] ^ 26);
        array[29] = (char) (array[10] ^ 11);
        array[7] = (char) (array[23] ^ 21);
        array[17] = (char) (array[22] ^ 24);
        array[2] = (char) (array[8] ^ 15);
        array[6] = (char) (array[35] ^ 45);
        array[28] = (char) (array[12] ^ 39);
        array[15] = (char) (array[23] ^ 0);
        array[38] = (char) (array[36] ^ 21);
        array[25] = (char) (array[12] ^ 32);
        array[14] = (char) (array[16] ^ 8);
        array[41] = (char) (array[33] ^ 1);
        array[21] = (char) (array[9] ^ 14);
        array[50] = (char) (array[23] ^ 73);
        array[13] = (char) (array[7] ^ 47);
        array[1] = (char) (array[38] ^ 21);
        return array;
    }

    private static char[] decodeChars0df9(int key) {
        char[] array = new char[16];
        array[14] = (char) (3577 ^ key);
        array[11] = (char) (array[14] ^ 27);
        array[2] = (char) (array[11] ^ 24);
        array[0] = (char) (array[2] ^ 91);
        array[8] = (char) (array[2] ^ 24);
        array[10] = (char) (array[11] ^ 44);
        array[7] = (char) (array[14] ^ 27);
        array[4] = (char) (array[7] ^ 3);
        array[3] = (char) (array[14] ^ 29);
        array[6] = (char) (array[10] ^ 15);
        array[12] = (char) (array[4] ^ 25);
        array[1] = (char) (array[14] ^ 84);
        array[5] = (char) (array[10] ^ 47);
        array[15] = (char) (array[7] ^ 82);
        array[9] = (char) (array[10] ^ 51);
        array[13] = (char) (array[7] ^ 1);
        return array;
    }

    /**
     * The negative seed constant is XORed as a 32-bit int, and the cast then keeps 16 bits. This
     * makes -25505 behave like its 16-bit two's-complement value 40031 (65536 - 25505).
     */
    private static char[] decodeChars9c5f(int key) {
        char[] array = new char[12];
        array[2] = (char) (-25505 ^ key);
        array[1] = (char) (array[2] ^ 24);
        array[7] = (char) (array[2] ^ 19);
        // XOR with 0 copies the slot, so array[11] always equals array[1].
        array[11] = (char) (array[1] ^ 0);
        array[6] = (char) (array[2] ^ 22);
        array[0] = (char) (array[11] ^ 11);
        array[9] = (char) (array[0] ^ 10);
        array[10] = (char) (array[6] ^ 7);
        array[3] = (char) (array[6] ^ 15);
        array[4] = (char) (array[7] ^ 8);
        array[5] = (char) (array[10] ^ 9);
        array[8] = (char) (array[5] ^ 38);
        return array;
    }

    private static char[] decodeChars786b(int key) {
        char[] array = new char[44];
        array[23] = (char) (30827 ^ key);
        array[29] = (char) (array[23] ^ 11);
        array[38] = (char) (array[29] ^ 108);
        array[14] = (char) (array[38] ^ 110);
        array[27] = (char) (array[14] ^ 28);
        array[37] = (char) (array[38] ^ 12);
        array[24] = (char) (array[38] ^ 127);
        array[28] = (char) (array[29] ^ 19);
        array[6] = (char) (array[38] ^ 86);
        array[20] = (char) (array[38] ^ 127);
        array[32] = (char) (array[6] ^ 38);
        array[15] = (char) (array[24] ^ 30);
        array[0] = (char) (array[6] ^ 25);
        array[18] = (char) (array[20] ^ 9);
        array[42] = (char) (array[32] ^ 36);
        array[16] = (char) (array[32] ^ 4);
        array[26] = (char) (array[42] ^ 33);
        array[7] = (char) (array[24] ^ 58);
        array[35] = (char) (array[24] ^ 16);
        array[8] = (char) (array[16] ^ 17);
        array[11] = (char) (array[0] ^ 1);
        array[41] = (char) (array[7] ^ 4);
        array[22] = (char) (array[38] ^ 115);
        array[4] = (char) (array[15] ^ 53);
        array[21] = (char) (array[6] ^ 59);
        array[19] = (char) (array[15] ^ 4);
        array[34] = (char) (array[15] ^ 4);
        array[10] = (char) (array[18] ^ 51);
        array[13] = (char) (array[20] ^ 127);
        array[33] = (char) (array[13] ^ 127);
        array[3] = (char) (array[19] ^ 36);
        array[9] = (char) (array[16] ^ 34);
        array[17] = (char) (array[23] ^ 14);
        array[12] = (char) (array[35] ^ 59);
        array[1] = (char) (array[8] ^ 43);
        array[30] = (char) (array[4] ^ 59);
        array[31] = (char) (array[15] ^ 14);
        array[5] = (char) (array[29] ^ 37);
        array[39] = (char) (array[28] ^ 40);
        array[40] = (char) (array[5] ^ 1);
        array[43] = (char) (array[0] ^ 82);
        array[2] = (char) (array[23] ^ 9);
        array[36] = (char) (array[22] ^ 21);
        array[25] = (char) (array[13] ^ 99);
        return array;
    }

    private static char[] decodeChars811f(int key) {
        // The length is fixed at 7, and indices 0 to 6 are each written once below.
        char[] array = new char[7];
        array[6] = (char) (-32481 ^ key);
        array[1] = (char) (array[6] ^ 29);
        array[2] = (char) (array[1] ^ 65);
        array[5] = (char) (array[2] ^ 80);
        array[4] = (char) (array[1] ^ 71);
        array[0] = (char) (array[4] ^ 75);
        array[3] = (char) (array[5] ^ 67);
        return array;
    }

    private static char[] decodeChars8482(int key) {
        char[] array = new char[13];
        array[0] = (char) (-31614 ^ key);
        array[7] = (char) (array[0] ^ 95);
        array[6] = (char) (array[0] ^ 67);
        array[11] = (char) (array[7] ^ 0);
        array[4] = (char) (array[6] ^ 11);
        array[2] = (char) (array[0] ^ 73);
        array[5] = (char) (array[7] ^ 35);
        array[12] = (char) (array[0] ^ 17);
        array[8] = (char) (array[5] ^ 25);
        array[3] = (char) (array[4] ^ 10);
        array[1] = (char) (array[0] ^ 12);
        array[9] = (char) (array[8] ^ 39);
        array[10] = (char) (array[12] ^ 112);
        return array;
    }

    private static char[] decodeCharsC31c(int key) {
        // The length is fixed at 8, and indices 0 to 7 are each written once below. array[6] is a
        // plain copy of array[2] (XOR 0).
        char[] array = new char[8];
        array[0] = (char) (-15588 ^ key);
        array[2] = (char) (array[0] ^ 9);
        array[4] = (char) (array[2] ^ 8);
        array[6] = (char) (array[2] ^ 0);
        array[7] = (char) (array[4] ^ 89);
        array[1] = (char) (array[0] ^ 2);
        array[3] = (char) (array[4] ^ 9);
        array[5] = (char) (array[7] ^ 120);
        return array;
    }

    private static char[] decodeChars1729(int key) {
        // As in the other helpers, the only key-dependent input is array[2]. The remaining 36
        // slots follow from it through a chain of constant XORs, so their relative values never
        // depend on the key.
        char[] array = new char[37];
        array[2] = (char) (5929 ^ key);
        array[35] = (char) (array[2] ^ 62);
        array[34] = (char) (array[2] ^ 45);
        array[19] = (char) (array[2] ^ 63);
        array[27] = (char) (array[35] ^ 0);
        array[23] = (char) (array[35] ^ 7);
        array[36] = (char) (array[27] ^ 6);
        array[29] = (char) (array[34] ^ 15);
        array[20] = (char) (array[2] ^ 43);
        array[3] = (char) (array[19] ^ 50);
        array[33] = (char) (array[34] ^ 21);
        array[1] = (char) (array[23] ^ 5);
        array[31] = (char) (array[36] ^ 11);
        array[30] = (char) (array[35] ^ 21);
        array[18] = (char) (array[20] ^ 10);
        array[28] = (char) (array[34] ^ 8);
        array[5] = (char) (array[28] ^ 29);
        array[14] = (char) (array[3] ^ 40);
        array[4] = (char) (array[1] ^ 41);
        array[16] = (char) (array[33] ^ 17);
        array[10] = (char) (array[1] ^ 13);
        array[0] = (char) (array[3] ^ 58);
        array[15] = (char) (array[36] ^ 2);
        array[9] = (char) (array[23] ^ 62);
        array[22] = (char) (array[1] ^ 18);
        array[21] = (char) (array[33] ^ 11);
        array[12] = (char) (array[14] ^ 8);
        array[7] = (char) (array[16] ^ 36);
        array[8] = (char) (array[2] ^ 15);
        array[26] = (char) (array[1] ^ 21);
        array[17] = (char) (array[2] ^ 51);
        array[32] = (char) (array[34] ^ 18);
        array[25] = (char) (array[20] ^ 1);
        array[11] = (char) (array[9] ^ 37);
        array[24] = (char) (array[35] ^ 20);
        array[6] = (char) (array[31] ^ 45);
        array[13] = (char) (array[24] ^ 18);
        return array;
    }

    private static char[] decodeCharsA7ae(int key) {
        // This is a single-char result. The returned array always has length 1, and its one
        // element is the low 16 bits of the constant XORed with the key.
        return new char[]{(char) (-22610 ^ key)};
    }

    private static char[] decodeCharsA9ab(int key) {
        char[] array = new char[7];
        array[2] = (char) (-22101 ^ key);
        array[1] = (char) (array[2] ^ 12);
        array[6] = (char) (array[2] ^ 6);
        array[0] = (char) (array[6] ^ 28);
        array[5] = (char) (array[6] ^ 9);
        array[3] = (char) (array[6] ^ 38);
        array[4] = (char) (array[1] ^ 11);
        return array;
    }

    private static char[] decodeCharsBc35(int key) {
        // array[16] is the seed here. The constant -17355 is negative, so the same 16-bit
        // truncation applies as in the other negative-seeded helpers.
        char[] array = new char[42];
        array[16] = (char) (-17355 ^ key);
        array[12] = (char) (array[16] ^ 43);
        array[13] = (char) (array[12] ^ 84);
        array[7] = (char) (array[16] ^ 58);
        array[2] = (char) (array[16] ^ 17);
        array[35] = (char) (array[16] ^ 115);
        array[19] = (char) (array[13] ^ 103);
        array[0] = (char) (array[19] ^ 40);
        array[31] = (char) (array[16] ^ 27);
        array[14] = (char) (array[31] ^ 9);
        array[37] = (char) (array[2] ^ 57);
        array[38] = (char) (array[0] ^ 7);
        array[1] = (char) (array[14] ^ 35);
        array[4] = (char) (array[7] ^ 17);
        array[5] = (char) (array[7] ^ 12);
        array[32] = (char) (array[35] ^ 109);
        array[40] = (char) (array[35] ^ 88);
        array[36] = (char) (array[1] ^ 78);
        array[29] = (char) (array[32] ^ 4);
        array[20] = (char) (array[4] ^ 43);
        array[39] = (char) (array[1] ^ 15);
        array[30] = (char) (array[1] ^ 49);
        array[22] = (char) (array[39] ^ 36);
        array[26] = (char) (array[14] ^ 31);
        array[17] = (char) (array[26] ^ 31);
        array[10] = (char) (array[17] ^ 40);
        array[28] = (char) (array[0] ^ 34);
        array[33] = (char) (array[22] ^ 17);
        array[21] = (char) (array[17] ^ 30);
        array[8] = (char) (array[7] ^ 32);
        array[23] = (char) (array[38] ^ 33);
        array[41] = (char) (array[21] ^ 110);
        array[34] = (char) (array[14] ^ 12);
        array[3] = (char) (array[23] ^ 40);
        array[18] = (char) (array[41] ^ 110);
        array[11] = (char) (array[22] ^ 43);
        array[9] = (char) (array[38] ^ 30);
        array[27] = (char) (array[10] ^ 36);
        array[24] = (char) (array[7] ^ 58);
        array[25] = (char) (array[18] ^ 21);
        array[15] = (char) (array[13] ^ 102);
        array[6] = (char) (array[28] ^ 59);
        return array;
    }

    private static char[] decodeCharsD59e(int key) {
        // Like the other one-element helper, this returns a length-1 array whose char depends on
        // the low 16 bits of the key only.
        return new char[]{(char) (-10850 ^ key)};
    }

    private static char[] decodeChars08cd(int key) {
        // The seed is array[25]. Some slots repeat another slot exactly (array[39] copies
        // array[12] via XOR 0), so editing one constant in the chain shifts every slot derived
        // from it.
        char[] array = new char[41];
        array[25] = (char) (2253 ^ key);
        array[18] = (char) (array[25] ^ 19);
        array[0] = (char) (array[18] ^ 57);
        array[40] = (char) (array[18] ^ 107);
        array[9] = (char) (array[40] ^ 75);
        array[24] = (char) (array[25] ^ 26);
        array[17] = (char) (array[40] ^ 116);
        array[3] = (char) (array[9] ^ 23);
        array[30] = (char) (array[3] ^ 12);
        array[12] = (char) (array[24] ^ 43);
        array[20] = (char) (array[12] ^ 43);
        array[39] = (char) (array[12] ^ 0);
        array[36] = (char) (array[9] ^ 25);
        array[22] = (char) (array[9] ^ 37);
        array[29] = (char) (array[17] ^ 105);
        array[21] = (char) (array[22] ^ 30);
        array[26] = (char) (array[22] ^ 28);
        array[32] = (char) (array[22] ^ 60);
        array[28] = (char) (array[9] ^ 90);
        array[5] = (char) (array[0] ^ 6);
        array[19] = (char) (array[29] ^ 101);
        array[31] = (char) (array[20] ^ 19);
        array[16] = (char) (array[19] ^ 17);
        array[34] = (char) (array[0] ^ 31);
        array[27] = (char) (array[30] ^ 43);
        array[4] = (char) (array[40] ^ 73);
        array[11] = (char) (array[21] ^ 35);
        array[37] = (char) (array[5] ^ 28);
        array[8] = (char) (array[21] ^ 8);
        array[23] = (char) (array[3] ^ 38);
        array[35] = (char) (array[11] ^ 45);
        array[7] = (char) (array[12] ^ 17);
        array[1] = (char) (array[8] ^ 43);
        array[15] = (char) (array[27] ^ 7);
        array[38] = (char) (array[39] ^ 26);
        array[10] = (char) (array[32] ^ 10);
        array[33] = (char) (array[10] ^ 10);
        array[2] = (char) (array[34] ^ 62);
        array[13] = (char) (array[31] ^ 108);
        array[6] = (char) (array[30] ^ 27);
        array[14] = (char) (array[32] ^ 33);
        return array;
    }

}
