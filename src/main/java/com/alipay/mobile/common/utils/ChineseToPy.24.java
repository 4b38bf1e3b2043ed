package com.alipay.mobile.common.utils;

// Private helpers that each build a small char table from an integer key by XOR-chaining
// entries together.
public class ChineseToPy {



  /**
   * Builds a 33-entry table from key. Only array[8] reads key directly. Every other entry XORs an
   * entry filled on an earlier line, so each slot ends up as (key ^ a fixed constant) cut to 16
   * bits.
   */
  private static char[] decodeTable01(int key){
     char[] array = new char[33];
     // The (char) cast keeps only the low 16 bits of key, so k and k + 65536 yield identical
     // tables.
     array[8] = (char)(36281 ^ key);
     array[28] = (char)(array[8] ^ 5552);
     array[27] = (char)(array[28] ^ 60534);
     array[14] = (char)(array[27] ^ 57394);
     array[18] = (char)(array[27] ^ 10261);
     array[30] = (char)(array[8] ^ 154);
     array[29] = (char)(array[14] ^ 1860);
     array[13] = (char)(array[29] ^ 53514);
     array[1] = (char)(array[18] ^ 13760);
     array[32] = (char)(array[18] ^ 10864);
     array[7] = (char)(array[29] ^ 62797);
     array[23] = (char)(array[29] ^ 61882);
     array[24] = (char)(array[13] ^ 5870);
     array[22] = (char)(array[32] ^ 6130);
     array[6] = (char)(array[29] ^ 53291);
     array[16] = (char)(array[7] ^ 14549);
     array[2] = (char)(array[18] ^ 1891);
     array[11] = (char)(array[29] ^ 51437);
     array[25] = (char)(array[29] ^ 1089);
     array[0] = (char)(array[28] ^ 61593);
     array[9] = (char)(array[30] ^ 56294);
     array[17] = (char)(array[23] ^ 8275);
     array[26] = (char)(array[14] ^ 59006);
     array[15] = (char)(array[2] ^ 3013);
     array[4] = (char)(array[24] ^ 8211);
     array[10] = (char)(array[2] ^ 981);
     array[20] = (char)(array[18] ^ 1480);
     array[12] = (char)(array[30] ^ 53030);
     array[31] = (char)(array[16] ^ 54621);
     array[19] = (char)(array[32] ^ 10387);
     array[21] = (char)(array[6] ^ 8769);
     array[3] = (char)(array[1] ^ 1160);
     array[5] = (char)(array[10] ^ 1563);
     // A new array is allocated per call, so a caller may overwrite entries without affecting
     // later calls.
     return array;
   }
   /**
    * Two entries. array[1] always differs from array[0] in exactly the bits of 50 (binary 110010),
    * whatever the key.
    */
   private static char[] decodeTable02(int key){
     char[] array = new char[2];
     array[0] = (char)(44770 ^ key);
     array[1] = (char)(array[0] ^ 50);
     return array;
   }

   /**
    * Four entries, all XORed straight off array[3] with small constants. Every index 0 to 3 is
    * assigned, so no slot keeps its default.
    */
   private static char[] decodeTable03(int key){
     char[] array = new char[4];
     array[3] = (char)(18502 ^ key);
     array[2] = (char)(array[3] ^ 15);
     array[0] = (char)(array[3] ^ 54);
     array[1] = (char)(array[3] ^ 27);
     return array;
   }

   /**
    * Builds a 46-entry table seeded at array[3]. Same chaining rule as decodeTable01: each line
    * depends only on lines above it.
    */
   private static char[] decodeTable04(int key){
     char[] array = new char[46];
     // Because every entry is key XOR a constant, keys k and k ^ 1 give tables that differ only in
     // the lowest bit of each entry.
     array[3] = (char)(12179 ^ key);
     array[38] = (char)(array[3] ^ 15154);
     array[43] = (char)(array[38] ^ 63496);
     array[26] = (char)(array[43] ^ 56415);
     array[33] = (char)(array[43] ^ 55255);
     array[2] = (char)(array[38] ^ 9379);
     array[27] = (char)(array[3] ^ 52242);
     array[12] = (char)(array[2] ^ 3694);
     array[40] = (char)(array[33] ^ 8561);
     array[29] = (char)(array[40] ^ 65174);
     array[17] = (char)(array[12] ^ 11272);
     array[1] = (char)(array[12] ^ 51726);
     array[39] = (char)(array[43] ^ 2895);
     array[19] = (char)(array[38] ^ 62609);
     array[41] = (char)(array[3] ^ 12965);
     array[10] = (char)(array[27] ^ 5945);
     array[30] = (char)(array[19] ^ 56802);
     array[4] = (char)(array[2] ^ 52692);
     array[36] = (char)(array[43] ^ 62629);
     array[6] = (char)(array[3] ^ 6753);
     array[0] = (char)(array[2] ^ 13000);
     array[15] = (char)(array[36] ^ 61231);
     array[35] = (char)(array[33] ^ 11213);
     array[20] = (char)(array[3] ^ 55132);
     array[32] = (char)(array[20] ^ 65340);
     array[13] = (char)(array[12] ^ 1514);
     array[23] = (char)(array[4] ^ 2795);
     array[16] = (char)(array[30] ^ 12072);
     array[25] = (char)(array[33] ^ 9355);
     array[21] = (char)(array[26] ^ 11805);
     array[14] = (char)(array[39] ^ 57490);
     array[24] = (char)(array[16] ^ 58848);
     array[28] = (char)(array[16] ^ 61446);
     array[31] = (char)(array[41] ^ 3967);
     array[45] = (char)(array[39] ^ 4508);
     array[9] = (char)(array[40] ^ 63858);
     array[7] = (char)(array[32] ^ 60317);
     array[44] = (char)(array[21] ^ 62040);
     array[11] = (char)(array[1] ^ 63654);
     array[42] = (char)(array[2] ^ 49208);
     array[8] = (char)(array[40] ^ 62225);
     array[18] = (char)(array[38] ^ 9812);
     array[37] = (char)(array[24] ^ 2071);
     array[34] = (char)(array[25] ^ 4774);
     array[22] = (char)(array[33] ^ 414);
     array[5] = (char)(array[13] ^ 9320);
     return array;
   }

   /**
    * Builds an 18-entry table seeded at array[15]. Several entries hang directly off the seed, so
    * reordering those is harmless. Reordering chained ones like array[16] after array[7] is not.
    */
   private static char[] decodeTable05(int key){
     char[] array = new char[18];
     array[15] = (char)(53909 ^ key);
     array[5] = (char)(array[15] ^ 59303);
     array[8] = (char)(array[15] ^ 6853);
     array[14] = (char)(array[15] ^ 63577);
     array[10] = (char)(array[15] ^ 310);
     array[7] = (char)(array[15] ^ 6785);
     array[16] = (char)(array[7] ^ 1012);
     array[17] = (char)(array[8] ^ 4801);
     array[3] = (char)(array[10] ^ 52357);
     array[12] = (char)(array[8] ^ 7789);
     array[2] = (char)(array[17] ^ 51021);
     array[4] = (char)(array[5] ^ 11065);
     array[1] = (char)(array[10] ^ 56106);
     array[9] = (char)(array[16] ^ 55405);
     array[6] = (char)(array[10] ^ 63202);
     array[13] = (char)(array[10] ^ 64583);
     array[0] = (char)(array[15] ^ 52358);
     array[11] = (char)(array[13] ^ 1792);
     return array;
   }

   /**
    * Six entries seeded at array[1]. array[0] is reached through a chain (1, 4, 5, 0), so its
    * offset from the seed is 6 ^ 9 ^ 52 = 59.
    */
   private static char[] decodeTable06(int key){
     char[] array = new char[6];
     array[1] = (char)(59648 ^ key);
     array[3] = (char)(array[1] ^ 9);
     array[4] = (char)(array[1] ^ 6);
     array[2] = (char)(array[1] ^ 29);
     array[5] = (char)(array[4] ^ 9);
     array[0] = (char)(array[5] ^ 52);
     return array;
   }

   /**
    * Builds a 40-entry table seeded at array[12]. Same chaining and order rules as the tables
    * above.
    */
   private static char[] decodeTable07(int key){
     char[] array = new char[40];
     array[12] = (char)(54502 ^ key);
     array[28] = (char)(array[12] ^ 2215);
     array[8] = (char)(array[28] ^ 65407);
     array[20] = (char)(array[12] ^ 65199);
     array[7] = (char)(array[8] ^ 7284);
     array[32] = (char)(array[28] ^ 3122);
     array[21] = (char)(array[12] ^ 7216);
     array[5] = (char)(array[8] ^ 57350);
     array[19] = (char)(array[28] ^ 56389);
     array[23] = (char)(array[21] ^ 60808);
     array[36] = (char)(array[23] ^ 64053);
     array[17] = (char)(array[21] ^ 62010);
     array[22] = (char)(array[5] ^ 58983);
     array[26] = (char)(array[32] ^ 57077);
     array[34] = (char)(array[36] ^ 55948);
     array[13] = (char)(array[32] ^ 59804);
     array[37] = (char)(array[17] ^ 58404);
     array[1] = (char)(array[36] ^ 53641);
     array[24] = (char)(array[34] ^ 2983);
     array[27] = (char)(array[22] ^ 60654);
     array[6] = (char)(array[34] ^ 5323);
     array[31] = (char)(array[36] ^ 60437);
     array[18] = (char)(array[13] ^ 62259);
     array[39] = (char)(array[22] ^ 335);
     array[2] = (char)(array[20] ^ 63175);
     array[11] = (char)(array[36] ^ 52862);
     array[33] = (char)(array[32] ^ 53465);
     array[0] = (char)(array[6] ^ 52714);
     array[14] = (char)(array[5] ^ 1072);
     array[38] = (char)(array[28] ^ 58893);
     array[4] = (char)(array[21] ^ 61728);
     array[9] = (char)(array[38] ^ 6527);
     array[35] = (char)(array[33] ^ 57238);
     array[3] = (char)(array[22] ^ 3460);
     array[15] = (char)(array[35] ^ 6117);
     array[16] = (char)(array[13] ^ 16108);
     array[25] = (char)(array[3] ^ 9590);
     array[30] = (char)(array[18] ^ 62704);
     array[10] = (char)(array[36] ^ 65060);
     array[29] = (char)(array[20] ^ 1668);
     return array;
   }

   /**
    * Builds an 82-entry table seeded at array[3]. Chains run several levels deep, e.g. 3, 13, 45,
    * 33, 42, 43. Keep the statement order intact.
    */
   private static char[] decodeTable08(int key){
     char[] array = new char[82];
     array[3] = (char)(51613 ^ key);
     array[13] = (char)(array[3] ^ 13851);
     array[1] = (char)(array[3] ^ 15874);
     array[45] = (char)(array[13] ^ 15998);
     array[62] = (char)(array[1] ^ 65295);
     array[22] = (char)(array[13] ^ 64690);
     array[67] = (char)(array[3] ^ 8742);
     array[21] = (char)(array[1] ^ 10904);
     array[75] = (char)(array[67] ^ 65075);
     array[33] = (char)(array[45] ^ 917);
     array[9] = (char)(array[62] ^ 57694);
     array[42] = (char)(array[33] ^ 2306);
     array[44] = (char)(array[22] ^ 50508);
     array[30] = (char)(array[13] ^ 58600);
     array[63] = (char)(array[33] ^ 11847);
     array[53] = (char)(array[45] ^ 53444);
     array[68] = (char)(array[21] ^ 53524);
     array[73] = (char)(array[9] ^ 64910);
     array[43] = (char)(array[42] ^ 9885);
     array[37] = (char)(array[3] ^ 55820);
     array[40] = (char)(array[75] ^ 3267);
     array[79] = (char)(array[68] ^ 4908);
     array[34] = (char)(array[37] ^ 53153);
     array[35] = (char)(array[34] ^ 55492);
     array[57] = (char)(array[62] ^ 50214);
     array[60] = (char)(array[79] ^ 4003);
     array[20] = (char)(array[44] ^ 56085);
     array[76] = (char)(array[79] ^ 2745);
     array[65] = (char)(array[37] ^ 59661);
     array[72] = (char)(array[68] ^ 1886);
     array[56] = (char)(array[76] ^ 54076);
     array[25] = (char)(array[22] ^ 4237);
     array[31] = (char)(array[72] ^ 5358);
     array[29] = (char)(array[62] ^ 51223);
     array[70] = (char)(array[30] ^ 63198);
     array[46] = (char)(array[20] ^ 56942);
     array[74] = (char)(array[70] ^ 63569);
     array[39] = (char)(array[68] ^ 50487);
     array[47] = (char)(array[65] ^ 63663);
     array[41] = (char)(array[44] ^ 49876);
     array[23] = (char)(array[9] ^ 7809);
     array[8] = (char)(array[68] ^ 62180);
     array[64] = (char)(array[34] ^ 12307);
     array[55] = (char)(array[43] ^ 11089);
     array[50] = (char)(array[43] ^ 64993);
     array[5] = (char)(array[44] ^ 13906);
     array[6] = (char)(array[63] ^ 61778);
     array[66] = (char)(array[57] ^ 54023);
     array[17] = (char)(array[39] ^ 1243);
     array[18] = (char)(array[5] ^ 6121);
     array[28] = (char)(array[25] ^ 3109);
     array[71] = (char)(array[3] ^ 8566);
     array[4] = (char)(array[45] ^ 12646);
     array[7] = (char)(array[65] ^ 13873);
     array[80] = (char)(array[39] ^ 51015);
     array[51] = (char)(array[31] ^ 3684);
     array[15] = (char)(array[22] ^ 59475);
     array[52] = (char)(array[44] ^ 55097);
     array[38] = (char)(array[47] ^ 7620);
     array[0] = (char)(array[21] ^ 5828);
     array[26] = (char)(array[74] ^ 55701);
     array[2] = (char)(array[0] ^ 55695);
     array[36] = (char)(array[6] ^ 64934);
     array[69] = (char)(array[41] ^ 2232);
     array[58] = (char)(array[75] ^ 59211);
     array[32] = (char)(array[39] ^ 705);
     array[10] = (char)(array[43] ^ 12309);
     array[16] = (char)(array[32] ^ 53692);
     array[59] = (char)(array[53] ^ 60699);
     array[61] = (char)(array[72] ^ 49919);
     array[11] = (char)(array[76] ^ 51382);
     array[24] = (char)(array[63] ^ 65517);
     array[81] = (char)(array[34] ^ 53790);
     array[48] = (char)(array[45] ^ 53641);
     array[19] = (char)(array[72] ^ 64319);
     array[14] = (char)(array[81] ^ 61804);
     array[27] = (char)(array[30] ^ 2262);
     array[78] = (char)(array[69] ^ 4934);
     array[54] = (char)(array[40] ^ 59753);
     array[12] = (char)(array[22] ^ 63185);
     array[49] = (char)(array[69] ^ 7234);
     array[77] = (char)(array[62] ^ 1216);
     return array;
   }

   /**
    * Four entries seeded at array[2]. array[3] is derived from array[1], so it must stay after
    * that line.
    */
   private static char[] decodeTable09(int key){
     char[] array = new char[4];
     array[2] = (char)(36894 ^ key);
     array[0] = (char)(array[2] ^ 42);
     array[1] = (char)(array[2] ^ 20);
     array[3] = (char)(array[1] ^ 28);
     return array;
   }

   /**
    * Four entries seeded at array[2]. array[3] depends on array[1] and must follow it.
    */
   private static char[] decodeTable10(int key){
     char[] array = new char[4];
     array[2] = (char)(62287 ^ key);
     array[1] = (char)(array[2] ^ 15);
     array[3] = (char)(array[1] ^ 6);
     array[0] = (char)(array[2] ^ 40);
     return array;
   }

   /**
    * Three entries, each within a small XOR offset (42 or 49) of array[0].
    */
   private static char[] decodeTable11(int key){
     char[] array = new char[3];
     array[0] = (char)(33182 ^ key);
     array[2] = (char)(array[0] ^ 42);
     array[1] = (char)(array[0] ^ 49);
     return array;
   }

   /**
    * Two entries differing only in the bits of 37.
    */
   private static char[] decodeTable12(int key){
     char[] array = new char[2];
     array[0] = (char)(35859 ^ key);
     array[1] = (char)(array[0] ^ 37);
     return array;
   }

   /**
    * Four entries seeded at array[3]. array[2] is derived via array[0], an offset of 33 ^ 41 = 8
    * from the seed.
    */
   private static char[] decodeTable13(int key){
     char[] array = new char[4];
     array[3] = (char)(15081 ^ key);
     array[0] = (char)(array[3] ^ 33);
     array[2] = (char)(array[0] ^ 41);
     array[1] = (char)(array[3] ^ 28);
     return array;
   }

   /**
    * Builds a 21-entry table seeded at array[3]. The same order-dependence as the larger tables
    * applies.
    */
   private static char[] decodeTable14(int key){
     char[] array = new char[21];
     array[3] = (char)(32547 ^ key);
     array[8] = (char)(array[3] ^ 63487);
     array[18] = (char)(array[8] ^ 9687);
     array[15] = (char)(array[3] ^ 51450);
     array[7] = (char)(array[3] ^ 62125);
     array[4] = (char)(array[7] ^ 10591);
     array[20] = (char)(array[7] ^ 3507);
     array[1] = (char)(array[18] ^ 2347);
     array[13] = (char)(array[18] ^ 3171);
     array[17] = (char)(array[1] ^ 55376);
     array[2] = (char)(array[17] ^ 58362);
     array[19] = (char)(array[15] ^ 9051);
     array[12] = (char)(array[3] ^ 3263);
     array[9] = (char)(array[2] ^ 63369);
     array[10] = (char)(array[15] ^ 7767);
     array[6] = (char)(array[19] ^ 62573);
     array[11] = (char)(array[7] ^ 2738);
     array[0] = (char)(array[2] ^ 10651);
     array[14] = (char)(array[1] ^ 3557);
     array[16] = (char)(array[11] ^ 61019);
     array[5] = (char)(array[9] ^ 1321);
     return array;
   }

   /**
    * Four entries seeded at array[0]. array[3] is derived via array[2], giving an offset of 36 ^ 9
    * = 45 from the seed.
    */
   private static char[] decodeTable15(int key){
     char[] array = new char[4];
     array[0] = (char)(55239 ^ key);
     array[2] = (char)(array[0] ^ 36);
     array[1] = (char)(array[0] ^ 35);
     array[3] = (char)(array[2] ^ 9);
     return array;
   }

   /**
    * Four entries seeded at array[1]. Unlike the other small tables, these offsets are large (e.g.
    * 62896), so entries differ in their high bits too.
    */
   private static char[] decodeTable16(int key){
     char[] array = new char[4];
     array[1] = (char)(52475 ^ key);
     array[3] = (char)(array[1] ^ 62896);
     array[0] = (char)(array[1] ^ 9090);
     array[2] = (char)(array[0] ^ 52308);
     return array;
   }
}
