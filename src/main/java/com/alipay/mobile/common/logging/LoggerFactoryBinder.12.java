package com.alipay.mobile.common.logging;

// Helpers that rebuild char arrays by XOR-chaining from an int key.
public class LoggerFactoryBinder {

    private static char[] buildChars1A4F(int key) {
        char[] chars = new char[18];
        // The (char) cast keeps only the low 16 bits, so keys that agree in those bits give the
        // same array. For example, 0x12345 and 0x2345 build identical output.
        chars[13] = (char)(key ^ 0x1a4f);
        chars[2] = (char)(chars[13] ^ 2);
        chars[7] = (char)(chars[13] ^ 13);
        // This reads chars[7], so it has to stay after the line that sets chars[7].
        chars[16] = (char)(chars[7] ^ 29);
        chars[10] = (char)(chars[7] ^ 9);
        chars[9] = (char)(chars[13] ^ 10);
        chars[8] = (char)(chars[7] ^ 8);
        chars[15] = (char)(chars[9] ^ 7);
        chars[6] = (char)(chars[16] ^ 28);
        chars[4] = (char)(chars[9] ^ 26);
        chars[3] = (char)(chars[6] ^ 14);
        chars[0] = (char)(chars[2] ^ 12);
        chars[11] = (char)(chars[0] ^ 33);
        chars[12] = (char)(chars[16] ^ 26);
        chars[17] = (char)(chars[0] ^ 8);
        chars[1] = (char)(chars[9] ^ 25);
        chars[5] = (char)(chars[7] ^ 45);
        chars[14] = (char)(chars[16] ^ 22);
        return chars;
    }

    /**
     * Same scheme with chars[7] as the seed. Each slot depends on the key only through that one
     * seed.
     */
    private static char[] buildChars0295(int key) {
        char[] chars = new char[17];
        chars[7] = (char)(key ^ 661);
        chars[10] = (char)(chars[7] ^ 6);
        chars[0] = (char)(chars[10] ^ 25);
        chars[5] = (char)(chars[7] ^ 45);
        chars[3] = (char)(chars[0] ^ 12);
        chars[13] = (char)(chars[3] ^ 17);
        chars[15] = (char)(chars[3] ^ 20);
        chars[4] = (char)(chars[13] ^ 3);
        chars[14] = (char)(chars[5] ^ 51);
        chars[8] = (char)(chars[7] ^ 11);
        chars[2] = (char)(chars[14] ^ 13);
        chars[9] = (char)(chars[2] ^ 17);
        // XOR with 0 makes chars[1] equal to chars[9]. It still has to run after chars[9] is set.
        chars[1] = (char)(chars[9] ^ 0);
        chars[16] = (char)(chars[1] ^ 3);
        chars[6] = (char)(chars[0] ^ 14);
        chars[11] = (char)(chars[6] ^ 12);
        chars[12] = (char)(chars[1] ^ 47);
        return chars;
    }

    /**
     * Every other slot is chars[5] XOR a constant, directly or through chars[1]. A key change
     * therefore flips the same bits in all six chars.
     */
    private static char[] buildChars766B(int key) {
        char[] chars = new char[6];
        chars[5] = (char)(key ^ 30315);
        chars[4] = (char)(chars[5] ^ 106);
        chars[1] = (char)(chars[5] ^ 82);
        chars[0] = (char)(chars[5] ^ 81);
        chars[2] = (char)(chars[5] ^ 90);
        chars[3] = (char)(chars[1] ^ 40);
        return chars;
    }

    /**
     * A negative constant still only contributes its low 16 bits after the char cast, so the sign
     * has no separate effect.
     */
    private static char[] buildCharsF2BF(int key) {
        char[] chars = new char[19];
        chars[4] = (char)(key ^ -3393);
        chars[7] = (char)(chars[4] ^ 12);
        chars[15] = (char)(chars[4] ^ 54);
        chars[0] = (char)(chars[15] ^ 60);
        chars[10] = (char)(chars[4] ^ 6);
        chars[6] = (char)(chars[7] ^ 9);
        chars[3] = (char)(chars[10] ^ 11);
        chars[8] = (char)(chars[4] ^ 54);
        chars[1] = (char)(chars[15] ^ 45);
        chars[12] = (char)(chars[0] ^ 5);
        chars[14] = (char)(chars[0] ^ 4);
        chars[9] = (char)(chars[14] ^ 4);
        chars[18] = (char)(chars[3] ^ 18);
        chars[11] = (char)(chars[10] ^ 1);
        chars[13] = (char)(chars[7] ^ 12);
        chars[2] = (char)(chars[7] ^ 0);
        chars[17] = (char)(chars[7] ^ 11);
        chars[5] = (char)(chars[12] ^ 4);
        chars[16] = (char)(chars[12] ^ 3);
        return chars;
    }

    private static char[] buildChars93B4(int key) {
        char[] chars = new char[4];
        chars[1] = (char)(key ^ -27724);
        chars[0] = (char)(chars[1] ^ 1);
        chars[3] = (char)(chars[0] ^ 23);
        chars[2] = (char)(chars[3] ^ 29);
        return chars;
    }

    private static char[] buildCharsC62C(int key) {
        char[] chars = new char[23];
        // 0xffffc62c acts like 0xc62c here. The high bits are dropped by the char cast.
        chars[0] = (char)(key ^ 0xffffc62c);
        chars[16] = (char)(chars[0] ^ 31);
        chars[7] = (char)(chars[16] ^ 22);
        chars[1] = (char)(chars[16] ^ 18);
        chars[11] = (char)(chars[16] ^ 31);
        chars[20] = (char)(chars[0] ^ 5);
        chars[13] = (char)(chars[20] ^ 10);
        chars[12] = (char)(chars[16] ^ 26);
        chars[14] = (char)(chars[12] ^ 12);
        chars[8] = (char)(chars[0] ^ 15);
        chars[19] = (char)(chars[12] ^ 29);
        chars[2] = (char)(chars[0] ^ 31);
        chars[4] = (char)(chars[19] ^ 43);
        chars[9] = (char)(chars[19] ^ 31);
        chars[22] = (char)(chars[12] ^ 12);
        chars[18] = (char)(chars[14] ^ 58);
        chars[15] = (char)(chars[7] ^ 11);
        chars[10] = (char)(chars[15] ^ 49);
        chars[17] = (char)(chars[2] ^ 22);
        chars[6] = (char)(chars[1] ^ 9);
        chars[21] = (char)(chars[19] ^ 25);
        chars[3] = (char)(chars[21] ^ 25);
        chars[5] = (char)(chars[20] ^ 10);
        return chars;
    }

    private static char[] buildChars1EEE(int key) {
        char[] chars = new char[13];
        chars[1] = (char)(key ^ 7918);
        chars[3] = (char)(chars[1] ^ 8);
        chars[6] = (char)(chars[3] ^ 33);
        chars[2] = (char)(chars[6] ^ 33);
        chars[0] = (char)(chars[6] ^ 10);
        chars[12] = (char)(chars[6] ^ 63);
        chars[9] = (char)(chars[3] ^ 19);
        chars[5] = (char)(chars[1] ^ 29);
        chars[11] = (char)(chars[5] ^ 0);
        chars[10] = (char)(chars[0] ^ 35);
        chars[4] = (char)(chars[1] ^ 10);
        chars[8] = (char)(chars[0] ^ 47);
        chars[7] = (char)(chars[6] ^ 39);
        return chars;
    }

    private static char[] buildCharsE204(int key) {
        char[] chars = new char[27];
        chars[23] = (char)(key ^ -7676);
        chars[7] = (char)(chars[23] ^ 61);
        chars[26] = (char)(chars[23] ^ 17);
        chars[15] = (char)(chars[7] ^ 39);
        chars[12] = (char)(chars[23] ^ 60);
        chars[0] = (char)(chars[12] ^ 23);
        chars[8] = (char)(chars[15] ^ 58);
        chars[3] = (char)(chars[8] ^ 10);
        chars[20] = (char)(chars[8] ^ 48);
        chars[14] = (char)(chars[15] ^ 5);
        chars[9] = (char)(chars[7] ^ 17);
        chars[22] = (char)(chars[0] ^ 40);
        chars[2] = (char)(chars[14] ^ 55);
        chars[24] = (char)(chars[0] ^ 49);
        chars[21] = (char)(chars[12] ^ 48);
        chars[13] = (char)(chars[26] ^ 99);
        chars[19] = (char)(chars[20] ^ 28);
        chars[5] = (char)(chars[13] ^ 73);
        chars[10] = (char)(chars[7] ^ 23);
        chars[11] = (char)(chars[21] ^ 48);
        chars[6] = (char)(chars[0] ^ 52);
        chars[16] = (char)(chars[26] ^ 28);
        chars[25] = (char)(chars[19] ^ 7);
        chars[4] = (char)(chars[10] ^ 22);
        chars[1] = (char)(chars[7] ^ 27);
        chars[17] = (char)(chars[22] ^ 0);
        chars[18] = (char)(chars[14] ^ 25);
        return chars;
    }

    private static char[] buildChars05D1(int key) {
        char[] chars = new char[13];
        chars[11] = (char)(key ^ 1489);
        chars[2] = (char)(chars[11] ^ 21);
        chars[4] = (char)(chars[11] ^ 23);
        chars[5] = (char)(chars[2] ^ 21);
        chars[1] = (char)(chars[5] ^ 29);
        chars[0] = (char)(chars[11] ^ 62);
        chars[7] = (char)(chars[0] ^ 45);
        chars[8] = (char)(chars[11] ^ 17);
        chars[10] = (char)(chars[5] ^ 29);
        chars[12] = (char)(chars[10] ^ 22);
        chars[9] = (char)(chars[7] ^ 21);
        chars[3] = (char)(chars[4] ^ 2);
        chars[6] = (char)(chars[1] ^ 41);
        return chars;
    }

    private static char[] buildChars7E0F(int key) {
        char[] chars = new char[14];
        chars[6] = (char)(key ^ 32271);
        chars[9] = (char)(chars[6] ^ 6);
        chars[10] = (char)(chars[9] ^ 14);
        chars[13] = (char)(chars[10] ^ 17);
        chars[7] = (char)(chars[9] ^ 7);
        chars[3] = (char)(chars[10] ^ 6);
        chars[5] = (char)(chars[7] ^ 45);
        chars[11] = (char)(chars[9] ^ 44);
        chars[12] = (char)(chars[6] ^ 1);
        chars[0] = (char)(chars[7] ^ 3);
        chars[8] = (char)(chars[9] ^ 15);
        chars[2] = (char)(chars[12] ^ 15);
        chars[4] = (char)(chars[11] ^ 54);
        chars[1] = (char)(chars[2] ^ 17);
        return chars;
    }

    /**
     * Some masks here exceed 0xFF or carry 0xffff high bits. Only their low 16 bits survive the
     * cast, but unlike the short builders the result can leave the 8-bit range. The chain is long,
     * so keep each line below the lines that fill the slots it reads.
     */
    private static char[] buildChars67B0(int key) {
        char[] chars = new char[82];
        chars[25] = (char)(key ^ 26544);
        chars[1] = (char)(chars[25] ^ 0xffff8b94);
        chars[36] = (char)(chars[25] ^ 77);
        // chars[36] and chars[73] use the same mask on chars[25], so they are always equal.
        chars[73] = (char)(chars[25] ^ 77);
        chars[68] = (char)(chars[25] ^ 0xffff8190);
        chars[75] = (char)(chars[73] ^ 14);
        chars[61] = (char)(chars[1] ^ 0xffff8b91);
        chars[32] = (char)(chars[73] ^ 92);
        chars[21] = (char)(chars[36] ^ 24152);
        chars[54] = (char)(chars[73] ^ 75);
        chars[65] = (char)(chars[21] ^ 24150);
        chars[59] = (char)(chars[65] ^ 79);
        chars[19] = (char)(chars[32] ^ 21);
        chars[77] = (char)(chars[1] ^ 0xffffc512);
        chars[44] = (char)(chars[36] ^ 79);
        chars[37] = (char)(chars[65] ^ 66);
        chars[17] = (char)(chars[37] ^ 4);
        chars[26] = (char)(chars[17] ^ 9);
        chars[22] = (char)(chars[32] ^ 0x5c74);
        chars[18] = (char)(chars[68] ^ 0xffff819a);
        chars[40] = (char)(chars[19] ^ 20);
        chars[66] = (char)(chars[77] ^ 7586);
        chars[6] = (char)(chars[77] ^ 12683);
        chars[50] = (char)(chars[37] ^ 4);
        chars[72] = (char)(chars[36] ^ 26);
        chars[56] = (char)(chars[59] ^ 28);
        chars[16] = (char)(chars[17] ^ 8);
        chars[60] = (char)(chars[17] ^ 8);
        chars[20] = (char)(chars[21] ^ 0xffffa17a);
        chars[48] = (char)(chars[32] ^ 29);
        chars[55] = (char)(chars[19] ^ 6);
        chars[74] = (char)(chars[16] ^ 93);
        chars[33] = (char)(chars[37] ^ 13);
        chars[28] = (char)(chars[17] ^ 72);
        chars[34] = (char)(chars[28] ^ 71);
        chars[2] = (char)(chars[26] ^ 20129);
        chars[13] = (char)(chars[40] ^ 83);
        chars[63] = (char)(chars[54] ^ 2);
        chars[67] = (char)(chars[65] ^ 32391);
        chars[52] = (char)(chars[65] ^ 71);
        chars[41] = (char)(chars[26] ^ 27);
        chars[58] = (char)(chars[33] ^ 12);
        chars[53] = (char)(chars[48] ^ 85);
        chars[24] = (char)(chars[36] ^ 9);
        chars[80] = (char)(chars[53] ^ 26390);
        chars[3] = (char)(chars[48] ^ 21601);
        chars[23] = (char)(chars[52] ^ 71);
        chars[15] = (char)(chars[21] ^ 24089);
        chars[10] = (char)(chars[17] ^ 26070);
        chars[81] = (char)(chars[10] ^ 21938);
        chars[79] = (char)(chars[80] ^ 5476);
        chars[71] = (char)(chars[79] ^ 29286);
        chars[76] = (char)(chars[34] ^ 0x53a3);
        chars[12] = (char)(chars[81] ^ 0xffffbf7f);
        chars[38] = (char)(chars[1] ^ 0xffff8b98);
        chars[27] = (char)(chars[1] ^ 0xffff8b9a);
        chars[35] = (char)(chars[15] ^ 11);
        chars[29] = (char)(chars[50] ^ 7);
        // XOR with 0 copies chars[24]. It must come after chars[24] is set.
        chars[64] = (char)(chars[24] ^ 0);
        chars[62] = (char)(chars[44] ^ 8);
        chars[7] = (char)(chars[44] ^ 20044);
        chars[45] = (char)(chars[66] ^ 21300);
        chars[51] = (char)(chars[64] ^ 78);
        chars[69] = (char)(chars[64] ^ 7);
        chars[57] = (char)(chars[28] ^ 87);
        chars[42] = (char)(chars[77] ^ 20171);
        chars[4] = (char)(chars[51] ^ 0x5399);
        chars[30] = (char)(chars[63] ^ 9);
        chars[11] = (char)(chars[29] ^ 20074);
        chars[14] = (char)(chars[32] ^ 49);
        chars[5] = (char)(chars[56] ^ 0xffff913e);
        chars[43] = (char)(chars[60] ^ 11);
        chars[46] = (char)(chars[22] ^ 23679);
        chars[0] = (char)(chars[50] ^ 0xffffff6a);
        chars[70] = (char)(chars[73] ^ 28);
        chars[49] = (char)(chars[54] ^ 11);
        chars[8] = (char)(chars[12] ^ 0xffffd0be);
        chars[78] = (char)(chars[41] ^ 20094);
        chars[31] = (char)(chars[14] ^ 39);
        chars[9] = (char)(chars[66] ^ 7561);
        chars[47] = (char)(chars[66] ^ 21284);
        chars[39] = (char)(chars[33] ^ 0);
        return chars;
    }

    /**
     * With a single slot the output is just the key's low 16 bits XOR 23955. No ordering rule
     * applies.
     */
    private static char[] buildChars5D93(int key) {
        char[] chars = new char[1];
        chars[0] = (char)(key ^ 23955);
        return chars;
    }

    /**
     * Like the builder above, except the mask's high bits are dropped by the char cast.
     */
    private static char[] buildCharsA6F8(int key) {
        char[] chars = new char[1];
        chars[0] = (char)(key ^ 0xffffa6f8);
        return chars;
    }

    /**
     * Implemented in native code. Calling it before its library is loaded throws
     * UnsatisfiedLinkError.
     */
    public static native int nativeInit();

    /**
     * Also native, with the same UnsatisfiedLinkError if its library is not loaded. The int result
     * is passed back unchanged.
     */
    public static native int nativeFree();

    // Throws any Throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked because T is erased, so it never throws ClassCastException and any
        // Throwable escapes unchanged, checked or not. At a call site T infers as
        // RuntimeException, so callers need no throws clause. The RuntimeException return type
        // only lets callers write "throw rethrow$(e)" so the compiler sees the path end. The
        // method never returns normally. A null argument makes the throw raise
        // NullPointerException.
        throw (T) thrown;
    }
}
