/*
 * Produces one fixed string at run time and exposes four constants alongside it. The instance
 * method get fills a 652-slot char array in a single pass of XOR stores. The pass starts from one
 * seed entry and fans out, with each store reading a slot written earlier. It then turns the array
 * into a String and interns it. Each call rebuilds its own local array and touches no field, so
 * calls share nothing but the JVM string pool. The two boolean flags are copied from another class
 * during class initialization, and the two hex strings are compile-time literals.
 */
package com.alipay.drabelio.toyger;

/**
 * The class has no instance fields, so every instance returns the same string from get. The static
 * constants are reachable without creating an instance at all.
 */
public class ToygerModules {
    // Builds the string from a char table where each entry is derived by XOR from an earlier one.
    public String get() {
        // The length 652 becomes the length of the returned string, because new String(char[])
        // uses the whole array. Every slot starts as the char zero value. Each store below reads a
        // slot that an earlier store has already written. Reordering the statements can therefore
        // make a read see zero instead of the intended character, which silently changes the
        // output.
        char[] array = new char[652];
        // This is the only store that reads no other slot, and it seeds the table. Every later
        // value is this seed XORed with a chain of small masks. Changing either literal here
        // therefore shifts every character descending from it by the same XOR difference. Both
        // literals fit in 16 bits, so their XOR does too and the char cast drops nothing.
        array[501] = (char) (18745 ^ 18752);
        // The ^ operator promotes char and int operands to int, which is why each store needs the
        // explicit (char) cast to compile. For a seed value s, this slot holds s ^ 55.
        array[140] = (char) (array[501] ^ 55);
        array[639] = (char) (array[501] ^ 15);
        // This store reads array[639], which the statement just before has written. Run ahead of
        // that statement, it would read zero and store only the mask 68.
        array[153] = (char) (array[639] ^ 68);
        // The position of a statement in the method only settles which slots it can depend on. The
        // index it writes decides where its character lands in the final string, and the two
        // orders are unrelated.
        array[488] = (char) (array[501] ^ 48);
        array[303] = (char) (array[639] ^ 31);
        array[145] = (char) (array[639] ^ 24);
        array[389] = (char) (array[153] ^ 95);
        array[344] = (char) (array[140] ^ 44);
        array[92] = (char) (array[501] ^ 27);
        array[8] = (char) (array[153] ^ 104);
        array[644] = (char) (array[8] ^ 19);
        array[447] = (char) (array[488] ^ 61);
        array[348] = (char) (array[639] ^ 44);
        array[226] = (char) (array[644] ^ 62);
        array[218] = (char) (array[389] ^ 36);
        array[313] = (char) (array[644] ^ 17);
        array[425] = (char) (array[348] ^ 35);
        array[492] = (char) (array[389] ^ 11);
        array[229] = (char) (array[348] ^ 55);
        array[613] = (char) (array[344] ^ 33);
        array[267] = (char) (array[313] ^ 44);
        array[223] = (char) (array[267] ^ 13);
        array[275] = (char) (array[492] ^ 14);
        array[591] = (char) (array[145] ^ 7);
        array[248] = (char) (array[226] ^ 20);
        array[25] = (char) (array[644] ^ 36);
        array[310] = (char) (array[613] ^ 9);
        array[405] = (char) (array[218] ^ 26);
        array[398] = (char) (array[344] ^ 43);
        array[176] = (char) (array[275] ^ 33);
        array[509] = (char) (array[344] ^ 53);
        array[276] = (char) (array[303] ^ 48);
        array[274] = (char) (array[218] ^ 19);
        // array[155] and array[243] are both array[274] ^ 51, so they hold the same character.
        // Equal characters at different positions come from repeated derivations like this one,
        // not from a separate copy step.
        array[155] = (char) (array[274] ^ 51);
        array[495] = (char) (array[140] ^ 39);
        array[33] = (char) (array[226] ^ 47);
        array[124] = (char) (array[344] ^ 56);
        array[113] = (char) (array[509] ^ 101);
        array[26] = (char) (array[248] ^ 37);
        array[600] = (char) (array[267] ^ 45);
        array[354] = (char) (array[600] ^ 3);
        array[309] = (char) (array[92] ^ 33);
        array[500] = (char) (array[492] ^ 63);
        array[384] = (char) (array[447] ^ 61);
        array[110] = (char) (array[501] ^ 35);
        array[483] = (char) (array[509] ^ 33);
        array[559] = (char) (array[176] ^ 57);
        // This uses the same source and mask as array[303], so slot 533 equals slot 303.
        array[533] = (char) (array[639] ^ 31);
        array[397] = (char) (array[176] ^ 32);
        array[106] = (char) (array[248] ^ 42);
        array[5] = (char) (array[495] ^ 4);
        array[596] = (char) (array[106] ^ 43);
        array[597] = (char) (array[495] ^ 91);
        array[247] = (char) (array[596] ^ 11);
        // A mask of 0 leaves the value unchanged, so array[205] is an exact copy of array[113].
        // Other zero-mask stores, such as array[512] from array[488], work the same way.
        array[205] = (char) (array[113] ^ 0);
        // array[420] repeats the derivation of array[110], seed ^ 35. Slots 47 and 203, which both
        // apply mask 42 to array[110], therefore also match each other.
        array[420] = (char) (array[501] ^ 35);
        array[47] = (char) (array[110] ^ 42);
        array[41] = (char) (array[354] ^ 104);
        array[476] = (char) (array[229] ^ 9);
        array[255] = (char) (array[106] ^ 60);
        array[172] = (char) (array[47] ^ 57);
        array[90] = (char) (array[47] ^ 69);
        array[446] = (char) (array[113] ^ 116);
        array[162] = (char) (array[509] ^ 103);
        array[603] = (char) (array[25] ^ 7);
        array[83] = (char) (array[25] ^ 6);
        array[50] = (char) (array[92] ^ 48);
        array[238] = (char) (array[145] ^ 39);
        array[378] = (char) (array[483] ^ 63);
        array[512] = (char) (array[488] ^ 0);
        array[601] = (char) (array[446] ^ 17);
        array[364] = (char) (array[378] ^ 19);
        array[571] = (char) (array[248] ^ 16);
        array[327] = (char) (array[33] ^ 97);
        array[511] = (char) (array[26] ^ 42);
        array[164] = (char) (array[176] ^ 0);
        array[10] = (char) (array[276] ^ 16);
        array[610] = (char) (array[420] ^ 110);
        array[156] = (char) (array[50] ^ 29);
        array[628] = (char) (array[267] ^ 61);
        array[280] = (char) (array[384] ^ 40);
        array[81] = (char) (array[613] ^ 0);
        array[535] = (char) (array[50] ^ 33);
        array[567] = (char) (array[50] ^ 42);
        array[493] = (char) (array[533] ^ 58);
        array[586] = (char) (array[348] ^ 111);
        array[622] = (char) (array[5] ^ 36);
        array[403] = (char) (array[533] ^ 0);
        array[74] = (char) (array[493] ^ 60);
        array[298] = (char) (array[8] ^ 12);
        // array[128] and array[580] share this exact derivation from array[41], which gives equal
        // characters at both indices.
        array[128] = (char) (array[41] ^ 123);
        array[449] = (char) (array[275] ^ 62);
        array[52] = (char) (array[81] ^ 38);
        array[121] = (char) (array[644] ^ 30);
        array[300] = (char) (array[172] ^ 0);
        array[188] = (char) (array[512] ^ 16);
        array[334] = (char) (array[106] ^ 49);
        array[418] = (char) (array[218] ^ 15);
        array[527] = (char) (array[8] ^ 54);
        array[466] = (char) (array[50] ^ 27);
        array[340] = (char) (array[493] ^ 28);
        array[269] = (char) (array[403] ^ 58);
        array[177] = (char) (array[205] ^ 95);
        // Traced back, array[135] is array[177] ^ 89, and array[177] is array[205] ^ 95.
        // array[205] copies array[113], and array[113] is array[509] ^ 101. array[509] is
        // array[344] ^ 53, array[344] is array[140] ^ 44, and array[140] is the seed ^ 55.
        array[135] = (char) (array[177] ^ 89);
        array[195] = (char) (array[420] ^ 41);
        array[37] = (char) (array[535] ^ 37);
        array[612] = (char) (array[310] ^ 6);
        array[506] = (char) (array[255] ^ 63);
        array[179] = (char) (array[41] ^ 90);
        array[127] = (char) (array[90] ^ 70);
        array[281] = (char) (array[127] ^ 52);
        array[385] = (char) (array[25] ^ 4);
        array[216] = (char) (array[511] ^ 9);
        // array[379] is array[10] ^ 127. array[11] later receives this same value, and array[158]
        // XORs 127 back out of array[379], so array[158] ends up equal to array[10].
        array[379] = (char) (array[10] ^ 127);
        array[100] = (char) (array[177] ^ 15);
        array[361] = (char) (array[571] ^ 24);
        array[484] = (char) (array[344] ^ 0);
        array[486] = (char) (array[135] ^ 125);
        array[520] = (char) (array[135] ^ 97);
        array[166] = (char) (array[506] ^ 123);
        array[444] = (char) (array[124] ^ 57);
        array[371] = (char) (array[398] ^ 57);
        array[618] = (char) (array[74] ^ 61);
        array[49] = (char) (array[354] ^ 55);
        array[191] = (char) (array[83] ^ 7);
        array[604] = (char) (array[384] ^ 44);
        array[79] = (char) (array[488] ^ 112);
        // array[129] here and array[497] later are both array[379] ^ 91, so they are equal.
        array[129] = (char) (array[379] ^ 91);
        array[376] = (char) (array[255] ^ 16);
        array[295] = (char) (array[41] ^ 71);
        array[454] = (char) (array[495] ^ 93);
        array[170] = (char) (array[425] ^ 43);
        array[416] = (char) (array[371] ^ 19);
        array[214] = (char) (array[129] ^ 63);
        array[399] = (char) (array[274] ^ 108);
        array[429] = (char) (array[8] ^ 13);
        array[580] = (char) (array[41] ^ 123);
        array[609] = (char) (array[639] ^ 33);
        array[630] = (char) (array[267] ^ 3);
        array[160] = (char) (array[466] ^ 0);
        array[387] = (char) (array[403] ^ 0);
        array[171] = (char) (array[313] ^ 40);
        array[131] = (char) (array[214] ^ 39);
        array[253] = (char) (array[476] ^ 35);
        array[232] = (char) (array[83] ^ 8);
        array[35] = (char) (array[171] ^ 9);
        array[324] = (char) (array[486] ^ 4);
        array[60] = (char) (array[280] ^ 45);
        // This store puts seed ^ 77 directly into slot 543. The chain behind array[135] uses the
        // masks 89, 95, 0, 101, 53, 44 and 55. Step by step, 55 ^ 44 = 27, 27 ^ 53 = 46, 46 ^ 101
        // = 75, 75 ^ 95 = 20 and 20 ^ 89 = 77. So array[543] equals array[135] even though the two
        // come from different paths.
        array[543] = (char) (array[501] ^ 77);
        array[249] = (char) (array[571] ^ 52);
        array[34] = (char) (array[229] ^ 39);
        // array[153] is array[639] ^ 68 and array[639] is seed ^ 15. This slot is therefore seed ^
        // (15 ^ 68 ^ 91); 15 ^ 68 = 75 and 75 ^ 91 = 16, so it holds seed ^ 16.
        array[565] = (char) (array[153] ^ 91);
        array[312] = (char) (array[601] ^ 13);
        array[563] = (char) (array[113] ^ 91);
        array[85] = (char) (array[155] ^ 4);
        array[549] = (char) (array[26] ^ 5);
        array[606] = (char) (array[613] ^ 13);
        array[84] = (char) (array[484] ^ 1);
        // array[334] is array[106] ^ 49, so XORing 49 again cancels it and array[56] equals
        // array[106]. array[400] repeats this exact derivation and joins the same value.
        array[56] = (char) (array[334] ^ 49);
        array[116] = (char) (array[604] ^ 60);
        array[102] = (char) (array[8] ^ 28);
        array[451] = (char) (array[425] ^ 19);
        array[510] = (char) (array[630] ^ 70);
        array[450] = (char) (array[559] ^ 62);
        array[595] = (char) (array[92] ^ 9);
        array[608] = (char) (array[56] ^ 16);
        array[557] = (char) (array[595] ^ 5);
        array[271] = (char) (array[378] ^ 127);
        array[640] = (char) (array[630] ^ 21);
        array[635] = (char) (array[371] ^ 9);
        array[623] = (char) (array[275] ^ 94);
        array[243] = (char) (array[274] ^ 51);
        array[478] = (char) (array[81] ^ 21);
        array[372] = (char) (array[476] ^ 6);
        array[11] = (char) (array[10] ^ 127);
        array[438] = (char) (array[52] ^ 35);
        array[182] = (char) (array[603] ^ 63);
        array[516] = (char) (array[276] ^ 3);
        array[287] = (char) (array[543] ^ 5);
        array[442] = (char) (array[281] ^ 43);
        array[633] = (char) (array[60] ^ 33);
        array[173] = (char) (array[447] ^ 30);
        array[308] = (char) (array[446] ^ 10);
        array[272] = (char) (array[630] ^ 62);
        array[189] = (char) (array[420] ^ 13);
        array[367] = (char) (array[559] ^ 25);
        array[61] = (char) (array[466] ^ 10);
        array[611] = (char) (array[376] ^ 12);
        array[59] = (char) (array[37] ^ 63);
        array[504] = (char) (array[600] ^ 60);
        array[541] = (char) (array[451] ^ 45);
        array[63] = (char) (array[376] ^ 87);
        array[2] = (char) (array[216] ^ 47);
        array[381] = (char) (array[559] ^ 26);
        array[108] = (char) (array[603] ^ 35);
        array[463] = (char) (array[176] ^ 37);
        array[286] = (char) (array[226] ^ 66);
        array[430] = (char) (array[541] ^ 118);
        array[556] = (char) (array[81] ^ 32);
        array[475] = (char) (array[611] ^ 0);
        array[154] = (char) (array[309] ^ 119);
        array[96] = (char) (array[312] ^ 21);
        array[393] = (char) (array[520] ^ 103);
        array[366] = (char) (array[381] ^ 82);
        array[169] = (char) (array[287] ^ 121);
        array[491] = (char) (array[418] ^ 47);
        array[45] = (char) (array[287] ^ 114);
        array[224] = (char) (array[100] ^ 43);
        array[93] = (char) (array[247] ^ 33);
        array[217] = (char) (array[493] ^ 16);
        array[638] = (char) (array[622] ^ 37);
        array[460] = (char) (array[571] ^ 17);
        array[470] = (char) (array[238] ^ 12);
        array[582] = (char) (array[559] ^ 0);
        array[400] = (char) (array[334] ^ 49);
        array[402] = (char) (array[90] ^ 124);
        array[497] = (char) (array[379] ^ 91);
        array[362] = (char) (array[603] ^ 44);
        array[626] = (char) (array[267] ^ 49);
        array[91] = (char) (array[640] ^ 15);
        array[233] = (char) (array[447] ^ 70);
        array[261] = (char) (array[92] ^ 12);
        array[554] = (char) (array[586] ^ 111);
        array[150] = (char) (array[295] ^ 59);
        array[185] = (char) (array[169] ^ 33);
        array[360] = (char) (array[243] ^ 11);
        array[200] = (char) (array[520] ^ 12);
        array[163] = (char) (array[400] ^ 58);
        array[643] = (char) (array[261] ^ 88);
        array[394] = (char) (array[113] ^ 94);
        array[537] = (char) (array[512] ^ 36);
        array[82] = (char) (array[217] ^ 9);
        array[558] = (char) (array[400] ^ 7);
        // array[414] later repeats this derivation from array[189] with mask 59, so slots 375 and
        // 414 match.
        array[375] = (char) (array[189] ^ 59);
        array[265] = (char) (array[127] ^ 30);
        array[605] = (char) (array[367] ^ 63);
        array[338] = (char) (array[565] ^ 93);
        array[122] = (char) (array[500] ^ 15);
        array[440] = (char) (array[113] ^ 107);
        array[396] = (char) (array[537] ^ 15);
        array[114] = (char) (array[298] ^ 0);
        array[473] = (char) (array[238] ^ 32);
        array[391] = (char) (array[82] ^ 51);
        array[137] = (char) (array[444] ^ 9);
        array[548] = (char) (array[121] ^ 24);
        array[494] = (char) (array[446] ^ 49);
        array[333] = (char) (array[150] ^ 25);
        array[4] = (char) (array[366] ^ 98);
        array[365] = (char) (array[61] ^ 113);
        array[459] = (char) (array[33] ^ 40);
        array[409] = (char) (array[396] ^ 15);
        array[235] = (char) (array[438] ^ 48);
        array[515] = (char) (array[454] ^ 93);
        array[479] = (char) (array[463] ^ 21);
        array[322] = (char) (array[557] ^ 1);
        array[36] = (char) (array[276] ^ 60);
        array[332] = (char) (array[595] ^ 50);
        array[256] = (char) (array[418] ^ 34);
        array[406] = (char) (array[4] ^ 45);
        array[598] = (char) (array[344] ^ 44);
        array[649] = (char) (array[36] ^ 61);
        array[353] = (char) (array[170] ^ 63);
        array[617] = (char) (array[135] ^ 89);
        array[636] = (char) (array[537] ^ 14);
        array[107] = (char) (array[276] ^ 111);
        array[273] = (char) (array[492] ^ 11);
        array[542] = (char) (array[322] ^ 57);
        array[439] = (char) (array[613] ^ 54);
        array[208] = (char) (array[376] ^ 41);
        array[55] = (char) (array[537] ^ 91);
        array[101] = (char) (array[449] ^ 59);
        array[202] = (char) (array[310] ^ 24);
        array[165] = (char) (array[491] ^ 4);
        array[539] = (char) (array[200] ^ 44);
        array[499] = (char) (array[249] ^ 49);
        array[593] = (char) (array[217] ^ 42);
        array[210] = (char) (array[128] ^ 3);
        array[555] = (char) (array[128] ^ 37);
        array[513] = (char) (array[5] ^ 7);
        array[104] = (char) (array[379] ^ 108);
        array[227] = (char) (array[74] ^ 6);
        array[407] = (char) (array[91] ^ 4);
        array[54] = (char) (array[303] ^ 32);
        array[12] = (char) (array[459] ^ 21);
        array[314] = (char) (array[163] ^ 57);
        array[342] = (char) (array[10] ^ 58);
        array[21] = (char) (array[36] ^ 15);
        array[624] = (char) (array[153] ^ 123);
        array[30] = (char) (array[628] ^ 7);
        array[86] = (char) (array[486] ^ 15);
        array[614] = (char) (array[609] ^ 29);
        array[215] = (char) (array[492] ^ 10);
        array[505] = (char) (array[177] ^ 20);
        array[39] = (char) (array[248] ^ 19);
        array[545] = (char) (array[505] ^ 19);
        array[234] = (char) (array[39] ^ 28);
        array[241] = (char) (array[248] ^ 9);
        array[526] = (char) (array[223] ^ 1);
        array[40] = (char) (array[41] ^ 81);
        array[523] = (char) (array[500] ^ 45);
        array[562] = (char) (array[545] ^ 94);
        array[325] = (char) (array[214] ^ 59);
        array[625] = (char) (array[565] ^ 3);
        array[465] = (char) (array[327] ^ 122);
        array[607] = (char) (array[160] ^ 35);
        array[336] = (char) (array[340] ^ 45);
        array[370] = (char) (array[273] ^ 39);
        array[544] = (char) (array[354] ^ 19);
        array[508] = (char) (array[322] ^ 54);
        array[320] = (char) (array[506] ^ 3);
        array[485] = (char) (array[313] ^ 49);
        array[147] = (char) (array[559] ^ 28);
        array[282] = (char) (array[163] ^ 74);
        array[197] = (char) (array[164] ^ 14);
        array[434] = (char) (array[336] ^ 13);
        array[143] = (char) (array[147] ^ 31);
        array[161] = (char) (array[372] ^ 12);
        array[148] = (char) (array[500] ^ 58);
        array[16] = (char) (array[556] ^ 58);
        array[356] = (char) (array[562] ^ 86);
        array[246] = (char) (array[473] ^ 30);
        array[134] = (char) (array[110] ^ 12);
        array[151] = (char) (array[309] ^ 51);
        array[579] = (char) (array[624] ^ 124);
        array[244] = (char) (array[409] ^ 11);
        array[553] = (char) (array[400] ^ 39);
        array[112] = (char) (array[449] ^ 15);
        array[392] = (char) (array[5] ^ 14);
        array[410] = (char) (array[50] ^ 20);
        array[123] = (char) (array[162] ^ 67);
        array[421] = (char) (array[459] ^ 35);
        array[490] = (char) (array[108] ^ 12);
        array[304] = (char) (array[501] ^ 52);
        array[53] = (char) (array[492] ^ 37);
        array[328] = (char) (array[506] ^ 6);
        array[201] = (char) (array[176] ^ 122);
        array[423] = (char) (array[618] ^ 100);
        array[590] = (char) (array[526] ^ 45);
        array[412] = (char) (array[598] ^ 23);
        array[498] = (char) (array[410] ^ 20);
        array[3] = (char) (array[398] ^ 127);
        array[471] = (char) (array[235] ^ 68);
        array[578] = (char) (array[214] ^ 28);
        array[588] = (char) (array[274] ^ 56);
        array[347] = (char) (array[137] ^ 30);
        array[346] = (char) (array[49] ^ 43);
        array[646] = (char) (array[10] ^ 12);
        array[152] = (char) (array[578] ^ 44);
        array[302] = (char) (array[74] ^ 0);
        array[126] = (char) (array[233] ^ 123);
        array[77] = (char) (array[49] ^ 62);
        array[561] = (char) (array[233] ^ 0);
        array[87] = (char) (array[265] ^ 3);
        array[315] = (char) (array[548] ^ 53);
        array[44] = (char) (array[179] ^ 36);
        array[616] = (char) (array[173] ^ 8);
        array[576] = (char) (array[35] ^ 27);
        array[529] = (char) (array[227] ^ 91);
        array[414] = (char) (array[189] ^ 59);
        array[445] = (char) (array[140] ^ 35);
        array[514] = (char) (array[438] ^ 41);
        // This is the same derivation as array[596], from array[106] with mask 43, so the two
        // slots match.
        array[264] = (char) (array[106] ^ 43);
        array[266] = (char) (array[593] ^ 47);
        array[120] = (char) (array[182] ^ 52);
        array[262] = (char) (array[116] ^ 42);
        array[0] = (char) (array[576] ^ 7);
        array[532] = (char) (array[145] ^ 12);
        array[507] = (char) (array[338] ^ 65);
        array[206] = (char) (array[544] ^ 125);
        array[386] = (char) (array[371] ^ 7);
        array[130] = (char) (array[162] ^ 92);
        array[307] = (char) (array[567] ^ 17);
        array[359] = (char) (array[50] ^ 36);
        array[6] = (char) (array[483] ^ 48);
        array[14] = (char) (array[484] ^ 40);
        array[181] = (char) (array[25] ^ 58);
        array[199] = (char) (array[114] ^ 20);
        array[363] = (char) (array[128] ^ 58);
        array[115] = (char) (array[391] ^ 49);
        array[474] = (char) (array[328] ^ 59);
        array[426] = (char) (array[312] ^ 16);
        array[88] = (char) (array[605] ^ 52);
        array[382] = (char) (array[558] ^ 7);
        array[503] = (char) (array[394] ^ 90);
        array[211] = (char) (array[243] ^ 25);
        array[645] = (char) (array[267] ^ 30);
        array[435] = (char) (array[649] ^ 49);
        array[634] = (char) (array[446] ^ 16);
        array[260] = (char) (array[553] ^ 33);
        array[277] = (char) (array[313] ^ 106);
        array[283] = (char) (array[86] ^ 118);
        array[521] = (char) (array[243] ^ 91);
        array[103] = (char) (array[155] ^ 29);
        array[581] = (char) (array[506] ^ 32);
        array[58] = (char) (array[202] ^ 23);
        array[351] = (char) (array[512] ^ 127);
        array[157] = (char) (array[53] ^ 42);
        array[105] = (char) (array[579] ^ 102);
        array[225] = (char) (array[366] ^ 81);
        array[316] = (char) (array[241] ^ 11);
        array[183] = (char) (array[542] ^ 63);
        array[568] = (char) (array[88] ^ 43);
        array[480] = (char) (array[162] ^ 83);
        array[469] = (char) (array[508] ^ 51);
        array[572] = (char) (array[163] ^ 58);
        array[284] = (char) (array[387] ^ 8);
        array[80] = (char) (array[588] ^ 46);
        array[390] = (char) (array[246] ^ 33);
        array[647] = (char) (array[143] ^ 26);
        array[187] = (char) (array[147] ^ 1);
        array[395] = (char) (array[120] ^ 23);
        array[228] = (char) (array[626] ^ 33);
        array[401] = (char) (array[160] ^ 35);
        array[305] = (char) (array[105] ^ 57);
        array[31] = (char) (array[504] ^ 10);
        array[175] = (char) (array[595] ^ 92);
        array[97] = (char) (array[498] ^ 60);
        array[589] = (char) (array[107] ^ 97);
        // array[472] repeats the derivation of array[644], array[8] ^ 19, so both positions carry
        // the same character.
        array[472] = (char) (array[8] ^ 19);
        array[525] = (char) (array[492] ^ 33);
        array[431] = (char) (array[261] ^ 2);
        array[119] = (char) (array[372] ^ 15);
        array[619] = (char) (array[382] ^ 37);
        array[198] = (char) (array[630] ^ 27);
        array[245] = (char) (array[495] ^ 58);
        array[574] = (char) (array[372] ^ 56);
        array[71] = (char) (array[281] ^ 50);
        array[337] = (char) (array[44] ^ 126);
        array[560] = (char) (array[6] ^ 36);
        array[66] = (char) (array[574] ^ 16);
        array[132] = (char) (array[150] ^ 20);
        array[75] = (char) (array[634] ^ 63);
        // This cancels the mask used for array[140], since (s ^ 55) ^ 55 = s. array[289] therefore
        // holds exactly the seed's value.
        array[289] = (char) (array[140] ^ 55);
        array[288] = (char) (array[479] ^ 26);
        // array[293] repeats the derivation of array[389], array[153] ^ 95, so the two slots are
        // equal.
        array[293] = (char) (array[153] ^ 95);
        array[174] = (char) (array[155] ^ 25);
        array[651] = (char) (array[175] ^ 10);
        array[27] = (char) (array[282] ^ 83);
        array[404] = (char) (array[276] ^ 63);
        array[48] = (char) (array[246] ^ 21);
        array[299] = (char) (array[611] ^ 93);
        array[65] = (char) (array[175] ^ 111);
        array[540] = (char) (array[128] ^ 19);
        array[321] = (char) (array[582] ^ 26);
        array[531] = (char) (array[105] ^ 59);
        // array[17] and array[589] both come from array[107] ^ 97 and hold the same character.
        array[17] = (char) (array[107] ^ 97);
        array[528] = (char) (array[110] ^ 15);
        array[138] = (char) (array[645] ^ 5);
        array[573] = (char) (array[84] ^ 14);
        array[411] = (char) (array[205] ^ 71);
        array[331] = (char) (array[312] ^ 55);
        array[190] = (char) (array[338] ^ 122);
        array[196] = (char) (array[129] ^ 9);
        array[252] = (char) (array[612] ^ 40);
        array[551] = (char) (array[555] ^ 31);
        array[94] = (char) (array[623] ^ 93);
        array[518] = (char) (array[177] ^ 84);
        array[18] = (char) (array[307] ^ 88);
        array[419] = (char) (array[153] ^ 70);
        array[452] = (char) (array[597] ^ 107);
        array[292] = (char) (array[607] ^ 35);
        array[257] = (char) (array[473] ^ 49);
        array[194] = (char) (array[16] ^ 15);
        array[142] = (char) (array[314] ^ 3);
        array[239] = (char) (array[226] ^ 65);
        array[317] = (char) (array[498] ^ 5);
        array[13] = (char) (array[255] ^ 12);
        array[358] = (char) (array[452] ^ 23);
        array[587] = (char) (array[274] ^ 50);
        array[220] = (char) (array[429] ^ 30);
        array[22] = (char) (array[331] ^ 2);
        array[192] = (char) (array[635] ^ 45);
        array[231] = (char) (array[247] ^ 16);
        array[240] = (char) (array[16] ^ 16);
        array[68] = (char) (array[493] ^ 50);
        array[427] = (char) (array[557] ^ 27);
        array[422] = (char) (array[93] ^ 1);
        array[29] = (char) (array[565] ^ 60);
        array[517] = (char) (array[596] ^ 37);
        array[355] = (char) (array[333] ^ 63);
        array[373] = (char) (array[13] ^ 20);
        array[448] = (char) (array[16] ^ 3);
        array[168] = (char) (array[529] ^ 80);
        array[570] = (char) (array[595] ^ 91);
        array[38] = (char) (array[122] ^ 38);
        array[637] = (char) (array[194] ^ 100);
        array[294] = (char) (array[288] ^ 15);
        array[318] = (char) (array[643] ^ 15);
        array[569] = (char) (array[613] ^ 45);
        array[388] = (char) (array[238] ^ 45);
        array[209] = (char) (array[174] ^ 51);
        array[599] = (char) (array[261] ^ 41);
        array[424] = (char) (array[603] ^ 15);
        array[413] = (char) (array[472] ^ 122);
        array[72] = (char) (array[637] ^ 123);
        array[319] = (char) (array[625] ^ 31);
        array[24] = (char) (array[147] ^ 54);
        array[343] = (char) (array[362] ^ 47);
        array[462] = (char) (array[523] ^ 38);
        array[42] = (char) (array[548] ^ 10);
        array[167] = (char) (array[110] ^ 107);
        array[230] = (char) (array[469] ^ 60);
        array[279] = (char) (array[295] ^ 36);
        array[70] = (char) (array[286] ^ 12);
        array[534] = (char) (array[373] ^ 36);
        array[487] = (char) (array[299] ^ 2);
        array[641] = (char) (array[194] ^ 63);
        array[564] = (char) (array[252] ^ 43);
        array[650] = (char) (array[120] ^ 81);
        array[251] = (char) (array[340] ^ 57);
        array[577] = (char) (array[425] ^ 20);
        array[28] = (char) (array[160] ^ 19);
        array[432] = (char) (array[356] ^ 43);
        array[64] = (char) (array[407] ^ 51);
        array[237] = (char) (array[331] ^ 4);
        array[341] = (char) (array[561] ^ 92);
        array[489] = (char) (array[283] ^ 90);
        array[550] = (char) (array[622] ^ 0);
        array[345] = (char) (array[200] ^ 52);
        array[433] = (char) (array[557] ^ 4);
        array[7] = (char) (array[434] ^ 5);
        array[538] = (char) (array[591] ^ 5);
        array[453] = (char) (array[210] ^ 29);
        array[330] = (char) (array[115] ^ 2);
        array[408] = (char) (array[170] ^ 8);
        array[186] = (char) (array[267] ^ 62);
        array[357] = (char) (array[27] ^ 45);
        array[547] = (char) (array[317] ^ 62);
        array[627] = (char) (array[365] ^ 2);
        array[377] = (char) (array[346] ^ 5);
        array[259] = (char) (array[27] ^ 3);
        array[575] = (char) (array[577] ^ 5);
        array[291] = (char) (array[365] ^ 65);
        array[221] = (char) (array[613] ^ 41);
        array[546] = (char) (array[449] ^ 57);
        array[477] = (char) (array[408] ^ 55);
        array[285] = (char) (array[330] ^ 29);
        array[159] = (char) (array[91] ^ 21);
        array[323] = (char) (array[66] ^ 35);
        array[203] = (char) (array[110] ^ 42);
        array[458] = (char) (array[4] ^ 16);
        array[621] = (char) (array[11] ^ 117);
        array[43] = (char) (array[208] ^ 37);
        array[524] = (char) (array[382] ^ 42);
        array[111] = (char) (array[115] ^ 32);
        array[383] = (char) (array[269] ^ 97);
        array[180] = (char) (array[614] ^ 40);
        array[648] = (char) (array[287] ^ 87);
        array[620] = (char) (array[145] ^ 11);
        array[615] = (char) (array[231] ^ 9);
        array[602] = (char) (array[293] ^ 88);
        array[250] = (char) (array[265] ^ 5);
        array[236] = (char) (array[194] ^ 52);
        array[207] = (char) (array[44] ^ 37);
        array[118] = (char) (array[101] ^ 39);
        array[496] = (char) (array[248] ^ 6);
        array[109] = (char) (array[599] ^ 42);
        array[62] = (char) (array[513] ^ 32);
        array[335] = (char) (array[531] ^ 2);
        array[428] = (char) (array[503] ^ 111);
        array[443] = (char) (array[208] ^ 11);
        array[629] = (char) (array[275] ^ 1);
        array[212] = (char) (array[305] ^ 8);
        array[139] = (char) (array[293] ^ 4);
        array[468] = (char) (array[604] ^ 44);
        array[1] = (char) (array[100] ^ 27);
        array[193] = (char) (array[499] ^ 46);
        array[632] = (char) (array[547] ^ 13);
        array[270] = (char) (array[500] ^ 16);
        array[20] = (char) (array[55] ^ 127);
        array[352] = (char) (array[544] ^ 0);
        array[268] = (char) (array[578] ^ 20);
        array[481] = (char) (array[587] ^ 90);
        array[158] = (char) (array[379] ^ 127);
        array[46] = (char) (array[228] ^ 46);
        array[23] = (char) (array[431] ^ 5);
        array[461] = (char) (array[636] ^ 14);
        array[441] = (char) (array[88] ^ 81);
        array[311] = (char) (array[521] ^ 0);
        array[73] = (char) (array[632] ^ 14);
        array[583] = (char) (array[605] ^ 97);
        array[552] = (char) (array[206] ^ 125);
        array[76] = (char) (array[514] ^ 34);
        array[184] = (char) (array[398] ^ 6);
        array[306] = (char) (array[291] ^ 58);
        array[133] = (char) (array[68] ^ 38);
        array[530] = (char) (array[587] ^ 38);
        array[204] = (char) (array[160] ^ 43);
        array[9] = (char) (array[559] ^ 35);
        array[117] = (char) (array[635] ^ 33);
        array[136] = (char) (array[40] ^ 42);
        array[297] = (char) (array[143] ^ 52);
        array[369] = (char) (array[4] ^ 25);
        array[437] = (char) (array[335] ^ 7);
        array[456] = (char) (array[70] ^ 117);
        array[242] = (char) (array[233] ^ 123);
        array[296] = (char) (array[245] ^ 9);
        array[594] = (char) (array[524] ^ 41);
        array[67] = (char) (array[478] ^ 44);
        array[415] = (char) (array[117] ^ 53);
        array[326] = (char) (array[224] ^ 3);
        array[457] = (char) (array[310] ^ 9);
        array[349] = (char) (array[302] ^ 60);
        array[374] = (char) (array[226] ^ 37);
        array[222] = (char) (array[142] ^ 12);
        array[380] = (char) (array[332] ^ 16);
        array[368] = (char) (array[342] ^ 63);
        array[146] = (char) (array[463] ^ 54);
        // array[144] and, a few stores later, array[536] both hold seed ^ 48. array[488] was set
        // that way near the start, so three slots share one value.
        array[144] = (char) (array[501] ^ 48);
        array[519] = (char) (array[247] ^ 3);
        array[98] = (char) (array[476] ^ 23);
        array[536] = (char) (array[501] ^ 48);
        array[436] = (char) (array[411] ^ 47);
        array[566] = (char) (array[647] ^ 32);
        array[631] = (char) (array[251] ^ 31);
        array[78] = (char) (array[20] ^ 3);
        array[290] = (char) (array[557] ^ 39);
        array[502] = (char) (array[83] ^ 34);
        array[329] = (char) (array[520] ^ 22);
        array[254] = (char) (array[52] ^ 9);
        array[219] = (char) (array[199] ^ 116);
        array[57] = (char) (array[236] ^ 8);
        array[89] = (char) (array[542] ^ 100);
        array[642] = (char) (array[64] ^ 19);
        array[482] = (char) (array[463] ^ 0);
        array[350] = (char) (array[116] ^ 16);
        array[522] = (char) (array[147] ^ 0);
        array[149] = (char) (array[82] ^ 36);
        array[417] = (char) (array[451] ^ 7);
        array[464] = (char) (array[77] ^ 54);
        array[592] = (char) (array[645] ^ 37);
        // array[206] is array[544] ^ 125, so this mask cancels and array[584] equals array[544],
        // just as array[552] does. array[352], a zero-mask copy of array[544], belongs to the same
        // group of four equal slots.
        array[584] = (char) (array[206] ^ 125);
        array[51] = (char) (array[111] ^ 4);
        array[467] = (char) (array[76] ^ 123);
        array[99] = (char) (array[182] ^ 60);
        array[278] = (char) (array[83] ^ 61);
        array[19] = (char) (array[388] ^ 8);
        array[213] = (char) (array[23] ^ 4);
        array[69] = (char) (array[329] ^ 20);
        array[141] = (char) (array[584] ^ 10);
        array[455] = (char) (array[299] ^ 93);
        array[178] = (char) (array[441] ^ 6);
        array[263] = (char) (array[559] ^ 25);
        array[339] = (char) (array[492] ^ 15);
        array[258] = (char) (array[73] ^ 39);
        array[125] = (char) (array[649] ^ 27);
        array[585] = (char) (array[87] ^ 3);
        array[301] = (char) (array[373] ^ 7);
        array[15] = (char) (array[272] ^ 60);
        array[95] = (char) (array[620] ^ 12);
        // In this final store, array[32] is array[17] ^ 13. Since array[17] equals array[589],
        // slot 32 is effectively array[589] ^ 13. Nothing after this point modifies the table
        // before the string is built.
        array[32] = (char) (array[17] ^ 13);
        // new String(char[]) copies the array, so the local table is no longer needed once the
        // string exists. intern() returns the canonical pooled instance for that content. Repeated
        // calls therefore return the same reference, and == between two results is true. The array
        // is still rebuilt on every call, so callers that need the value often may want to keep
        // the returned reference.
        return new String(array).intern();
    }

    /**
     * This is assigned from another class's field when ToygerModules is initialized. Being static
     * final, it cannot be reassigned afterward, so its value stays fixed for the life of the
     * class.
     */
    public static final boolean NEED_DOWNLOAD_DOC_MODEL = com.drabelio.toyger.so.BuildConfig.a;
    /**
     * This follows the same rule as the flag above. It is read once from the other class during
     * initialization and never changes afterward.
     */
    public static final boolean NEED_DOWNLOAD_FACE_MODEL = com.drabelio.toyger.so.BuildConfig.b;

    /**
     * This holds 32 lowercase hex digits, the length of a 128-bit digest written in hex.
     * String.equals is case-sensitive, so an equality check against this constant only matches
     * text formatted in lowercase with no separators.
     */
    public static final String DOC_MODEL_MD5 = "bbe4f792e50a9c34aca9da6f2344c96f";

    /**
     * This has the same format as the constant above: 32 lowercase hex digits. Any equality check
     * against it needs input rendered in exactly that form.
     */
    public static final String FACE_MODEL_MD5 = "42a7e8825d72df7e5abe5e84c45bce74";
}
