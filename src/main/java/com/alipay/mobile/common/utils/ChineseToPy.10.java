package com.alipay.mobile.common.utils;

/**
 * Every method here is private and static, and each call builds a new array, so a caller can
 * change what it gets back without affecting later calls.
 */
public class ChineseToPy {

    // Each helper below derives a char array from the given seed by chained XOR operations.
    private static char[] makeTable17(int seed) {
        char[] chars = new char[17];
        // Only this slot reads the seed. The (char) cast keeps just the low 16 bits, so seed and
        // seed + 65536 give the same array.
        chars[5] = (char)(60807 ^ seed);
        chars[6] = (char)(chars[5] ^ '\u1ef1');
        chars[14] = (char)(chars[5] ^ 50360);
        chars[3] = (char)(chars[5] ^ '\u3c1c');
        chars[2] = (char)(chars[6] ^ 15982);
        // Because every slot comes from one seeded slot through fixed XOR constants, each element
        // is the low 16 bits of the seed XOR a constant. Flipping a seed bit flips that same bit
        // in every element, so seed and seed ^ 1 give arrays that differ only in bit 0 of each
        // char.
        chars[9] = (char)(chars[14] ^ '\u16a3');
        chars[8] = (char)(chars[2] ^ '\u13f9');
        chars[13] = (char)(chars[2] ^ '\u1840');
        chars[4] = (char)(chars[8] ^ 15821);
        chars[7] = (char)(chars[13] ^ 13870);
        chars[1] = (char)(chars[7] ^ 2689);
        chars[15] = (char)(chars[3] ^ 60243);
        chars[12] = (char)(chars[2] ^ 10932);
        chars[0] = (char)(chars[14] ^ 51041);
        chars[11] = (char)(chars[3] ^ 59446);
        chars[16] = (char)(chars[4] ^ 51697);
        chars[10] = (char)(chars[5] ^ '\ud3c7');
        return chars;
    }

    private static char[] makeTable12(int seed) {
        char[] chars = new char[12];
        // The same rule holds here. Only chars[7] depends on the seed, and the XOR of any two
        // elements is the same for every seed.
        chars[7] = (char)(52364 ^ seed);
        chars[9] = (char)(chars[7] ^ '\ue191');
        chars[5] = (char)(chars[9] ^ 5418);
        chars[8] = (char)(chars[9] ^ '\uf43b');
        chars[10] = (char)(chars[9] ^ 64954);
        chars[1] = (char)(chars[10] ^ 51121);
        chars[11] = (char)(chars[7] ^ '\uf400');
        chars[4] = (char)(chars[7] ^ 64445);
        chars[3] = (char)(chars[7] ^ 54526);
        chars[0] = (char)(chars[5] ^ 9473);
        chars[6] = (char)(chars[10] ^ 53272);
        chars[2] = (char)(chars[7] ^ 53608);
        return chars;
    }

    private static char[] makeTable42(int seed) {
        char[] chars = new char[42];
        // Chains in this method go several steps deep. For example, chars[15] comes from
        // chars[31], which comes from chars[25], then chars[13], and finally chars[0].
        chars[0] = (char)(16224 ^ seed);
        chars[33] = (char)(chars[0] ^ 51880);
        chars[34] = (char)(chars[0] ^ 11230);
        chars[32] = (char)(chars[0] ^ 11307);
        chars[11] = (char)(chars[34] ^ 58602);
        chars[13] = (char)(chars[0] ^ 3510);
        chars[9] = (char)(chars[11] ^ 65008);
        chars[17] = (char)(chars[32] ^ 63911);
        chars[30] = (char)(chars[33] ^ 62223);
        chars[16] = (char)(chars[30] ^ 62995);
        chars[25] = (char)(chars[13] ^ 53363);
        chars[31] = (char)(chars[25] ^ 61583);
        chars[38] = (char)(chars[34] ^ 3044);
        chars[22] = (char)(chars[34] ^ 14898);
        chars[28] = (char)(chars[16] ^ 50998);
        chars[20] = (char)(chars[33] ^ 51126);
        chars[4] = (char)(chars[25] ^ 57244);
        chars[27] = (char)(chars[13] ^ 1965);
        chars[40] = (char)(chars[9] ^ 62052);
        chars[23] = (char)(chars[16] ^ 4713);
        chars[26] = (char)(chars[38] ^ 8805);
        chars[14] = (char)(chars[9] ^ 16202);
        chars[21] = (char)(chars[26] ^ 14618);
        chars[37] = (char)(chars[25] ^ 1243);
        chars[3] = (char)(chars[34] ^ 10820);
        chars[6] = (char)(chars[11] ^ 487);
        chars[5] = (char)(chars[9] ^ 6536);
        chars[35] = (char)(chars[17] ^ 3393);
        chars[39] = (char)(chars[21] ^ 63815);
        chars[19] = (char)(chars[27] ^ 2586);
        chars[2] = (char)(chars[11] ^ 61929);
        chars[41] = (char)(chars[37] ^ 6223);
        chars[1] = (char)(chars[23] ^ 52408);
        chars[24] = (char)(chars[20] ^ 53503);
        chars[10] = (char)(chars[22] ^ 8617);
        chars[18] = (char)(chars[16] ^ 49665);
        chars[36] = (char)(chars[5] ^ 62341);
        chars[8] = (char)(chars[37] ^ 62938);
        chars[12] = (char)(chars[16] ^ 63168);
        chars[29] = (char)(chars[18] ^ 2157);
        chars[7] = (char)(chars[30] ^ 62234);
        chars[15] = (char)(chars[31] ^ 15462);
        return chars;
    }

    private static char[] makeTable33(int seed) {
        char[] chars = new char[33];
        chars[4] = (char)(21621 ^ seed);
        chars[15] = (char)(chars[4] ^ 3065);
        chars[22] = (char)(chars[4] ^ 58018);
        chars[28] = (char)(chars[4] ^ 2175);
        chars[17] = (char)(chars[22] ^ 12443);
        chars[29] = (char)(chars[15] ^ 3434);
        chars[5] = (char)(chars[28] ^ 55960);
        chars[25] = (char)(chars[4] ^ 63069);
        chars[13] = (char)(chars[4] ^ 1377);
        chars[21] = (char)(chars[13] ^ 543);
        chars[20] = (char)(chars[22] ^ 6308);
        chars[6] = (char)(chars[25] ^ 57987);
        chars[30] = (char)(chars[22] ^ 62137);
        chars[0] = (char)(chars[5] ^ 53699);
        chars[19] = (char)(chars[15] ^ 4932);
        chars[16] = (char)(chars[29] ^ 3611);
        chars[3] = (char)(chars[29] ^ 61134);
        chars[10] = (char)(chars[0] ^ 4608);
        chars[11] = (char)(chars[19] ^ 7089);
        chars[8] = (char)(chars[0] ^ 56925);
        chars[7] = (char)(chars[17] ^ 12982);
        chars[26] = (char)(chars[22] ^ 62015);
        chars[12] = (char)(chars[10] ^ 52272);
        chars[27] = (char)(chars[28] ^ 61631);
        chars[31] = (char)(chars[25] ^ 3917);
        chars[1] = (char)(chars[30] ^ 52622);
        chars[2] = (char)(chars[4] ^ 2153);
        chars[9] = (char)(chars[25] ^ 8900);
        chars[32] = (char)(chars[11] ^ 4929);
        chars[14] = (char)(chars[0] ^ 57127);
        chars[18] = (char)(chars[13] ^ 940);
        chars[24] = (char)(chars[13] ^ 62101);
        chars[23] = (char)(chars[13] ^ 60638);
        return chars;
    }

    private static char[] makeTable24(int seed) {
        char[] chars = new char[24];
        chars[13] = (char)(47823 ^ seed);
        chars[15] = (char)(chars[13] ^ 12512);
        chars[14] = (char)(chars[15] ^ 2068);
        chars[21] = (char)(chars[14] ^ 4920);
        chars[7] = (char)(chars[21] ^ 5863);
        chars[11] = (char)(chars[15] ^ 15293);
        chars[17] = (char)(chars[13] ^ 13245);
        chars[16] = (char)(chars[21] ^ 6686);
        chars[22] = (char)(chars[21] ^ 587);
        chars[23] = (char)(chars[11] ^ 50745);
        chars[0] = (char)(chars[16] ^ 13204);
        chars[1] = (char)(chars[23] ^ 58440);
        chars[2] = (char)(chars[17] ^ 2255);
        chars[9] = (char)(chars[7] ^ 1149);
        chars[18] = (char)(chars[7] ^ 8159);
        chars[3] = (char)(chars[11] ^ 12472);
        chars[20] = (char)(chars[9] ^ 146);
        chars[4] = (char)(chars[21] ^ 3335);
        chars[10] = (char)(chars[17] ^ 58090);
        chars[6] = (char)(chars[13] ^ 53570);
        chars[12] = (char)(chars[7] ^ 58344);
        chars[5] = (char)(chars[9] ^ 58879);
        chars[8] = (char)(chars[15] ^ 5394);
        chars[19] = (char)(chars[13] ^ 13936);
        return chars;
    }

    private static char[] makeTable10(int seed) {
        char[] chars = new char[10];
        chars[3] = (char)(10544 ^ seed);
        chars[9] = (char)(chars[3] ^ 10026);
        chars[6] = (char)(chars[9] ^ 520);
        chars[2] = (char)(chars[3] ^ 54717);
        chars[8] = (char)(chars[9] ^ '\ufde4');
        chars[1] = (char)(chars[3] ^ 13122);
        chars[4] = (char)(chars[9] ^ 577);
        chars[0] = (char)(chars[3] ^ 49300);
        chars[7] = (char)(chars[9] ^ 11473);
        chars[5] = (char)(chars[9] ^ 7302);
        return chars;
    }

    private static char[] makeTable76(int seed) {
        char[] chars = new char[76];
        // This is the longest chain. chars[30] comes from chars[57], which comes from chars[11],
        // then chars[58], and finally this seeded slot. Moving any of those lines below its users
        // would change every value derived from it.
        chars[60] = (char)(29078 ^ seed);
        chars[69] = (char)(chars[60] ^ 61514);
        chars[15] = (char)(chars[69] ^ 7952);
        chars[26] = (char)(chars[69] ^ 7789);
        chars[45] = (char)(chars[26] ^ 62431);
        chars[36] = (char)(chars[45] ^ 60127);
        chars[39] = (char)(chars[69] ^ 2211);
        chars[25] = (char)(chars[60] ^ 53994);
        chars[58] = (char)(chars[60] ^ 584);
        chars[34] = (char)(chars[25] ^ 14765);
        chars[46] = (char)(chars[36] ^ 11758);
        chars[3] = (char)(chars[60] ^ 55564);
        chars[70] = (char)(chars[3] ^ 50526);
        chars[33] = (char)(chars[34] ^ 13388);
        chars[19] = (char)(chars[58] ^ 60530);
        chars[67] = (char)(chars[60] ^ 63710);
        chars[32] = (char)(chars[70] ^ 52662);
        chars[42] = (char)(chars[32] ^ 9803);
        chars[18] = (char)(chars[39] ^ 8852);
        chars[14] = (char)(chars[36] ^ 4492);
        chars[51] = (char)(chars[58] ^ 53293);
        chars[53] = (char)(chars[45] ^ 2653);
        chars[6] = (char)(chars[45] ^ 4199);
        chars[62] = (char)(chars[19] ^ 58020);
        chars[63] = (char)(chars[58] ^ 63036);
        chars[22] = (char)(chars[62] ^ 53833);
        chars[40] = (char)(chars[36] ^ 5316);
        chars[7] = (char)(chars[69] ^ 64629);
        chars[56] = (char)(chars[15] ^ 2663);
        chars[65] = (char)(chars[67] ^ 58154);
        chars[21] = (char)(chars[19] ^ 61113);
        chars[9] = (char)(chars[18] ^ 6411);
        chars[50] = (char)(chars[65] ^ 51495);
        chars[2] = (char)(chars[18] ^ 12911);
        chars[68] = (char)(chars[39] ^ 62265);
        chars[5] = (char)(chars[63] ^ 3756);
        chars[10] = (char)(chars[58] ^ 61874);
        chars[71] = (char)(chars[42] ^ 63300);
        chars[48] = (char)(chars[56] ^ 3181);
        chars[41] = (char)(chars[14] ^ 1837);
        chars[4] = (char)(chars[19] ^ 58399);
        chars[31] = (char)(chars[70] ^ 53107);
        chars[8] = (char)(chars[26] ^ 3931);
        chars[55] = (char)(chars[39] ^ 4711);
        chars[27] = (char)(chars[45] ^ 62322);
        chars[38] = (char)(chars[50] ^ 12151);
        chars[66] = (char)(chars[69] ^ 58176);
        chars[52] = (char)(chars[8] ^ 14570);
        chars[28] = (char)(chars[32] ^ 56618);
        chars[20] = (char)(chars[6] ^ 60352);
        chars[44] = (char)(chars[36] ^ 60485);
        chars[1] = (char)(chars[25] ^ 14410);
        chars[72] = (char)(chars[4] ^ 2356);
        chars[12] = (char)(chars[8] ^ 6837);
        chars[49] = (char)(chars[58] ^ 53612);
        chars[59] = (char)(chars[72] ^ 338);
        chars[75] = (char)(chars[46] ^ 56859);
        chars[29] = (char)(chars[9] ^ 53183);
        chars[74] = (char)(chars[20] ^ 59162);
        chars[17] = (char)(chars[19] ^ 11395);
        chars[13] = (char)(chars[70] ^ 63586);
        chars[24] = (char)(chars[62] ^ 65307);
        chars[64] = (char)(chars[62] ^ 8026);
        chars[35] = (char)(chars[9] ^ 14242);
        chars[43] = (char)(chars[25] ^ 3257);
        chars[73] = (char)(chars[75] ^ 1984);
        chars[0] = (char)(chars[9] ^ 52438);
        chars[16] = (char)(chars[24] ^ 11908);
        chars[23] = (char)(chars[66] ^ 64479);
        chars[11] = (char)(chars[58] ^ 3897);
        chars[61] = (char)(chars[50] ^ 57139);
        chars[57] = (char)(chars[11] ^ 59394);
        chars[37] = (char)(chars[29] ^ 3292);
        chars[47] = (char)(chars[11] ^ 763);
        chars[30] = (char)(chars[57] ^ 5920);
        chars[54] = (char)(chars[75] ^ 57830);
        return chars;
    }

    private static char[] makeTable4(int seed) {
        char[] chars = new char[4];
        chars[1] = (char)(23461 ^ seed);
        // The chain runs strictly in sequence: chars[0] comes from chars[1], chars[2] from
        // chars[0], and chars[3] from chars[2]. Each line depends on the one before it.
        chars[0] = (char)(chars[1] ^ 35);
        chars[2] = (char)(chars[0] ^ 40);
        chars[3] = (char)(chars[2] ^ 9);
        return chars;
    }

    private static char[] makeTable10B(int seed) {
        char[] chars = new char[10];
        chars[1] = (char)(59222 ^ seed);
        chars[7] = (char)(chars[1] ^ '\uff8b');
        chars[6] = (char)(chars[7] ^ 4716);
        chars[5] = (char)(chars[7] ^ 62579);
        chars[3] = (char)(chars[6] ^ 4266);
        chars[2] = (char)(chars[7] ^ '\uc3de');
        chars[8] = (char)(chars[2] ^ 52311);
        chars[0] = (char)(chars[3] ^ 6182);
        chars[4] = (char)(chars[5] ^ 166);
        chars[9] = (char)(chars[4] ^ 998);
        return chars;
    }

    private static char[] makeTable3C(int seed) {
        char[] chars = new char[3];
        chars[1] = (char)(19136 ^ seed);
        // Both of the other slots come straight from chars[1], so these two lines could be
        // swapped, but neither could move above the seeded line.
        chars[2] = (char)(chars[1] ^ 27);
        chars[0] = (char)(chars[1] ^ 39);
        return chars;
    }

    private static char[] makeTable3D(int seed) {
        char[] chars = new char[3];
        chars[0] = (char)(1611 ^ seed);
        chars[2] = (char)(chars[0] ^ 61);
        // chars[1] reads chars[2], so this line has to stay after the one that fills chars[2].
        chars[1] = (char)(chars[2] ^ 11);
        return chars;
    }

    private static char[] makeTable11(int seed) {
        char[] chars = new char[11];
        chars[6] = (char)(35813 ^ seed);
        chars[4] = (char)(chars[6] ^ 14577);
        chars[0] = (char)(chars[4] ^ 16242);
        chars[3] = (char)(chars[4] ^ 53632);
        chars[8] = (char)(chars[4] ^ 13393);
        chars[10] = (char)(chars[6] ^ 60546);
        chars[5] = (char)(chars[6] ^ 15570);
        chars[2] = (char)(chars[0] ^ 147);
        chars[7] = (char)(chars[0] ^ 57491);
        chars[1] = (char)(chars[6] ^ 62081);
        chars[9] = (char)(chars[6] ^ 6219);
        return chars;
    }

    private static char[] makeTable3(int seed) {
        char[] chars = new char[3];
        chars[0] = (char)(26166 ^ seed);
        chars[1] = (char)(chars[0] ^ 38);
        chars[2] = (char)(chars[1] ^ 27);
        return chars;
    }

    private static char[] makeTable3B(int seed) {
        char[] chars = new char[3];
        chars[1] = (char)(7632 ^ seed);
        chars[0] = (char)(chars[1] ^ 50);
        chars[2] = (char)(chars[1] ^ 15);
        return chars;
    }

    private static char[] makeTable9(int seed) {
        char[] chars = new char[9];
        chars[8] = (char)(64266 ^ seed);
        chars[0] = (char)(chars[8] ^ 7427);
        chars[7] = (char)(chars[0] ^ 13568);
        chars[6] = (char)(chars[7] ^ 2581);
        chars[5] = (char)(chars[7] ^ 3248);
        chars[2] = (char)(chars[8] ^ 1344);
        chars[4] = (char)(chars[0] ^ 59200);
        chars[1] = (char)(chars[5] ^ 1348);
        chars[3] = (char)(chars[8] ^ 11918);
        return chars;
    }

    private static char[] makeTable16(int seed) {
        char[] chars = new char[16];
        chars[12] = (char)(12026 ^ seed);
        chars[9] = (char)(chars[12] ^ 55148);
        chars[3] = (char)(chars[12] ^ 54658);
        chars[2] = (char)(chars[9] ^ 11921);
        chars[10] = (char)(chars[12] ^ 53800);
        chars[11] = (char)(chars[10] ^ 2393);
        chars[5] = (char)(chars[2] ^ 60053);
        chars[8] = (char)(chars[11] ^ 3858);
        chars[15] = (char)(chars[10] ^ 49184);
        chars[7] = (char)(chars[15] ^ '\ucd14');
        chars[13] = (char)(chars[8] ^ 54464);
        chars[0] = (char)(chars[10] ^ '\u00ac');
        chars[4] = (char)(chars[3] ^ 2412);
        chars[14] = (char)(chars[7] ^ 51437);
        chars[1] = (char)(chars[9] ^ 11731);
        chars[6] = (char)(chars[10] ^ 15574);
        return chars;
    }

    private static char[] makeTable2(int seed) {
        char[] chars = new char[2];
        chars[1] = (char)(17682 ^ seed);
        // With two elements, their XOR is always 12549 whatever the seed.
        chars[0] = (char)(chars[1] ^ 12549);
        return chars;
    }

    private static char[] makeTable2B(int seed) {
        char[] chars = new char[2];
        chars[1] = (char)(9422 ^ seed);
        chars[0] = (char)(chars[1] ^ 53493);
        return chars;
    }

    private static char[] makeTable2C(int seed) {
        char[] chars = new char[2];
        chars[0] = (char)(47889 ^ seed);
        // Here the two chars always differ by exactly the bits in 59, whatever the seed.
        chars[1] = (char)(chars[0] ^ 59);
        return chars;
    }

    private static char[] makeTable1(int seed) {
        char[] chars = new char[1];
        // A single element, equal to the low 16 bits of 49798 ^ seed.
        chars[0] = (char)(49798 ^ seed);
        return chars;
    }

    private static char[] makeTable20(int seed) {
        char[] chars = new char[20];
        // The seed constant is written as a char literal, but it is widened to int for the XOR,
        // then the (char) cast truncates the result back to 16 bits as in the other methods.
        chars[9] = (char)('\uf1af' ^ seed);
        chars[16] = (char)(chars[9] ^ 54192);
        chars[7] = (char)(chars[9] ^ 14419);
        chars[5] = (char)(chars[9] ^ 57286);
        chars[2] = (char)(chars[7] ^ 58358);
        chars[8] = (char)(chars[16] ^ 60244);
        chars[14] = (char)(chars[8] ^ 63264);
        chars[15] = (char)(chars[9] ^ 53147);
        chars[18] = (char)(chars[9] ^ 9582);
        chars[12] = (char)(chars[2] ^ '\uf1c9');
        chars[19] = (char)(chars[2] ^ 3216);
        chars[0] = (char)(chars[7] ^ 1288);
        chars[13] = (char)(chars[2] ^ 5186);
        chars[11] = (char)(chars[14] ^ 63266);
        chars[4] = (char)(chars[5] ^ 56750);
        chars[17] = (char)(chars[16] ^ 3682);
        chars[10] = (char)(chars[0] ^ 3461);
        chars[3] = (char)(chars[8] ^ 7577);
        chars[6] = (char)(chars[5] ^ 55821);
        chars[1] = (char)(chars[19] ^ 55711);
        return chars;
    }
}
