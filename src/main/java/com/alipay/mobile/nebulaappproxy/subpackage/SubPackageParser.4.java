package com.alipay.mobile.nebulaappproxy.subpackage;

// Private static helpers that each build a char array from an int key by
// XOR-chaining the array's own slots.
public class SubPackageParser {

    /**
     * Returns a fresh 35-slot array on every call, so a caller may change it without affecting
     * later calls. The only input is the key; every other slot is derived by XOR from the seed
     * slot 26. Each of the 35 slots is written exactly once, so no slot keeps its default value.
     */
    private static char[] util35(int i) {
        // The (char) cast on the next line keeps only the low 16 bits; for example, an i2 of -1
        // becomes 65535. Bits 16 and above of i therefore never reach the array, so i and i +
        // 65536 give the same result.
        int i2 = i ^ -28978;
        char[] cArr = new char[35];
        cArr[26] = (char) i2;
        int i3 = cArr[26] ^ 28;
        cArr[23] = (char) i3;
        int i4 = cArr[26] ^ 59;
        cArr[16] = (char) i4;
        int i5 = cArr[26] ^ 29;
        cArr[18] = (char) i5;
        int i6 = cArr[18] ^ 120;
        cArr[0] = (char) i6;
        int i7 = cArr[18] ^ 28;
        cArr[2] = (char) i7;
        int i8 = cArr[16] ^ 49;
        cArr[27] = (char) i8;
        int i9 = cArr[2] ^ 125;
        cArr[3] = (char) i9;
        int i10 = cArr[23] ^ 50;
        cArr[9] = (char) i10;
        int i11 = cArr[18] ^ 116;
        cArr[32] = (char) i11;
        int i12 = cArr[18] ^ 31;
        cArr[29] = (char) i12;
        int i13 = cArr[3] ^ 80;
        cArr[15] = (char) i13;
        int i14 = cArr[23] ^ 7;
        cArr[20] = (char) i14;
        int i15 = cArr[29] ^ 9;
        cArr[24] = (char) i15;
        int i16 = cArr[32] ^ 65;
        cArr[5] = (char) i16;
        int i17 = cArr[32] ^ 121;
        cArr[31] = (char) i17;
        int i18 = cArr[20] ^ 49;
        cArr[6] = (char) i18;
        int i19 = cArr[5] ^ 62;
        cArr[28] = (char) i19;
        int i20 = cArr[2] ^ 59;
        cArr[14] = (char) i20;
        int i21 = cArr[26] ^ 25;
        cArr[4] = (char) i21;
        int i22 = cArr[9] ^ 2;
        cArr[10] = (char) i22;
        int i23 = cArr[24] ^ 18;
        cArr[11] = (char) i23;
        int i24 = cArr[2] ^ 102;
        cArr[17] = (char) i24;
        int i25 = cArr[27] ^ 15;
        cArr[25] = (char) i25;
        int i26 = cArr[10] ^ 95;
        cArr[33] = (char) i26;
        int i27 = cArr[14] ^ 44;
        cArr[21] = (char) i27;
        int i28 = cArr[28] ^ 127;
        cArr[1] = (char) i28;
        int i29 = cArr[15] ^ 14;
        cArr[7] = (char) i29;
        int i30 = cArr[17] ^ 111;
        cArr[19] = (char) i30;
        int i31 = cArr[16] ^ 55;
        cArr[30] = (char) i31;
        int i32 = cArr[17] ^ 79;
        cArr[8] = (char) i32;
        int i33 = cArr[8] ^ 19;
        cArr[13] = (char) i33;
        int i34 = cArr[1] ^ 112;
        cArr[22] = (char) i34;
        int i35 = cArr[21] ^ 62;
        cArr[12] = (char) i35;
        int i36 = cArr[23] ^ 117;
        cArr[34] = (char) i36;
        return cArr;
    }

    /**
     * Returns a fresh array of 10 chars seeded at slot 3, and fills all ten slots once each.
     */
    private static char[] util6(int i) {
        int i2 = i ^ -10093;
        char[] cArr = new char[10];
        cArr[3] = (char) i2;
        // Casting each intermediate to char loses nothing. A char (0 to 65535) XORed with a
        // constant below 128 stays in that range, so the result matches the uncast form the other
        // helpers use.
        int i3 = (char) (cArr[3] ^ 125);
        cArr[0] = (char) i3;
        int i4 = (char) (cArr[0] ^ 1);
        cArr[5] = (char) i4;
        int i5 = (char) (cArr[3] ^ 17);
        cArr[1] = (char) i5;
        int i6 = (char) (cArr[0] ^ 106);
        cArr[2] = (char) i6;
        int i7 = (char) (cArr[5] ^ 65);
        cArr[8] = (char) i7;
        int i8 = (char) (cArr[3] ^ 6);
        cArr[4] = (char) i8;
        int i9 = (char) (cArr[2] ^ 43);
        cArr[9] = (char) i9;
        int i10 = (char) (cArr[8] ^ 28);
        cArr[7] = (char) i10;
        int i11 = (char) (cArr[8] ^ 5);
        cArr[6] = (char) i11;
        return cArr;
    }

    /**
     * Returns a fresh array of 12 chars seeded at slot 7, and fills every slot once.
     */
    private static char[] util12(int i) {
        int i2 = i ^ -15751;
        char[] cArr = new char[12];
        cArr[7] = (char) i2;
        int i3 = cArr[7] ^ 86;
        cArr[10] = (char) i3;
        int i4 = cArr[10] ^ 93;
        cArr[3] = (char) i4;
        int i5 = cArr[7] ^ 25;
        cArr[8] = (char) i5;
        int i6 = cArr[10] ^ 95;
        cArr[9] = (char) i6;
        int i7 = cArr[7] ^ 31;
        cArr[1] = (char) i7;
        int i8 = cArr[1] ^ 83;
        cArr[0] = (char) i8;
        int i9 = cArr[0] ^ 78;
        cArr[4] = (char) i9;
        // XOR with 0 copies the value, so slot 11 always equals slot 0, and slot 6 is slot 0 XOR
        // 65.
        int i10 = cArr[0] ^ 0;
        cArr[11] = (char) i10;
        int i11 = cArr[10] ^ 83;
        cArr[2] = (char) i11;
        int i12 = 108 ^ cArr[10];
        cArr[5] = (char) i12;
        int i13 = 65 ^ cArr[11];
        cArr[6] = (char) i13;
        return cArr;
    }

    /**
     * Returns a fresh array of 10 chars seeded at slot 8. Slot 9 differs from the seed only in the
     * lowest bit.
     */
    private static char[] util10alt(int i) {
        int i2 = i ^ -18156;
        char[] cArr = new char[10];
        cArr[8] = (char) i2;
        int i3 = cArr[8] ^ 1;
        cArr[9] = (char) i3;
        int i4 = cArr[9] ^ 32;
        cArr[4] = (char) i4;
        int i5 = cArr[9] ^ 65;
        cArr[0] = (char) i5;
        int i6 = cArr[8] ^ 38;
        cArr[2] = (char) i6;
        int i7 = 1 ^ cArr[0];
        cArr[5] = (char) i7;
        int i8 = cArr[8] ^ 60;
        cArr[1] = (char) i8;
        int i9 = 69 ^ cArr[0];
        cArr[6] = (char) i9;
        int i10 = cArr[0] ^ 92;
        cArr[7] = (char) i10;
        int i11 = cArr[9] ^ 41;
        cArr[3] = (char) i11;
        return cArr;
    }

    /**
     * Returns a fresh array of 12 chars seeded at slot 9. Here the key constant is positive,
     * unlike in most siblings, but the cast still keeps only the low 16 bits.
     */
    private static char[] util12alt(int i) {
        int i2 = i ^ 5213;
        char[] cArr = new char[12];
        cArr[9] = (char) i2;
        int i3 = 22 ^ cArr[9];
        cArr[6] = (char) i3;
        int i4 = cArr[9] ^ 7;
        cArr[10] = (char) i4;
        int i5 = 84 ^ cArr[10];
        cArr[0] = (char) i5;
        int i6 = 104 ^ cArr[0];
        cArr[7] = (char) i6;
        int i7 = 38 ^ cArr[7];
        cArr[2] = (char) i7;
        int i8 = cArr[6] ^ 11;
        cArr[5] = (char) i8;
        int i9 = cArr[5] ^ 84;
        cArr[11] = (char) i9;
        int i10 = 85 ^ cArr[11];
        cArr[1] = (char) i10;
        int i11 = cArr[1] ^ 6;
        cArr[4] = (char) i11;
        int i12 = cArr[7] ^ 36;
        cArr[3] = (char) i12;
        int i13 = cArr[0] ^ 79;
        cArr[8] = (char) i13;
        return cArr;
    }

    /**
     * Returns a fresh array of 14 chars seeded at slot 12, and fills every slot once.
     */
    private static char[] util14(int i) {
        int i2 = i ^ 4443;
        char[] cArr = new char[14];
        cArr[12] = (char) i2;
        int i3 = cArr[12] ^ 7;
        cArr[1] = (char) i3;
        int i4 = cArr[12] ^ 13;
        cArr[13] = (char) i4;
        int i5 = 15 ^ cArr[1];
        cArr[8] = (char) i5;
        int i6 = cArr[8] ^ 30;
        cArr[7] = (char) i6;
        // XOR with 0 makes slot 0 a copy of the seed slot 12.
        int i7 = cArr[12] ^ 0;
        cArr[0] = (char) i7;
        int i8 = cArr[1] ^ 15;
        cArr[3] = (char) i8;
        int i9 = cArr[1] ^ 2;
        cArr[4] = (char) i9;
        int i10 = cArr[7] ^ 27;
        cArr[6] = (char) i10;
        int i11 = cArr[3] ^ 17;
        cArr[10] = (char) i11;
        int i12 = cArr[13] ^ 18;
        cArr[2] = (char) i12;
        int i13 = cArr[6] ^ 13;
        cArr[5] = (char) i13;
        int i14 = cArr[6] ^ 20;
        cArr[9] = (char) i14;
        int i15 = cArr[4] ^ 19;
        cArr[11] = (char) i15;
        return cArr;
    }

    /**
     * Returns a fresh array of 15 chars seeded at slot 11, and fills every slot once.
     */
    private static char[] util15(int i) {
        int i2 = i ^ 23793;
        char[] cArr = new char[15];
        cArr[11] = (char) i2;
        int i3 = cArr[11] ^ 10;
        cArr[10] = (char) i3;
        int i4 = 26 ^ cArr[10];
        cArr[2] = (char) i4;
        int i5 = cArr[2] ^ 56;
        cArr[12] = (char) i5;
        int i6 = cArr[11] ^ 1;
        cArr[8] = (char) i6;
        int i7 = cArr[12] ^ 50;
        cArr[14] = (char) i7;
        int i8 = 13 ^ cArr[14];
        cArr[3] = (char) i8;
        int i9 = 28 ^ cArr[10];
        cArr[7] = (char) i9;
        int i10 = cArr[12] ^ 40;
        cArr[0] = (char) i10;
        int i11 = cArr[12] ^ 36;
        cArr[4] = (char) i11;
        int i12 = cArr[0] ^ 22;
        cArr[1] = (char) i12;
        int i13 = cArr[10] ^ 4;
        cArr[5] = (char) i13;
        int i14 = cArr[5] ^ 61;
        cArr[6] = (char) i14;
        int i15 = 28 ^ cArr[14];
        cArr[13] = (char) i15;
        int i16 = cArr[5] ^ 1;
        cArr[9] = (char) i16;
        return cArr;
    }

    /**
     * Returns a fresh array of 38 chars seeded at slot 17, and fills all 38 slots once each.
     */
    private static char[] util38(int i) {
        int i2 = i ^ -20336;
        char[] cArr = new char[38];
        cArr[17] = (char) i2;
        int i3 = cArr[17] ^ 6;
        cArr[25] = (char) i3;
        int i4 = cArr[17] ^ 14;
        cArr[35] = (char) i4;
        int i5 = cArr[35] ^ 7;
        cArr[29] = (char) i5;
        int i6 = cArr[17] ^ 12;
        cArr[15] = (char) i6;
        int i7 = cArr[29] ^ 29;
        cArr[36] = (char) i7;
        int i8 = cArr[17] ^ 30;
        cArr[3] = (char) i8;
        int i9 = cArr[25] ^ 21;
        cArr[0] = (char) i9;
        int i10 = cArr[36] ^ 29;
        cArr[2] = (char) i10;
        int i11 = cArr[29] ^ 11;
        cArr[18] = (char) i11;
        int i12 = cArr[35] ^ 29;
        cArr[31] = (char) i12;
        int i13 = cArr[36] ^ 1;
        cArr[22] = (char) i13;
        // This uses the same formula as slot 35 above, so slot 1 always equals slot 35. Likewise,
        // slots 0 and 26 are both slot 25 XOR 21, and slot 4 equals slot 8.
        int i14 = cArr[17] ^ 14;
        cArr[1] = (char) i14;
        int i15 = cArr[1] ^ 12;
        cArr[33] = (char) i15;
        int i16 = cArr[33] ^ 26;
        cArr[8] = (char) i16;
        int i17 = cArr[29] ^ 30;
        cArr[6] = (char) i17;
        int i18 = cArr[1] ^ 1;
        cArr[27] = (char) i18;
        int i19 = cArr[18] ^ 21;
        cArr[7] = (char) i19;
        int i20 = cArr[2] ^ 26;
        cArr[37] = (char) i20;
        int i21 = cArr[31] ^ 22;
        cArr[11] = (char) i21;
        int i22 = cArr[2] ^ 29;
        cArr[9] = (char) i22;
        int i23 = cArr[25] ^ 21;
        cArr[26] = (char) i23;
        int i24 = cArr[3] ^ 13;
        cArr[20] = (char) i24;
        int i25 = cArr[25] ^ 17;
        cArr[12] = (char) i25;
        int i26 = cArr[8] ^ 28;
        cArr[14] = (char) i26;
        int i27 = cArr[22] ^ 13;
        cArr[28] = (char) i27;
        int i28 = cArr[0] ^ 12;
        cArr[34] = (char) i28;
        int i29 = cArr[31] ^ 4;
        cArr[24] = (char) i29;
        int i30 = cArr[33] ^ 26;
        cArr[4] = (char) i30;
        int i31 = cArr[25] ^ 30;
        cArr[32] = (char) i31;
        int i32 = cArr[36] ^ 6;
        cArr[10] = (char) i32;
        int i33 = cArr[35] ^ 8;
        cArr[16] = (char) i33;
        int i34 = cArr[20] ^ 21;
        cArr[5] = (char) i34;
        int i35 = cArr[4] ^ 30;
        cArr[21] = (char) i35;
        int i36 = cArr[18] ^ 10;
        cArr[30] = (char) i36;
        int i37 = cArr[1] ^ 8;
        cArr[13] = (char) i37;
        int i38 = cArr[21] ^ 30;
        cArr[19] = (char) i38;
        int i39 = cArr[29] ^ 17;
        cArr[23] = (char) i39;
        return cArr;
    }

    /**
     * Returns a fresh array of 40 chars seeded at slot 39, the last index, and fills all 40 slots
     * once each.
     */
    private static char[] util40(int i) {
        int i2 = i ^ 3803;
        char[] cArr = new char[40];
        cArr[39] = (char) i2;
        int i3 = cArr[39] ^ 28;
        cArr[8] = (char) i3;
        int i4 = cArr[39] ^ 108;
        cArr[17] = (char) i4;
        int i5 = cArr[8] ^ 15;
        cArr[32] = (char) i5;
        int i6 = cArr[32] ^ 17;
        cArr[36] = (char) i6;
        int i7 = cArr[36] ^ 27;
        cArr[37] = (char) i7;
        int i8 = cArr[32] ^ 58;
        cArr[27] = (char) i8;
        int i9 = cArr[37] ^ 48;
        cArr[14] = (char) i9;
        int i10 = cArr[32] ^ 62;
        cArr[22] = (char) i10;
        int i11 = cArr[36] ^ 61;
        cArr[3] = (char) i11;
        int i12 = cArr[39] ^ 41;
        cArr[4] = (char) i12;
        int i13 = cArr[3] ^ 16;
        cArr[23] = (char) i13;
        int i14 = cArr[17] ^ 71;
        cArr[26] = (char) i14;
        int i15 = cArr[37] ^ 6;
        cArr[34] = (char) i15;
        int i16 = cArr[27] ^ 7;
        cArr[7] = (char) i16;
        int i17 = cArr[17] ^ 8;
        cArr[15] = (char) i17;
        int i18 = cArr[27] ^ 2;
        cArr[13] = (char) i18;
        int i19 = cArr[22] ^ 20;
        cArr[19] = (char) i19;
        int i20 = cArr[23] ^ 22;
        cArr[6] = (char) i20;
        int i21 = cArr[27] ^ 44;
        cArr[33] = (char) i21;
        int i22 = cArr[23] ^ 8;
        cArr[11] = (char) i22;
        int i23 = cArr[19] ^ 20;
        cArr[25] = (char) i23;
        int i24 = cArr[39] ^ 45;
        cArr[12] = (char) i24;
        int i25 = cArr[6] ^ 37;
        cArr[21] = (char) i25;
        // XOR with 0 makes slot 38 a copy of the seed slot 39.
        int i26 = cArr[39] ^ 0;
        cArr[38] = (char) i26;
        int i27 = cArr[7] ^ 3;
        cArr[1] = (char) i27;
        int i28 = cArr[11] ^ 56;
        cArr[5] = (char) i28;
        int i29 = cArr[25] ^ 62;
        cArr[35] = (char) i29;
        int i30 = cArr[1] ^ 10;
        cArr[24] = (char) i30;
        int i31 = cArr[3] ^ 16;
        cArr[10] = (char) i31;
        int i32 = cArr[17] ^ 65;
        cArr[9] = (char) i32;
        int i33 = cArr[37] ^ 6;
        cArr[18] = (char) i33;
        int i34 = cArr[36] ^ 103;
        cArr[16] = (char) i34;
        // Slot 29 is a plain copy of slot 1, so slot 0 is slot 1 XOR 17.
        int i35 = cArr[1] ^ 0;
        cArr[29] = (char) i35;
        int i36 = cArr[15] ^ 90;
        cArr[2] = (char) i36;
        int i37 = cArr[13] ^ 19;
        cArr[30] = (char) i37;
        int i38 = cArr[23] ^ 11;
        cArr[31] = (char) i38;
        int i39 = cArr[19] ^ 23;
        cArr[20] = (char) i39;
        int i40 = cArr[22] ^ 49;
        cArr[28] = (char) i40;
        int i41 = cArr[29] ^ 17;
        cArr[0] = (char) i41;
        return cArr;
    }

    /**
     * Returns a fresh array of 16 chars seeded at slot 6, and fills every slot once.
     */
    private static char[] util16(int i) {
        int i2 = i ^ -26195;
        char[] cArr = new char[16];
        cArr[6] = (char) i2;
        int i3 = cArr[6] ^ 74;
        cArr[12] = (char) i3;
        int i4 = 90 ^ cArr[12];
        cArr[8] = (char) i4;
        int i5 = cArr[8] ^ 29;
        cArr[5] = (char) i5;
        int i6 = cArr[6] ^ 22;
        cArr[3] = (char) i6;
        int i7 = cArr[12] ^ 79;
        cArr[0] = (char) i7;
        int i8 = cArr[0] ^ 14;
        cArr[4] = (char) i8;
        int i9 = cArr[4] ^ 27;
        cArr[13] = (char) i9;
        int i10 = cArr[0] ^ 15;
        cArr[10] = (char) i10;
        int i11 = cArr[6] ^ 5;
        cArr[14] = (char) i11;
        int i12 = cArr[0] ^ 79;
        cArr[7] = (char) i12;
        int i13 = 26 ^ cArr[8];
        cArr[1] = (char) i13;
        int i14 = cArr[5] ^ 16;
        cArr[11] = (char) i14;
        int i15 = 5 ^ cArr[0];
        cArr[2] = (char) i15;
        int i16 = cArr[12] ^ 71;
        cArr[9] = (char) i16;
        int i17 = cArr[13] ^ 6;
        cArr[15] = (char) i17;
        return cArr;
    }

    /**
     * Returns a fresh array of 3 chars, each XORed from the one before. For example, if slot 0
     * holds 100, slot 1 is 100 ^ 6 = 98 and slot 2 is 98 ^ 28 = 126.
     */
    private static char[] util3(int i) {
        int i2 = i ^ -19688;
        char[] cArr = new char[3];
        cArr[0] = (char) i2;
        int i3 = cArr[0] ^ 6;
        cArr[1] = (char) i3;
        int i4 = cArr[1] ^ 28;
        cArr[2] = (char) i4;
        return cArr;
    }

    /**
     * Returns a fresh array of 9 chars seeded at slot 3, and fills every slot once.
     */
    private static char[] util9(int i) {
        int i2 = i ^ 3787;
        char[] cArr = new char[9];
        cArr[3] = (char) i2;
        int i3 = cArr[3] ^ 62;
        cArr[5] = (char) i3;
        int i4 = cArr[3] ^ 17;
        cArr[1] = (char) i4;
        int i5 = cArr[5] ^ 25;
        cArr[6] = (char) i5;
        int i6 = cArr[1] ^ 23;
        cArr[2] = (char) i6;
        int i7 = cArr[6] ^ 48;
        cArr[0] = (char) i7;
        int i8 = cArr[1] ^ 107;
        cArr[4] = (char) i8;
        int i9 = cArr[1] ^ 42;
        cArr[7] = (char) i9;
        int i10 = cArr[6] ^ 29;
        cArr[8] = (char) i10;
        return cArr;
    }

    /**
     * Returns a fresh array of 32 chars seeded at slot 30, and fills all 32 slots once each.
     */
    private static char[] util32(int i) {
        int i2 = i ^ 921;
        char[] cArr = new char[32];
        cArr[30] = (char) i2;
        int i3 = cArr[30] ^ 8;
        cArr[14] = (char) i3;
        int i4 = cArr[14] ^ 4;
        cArr[29] = (char) i4;
        int i5 = cArr[30] ^ 12;
        cArr[1] = (char) i5;
        int i6 = cArr[30] ^ 77;
        cArr[25] = (char) i6;
        int i7 = cArr[14] ^ 22;
        cArr[3] = (char) i7;
        int i8 = cArr[25] ^ 76;
        cArr[22] = (char) i8;
        int i9 = cArr[25] ^ 71;
        cArr[13] = (char) i9;
        int i10 = 2 ^ cArr[1];
        cArr[10] = (char) i10;
        // XOR with 0 copies the value, so slot 9 equals slot 29. Later, slot 31 equals slot 3 and
        // slot 12 equals slot 21.
        int i11 = cArr[29] ^ 0;
        cArr[9] = (char) i11;
        int i12 = cArr[22] ^ 7;
        cArr[11] = (char) i12;
        int i13 = cArr[9] ^ 19;
        cArr[2] = (char) i13;
        int i14 = cArr[2] ^ 27;
        cArr[18] = (char) i14;
        int i15 = cArr[30] ^ 9;
        cArr[24] = (char) i15;
        int i16 = cArr[18] ^ 7;
        cArr[19] = (char) i16;
        int i17 = cArr[25] ^ 82;
        cArr[28] = (char) i17;
        int i18 = cArr[19] ^ 61;
        cArr[5] = (char) i18;
        int i19 = cArr[9] ^ 17;
        cArr[0] = (char) i19;
        int i20 = cArr[11] ^ 10;
        cArr[27] = (char) i20;
        int i21 = cArr[25] ^ 65;
        cArr[21] = (char) i21;
        int i22 = 49 ^ cArr[21];
        cArr[8] = (char) i22;
        int i23 = cArr[13] ^ 71;
        cArr[17] = (char) i23;
        int i24 = cArr[1] ^ 8;
        cArr[23] = (char) i24;
        int i25 = cArr[3] ^ 0;
        cArr[31] = (char) i25;
        int i26 = cArr[21] ^ 0;
        cArr[12] = (char) i26;
        int i27 = cArr[29] ^ 72;
        cArr[16] = (char) i27;
        int i28 = cArr[23] ^ 31;
        cArr[20] = (char) i28;
        int i29 = cArr[8] ^ 120;
        cArr[15] = (char) i29;
        int i30 = cArr[28] ^ 16;
        cArr[7] = (char) i30;
        int i31 = cArr[0] ^ 21;
        cArr[4] = (char) i31;
        int i32 = cArr[13] ^ 18;
        cArr[6] = (char) i32;
        int i33 = cArr[23] ^ 25;
        cArr[26] = (char) i33;
        return cArr;
    }

    /**
     * Returns a fresh array of 15 chars seeded at slot 12, and fills every slot once.
     */
    private static char[] util15alt(int i) {
        int i2 = i ^ -31206;
        char[] cArr = new char[15];
        cArr[12] = (char) i2;
        int i3 = cArr[12] ^ 12;
        cArr[2] = (char) i3;
        int i4 = cArr[12] ^ 15;
        cArr[13] = (char) i4;
        // Slot 1 is a copy of slot 2. Slot 8, computed below with the same XOR 12 on the seed,
        // also equals slot 2.
        int i5 = cArr[2] ^ 0;
        cArr[1] = (char) i5;
        int i6 = cArr[1] ^ 51;
        cArr[9] = (char) i6;
        int i7 = cArr[12] ^ 12;
        cArr[8] = (char) i7;
        int i8 = cArr[8] ^ 10;
        cArr[5] = (char) i8;
        int i9 = cArr[12] ^ 47;
        cArr[4] = (char) i9;
        int i10 = cArr[1] ^ 23;
        cArr[11] = (char) i10;
        int i11 = cArr[4] ^ 37;
        cArr[7] = (char) i11;
        int i12 = cArr[4] ^ 34;
        cArr[3] = (char) i12;
        int i13 = cArr[11] ^ 23;
        cArr[10] = (char) i13;
        int i14 = cArr[9] ^ 47;
        cArr[14] = (char) i14;
        int i15 = cArr[10] ^ 23;
        cArr[6] = (char) i15;
        int i16 = cArr[5] ^ 1;
        cArr[0] = (char) i16;
        return cArr;
    }

    /**
     * Returns a fresh array of 32 chars seeded at slot 2, and fills all 32 slots once each.
     */
    private static char[] util32alt(int i) {
        int i2 = i ^ -819;
        char[] cArr = new char[32];
        cArr[2] = (char) i2;
        int i3 = cArr[2] ^ 19;
        cArr[12] = (char) i3;
        int i4 = cArr[12] ^ 4;
        cArr[14] = (char) i4;
        int i5 = cArr[14] ^ 4;
        cArr[9] = (char) i5;
        int i6 = cArr[9] ^ 23;
        cArr[20] = (char) i6;
        // Slot 4 is a copy of slot 14. Because slot 14 is slot 12 XOR 4, slot 9 (slot 14 XOR 4)
        // equals slot 12, and slot 21 below (seed XOR 19) equals slot 12 too.
        int i7 = cArr[14] ^ 0;
        cArr[4] = (char) i7;
        int i8 = cArr[2] ^ 82;
        cArr[17] = (char) i8;
        int i9 = cArr[14] ^ 7;
        cArr[7] = (char) i9;
        int i10 = cArr[14] ^ 22;
        cArr[3] = (char) i10;
        int i11 = cArr[17] ^ 75;
        cArr[30] = (char) i11;
        int i12 = cArr[7] ^ 14;
        cArr[22] = (char) i12;
        int i13 = cArr[22] ^ 68;
        cArr[15] = (char) i13;
        int i14 = cArr[2] ^ 19;
        cArr[21] = (char) i14;
        int i15 = cArr[3] ^ 90;
        cArr[16] = (char) i15;
        int i16 = cArr[20] ^ 38;
        cArr[8] = (char) i16;
        int i17 = cArr[30] ^ 0;
        cArr[11] = (char) i17;
        int i18 = cArr[9] ^ 15;
        cArr[19] = (char) i18;
        int i19 = cArr[15] ^ 91;
        cArr[28] = (char) i19;
        int i20 = cArr[28] ^ 83;
        cArr[25] = (char) i20;
        int i21 = cArr[12] ^ 17;
        cArr[0] = (char) i21;
        int i22 = cArr[20] ^ 17;
        cArr[13] = (char) i22;
        int i23 = cArr[17] ^ 67;
        cArr[10] = (char) i23;
        int i24 = cArr[16] ^ 91;
        cArr[26] = (char) i24;
        int i25 = cArr[16] ^ 92;
        cArr[6] = (char) i25;
        int i26 = cArr[7] ^ 49;
        cArr[5] = (char) i26;
        int i27 = cArr[10] ^ 4;
        cArr[31] = (char) i27;
        int i28 = cArr[8] ^ 53;
        cArr[27] = (char) i28;
        int i29 = cArr[10] ^ 7;
        cArr[24] = (char) i29;
        int i30 = cArr[15] ^ 65;
        cArr[23] = (char) i30;
        int i31 = cArr[30] ^ 2;
        cArr[18] = (char) i31;
        int i32 = cArr[28] ^ 18;
        cArr[1] = (char) i32;
        int i33 = cArr[9] ^ 49;
        cArr[29] = (char) i33;
        return cArr;
    }

    /**
     * Returns a fresh array of 13 chars seeded at slot 7, and fills every slot once.
     */
    private static char[] util13(int i) {
        int i2 = i ^ 19268;
        char[] cArr = new char[13];
        cArr[7] = (char) i2;
        int i3 = cArr[7] ^ 13;
        cArr[10] = (char) i3;
        int i4 = cArr[7] ^ 22;
        cArr[0] = (char) i4;
        int i5 = cArr[0] ^ 5;
        cArr[4] = (char) i5;
        int i6 = cArr[10] ^ 2;
        cArr[8] = (char) i6;
        int i7 = cArr[10] ^ 19;
        cArr[9] = (char) i7;
        // XOR with 0 makes slot 3 a copy of slot 9.
        int i8 = cArr[9] ^ 0;
        cArr[3] = (char) i8;
        int i9 = cArr[9] ^ 8;
        cArr[5] = (char) i9;
        int i10 = cArr[3] ^ 15;
        cArr[1] = (char) i10;
        int i11 = cArr[1] ^ 10;
        cArr[6] = (char) i11;
        int i12 = cArr[0] ^ 8;
        cArr[11] = (char) i12;
        int i13 = cArr[11] ^ 23;
        cArr[2] = (char) i13;
        int i14 = cArr[7] ^ 18;
        cArr[12] = (char) i14;
        return cArr;
    }

    /**
     * Returns a fresh array of 32 chars seeded at slot 17, and fills all 32 slots once each.
     */
    private static char[] util32alt2(int i) {
        int i2 = i ^ -18430;
        char[] cArr = new char[32];
        cArr[17] = (char) i2;
        int i3 = cArr[17] ^ 67;
        cArr[10] = (char) i3;
        int i4 = cArr[17] ^ 73;
        cArr[18] = (char) i4;
        // Slot 18 is the seed XOR 73, so XOR 73 again gives back the seed. Slot 25 always equals
        // slot 17. Slots 12 and 9, both slot 25 XOR 65, are equal to each other.
        int i5 = cArr[18] ^ 73;
        cArr[25] = (char) i5;
        int i6 = cArr[18] ^ 13;
        cArr[24] = (char) i6;
        int i7 = cArr[25] ^ 65;
        cArr[12] = (char) i7;
        int i8 = cArr[24] ^ 18;
        cArr[20] = (char) i8;
        int i9 = cArr[17] ^ 85;
        cArr[6] = (char) i9;
        int i10 = cArr[24] ^ 5;
        cArr[26] = (char) i10;
        int i11 = cArr[17] ^ 112;
        cArr[8] = (char) i11;
        int i12 = cArr[6] ^ 17;
        cArr[31] = (char) i12;
        int i13 = cArr[12] ^ 17;
        cArr[0] = (char) i13;
        int i14 = cArr[31] ^ 13;
        cArr[23] = (char) i14;
        int i15 = cArr[10] ^ 60;
        cArr[29] = (char) i15;
        int i16 = cArr[25] ^ 115;
        cArr[5] = (char) i16;
        int i17 = cArr[0] ^ 2;
        cArr[2] = (char) i17;
        int i18 = cArr[0] ^ 88;
        cArr[15] = (char) i18;
        int i19 = cArr[2] ^ 30;
        cArr[22] = (char) i19;
        int i20 = cArr[18] ^ 26;
        cArr[3] = (char) i20;
        int i21 = cArr[10] ^ 19;
        cArr[27] = (char) i21;
        int i22 = cArr[18] ^ 8;
        cArr[21] = (char) i22;
        int i23 = cArr[22] ^ 69;
        cArr[16] = (char) i23;
        int i24 = cArr[25] ^ 65;
        cArr[9] = (char) i24;
        int i25 = cArr[10] ^ 6;
        cArr[4] = (char) i25;
        int i26 = cArr[16] ^ 75;
        cArr[7] = (char) i26;
        int i27 = cArr[31] ^ 15;
        cArr[11] = (char) i27;
        int i28 = cArr[17] ^ 65;
        cArr[1] = (char) i28;
        int i29 = cArr[15] ^ 70;
        cArr[19] = (char) i29;
        int i30 = cArr[6] ^ 28;
        cArr[30] = (char) i30;
        int i31 = cArr[5] ^ 35;
        cArr[28] = (char) i31;
        int i32 = cArr[29] ^ 58;
        cArr[14] = (char) i32;
        int i33 = cArr[20] ^ 17;
        cArr[13] = (char) i33;
        return cArr;
    }
}
