package com.alipay.mobile.common.logging;

/**
 * Holds two private static helpers that rebuild character tables from an integer seed. Each call
 * allocates and returns a new array, so callers may modify the result.
 */
public class LoggerFactoryBinder {

    // Derives a 264-entry character table from the given seed by chained XORs.
    private static char[] buildCharTable(int k) {
        char[] cs = new char[264];
        // The char cast keeps only the low 16 bits, so seeds that differ only above bit 15 give
        // identical tables. For example, k = 1 gives 0x2062 ^ 1 = 0x2063.
        cs[65] = (char) (0x2062 ^ k);
        // Continuing the k = 1 example, 0x2063 ^ 'u' (0x75) = 0x2016. From here on, each line must
        // stay after the line that writes the entry it reads.
        cs[165] = (char) (cs[65] ^ 'u');
        cs[215] = (char) (cs[165] ^ 'D');
        cs[137] = (char) (cs[215] ^ 'D');
        cs[127] = (char) (cs[215] ^ 25);
        cs[169] = (char) (cs[215] ^ '!');
        cs[135] = (char) (cs[165] ^ 'D');
        cs[263] = (char) (cs[169] ^ 'j');
        cs[235] = (char) (cs[169] ^ 'f');
        cs[67] = (char) (cs[165] ^ 'G');
        cs[45] = (char) (cs[169] ^ 'e');
        cs[74] = (char) (cs[215] ^ '#');
        cs[80] = (char) (cs[74] ^ '6');
        cs[242] = (char) (cs[165] ^ '^');
        cs[194] = (char) (cs[263] ^ 'R');
        cs[225] = (char) (cs[65] ^ 4);
        cs[155] = (char) (cs[169] ^ '?');
        cs[244] = (char) (cs[127] ^ 54);
        cs[240] = (char) (cs[165] ^ 80);
        cs[140] = (char) (cs[244] ^ 21);
        cs[44] = (char) (cs[140] ^ 21);
        cs[90] = (char) (cs[263] ^ 89);
        cs[205] = (char) (cs[140] ^ '!');
        cs[257] = (char) (cs[90] ^ 29);
        cs[231] = (char) (cs[215] ^ 28);
        cs[105] = (char) (cs[90] ^ 60);
        cs[150] = (char) (cs[205] ^ 84);
        cs[175] = (char) (cs[80] ^ 19);
        cs[3] = (char) (cs[257] ^ 73);
        cs[220] = (char) (cs[225] ^ '!');
        cs[247] = (char) (cs[225] ^ '6');
        cs[109] = (char) (cs[140] ^ 31);
        // XOR with 0 copies the source entry unchanged, so this entry always equals cs[45].
        cs[253] = (char) (cs[45] ^ 0);
        cs[251] = (char) (cs[205] ^ 25);
        cs[122] = (char) (cs[242] ^ 4);
        cs[210] = (char) (cs[263] ^ 4);
        cs[243] = (char) (cs[235] ^ 'F');
        cs[250] = (char) (cs[244] ^ '`');
        cs[230] = (char) (cs[243] ^ 'B');
        cs[14] = (char) (cs[247] ^ '3');
        cs[236] = (char) (cs[251] ^ 46);
        cs[91] = (char) (cs[236] ^ 'i');
        cs[73] = (char) (cs[65] ^ 't');
        cs[102] = (char) (cs[45] ^ 't');
        cs[39] = (char) (cs[235] ^ 'D');
        cs[219] = (char) (cs[73] ^ 'E');
        cs[176] = (char) (cs[236] ^ '9');
        cs[84] = (char) (cs[67] ^ '/');
        cs[13] = (char) (cs[231] ^ '-');
        cs[58] = (char) (cs[67] ^ 'M');
        cs[100] = (char) (cs[90] ^ '(');
        cs[224] = (char) (cs[176] ^ 7);
        cs[5] = (char) (cs[165] ^ 'z');
        cs[136] = (char) (cs[45] ^ '~');
        cs[195] = (char) (cs[122] ^ 30);
        cs[144] = (char) (cs[13] ^ '%');
        cs[19] = (char) (cs[205] ^ 25);
        cs[249] = (char) (cs[91] ^ 1);
        cs[61] = (char) (cs[144] ^ 'P');
        cs[50] = (char) (cs[220] ^ '\n');
        cs[255] = (char) (cs[105] ^ '6');
        cs[93] = (char) (cs[250] ^ 84);
        cs[202] = (char) (cs[91] ^ '[');
        // XOR with 0 makes this entry always equal to cs[230].
        cs[238] = (char) (cs[230] ^ 0);
        cs[149] = (char) (cs[19] ^ '3');
        cs[226] = (char) (cs[44] ^ 'h');
        cs[23] = (char) (cs[202] ^ 28);
        cs[70] = (char) (cs[58] ^ 'H');
        cs[142] = (char) (cs[253] ^ 'Z');
        cs[27] = (char) (cs[230] ^ '[');
        cs[77] = (char) (cs[215] ^ 'D');
        cs[188] = (char) (cs[215] ^ 18);
        cs[183] = (char) (cs[90] ^ 18);
        cs[15] = (char) (cs[3] ^ 'X');
        cs[26] = (char) (cs[109] ^ 'j');
        cs[107] = (char) (cs[58] ^ 'P');
        cs[95] = (char) (cs[127] ^ 28);
        cs[167] = (char) (cs[225] ^ '5');
        cs[232] = (char) (cs[263] ^ '_');
        cs[59] = (char) (cs[231] ^ 28);
        // cs[50] is cs[220] ^ '\n', so XORing with '\n' again makes this entry equal to cs[220].
        cs[72] = (char) (cs[50] ^ '\n');
        cs[164] = (char) (cs[67] ^ ',');
        cs[146] = (char) (cs[77] ^ 'V');
        cs[112] = (char) (cs[67] ^ 23);
        cs[192] = (char) (cs[155] ^ 11);
        cs[178] = (char) (cs[91] ^ 'u');
        cs[201] = (char) (cs[67] ^ '\"');
        cs[256] = (char) (cs[93] ^ 9);
        cs[29] = (char) (cs[26] ^ '\n');
        cs[139] = (char) (cs[149] ^ '2');
        cs[228] = (char) (cs[150] ^ ']');
        cs[151] = (char) (cs[205] ^ '\\');
        cs[20] = (char) (cs[235] ^ 'h');
        // This uses the same source and constant as cs[192], so cs[16] always equals cs[192].
        cs[16] = (char) (cs[155] ^ 11);
        cs[159] = (char) (cs[164] ^ '*');
        cs[211] = (char) (cs[84] ^ 'k');
        cs[25] = (char) (cs[215] ^ '1');
        cs[177] = (char) (cs[144] ^ '%');
        cs[145] = (char) (cs[50] ^ 5);
        cs[132] = (char) (cs[151] ^ 'R');
        cs[86] = (char) (cs[136] ^ 'y');
        cs[38] = (char) (cs[169] ^ 1);
        cs[11] = (char) (cs[77] ^ 'F');
        cs[7] = (char) (cs[45] ^ 4);
        cs[123] = (char) (cs[244] ^ 'i');
        cs[217] = (char) (cs[102] ^ 30);
        cs[196] = (char) (cs[231] ^ '&');
        cs[10] = (char) (cs[194] ^ 'V');
        cs[34] = (char) (cs[107] ^ 16);
        cs[82] = (char) (cs[232] ^ '[');
        cs[131] = (char) (cs[93] ^ 26);
        cs[8] = (char) (cs[13] ^ 11);
        cs[46] = (char) (cs[10] ^ 0);
        cs[85] = (char) (cs[251] ^ '#');
        cs[108] = (char) (cs[165] ^ 'W');
        cs[180] = (char) (cs[219] ^ ':');
        cs[179] = (char) (cs[135] ^ 'C');
        cs[133] = (char) (cs[23] ^ 14);
        cs[191] = (char) (cs[14] ^ '1');
        cs[198] = (char) (cs[219] ^ '8');
        cs[182] = (char) (cs[205] ^ '#');
        cs[68] = (char) (cs[133] ^ 32);
        cs[55] = (char) (cs[65] ^ '=');
        cs[110] = (char) (cs[220] ^ 'W');
        cs[170] = (char) (cs[58] ^ 'i');
        cs[33] = (char) (cs[250] ^ 'n');
        cs[261] = (char) (cs[140] ^ 11);
        cs[204] = (char) (cs[228] ^ 6);
        cs[22] = (char) (cs[14] ^ 11);
        cs[53] = (char) (cs[253] ^ 'z');
        cs[52] = (char) (cs[155] ^ 12);
        cs[35] = (char) (cs[210] ^ 'I');
        cs[36] = (char) (cs[53] ^ '-');
        cs[76] = (char) (cs[27] ^ '7');
        cs[208] = (char) (cs[188] ^ 5);
        cs[12] = (char) (cs[26] ^ 'Z');
        cs[185] = (char) (cs[196] ^ 31);
        cs[134] = (char) (cs[36] ^ '\n');
        cs[218] = (char) (cs[46] ^ '{');
        cs[237] = (char) (cs[235] ^ 'r');
        cs[157] = (char) (cs[39] ^ 12);
        cs[32] = (char) (cs[107] ^ '1');
        cs[56] = (char) (cs[107] ^ '\'');
        cs[51] = (char) (cs[13] ^ 'w');
        cs[47] = (char) (cs[237] ^ '7');
        cs[174] = (char) (cs[243] ^ 15);
        cs[71] = (char) (cs[210] ^ 'V');
        cs[106] = (char) (cs[65] ^ 5);
        cs[101] = (char) (cs[164] ^ '4');
        cs[49] = (char) (cs[140] ^ 11);
        cs[104] = (char) (cs[219] ^ 23);
        cs[2] = (char) (cs[136] ^ 30);
        cs[118] = (char) (cs[61] ^ 'V');
        cs[206] = (char) (cs[175] ^ 20);
        cs[81] = (char) (cs[210] ^ '~');
        cs[113] = (char) (cs[169] ^ 'e');
        cs[221] = (char) (cs[180] ^ '!');
        cs[156] = (char) (cs[14] ^ '%');
        cs[40] = (char) (cs[51] ^ 'i');
        cs[79] = (char) (cs[102] ^ '2');
        cs[1] = (char) (cs[228] ^ 44);
        cs[64] = (char) (cs[182] ^ '/');
        cs[97] = (char) (cs[244] ^ 'j');
        cs[0] = (char) (cs[33] ^ '6');
        cs[186] = (char) (cs[140] ^ '4');
        cs[153] = (char) (cs[249] ^ 'e');
        cs[99] = (char) (cs[140] ^ '\'');
        cs[24] = (char) (cs[235] ^ 'S');
        cs[187] = (char) (cs[137] ^ ']');
        cs[60] = (char) (cs[243] ^ '.');
        cs[119] = (char) (cs[25] ^ 't');
        cs[48] = (char) (cs[7] ^ 'z');
        cs[128] = (char) (cs[65] ^ '#');
        cs[88] = (char) (cs[195] ^ ':');
        cs[214] = (char) (cs[91] ^ '}');
        cs[213] = (char) (cs[72] ^ '5');
        cs[98] = (char) (cs[255] ^ '8');
        cs[173] = (char) (cs[16] ^ '4');
        cs[162] = (char) (cs[214] ^ '-');
        cs[260] = (char) (cs[52] ^ 0);
        cs[212] = (char) (cs[177] ^ 11);
        cs[163] = (char) (cs[236] ^ '/');
        cs[143] = (char) (cs[192] ^ 11);
        cs[245] = (char) (cs[174] ^ ' ');
        cs[209] = (char) (cs[263] ^ 'z');
        cs[114] = (char) (cs[16] ^ 'S');
        cs[126] = (char) (cs[206] ^ 28);
        cs[207] = (char) (cs[77] ^ 4);
        cs[62] = (char) (cs[134] ^ '[');
        cs[120] = (char) (cs[205] ^ '!');
        cs[166] = (char) (cs[119] ^ 'K');
        cs[246] = (char) (cs[88] ^ '\'');
        cs[199] = (char) (cs[113] ^ 'G');
        cs[154] = (char) (cs[238] ^ 4);
        cs[96] = (char) (cs[186] ^ 26);
        cs[116] = (char) (cs[40] ^ ';');
        cs[69] = (char) (cs[192] ^ 'P');
        cs[31] = (char) (cs[246] ^ 30);
        cs[189] = (char) (cs[127] ^ '\'');
        cs[18] = (char) (cs[151] ^ 0);
        cs[42] = (char) (cs[36] ^ '(');
        cs[148] = (char) (cs[175] ^ 17);
        cs[4] = (char) (cs[250] ^ 'Z');
        cs[30] = (char) (cs[189] ^ '+');
        cs[241] = (char) (cs[153] ^ 16);
        cs[92] = (char) (cs[214] ^ 2);
        cs[233] = (char) (cs[26] ^ '~');
        cs[184] = (char) (cs[260] ^ 6);
        cs[223] = (char) (cs[93] ^ 24);
        cs[83] = (char) (cs[221] ^ 24);
        cs[66] = (char) (cs[107] ^ '.');
        cs[121] = (char) (cs[237] ^ '.');
        cs[258] = (char) (cs[224] ^ 'Q');
        cs[193] = (char) (cs[133] ^ 0);
        cs[171] = (char) (cs[0] ^ 20);
        cs[87] = (char) (cs[97] ^ 3);
        cs[197] = (char) (cs[42] ^ '\u007f');
        cs[222] = (char) (cs[25] ^ 17);
        cs[28] = (char) (cs[210] ^ 'c');
        cs[111] = (char) (cs[197] ^ 'X');
        cs[234] = (char) (cs[157] ^ '@');
        cs[78] = (char) (cs[100] ^ 'u');
        cs[138] = (char) (cs[131] ^ '9');
        cs[227] = (char) (cs[108] ^ 11);
        cs[9] = (char) (cs[29] ^ 'J');
        cs[125] = (char) (cs[227] ^ '=');
        cs[94] = (char) (cs[226] ^ '\u007f');
        cs[190] = (char) (cs[184] ^ '0');
        cs[63] = (char) (cs[177] ^ '3');
        cs[117] = (char) (cs[242] ^ ';');
        cs[254] = (char) (cs[165] ^ 3);
        cs[75] = (char) (cs[53] ^ '<');
        cs[115] = (char) (cs[194] ^ 25);
        cs[147] = (char) (cs[74] ^ 'c');
        cs[54] = (char) (cs[88] ^ 14);
        cs[141] = (char) (cs[96] ^ '5');
        cs[168] = (char) (cs[199] ^ 17);
        cs[239] = (char) (cs[45] ^ 'Z');
        cs[262] = (char) (cs[227] ^ '^');
        cs[41] = (char) (cs[109] ^ '`');
        cs[103] = (char) (cs[237] ^ '0');
        cs[172] = (char) (cs[127] ^ '6');
        cs[21] = (char) (cs[236] ^ 2);
        cs[248] = (char) (cs[105] ^ 1);
        cs[216] = (char) (cs[202] ^ 10);
        cs[259] = (char) (cs[109] ^ '<');
        cs[160] = (char) (cs[251] ^ 22);
        cs[37] = (char) (cs[56] ^ 23);
        cs[229] = (char) (cs[184] ^ 27);
        cs[43] = (char) (cs[73] ^ 'F');
        cs[130] = (char) (cs[111] ^ '8');
        cs[17] = (char) (cs[244] ^ ' ');
        cs[158] = (char) (cs[132] ^ 'R');
        cs[161] = (char) (cs[263] ^ 15);
        cs[124] = (char) (cs[3] ^ 'R');
        cs[129] = (char) (cs[145] ^ '%');
        cs[6] = (char) (cs[232] ^ '/');
        cs[89] = (char) (cs[247] ^ '\"');
        cs[252] = (char) (cs[230] ^ 'y');
        cs[152] = (char) (cs[92] ^ 0);
        cs[57] = (char) (cs[91] ^ 'Z');
        cs[203] = (char) (cs[65] ^ '/');
        cs[181] = (char) (cs[100] ^ '!');
        cs[200] = (char) (cs[253] ^ '~');
        return cs;
    }

    // Derives an 8-entry character table from the given seed by chained XORs.
    private static char[] buildShortCharTable(int k) {
        char[] cs = new char[8];
        // The int constant has its upper 16 bits set, but the char cast drops them together with
        // the upper bits of k. The result is 0x9af9 ^ (k & 0xffff), so k = 1 gives 0x9af8.
        cs[6] = (char) (0xffff9af9 ^ k);
        // Continuing k = 1, 0x9af8 ^ 7 = 0x9aff. cs[0], cs[1] and cs[5] all derive from this
        // entry, so it must be written before them.
        cs[4] = (char) (cs[6] ^ 7);
        cs[0] = (char) (cs[4] ^ 31);
        cs[7] = (char) (cs[0] ^ 75);
        cs[1] = (char) (cs[4] ^ '\f');
        cs[5] = (char) (cs[4] ^ 6);
        // This reads cs[7], which is written two lines above from cs[0]. Moving this line earlier
        // would read the default zero instead.
        cs[3] = (char) (cs[7] ^ 78);
        // This depends on cs[5], so it must stay after the line that writes cs[5].
        cs[2] = (char) (cs[5] ^ 29);
        return cs;
    }
}
