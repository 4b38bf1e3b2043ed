package com.alipay.mobile.nebulaappproxy.subpackage;

/**
 * Every builder here has the same shape. One entry is seeded from the key, and every other entry
 * is that seed XORed with a chain of fixed constants. The difference between any two entries
 * therefore never depends on k; only the common offset does.
 */
public class SubPackageParser {
    /** Builds a 14-entry char array by chained XOR, seeded from the given key. */
    private static char[] buildXorTable14(int k) {
        char[] t = new char[14];
        // The (char) cast keeps only the low 16 bits, so only the low 16 bits of k affect any
        // entry. Keys that differ only above bit 15 give identical tables.
        t[9] = (char) (0x6F9C ^ k);
        t[11] = (char) (t[9] ^ 0x45);
        t[10] = (char) (t[9] ^ 0x1C);
        t[2] = (char) (t[10] ^ 0x09);
        t[1] = (char) (t[2] ^ 0x50);
        t[5] = (char) (t[2] ^ 0x1C);
        t[7] = (char) (t[10] ^ 0x1A);
        t[4] = (char) (t[1] ^ 0x42);
        t[12] = (char) (t[9] ^ 0x5F);
        t[0] = (char) (t[11] ^ 0x0C);
        t[8] = (char) (t[2] ^ 0x3B);
        t[6] = (char) (t[5] ^ 0x05);
        t[13] = (char) (t[4] ^ 0x42);
        t[3] = (char) (t[12] ^ 0x4F);
        return t;
    }

    /** Builds a 216-entry char array by chained XOR, seeded from the given key. */
    private static char[] buildXorTable216(int k) {
        char[] t = new char[216];
        // The constant is a negative int, but after the cast only its low 16 bits, 0xB48A, take
        // part. This seeds exactly as 0xB48A ^ k would.
        t[115] = (char) (0xFFFFB48A ^ k);
        // The chain starts here, and each later line depends on entries set before it. Order
        // matters as much as the constants do.
        t[191] = (char) (t[115] ^ 0x01);
        t[163] = (char) (t[115] ^ 0x27);
        t[138] = (char) (t[191] ^ 0x35);
        t[93] = (char) (t[163] ^ 0x61);
        t[168] = (char) (t[138] ^ 0x2F);
        t[195] = (char) (t[163] ^ 0x35);
        t[110] = (char) (t[163] ^ 0x3A);
        t[76] = (char) (t[93] ^ 0x5E);
        t[173] = (char) (t[138] ^ 0x29);
        t[184] = (char) (t[93] ^ 0x46);
        t[189] = (char) (t[195] ^ 0x58);
        t[147] = (char) (t[168] ^ 0x1D);
        t[211] = (char) (t[147] ^ 0x31);
        t[155] = (char) (t[184] ^ 0x3B);
        t[170] = (char) (t[173] ^ 0x27);
        t[161] = (char) (t[211] ^ 0x2E);
        t[187] = (char) (t[161] ^ 0x20);
        t[215] = (char) (t[187] ^ 0x08);
        t[169] = (char) (t[187] ^ 0x13);
        t[118] = (char) (t[173] ^ 0x24);
        t[53] = (char) (t[76] ^ 0x1B);
        t[116] = (char) (t[93] ^ 0x5A);
        t[109] = (char) (t[161] ^ 0x18);
        t[60] = (char) (t[109] ^ 0x45);
        t[92] = (char) (t[191] ^ 0x5D);
        t[32] = (char) (t[115] ^ 0x1A);
        t[103] = (char) (t[109] ^ 0x1D);
        t[97] = (char) (t[163] ^ 0x3C);
        t[183] = (char) (t[173] ^ 0x27);
        t[66] = (char) (t[97] ^ 0x3A);
        t[36] = (char) (t[110] ^ 0x09);
        t[202] = (char) (t[60] ^ 0x7E);
        t[80] = (char) (t[116] ^ 0x05);
        t[199] = (char) (t[138] ^ 0x77);
        t[88] = (char) (t[103] ^ 0x1C);
        t[136] = (char) (t[36] ^ 0x52);
        t[77] = (char) (t[76] ^ 0x59);
        t[14] = (char) (t[32] ^ 0x0B);
        t[31] = (char) (t[138] ^ 0x05);
        t[7] = (char) (t[36] ^ 0x20);
        t[140] = (char) (t[36] ^ 0x03);
        t[106] = (char) (t[147] ^ 0x32);
        t[44] = (char) (t[32] ^ 0x1F);
        t[4] = (char) (t[76] ^ 0x26);
        t[3] = (char) (t[53] ^ 0x16);
        t[16] = (char) (t[4] ^ 0x09);
        t[212] = (char) (t[170] ^ 0x08);
        t[133] = (char) (t[140] ^ 0x2F);
        t[1] = (char) (t[103] ^ 0x26);
        t[55] = (char) (t[168] ^ 0x3C);
        t[152] = (char) (t[36] ^ 0x36);
        t[177] = (char) (t[189] ^ 0x7A);
        t[64] = (char) (t[170] ^ 0x3A);
        t[71] = (char) (t[177] ^ 0x68);
        t[54] = (char) (t[115] ^ 0x01);
        t[193] = (char) (t[64] ^ 0x38);
        t[81] = (char) (t[110] ^ 0x27);
        t[181] = (char) (t[187] ^ 0x7E);
        t[68] = (char) (t[183] ^ 0x38);
        t[67] = (char) (t[53] ^ 0x5B);
        t[178] = (char) (t[36] ^ 0x23);
        t[30] = (char) (t[92] ^ 0x6C);
        t[162] = (char) (t[147] ^ 0x37);
        t[62] = (char) (t[215] ^ 0x30);
        t[150] = (char) (t[14] ^ 0x00);
        t[78] = (char) (t[66] ^ 0x79);
        t[24] = (char) (t[68] ^ 0x30);
        t[175] = (char) (t[81] ^ 0x21);
        t[167] = (char) (t[92] ^ 0x1C);
        t[201] = (char) (t[175] ^ 0x0A);
        t[214] = (char) (t[80] ^ 0x2B);
        t[105] = (char) (t[53] ^ 0x29);
        t[69] = (char) (t[53] ^ 0x5B);
        t[159] = (char) (t[191] ^ 0x39);
        t[52] = (char) (t[105] ^ 0x21);
        t[22] = (char) (t[66] ^ 0x07);
        t[148] = (char) (t[69] ^ 0x59);
        t[87] = (char) (t[147] ^ 0x45);
        t[198] = (char) (t[152] ^ 0x63);
        // A copy of t[212]. t[51], t[99] and t[121] below are copies of their sources in the same
        // way.
        t[5] = (char) (t[212] ^ 0x00);
        t[154] = (char) (t[118] ^ 0x33);
        t[63] = (char) (t[175] ^ 0x18);
        t[8] = (char) (t[155] ^ 0x0B);
        t[111] = (char) (t[31] ^ 0x09);
        t[51] = (char) (t[44] ^ 0x00);
        t[26] = (char) (t[211] ^ 0x03);
        t[166] = (char) (t[201] ^ 0x2B);
        t[206] = (char) (t[4] ^ 0x01);
        t[37] = (char) (t[155] ^ 0x19);
        t[135] = (char) (t[64] ^ 0x1E);
        t[74] = (char) (t[135] ^ 0x06);
        t[29] = (char) (t[93] ^ 0x71);
        t[165] = (char) (t[110] ^ 0x07);
        t[146] = (char) (t[181] ^ 0x04);
        t[41] = (char) (t[51] ^ 0x40);
        t[122] = (char) (t[74] ^ 0x40);
        t[130] = (char) (t[109] ^ 0x16);
        t[18] = (char) (t[97] ^ 0x2D);
        t[144] = (char) (t[170] ^ 0x3C);
        t[157] = (char) (t[7] ^ 0x0A);
        t[10] = (char) (t[189] ^ 0x48);
        t[194] = (char) (t[30] ^ 0x16);
        t[38] = (char) (t[7] ^ 0x04);
        t[180] = (char) (t[37] ^ 0x3E);
        t[28] = (char) (t[60] ^ 0x76);
        t[117] = (char) (t[7] ^ 0x75);
        t[137] = (char) (t[10] ^ 0x04);
        t[59] = (char) (t[147] ^ 0x2D);
        t[125] = (char) (t[32] ^ 0x3B);
        t[196] = (char) (t[62] ^ 0x44);
        t[72] = (char) (t[16] ^ 0x15);
        t[114] = (char) (t[146] ^ 0x66);
        t[185] = (char) (t[16] ^ 0x23);
        t[179] = (char) (t[214] ^ 0x20);
        t[176] = (char) (t[206] ^ 0x0D);
        t[101] = (char) (t[175] ^ 0x03);
        t[172] = (char) (t[117] ^ 0x5A);
        t[186] = (char) (t[97] ^ 0x12);
        t[73] = (char) (t[135] ^ 0x19);
        t[11] = (char) (t[54] ^ 0x35);
        t[164] = (char) (t[7] ^ 0x7F);
        t[205] = (char) (t[110] ^ 0x21);
        t[100] = (char) (t[199] ^ 0x1B);
        t[134] = (char) (t[144] ^ 0x13);
        t[197] = (char) (t[52] ^ 0x49);
        t[85] = (char) (t[63] ^ 0x16);
        t[25] = (char) (t[29] ^ 0x70);
        t[171] = (char) (t[44] ^ 0x31);
        t[145] = (char) (t[169] ^ 0x16);
        t[15] = (char) (t[87] ^ 0x03);
        t[12] = (char) (t[170] ^ 0x1A);
        t[158] = (char) (t[78] ^ 0x44);
        t[131] = (char) (t[195] ^ 0x2B);
        t[102] = (char) (t[69] ^ 0x4F);
        t[6] = (char) (t[167] ^ 0x03);
        t[70] = (char) (t[60] ^ 0x74);
        t[13] = (char) (t[187] ^ 0x03);
        t[107] = (char) (t[152] ^ 0x3D);
        t[47] = (char) (t[38] ^ 0x12);
        t[174] = (char) (t[77] ^ 0x02);
        t[153] = (char) (t[68] ^ 0x32);
        t[104] = (char) (t[110] ^ 0x58);
        t[188] = (char) (t[199] ^ 0x03);
        t[143] = (char) (t[47] ^ 0x08);
        t[56] = (char) (t[175] ^ 0x1C);
        t[90] = (char) (t[171] ^ 0x29);
        t[84] = (char) (t[152] ^ 0x22);
        t[0] = (char) (t[1] ^ 0x04);
        t[127] = (char) (t[212] ^ 0x14);
        t[208] = (char) (t[183] ^ 0x1A);
        t[203] = (char) (t[122] ^ 0x45);
        t[46] = (char) (t[63] ^ 0x47);
        t[79] = (char) (t[63] ^ 0x1E);
        t[33] = (char) (t[187] ^ 0x1B);
        t[61] = (char) (t[79] ^ 0x58);
        t[45] = (char) (t[107] ^ 0x3A);
        t[132] = (char) (t[195] ^ 0x0C);
        t[108] = (char) (t[71] ^ 0x61);
        t[50] = (char) (t[107] ^ 0x01);
        t[39] = (char) (t[205] ^ 0x7D);
        t[139] = (char) (t[39] ^ 0x62);
        t[98] = (char) (t[145] ^ 0x7D);
        t[2] = (char) (t[214] ^ 0x06);
        t[43] = (char) (t[196] ^ 0x45);
        t[19] = (char) (t[87] ^ 0x72);
        t[9] = (char) (t[107] ^ 0x3F);
        t[124] = (char) (t[0] ^ 0x2F);
        t[151] = (char) (t[134] ^ 0x49);
        t[120] = (char) (t[122] ^ 0x51);
        t[99] = (char) (t[43] ^ 0x00);
        t[142] = (char) (t[56] ^ 0x05);
        t[200] = (char) (t[124] ^ 0x35);
        t[20] = (char) (t[155] ^ 0x09);
        t[182] = (char) (t[158] ^ 0x17);
        t[128] = (char) (t[22] ^ 0x32);
        t[42] = (char) (t[84] ^ 0x42);
        t[190] = (char) (t[215] ^ 0x25);
        t[123] = (char) (t[76] ^ 0x3A);
        t[27] = (char) (t[0] ^ 0x03);
        t[119] = (char) (t[148] ^ 0x20);
        t[192] = (char) (t[90] ^ 0x3C);
        t[35] = (char) (t[92] ^ 0x6D);
        t[210] = (char) (t[3] ^ 0x2F);
        t[94] = (char) (t[35] ^ 0x23);
        t[40] = (char) (t[158] ^ 0x16);
        t[156] = (char) (t[162] ^ 0x16);
        t[129] = (char) (t[117] ^ 0x66);
        t[160] = (char) (t[130] ^ 0x2E);
        t[209] = (char) (t[208] ^ 0x02);
        t[49] = (char) (t[55] ^ 0x33);
        t[121] = (char) (t[154] ^ 0x00);
        t[141] = (char) (t[36] ^ 0x04);
        t[65] = (char) (t[69] ^ 0x13);
        t[23] = (char) (t[69] ^ 0x6A);
        t[75] = (char) (t[125] ^ 0x39);
        t[57] = (char) (t[109] ^ 0x44);
        t[21] = (char) (t[206] ^ 0x1D);
        t[83] = (char) (t[5] ^ 0x03);
        t[126] = (char) (t[119] ^ 0x10);
        t[91] = (char) (t[182] ^ 0x14);
        t[34] = (char) (t[108] ^ 0x01);
        t[213] = (char) (t[44] ^ 0x27);
        t[82] = (char) (t[128] ^ 0x26);
        t[48] = (char) (t[163] ^ 0x64);
        t[113] = (char) (t[73] ^ 0x0C);
        t[96] = (char) (t[120] ^ 0x38);
        t[112] = (char) (t[159] ^ 0x2F);
        t[95] = (char) (t[51] ^ 0x27);
        t[204] = (char) (t[110] ^ 0x02);
        t[17] = (char) (t[54] ^ 0x23);
        t[149] = (char) (t[183] ^ 0x7D);
        t[86] = (char) (t[176] ^ 0x70);
        t[58] = (char) (t[77] ^ 0x6B);
        t[207] = (char) (t[142] ^ 0x26);
        t[89] = (char) (t[128] ^ 0x2F);
        return t;
    }

    /** Builds a 9-entry char array by chained XOR, seeded from the given key. */
    private static char[] buildXorTable9(int k) {
        // All nine slots are assigned exactly once, seeded at t[8].
        char[] t = new char[9];
        t[8] = (char) (0x26AD ^ k);
        // Constants compose along the chain. t[6] = t[8] ^ 0x59 and t[5] = t[6] ^ 0x1C, so t[5] =
        // t[8] ^ 0x45 for any k.
        t[6] = (char) (t[8] ^ 0x59);
        t[5] = (char) (t[6] ^ 0x1C);
        t[3] = (char) (t[5] ^ 0x0B);
        // t[0] and t[3] branch from t[5], not from the seed. Changing the constant on the line
        // above shifts them and every entry derived from them.
        t[0] = (char) (t[5] ^ 0x16);
        t[4] = (char) (t[5] ^ 0x2E);
        t[2] = (char) (t[0] ^ 0x14);
        t[7] = (char) (t[6] ^ 0x43);
        t[1] = (char) (t[6] ^ 0x10);
        return t;
    }

    /** Builds a 41-entry char array by chained XOR, seeded from the given key. */
    private static char[] buildXorTable41(int k) {
        char[] t = new char[41];
        // Seed for this table. Every other entry is reached from t[24] through one or more XOR
        // steps.
        t[24] = (char) (0x20C1 ^ k);
        t[40] = (char) (t[24] ^ 0x42);
        t[32] = (char) (t[24] ^ 0x17);
        t[27] = (char) (t[24] ^ 0x04);
        t[37] = (char) (t[40] ^ 0x52);
        t[0] = (char) (t[24] ^ 0x13);
        t[35] = (char) (t[24] ^ 0x1B);
        t[33] = (char) (t[40] ^ 0x01);
        t[1] = (char) (t[27] ^ 0x06);
        t[15] = (char) (t[1] ^ 0x49);
        t[29] = (char) (t[35] ^ 0x58);
        t[13] = (char) (t[32] ^ 0x13);
        t[31] = (char) (t[40] ^ 0x4E);
        t[11] = (char) (t[31] ^ 0x04);
        t[6] = (char) (t[15] ^ 0x5D);
        t[20] = (char) (t[11] ^ 0x19);
        t[30] = (char) (t[15] ^ 0x46);
        t[4] = (char) (t[33] ^ 0x45);
        t[36] = (char) (t[31] ^ 0x06);
        t[9] = (char) (t[40] ^ 0x40);
        // ^ 0x00 makes t[2] a copy of t[20]. t[8] and t[22] chain from it, so the line cannot be
        // dropped.
        t[2] = (char) (t[20] ^ 0x00);
        t[23] = (char) (t[24] ^ 0x02);
        t[14] = (char) (t[20] ^ 0x17);
        t[28] = (char) (t[9] ^ 0x04);
        t[8] = (char) (t[2] ^ 0x22);
        t[38] = (char) (t[4] ^ 0x11);
        t[25] = (char) (t[28] ^ 0x0E);
        t[19] = (char) (t[29] ^ 0x41);
        t[10] = (char) (t[38] ^ 0x17);
        t[22] = (char) (t[2] ^ 0x02);
        t[34] = (char) (t[33] ^ 0x45);
        t[21] = (char) (t[38] ^ 0x54);
        t[16] = (char) (t[27] ^ 0x4E);
        t[26] = (char) (t[33] ^ 0x41);
        t[17] = (char) (t[25] ^ 0x4B);
        t[7] = (char) (t[37] ^ 0x11);
        t[18] = (char) (t[23] ^ 0x15);
        t[12] = (char) (t[15] ^ 0x49);
        t[5] = (char) (t[20] ^ 0x21);
        t[3] = (char) (t[14] ^ 0x16);
        t[39] = (char) (t[21] ^ 0x53);
        return t;
    }

    /** Builds a 10-entry char array by chained XOR, seeded from the given key. */
    private static char[] buildXorTable10(int k) {
        char[] t = new char[10];
        // The cast keeps only 0x9FE6 of this constant, the same truncation as in the other
        // negative seeds.
        t[7] = (char) (0xFFFF9FE6 ^ k);
        t[1] = (char) (t[7] ^ 0x08);
        t[4] = (char) (t[1] ^ 0x0C);
        t[0] = (char) (t[4] ^ 0x32);
        // t[3] is a copy of t[7], and t[5] below is a copy of t[1]. Each value appears twice in
        // the array.
        t[3] = (char) (t[7] ^ 0x00);
        t[9] = (char) (t[1] ^ 0x0F);
        t[8] = (char) (t[7] ^ 0x06);
        t[5] = (char) (t[1] ^ 0x00);
        t[2] = (char) (t[4] ^ 0x03);
        t[6] = (char) (t[4] ^ 0x19);
        return t;
    }

    /** Builds a 35-entry char array by chained XOR, seeded from the given key. */
    private static char[] buildXorTable35(int k) {
        char[] t = new char[35];
        // After the cast only 0x9E8B of this constant matters.
        t[5] = (char) (0xFFFF9E8B ^ k);
        // Copy of the seed. t[19], t[31], t[14], t[20] and t[12] below are likewise exact copies
        // of their sources.
        t[13] = (char) (t[5] ^ 0x00);
        t[0] = (char) (t[5] ^ 0x15);
        t[4] = (char) (t[5] ^ 0x1E);
        t[7] = (char) (t[4] ^ 0x0F);
        t[2] = (char) (t[5] ^ 0x0F);
        t[6] = (char) (t[2] ^ 0x1E);
        t[10] = (char) (t[5] ^ 0x14);
        t[17] = (char) (t[10] ^ 0x12);
        t[19] = (char) (t[4] ^ 0x00);
        t[31] = (char) (t[0] ^ 0x00);
        t[21] = (char) (t[17] ^ 0x06);
        t[25] = (char) (t[21] ^ 0x1E);
        t[28] = (char) (t[25] ^ 0x1C);
        t[3] = (char) (t[31] ^ 0x0D);
        t[33] = (char) (t[28] ^ 0x0C);
        t[14] = (char) (t[28] ^ 0x00);
        t[16] = (char) (t[33] ^ 0x0E);
        t[9] = (char) (t[16] ^ 0x12);
        t[32] = (char) (t[9] ^ 0x1A);
        t[23] = (char) (t[28] ^ 0x10);
        t[8] = (char) (t[23] ^ 0x0C);
        t[30] = (char) (t[31] ^ 0x04);
        t[20] = (char) (t[6] ^ 0x00);
        t[12] = (char) (t[30] ^ 0x00);
        t[15] = (char) (t[17] ^ 0x0C);
        t[18] = (char) (t[23] ^ 0x16);
        t[24] = (char) (t[7] ^ 0x15);
        t[1] = (char) (t[20] ^ 0x19);
        t[22] = (char) (t[5] ^ 0x13);
        t[29] = (char) (t[0] ^ 0x11);
        t[26] = (char) (t[15] ^ 0x0E);
        t[27] = (char) (t[16] ^ 0x19);
        t[34] = (char) (t[31] ^ 0x1A);
        t[11] = (char) (t[29] ^ 0x07);
        return t;
    }

    /** Builds a 27-entry char array by chained XOR, seeded from the given key. */
    private static char[] buildXorTable27(int k) {
        char[] t = new char[27];
        // Seed for this table. t[24] on the next line is an exact copy of it via ^ 0x00.
        t[22] = (char) (0x3EC5 ^ k);
        t[24] = (char) (t[22] ^ 0x00);
        // Built from t[24] rather than t[22]. The value is the same either way, but t[24] must
        // already be set at this point.
        t[18] = (char) (t[24] ^ 0x08);
        t[2] = (char) (t[22] ^ 0x13);
        t[19] = (char) (t[2] ^ 0x16);
        t[26] = (char) (t[24] ^ 0x12);
        t[15] = (char) (t[2] ^ 0x04);
        t[23] = (char) (t[15] ^ 0x04);
        t[14] = (char) (t[24] ^ 0x0F);
        t[16] = (char) (t[15] ^ 0x17);
        t[0] = (char) (t[14] ^ 0x18);
        t[20] = (char) (t[18] ^ 0x49);
        t[9] = (char) (t[20] ^ 0x54);
        t[1] = (char) (t[16] ^ 0x04);
        t[7] = (char) (t[26] ^ 0x16);
        t[13] = (char) (t[0] ^ 0x1F);
        t[11] = (char) (t[2] ^ 0x5B);
        t[5] = (char) (t[13] ^ 0x10);
        t[8] = (char) (t[26] ^ 0x01);
        t[6] = (char) (t[18] ^ 0x2A);
        t[3] = (char) (t[2] ^ 0x1B);
        t[12] = (char) (t[7] ^ 0x45);
        t[10] = (char) (t[18] ^ 0x41);
        t[25] = (char) (t[14] ^ 0x03);
        t[17] = (char) (t[18] ^ 0x05);
        t[4] = (char) (t[22] ^ 0x07);
        t[21] = (char) (t[0] ^ 0x06);
        return t;
    }
}
