package com.alipay.mobile.nebulacore.wallet;
import com.alipay.mobile.h5container.api.H5SimplePlugin;

/**
 * Every helper below is a pure function of its int argument. Each call builds a fresh array, so a
 * caller may change the result without affecting later calls, and the same key always gives the
 * same chars.
 */
public class H5LoggerPlugin extends H5SimplePlugin {
    private int threshold = 1000;

    // Each helper below derives a char array from the given key by chained XOR steps.
    private static char[] decodeChunk01(int x) {
        char[] array = new char[31];
        // The cast keeps only the low 16 bits. Keys that differ only above bit 15 therefore
        // produce identical arrays.
        array[1] = (char)(8870 ^ x);
        array[0] = (char)(array[1] ^ 3);
        array[25] = (char)(array[0] ^ 76);
        array[7] = (char)(array[0] ^ 30);
        array[14] = (char)(array[1] ^ 13);
        array[3] = (char)(array[1] ^ 79);
        array[13] = (char)(array[25] ^ 69);
        array[4] = (char)(array[1] ^ 46);
        array[16] = (char)(array[7] ^ 27);
        array[27] = (char)(array[0] ^ 30);
        array[22] = (char)(array[27] ^ 19);
        array[2] = (char)(array[27] ^ 21);
        array[15] = (char)(array[22] ^ 55);
        // XOR with 0 copies a slot. Slot 27 is array[0] ^ 30 and slot 30 copies slot 27, so slots
        // 7, 27, 28 and 30 always hold the same char.
        array[28] = (char)(array[7] ^ 0);
        array[12] = (char)(array[22] ^ 54);
        array[9] = (char)(array[25] ^ 73);
        array[19] = (char)(array[28] ^ 82);
        array[18] = (char)(array[12] ^ 32);
        array[5] = (char)(array[9] ^ 7);
        array[26] = (char)(array[22] ^ 4);
        array[30] = (char)(array[27] ^ 0);
        array[11] = (char)(array[22] ^ 65);
        array[10] = (char)(array[9] ^ 13);
        array[20] = (char)(array[30] ^ 16);
        array[17] = (char)(array[15] ^ 51);
        array[24] = (char)(array[3] ^ 75);
        array[21] = (char)(array[3] ^ 76);
        array[6] = (char)(array[1] ^ 11);
        array[8] = (char)(array[14] ^ 13);
        array[23] = (char)(array[10] ^ 10);
        array[29] = (char)(array[20] ^ 13);
        return array;
    }

    /**
     * Same scheme with an 8-char result. Slot 3 is the seed, and each other slot is reached
     * through one or more XOR hops from it.
     */
    private static char[] decodeChunk02(int x) {
        char[] array = new char[8];
        array[3] = (char)(6672 ^ x);
        array[7] = (char)(array[3] ^ 17);
        array[2] = (char)(array[7] ^ 38);
        array[6] = (char)(array[2] ^ 32);
        array[1] = (char)(array[6] ^ 1);
        array[5] = (char)(array[6] ^ 29);
        array[0] = (char)(array[2] ^ 56);
        array[4] = (char)(array[6] ^ 2);
        return array;
    }

    private static char[] decodeChunk03(int x) {
        char[] array = new char[12];
        array[5] = (char)(14125 ^ x);
        array[9] = (char)(array[5] ^ 55);
        array[8] = (char)(array[9] ^ 16);
        // Slots 6 and 0 are plain copies of slot 9, so all three are always equal.
        array[6] = (char)(array[9] ^ 0);
        array[3] = (char)(array[9] ^ 10);
        array[0] = (char)(array[6] ^ 0);
        array[4] = (char)(array[6] ^ 23);
        array[2] = (char)(array[0] ^ 23);
        array[11] = (char)(array[8] ^ 1);
        array[10] = (char)(array[8] ^ 6);
        array[7] = (char)(array[5] ^ 35);
        array[1] = (char)(array[10] ^ 1);
        return array;
    }
    private static char[] decodeChunk04(int x) {
        char[] array = new char[8];
        // A negative seed acts as its unsigned 16-bit form after the cast. For example, -18154
        // behaves as 65536 - 18154 = 47382, XORed with the low 16 bits of x.
        array[1] = (char)(-18154 ^ x);
        array[0] = (char)(array[1] ^ 28);
        array[6] = (char)(array[1] ^ 14);
        array[5] = (char)(array[0] ^ 1);
        array[2] = (char)(array[5] ^ 4);
        array[4] = (char)(array[0] ^ 59);
        array[7] = (char)(array[2] ^ 8);
        array[3] = (char)(array[7] ^ 9);
        return array;
    }
    private static char[] decodeChunk05(int x) {
        char[] array = new char[4];
        array[1] = (char)(-24448 ^ x);
        array[3] = (char)(array[1] ^ 9);
        array[2] = (char)(array[3] ^ 29);
        array[0] = (char)(array[1] ^ 3);
        return array;
    }
    private static char[] decodeChunk06(int x) {
        char[] array = new char[15];
        array[4] = (char)(-31745 ^ x);
        array[13] = (char)(array[4] ^ 27);
        array[6] = (char)(array[13] ^ 19);
        array[14] = (char)(array[6] ^ 10);
        array[7] = (char)(array[14] ^ 18);
        array[11] = (char)(array[7] ^ 14);
        array[2] = (char)(array[4] ^ 40);
        array[10] = (char)(array[7] ^ 13);
        array[12] = (char)(array[6] ^ 14);
        array[9] = (char)(array[7] ^ 28);
        array[8] = (char)(array[13] ^ 60);
        array[3] = (char)(array[14] ^ 7);
        array[1] = (char)(array[11] ^ 4);
        array[5] = (char)(array[10] ^ 4);
        array[0] = (char)(array[1] ^ 26);
        return array;
    }
    private static char[] decodeChunk07(int x) {
        char[] array = new char[16];
        array[3] = (char)(17252 ^ x);
        array[1] = (char)(array[3] ^ 51);
        array[6] = (char)(array[1] ^ 18);
        array[12] = (char)(array[3] ^ 21);
        array[0] = (char)(array[3] ^ 33);
        array[9] = (char)(array[6] ^ 5);
        array[11] = (char)(array[9] ^ 0);
        array[13] = (char)(array[6] ^ 24);
        array[4] = (char)(array[13] ^ 6);
        array[10] = (char)(array[6] ^ 24);
        array[8] = (char)(array[11] ^ 0);
        array[5] = (char)(array[13] ^ 10);
        array[2] = (char)(array[13] ^ 13);
        array[15] = (char)(array[12] ^ 38);
        array[14] = (char)(array[5] ^ 1);
        array[7] = (char)(array[5] ^ 32);
        return array;
    }

    private static char[] decodeChunk08(int x) {
        char[] array = new char[9];
        array[3] = (char)(-20271 ^ x);
        array[2] = (char)(array[3] ^ 29);
        array[5] = (char)(array[3] ^ 44);
        array[8] = (char)(array[2] ^ 23);
        // XOR with 0, so slot 1 always equals slot 2.
        array[1] = (char)(array[2] ^ 0);
        array[6] = (char)(array[5] ^ 44);
        array[7] = (char)(array[1] ^ 22);
        array[4] = (char)(array[8] ^ 23);
        array[0] = (char)(array[7] ^ 1);
        return array;
    }

    private static char[] decodeChunk09(int x) {
        char[] array = new char[11];
        array[10] = (char)(-21603 ^ x);
        array[4] = (char)(array[10] ^ 14);
        array[5] = (char)(array[4] ^ 40);
        array[3] = (char)(array[5] ^ 59);
        array[8] = (char)(array[5] ^ 61);
        array[7] = (char)(array[10] ^ 4);
        array[9] = (char)(array[4] ^ 8);
        array[2] = (char)(array[5] ^ 16);
        array[6] = (char)(array[3] ^ 12);
        array[1] = (char)(array[6] ^ 17);
        array[0] = (char)(array[6] ^ 8);
        return array;
    }


    /**
     * This method reads no instance state, so its result depends only on x, even though it needs
     * an instance to be called.
     */
    private char[] decodeChunk102(int x) {
        char[] array = new char[10];
        array[6] = (char)(-30432 ^ x);
        array[2] = (char)(array[6] ^ 0);
        array[0] = (char)(array[2] ^ 2);
        array[9] = (char)(array[2] ^ 28);
        array[1] = (char)(array[2] ^ 1);
        array[3] = (char)(array[2] ^ 9);
        array[7] = (char)(array[1] ^ 11);
        array[8] = (char)(array[2] ^ 11);
        array[5] = (char)(array[8] ^ 0);
        array[4] = (char)(array[6] ^ 60);
        return array;
    }

    private static char[] decodeChunk112(int x) {
        char[] array = new char[16];
        array[9] = (char)(-5100 ^ x);
        array[1] = (char)(array[9] ^ 88);
        array[2] = (char)(array[1] ^ 27);
        array[14] = (char)(array[2] ^ 10);
        array[3] = (char)(array[14] ^ 12);
        array[5] = (char)(array[3] ^ 17);
        array[12] = (char)(array[5] ^ 0);
        array[8] = (char)(array[9] ^ 78);
        array[10] = (char)(array[8] ^ 10);
        array[15] = (char)(array[3] ^ 9);
        array[7] = (char)(array[12] ^ 27);
        array[0] = (char)(array[9] ^ 69);
        array[6] = (char)(array[1] ^ 17);
        array[11] = (char)(array[14] ^ 12);
        array[13] = (char)(array[3] ^ 4);
        array[4] = (char)(array[2] ^ 19);
        return array;
    }

    private static char[] decodeChunk122(int x) {
        char[] array = new char[11];
        array[8] = (char)(-30782 ^ x);
        array[0] = (char)(array[8] ^ 23);
        array[7] = (char)(array[8] ^ 10);
        array[3] = (char)(array[7] ^ 28);
        array[5] = (char)(array[0] ^ 33);
        array[1] = (char)(array[7] ^ 26);
        array[9] = (char)(array[7] ^ 11);
        array[6] = (char)(array[5] ^ 55);
        array[4] = (char)(array[9] ^ 17);
        array[10] = (char)(array[5] ^ 32);
        array[2] = (char)(array[5] ^ 51);
        return array;
    }

    private static char[] decodeChunk132(int x) {
        char[] array = new char[7];
        array[6] = (char)(26528 ^ x);
        array[2] = (char)(array[6] ^ 28);
        array[4] = (char)(array[2] ^ 26);
        array[3] = (char)(array[6] ^ 27);
        array[5] = (char)(array[4] ^ 27);
        array[0] = (char)(array[4] ^ 25);
        array[1] = (char)(array[3] ^ 6);
        return array;
    }

    private static char[] decodeChunk142(int x) {
        char[] array = new char[7];
        array[5] = (char)(-32385 ^ x);
        array[6] = (char)(array[5] ^ 1);
        array[3] = (char)(array[6] ^ 29);
        array[4] = (char)(array[6] ^ 7);
        array[2] = (char)(array[4] ^ 27);
        array[0] = (char)(array[5] ^ 25);
        array[1] = (char)(array[0] ^ 19);
        return array;
    }

    private static char[] decodeChunk15(int x) {
        char[] array = new char[3];
        // Chains collapse to one constant per slot. Slot 2 is array[0] ^ 3 ^ 29, which equals
        // array[0] ^ 30 because 3 ^ 29 = 30.
        array[0] = (char)(30758 ^ x);
        array[1] = (char)(array[0] ^ 3);
        array[2] = (char)(array[1] ^ 29);
        return array;
    }

    private static char[] decodeChunk162(int x) {
        char[] array = new char[10];
        array[6] = (char)(19720 ^ x);
        array[3] = (char)(array[6] ^ 32);
        array[4] = (char)(array[3] ^ 10);
        array[1] = (char)(array[3] ^ 12);
        array[9] = (char)(array[1] ^ 10);
        array[0] = (char)(array[6] ^ 45);
        array[7] = (char)(array[6] ^ 39);
        array[8] = (char)(array[0] ^ 2);
        array[5] = (char)(array[1] ^ 0);
        array[2] = (char)(array[6] ^ 63);
        return array;
    }

    private static char[] decodeChunk172(int x) {
        char[] array = new char[16];
        array[2] = (char)(-5761 ^ x);
        array[7] = (char)(array[2] ^ 38);
        array[11] = (char)(array[7] ^ 51);
        array[5] = (char)(array[2] ^ 0);
        array[9] = (char)(array[7] ^ 47);
        array[15] = (char)(array[11] ^ 82);
        array[6] = (char)(array[11] ^ 23);
        array[0] = (char)(array[15] ^ 76);
        array[10] = (char)(array[15] ^ 79);
        array[14] = (char)(array[0] ^ 0);
        array[1] = (char)(array[5] ^ 8);
        array[8] = (char)(array[9] ^ 12);
        array[13] = (char)(array[9] ^ 15);
        array[3] = (char)(array[8] ^ 50);
        array[4] = (char)(array[10] ^ 14);
        array[12] = (char)(array[1] ^ 2);
        return array;
    }

    private static char[] decodeChunk182(int x) {
        char[] array = new char[7];
        array[2] = (char)(23861 ^ x);
        array[1] = (char)(array[2] ^ 3);
        array[0] = (char)(array[2] ^ 20);
        array[6] = (char)(array[1] ^ 23);
        array[3] = (char)(array[6] ^ 23);
        array[5] = (char)(array[0] ^ 23);
        array[4] = (char)(array[5] ^ 23);
        return array;
    }

    private char[] decodeChunk192(int x) {
        char[] array = new char[48];
        // This is the longest chain, and some slots sit several hops from the seed. Slot 9 comes
        // from 44, which comes from 25, then 43, then 33. So array[9] = array[33] ^ (67 ^ 79 ^ 73
        // ^ 38) = array[33] ^ 99. Reordering any line on that path breaks every slot after it.
        array[33] = (char)(10493 ^ x);
        array[43] = (char)(array[33] ^ 67);
        array[31] = (char)(array[33] ^ 82);
        array[40] = (char)(array[33] ^ 77);
        array[1] = (char)(array[43] ^ 6);
        array[6] = (char)(array[43] ^ 47);
        array[37] = (char)(array[40] ^ 11);
        array[25] = (char)(array[43] ^ 79);
        array[38] = (char)(array[6] ^ 35);
        array[41] = (char)(array[43] ^ 2);
        array[36] = (char)(array[43] ^ 17);
        array[14] = (char)(array[36] ^ 82);
        array[13] = (char)(array[31] ^ 6);
        array[35] = (char)(array[33] ^ 69);
        // Slots 0 and 31 both use array[33] ^ 82, so they always hold the same char.
        array[0] = (char)(array[33] ^ 82);
        array[7] = (char)(array[35] ^ 10);
        array[12] = (char)(array[35] ^ 11);
        array[34] = (char)(array[37] ^ 22);
        array[19] = (char)(array[31] ^ 82);
        array[44] = (char)(array[25] ^ 73);
        array[9] = (char)(array[44] ^ 38);
        array[5] = (char)(array[34] ^ 21);
        array[16] = (char)(array[13] ^ 2);
        array[45] = (char)(array[16] ^ 86);
        array[21] = (char)(array[40] ^ 4);
        array[27] = (char)(array[40] ^ 31);
        array[3] = (char)(array[41] ^ 14);
        array[23] = (char)(array[0] ^ 27);
        array[28] = (char)(array[3] ^ 10);
        array[39] = (char)(array[44] ^ 23);
        array[10] = (char)(array[7] ^ 0);
        array[11] = (char)(array[19] ^ 85);
        array[30] = (char)(array[10] ^ 0);
        array[2] = (char)(array[12] ^ 3);
        array[46] = (char)(array[21] ^ 83);
        array[42] = (char)(array[45] ^ 78);
        array[4] = (char)(array[19] ^ 84);
        array[18] = (char)(array[42] ^ 28);
        array[17] = (char)(array[41] ^ 4);
        array[32] = (char)(array[30] ^ 11);
        array[22] = (char)(array[21] ^ 4);
        // Slot 26 copies slot 19. Slot 19 is array[31] ^ 82, which returns array[33] because the
        // two 82s cancel.
        array[26] = (char)(array[19] ^ 0);
        array[15] = (char)(array[21] ^ 6);
        array[29] = (char)(array[19] ^ 67);
        array[20] = (char)(array[7] ^ 3);
        array[47] = (char)(array[10] ^ 79);
        array[8] = (char)(array[40] ^ 10);
        array[24] = (char)(array[28] ^ 17);
        return array;
    }

    private char[] decodeChunk202(int x) {
        char[] array = new char[6];
        // 46605 is above Short.MAX_VALUE but within char's 0..65535 range. The cast truncates
        // nothing here, and the result is the low 16 bits of 46605 ^ x.
        array[5] = (char)(46605 ^ x);
        array[4] = (char)(array[5] ^ 95);
        array[2] = (char)(array[5] ^ 64);
        array[0] = (char)(array[5] ^ 66);
        array[3] = (char)(array[2] ^ 19);
        array[1] = (char)(array[5] ^ 83);
        return array;
    }

    private static char[] decodeChunk212(int x) {
        char[] array = new char[11];
        array[3] = (char)(27829 ^ x);
        array[10] = (char)(array[3] ^ 23);
        array[5] = (char)(array[10] ^ 8);
        array[8] = (char)(array[10] ^ 14);
        array[0] = (char)(array[3] ^ 3);
        array[2] = (char)(array[3] ^ 31);
        array[7] = (char)(array[2] ^ 11);
        array[6] = (char)(array[10] ^ 6);
        array[4] = (char)(array[2] ^ 35);
        array[9] = (char)(array[5] ^ 1);
        array[1] = (char)(array[10] ^ 19);
        return array;
    }

    private char[] decodeChunk222(int x) {
        char[] array = new char[8];
        array[1] = (char)(-27793 ^ x);
        array[7] = (char)(array[1] ^ 27);
        array[2] = (char)(array[7] ^ 28);
        array[4] = (char)(array[7] ^ 26);
        array[0] = (char)(array[1] ^ 17);
        array[5] = (char)(array[1] ^ 28);
        array[6] = (char)(array[7] ^ 1);
        array[3] = (char)(array[7] ^ 15);
        return array;
    }

    private char[] decodeChunk232(int x) {
        char[] array = new char[11];
        array[6] = (char)(-25617 ^ x);
        array[8] = (char)(array[6] ^ 3);
        array[2] = (char)(array[6] ^ 31);
        array[9] = (char)(array[2] ^ 17);
        array[5] = (char)(array[6] ^ 31);
        array[1] = (char)(array[6] ^ 8);
        array[3] = (char)(array[8] ^ 8);
        array[10] = (char)(array[9] ^ 6);
        array[7] = (char)(array[6] ^ 12);
        array[0] = (char)(array[7] ^ 17);
        array[4] = (char)(array[0] ^ 31);
        return array;
    }

    private static char[] decodeChunk242(int x) {
        char[] array = new char[5];
        array[2] = (char)(26710 ^ x);
        array[0] = (char)(array[2] ^ 30);
        array[4] = (char)(array[0] ^ 23);
        array[3] = (char)(array[2] ^ 36);
        array[1] = (char)(array[4] ^ 20);
        return array;
    }

    private static char[] decodeChunk252(int x) {
        char[] array = new char[8];
        array[4] = (char)(30666 ^ x);
        array[3] = (char)(array[4] ^ 54);
        array[6] = (char)(array[4] ^ 41);
        array[2] = (char)(array[4] ^ 52);
        array[1] = (char)(array[2] ^ 6);
        array[7] = (char)(array[6] ^ 31);
        array[5] = (char)(array[4] ^ 58);
        array[0] = (char)(array[7] ^ 21);
        return array;
    }

    private char[] decodeChunk262(int x) {
        // Single-slot result: the one char is the seed XORed with the key and nothing else.
        char[] array = new char[1];
        array[0] = (char)(12159 ^ x);
        return array;
    }

    private static char[] decodeChunk272(int x) {
        char[] array = new char[5];
        array[1] = (char)(30798 ^ x);
        array[2] = (char)(array[1] ^ 13);
        array[0] = (char)(array[1] ^ 23);
        array[4] = (char)(array[0] ^ 19);
        array[3] = (char)(array[4] ^ 16);
        return array;
    }

    private char[] decodeChunk282(int x) {
        char[] array = new char[23];
        // Slots 8 and 22 both use array[2] ^ 38, and slot 17 copies slot 22. All three therefore
        // always match.
        array[2] = (char)(19793 ^ x);
        array[8] = (char)(array[2] ^ 38);
        array[12] = (char)(array[2] ^ 48);
        array[14] = (char)(array[12] ^ 29);
        array[21] = (char)(array[2] ^ 36);
        array[1] = (char)(array[14] ^ 44);
        array[6] = (char)(array[12] ^ 28);
        array[13] = (char)(array[14] ^ 11);
        array[0] = (char)(array[13] ^ 43);
        array[3] = (char)(array[8] ^ 10);
        array[7] = (char)(array[0] ^ 32);
        array[4] = (char)(array[7] ^ 3);
        // Slot 9 copies slot 14. Slot 19 below is therefore array[14] ^ 29.
        array[9] = (char)(array[14] ^ 0);
        array[11] = (char)(array[7] ^ 64);
        array[5] = (char)(array[7] ^ 30);
        array[22] = (char)(array[2] ^ 38);
        array[17] = (char)(array[22] ^ 0);
        array[20] = (char)(array[13] ^ 4);
        array[15] = (char)(array[12] ^ 23);
        array[19] = (char)(array[9] ^ 29);
        array[16] = (char)(array[17] ^ 40);
        array[10] = (char)(array[20] ^ 21);
        array[18] = (char)(array[11] ^ 93);
        return array;
    }

    private static char[] decodeChunk292(int x) {
        char[] array = new char[3];
        // Only three slots. Slot 0 is array[1] ^ 30 ^ 25, which equals array[1] ^ 7.
        array[1] = (char)(19311 ^ x);
        array[2] = (char)(array[1] ^ 30);
        array[0] = (char)(array[2] ^ 25);
        return array;
    }
}
