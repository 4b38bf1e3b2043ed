package com.alipay.mobile.common.utils;

// Private helpers that each build a small char array from a key by XOR-chaining values.
public class ChineseToPy {
    private static char[] decodeTableP(int i) {
        // A new array is allocated on every call, so a caller may overwrite the returned chars
        // without affecting later calls.
        char[] cArr = new char[14];
        // The (char) cast keeps only the low 16 bits of the key, so keys 1000 and 66536 give the
        // same array. Negative keys are reduced the same way. Every constant in these methods is
        // below 65536, so no later step brings high bits back.
        cArr[7] = (char) (i ^ 37215);
        cArr[0] = (char) (cArr[7] ^ 6092);
        cArr[4] = (char) (cArr[7] ^ 11848);
        cArr[3] = (char) (cArr[4] ^ 216);
        cArr[13] = (char) (cArr[0] ^ 8141);
        cArr[11] = (char) (cArr[0] ^ 1671);
        cArr[9] = (char) (cArr[11] ^ 730);
        cArr[6] = (char) (cArr[7] ^ 9516);
        cArr[2] = (char) (cArr[3] ^ 12128);
        cArr[8] = (char) (cArr[2] ^ 59799);
        cArr[1] = (char) (cArr[9] ^ 7092);
        cArr[5] = (char) (cArr[6] ^ 2272);
        cArr[10] = (char) (cArr[9] ^ 645);
        cArr[12] = (char) (cArr[5] ^ 54197);
        return cArr;
    }

    /**
     * Ten slots, keyed through slot 7.
     */
    private static char[] decodeTableQ(int i) {
        char[] cArr = new char[10];
        cArr[7] = (char) (i ^ 36430);
        cArr[0] = (char) (cArr[7] ^ 2940);
        cArr[6] = (char) (cArr[0] ^ 14376);
        cArr[8] = (char) (cArr[6] ^ 10377);
        cArr[5] = (char) (cArr[7] ^ 12376);
        cArr[4] = (char) (cArr[5] ^ 55680);
        cArr[9] = (char) (cArr[0] ^ 64090);
        cArr[2] = (char) (cArr[5] ^ 54515);
        cArr[1] = (char) (cArr[9] ^ 55);
        cArr[3] = (char) (cArr[2] ^ 55786);
        return cArr;
    }

    /**
     * Fifteen slots, keyed through slot 8.
     */
    private static char[] decodeTableR(int i) {
        char[] cArr = new char[15];
        cArr[8] = (char) (i ^ 41907);
        cArr[6] = (char) (cArr[8] ^ 9576);
        cArr[2] = (char) (cArr[6] ^ 548);
        cArr[1] = (char) (cArr[2] ^ 58);
        cArr[0] = (char) (cArr[2] ^ 11733);
        cArr[12] = (char) (cArr[6] ^ 4446);
        cArr[13] = (char) (cArr[12] ^ 4421);
        cArr[4] = (char) (cArr[0] ^ 2999);
        cArr[5] = (char) (cArr[6] ^ 2546);
        cArr[10] = (char) (cArr[1] ^ 8764);
        cArr[11] = (char) (cArr[6] ^ 10827);
        cArr[3] = (char) (cArr[2] ^ 1879);
        cArr[7] = (char) (cArr[3] ^ 1193);
        cArr[14] = (char) (cArr[6] ^ 3096);
        cArr[9] = (char) (cArr[2] ^ 62969);
        return cArr;
    }

    /**
     * Slot 1 is slot 0 ^ 33 and slot 2 is slot 0 ^ 61, so slots 1 and 2 always differ by 33 ^ 61 =
     * 28. With a key of 1114 the result is {0, 33, 61}.
     */
    private static char[] decodeTableS(int i) {
        char[] cArr = new char[3];
        cArr[0] = (char) (i ^ 1114);
        cArr[1] = (char) (cArr[0] ^ 33);
        cArr[2] = (char) (cArr[0] ^ 61);
        return cArr;
    }

    /**
     * Returns a one-char array: the key's low 16 bits XORed with 1606.
     */
    private static char[] decodeTableT(int i) {
        return new char[]{(char) (i ^ 1606)};
    }

    /**
     * Slot 2 is built from slot 1, not from slot 0, so it equals slot 0 ^ (55 ^ 11) = slot 0 ^ 60.
     */
    private static char[] decodeTableU(int i) {
        char[] cArr = new char[3];
        cArr[0] = (char) (i ^ 53928);
        cArr[1] = (char) (cArr[0] ^ 55);
        cArr[2] = (char) (cArr[1] ^ 11);
        return cArr;
    }

    /**
     * Eleven slots, keyed through slot 3.
     */
    private static char[] decodeTableV(int i) {
        char[] cArr = new char[11];
        cArr[3] = (char) (i ^ 29503);
        cArr[1] = (char) (cArr[3] ^ 12534);
        cArr[6] = (char) (cArr[3] ^ 8920);
        cArr[2] = (char) (cArr[3] ^ 13750);
        cArr[9] = (char) (cArr[3] ^ 51778);
        cArr[7] = (char) (cArr[1] ^ 62233);
        cArr[8] = (char) (cArr[7] ^ 1171);
        cArr[0] = (char) (cArr[7] ^ 49787);
        cArr[4] = (char) (cArr[8] ^ 61711);
        cArr[5] = (char) (cArr[9] ^ 2737);
        cArr[10] = (char) (cArr[4] ^ 64098);
        return cArr;
    }

    private static char[] decodeTableW(int i) {
        char[] cArr = new char[28];
        cArr[14] = (char) (i ^ 17897);
        cArr[5] = (char) (cArr[14] ^ 4778);
        cArr[2] = (char) (cArr[5] ^ 51378);
        cArr[3] = (char) (cArr[2] ^ 12136);
        cArr[11] = (char) (cArr[3] ^ 4103);
        cArr[24] = (char) (cArr[2] ^ 8613);
        cArr[23] = (char) (cArr[5] ^ 63976);
        cArr[1] = (char) (cArr[3] ^ 61825);
        cArr[18] = (char) (cArr[1] ^ 55119);
        cArr[8] = (char) (cArr[2] ^ 52241);
        cArr[27] = (char) (cArr[14] ^ 4585);
        cArr[10] = (char) (cArr[18] ^ 10483);
        cArr[12] = (char) (cArr[11] ^ 3998);
        cArr[7] = (char) (cArr[10] ^ 63760);
        cArr[26] = (char) (cArr[7] ^ 5113);
        cArr[16] = (char) (cArr[14] ^ 56851);
        cArr[25] = (char) (cArr[18] ^ 8832);
        cArr[13] = (char) (cArr[5] ^ 4725);
        cArr[0] = (char) (cArr[27] ^ 59564);
        cArr[17] = (char) (cArr[2] ^ 1298);
        cArr[4] = (char) (cArr[18] ^ 473);
        cArr[6] = (char) (cArr[4] ^ 51880);
        cArr[19] = (char) (cArr[8] ^ 49336);
        cArr[9] = (char) (cArr[23] ^ 60822);
        cArr[20] = (char) (cArr[6] ^ 52305);
        cArr[21] = (char) (cArr[7] ^ 59151);
        cArr[15] = (char) (cArr[7] ^ 56661);
        cArr[22] = (char) (cArr[14] ^ 64944);
        return cArr;
    }

    /**
     * Slot 3 is keyed first and the rest follow as 1, 0, 2. Worked through the chain, slot 1 =
     * slot 3 ^ 27, slot 0 = slot 3 ^ 63 and slot 2 = slot 3 ^ 15.
     */
    private static char[] decodeTableX(int i) {
        char[] cArr = new char[4];
        cArr[3] = (char) (i ^ 65037);
        cArr[1] = (char) (cArr[3] ^ 27);
        cArr[0] = (char) (cArr[1] ^ 36);
        cArr[2] = (char) (cArr[0] ^ 48);
        return cArr;
    }

    /**
     * Ninety slots, keyed through slot 69, with one slot set per line. Because the chains are
     * long, moving any line above the line that sets its source gives a different result rather
     * than an exception.
     */
    private static char[] decodeTableY(int i) {
        char[] cArr = new char[90];
        cArr[69] = (char) (i ^ 41718);
        cArr[8] = (char) (cArr[69] ^ 52781);
        cArr[84] = (char) (cArr[8] ^ 51210);
        cArr[4] = (char) (cArr[8] ^ 9951);
        cArr[41] = (char) (cArr[84] ^ 3974);
        cArr[47] = (char) (cArr[41] ^ 51150);
        cArr[43] = (char) (cArr[4] ^ 58861);
        cArr[85] = (char) (cArr[4] ^ 4987);
        cArr[55] = (char) (cArr[84] ^ 53338);
        cArr[37] = (char) (cArr[84] ^ 2017);
        cArr[82] = (char) (cArr[43] ^ 63192);
        cArr[52] = (char) (cArr[37] ^ 1105);
        cArr[6] = (char) (cArr[69] ^ 57454);
        cArr[40] = (char) (cArr[52] ^ 57136);
        cArr[29] = (char) (cArr[55] ^ 776);
        cArr[44] = (char) (cArr[40] ^ 49598);
        cArr[7] = (char) (cArr[44] ^ 6251);
        cArr[57] = (char) (cArr[41] ^ 64038);
        cArr[31] = (char) (cArr[52] ^ 53592);
        cArr[2] = (char) (cArr[43] ^ 49893);
        cArr[32] = (char) (cArr[41] ^ 54335);
        cArr[67] = (char) (cArr[85] ^ 7372);
        cArr[15] = (char) (cArr[82] ^ 60470);
        cArr[10] = (char) (cArr[29] ^ 50239);
        cArr[78] = (char) (cArr[47] ^ 53623);
        cArr[77] = (char) (cArr[57] ^ 60597);
        cArr[5] = (char) (cArr[2] ^ 51408);
        cArr[34] = (char) (cArr[43] ^ 60771);
        cArr[39] = (char) (cArr[6] ^ 3182);
        cArr[60] = (char) (cArr[55] ^ 2487);
        cArr[49] = (char) (cArr[67] ^ 59953);
        cArr[9] = (char) (cArr[84] ^ 51341);
        cArr[48] = (char) (cArr[69] ^ 52887);
        cArr[3] = (char) (cArr[31] ^ 9081);
        cArr[19] = (char) (cArr[15] ^ 55435);
        cArr[74] = (char) (cArr[3] ^ 63165);
        cArr[66] = (char) (cArr[78] ^ 59952);
        cArr[51] = (char) (cArr[29] ^ 53305);
        cArr[45] = (char) (cArr[41] ^ 61807);
        cArr[80] = (char) (cArr[7] ^ 62470);
        cArr[27] = (char) (cArr[37] ^ 569);
        cArr[63] = (char) (cArr[4] ^ 12332);
        cArr[73] = (char) (cArr[15] ^ 59237);
        cArr[87] = (char) (cArr[77] ^ 7239);
        cArr[12] = (char) (cArr[41] ^ 59868);
        cArr[68] = (char) (cArr[15] ^ 8011);
        cArr[14] = (char) (cArr[9] ^ 8650);
        cArr[17] = (char) (cArr[32] ^ 1755);
        cArr[11] = (char) (cArr[37] ^ 7374);
        cArr[56] = (char) (cArr[14] ^ 13135);
        cArr[64] = (char) (cArr[29] ^ 3493);
        cArr[30] = (char) (cArr[4] ^ 63937);
        cArr[16] = (char) (cArr[77] ^ 53454);
        cArr[86] = (char) (cArr[12] ^ 57591);
        cArr[79] = (char) (cArr[16] ^ 14488);
        cArr[81] = (char) (cArr[11] ^ 59088);
        cArr[35] = (char) (cArr[86] ^ 60108);
        cArr[21] = (char) (cArr[52] ^ 64858);
        cArr[83] = (char) (cArr[27] ^ 1445);
        cArr[33] = (char) (cArr[15] ^ 51492);
        cArr[88] = (char) (cArr[11] ^ 2709);
        cArr[38] = (char) (cArr[14] ^ 58525);
        cArr[24] = (char) (cArr[21] ^ 1540);
        cArr[46] = (char) (cArr[19] ^ 9693);
        cArr[18] = (char) (cArr[69] ^ 6044);
        cArr[23] = (char) (cArr[30] ^ 7082);
        cArr[26] = (char) (cArr[24] ^ 10338);
        cArr[50] = (char) (cArr[35] ^ 59175);
        cArr[54] = (char) (cArr[9] ^ 6362);
        cArr[1] = (char) (cArr[43] ^ 57743);
        cArr[28] = (char) (cArr[66] ^ 58525);
        cArr[53] = (char) (cArr[74] ^ 58299);
        cArr[71] = (char) (cArr[1] ^ 2136);
        cArr[59] = (char) (cArr[54] ^ 52868);
        cArr[58] = (char) (cArr[87] ^ 7018);
        cArr[70] = (char) (cArr[83] ^ 60426);
        cArr[76] = (char) (cArr[18] ^ 600);
        cArr[65] = (char) (cArr[54] ^ 10661);
        cArr[25] = (char) (cArr[76] ^ 59193);
        cArr[62] = (char) (cArr[23] ^ 4310);
        cArr[36] = (char) (cArr[65] ^ 3152);
        cArr[72] = (char) (cArr[76] ^ 58860);
        cArr[22] = (char) (cArr[1] ^ 13923);
        cArr[42] = (char) (cArr[63] ^ 49454);
        cArr[13] = (char) (cArr[33] ^ 12732);
        cArr[61] = (char) (cArr[5] ^ 4182);
        cArr[75] = (char) (cArr[74] ^ 62733);
        cArr[20] = (char) (cArr[56] ^ 292);
        cArr[89] = (char) (cArr[65] ^ 57640);
        cArr[0] = (char) (cArr[60] ^ 53628);
        return cArr;
    }

    /**
     * Slot 1 carries the key. Slot 0 = slot 1 ^ 56, slot 2 = slot 1 ^ 7, and slot 3 = slot 1 ^ (7
     * ^ 9) = slot 1 ^ 14.
     */
    private static char[] decodeTableZ(int i) {
        char[] cArr = new char[4];
        cArr[1] = (char) (i ^ 35055);
        cArr[0] = (char) (cArr[1] ^ 56);
        cArr[2] = (char) (cArr[1] ^ 7);
        cArr[3] = (char) (cArr[2] ^ 9);
        return cArr;
    }

    /**
     * Slot 1 carries the key and slot 0 = slot 1 ^ 58. decodeTabled uses the same step of 58 but
     * keys slot 0, so the two methods differ in which slot holds the keyed value.
     */
    private static char[] decodeTablea(int i) {
        char[] cArr = new char[2];
        cArr[1] = (char) (i ^ 53316);
        cArr[0] = (char) (cArr[1] ^ 58);
        return cArr;
    }

    /**
     * Eighteen slots, keyed through slot 8.
     */
    private static char[] decodeTableb(int i) {
        char[] cArr = new char[18];
        cArr[8] = (char) (i ^ 64126);
        cArr[1] = (char) (cArr[8] ^ 1737);
        cArr[15] = (char) (cArr[1] ^ 59244);
        cArr[6] = (char) (cArr[15] ^ 11622);
        cArr[9] = (char) (cArr[15] ^ 59200);
        cArr[10] = (char) (cArr[9] ^ 61432);
        cArr[0] = (char) (cArr[6] ^ 56060);
        cArr[7] = (char) (cArr[6] ^ 9942);
        cArr[11] = (char) (cArr[0] ^ 2682);
        cArr[2] = (char) (cArr[7] ^ 60632);
        cArr[14] = (char) (cArr[11] ^ 7300);
        cArr[4] = (char) (cArr[7] ^ 57476);
        cArr[12] = (char) (cArr[1] ^ 5622);
        cArr[17] = (char) (cArr[4] ^ 60849);
        cArr[5] = (char) (cArr[17] ^ 4076);
        cArr[13] = (char) (cArr[6] ^ 13128);
        cArr[3] = (char) (cArr[0] ^ 63640);
        cArr[16] = (char) (cArr[6] ^ 11180);
        return cArr;
    }

    /**
     * Sixteen slots, keyed through slot 3. Slots 5, 1 and 10 each take slot 3 directly, so they
     * differ from one another only in their low bits.
     */
    private static char[] decodeTablec(int i) {
        char[] cArr = new char[16];
        cArr[3] = (char) (i ^ 10238);
        cArr[11] = (char) (cArr[3] ^ 56450);
        cArr[7] = (char) (cArr[3] ^ 3534);
        cArr[4] = (char) (cArr[7] ^ 50660);
        cArr[5] = (char) (cArr[3] ^ 4406);
        cArr[1] = (char) (cArr[3] ^ 4364);
        cArr[10] = (char) (cArr[3] ^ 4371);
        cArr[0] = (char) (cArr[4] ^ 53003);
        cArr[6] = (char) (cArr[4] ^ 7235);
        cArr[2] = (char) (cArr[6] ^ 50462);
        cArr[14] = (char) (cArr[3] ^ 9689);
        cArr[9] = (char) (cArr[4] ^ 59724);
        cArr[13] = (char) (cArr[11] ^ 3108);
        cArr[8] = (char) (cArr[1] ^ 5963);
        cArr[15] = (char) (cArr[9] ^ 63190);
        cArr[12] = (char) (cArr[1] ^ 55211);
        return cArr;
    }

    /**
     * Slot 0 carries the key and slot 1 = slot 0 ^ 58.
     */
    private static char[] decodeTabled(int i) {
        char[] cArr = new char[2];
        cArr[0] = (char) (i ^ 59107);
        cArr[1] = (char) (cArr[0] ^ 58);
        return cArr;
    }

    /**
     * Slot 1 carries the key, and slot 0 is reached through slot 2, so slot 0 = slot 1 ^ (11 ^ 41)
     * = slot 1 ^ 34.
     */
    private static char[] decodeTablee(int i) {
        char[] cArr = new char[3];
        cArr[1] = (char) (i ^ 50573);
        cArr[2] = (char) (cArr[1] ^ 11);
        cArr[0] = (char) (cArr[2] ^ 41);
        return cArr;
    }

    /**
     * Both other slots derive straight from slot 1: slot 2 = slot 1 ^ 28 and slot 0 = slot 1 ^ 35.
     */
    private static char[] decodeTablef(int i) {
        char[] cArr = new char[3];
        cArr[1] = (char) (i ^ 60548);
        cArr[2] = (char) (cArr[1] ^ 28);
        cArr[0] = (char) (cArr[1] ^ 35);
        return cArr;
    }

    /**
     * Fourteen slots, keyed through slot 2.
     */
    private static char[] decodeTableg(int i) {
        char[] cArr = new char[14];
        cArr[2] = (char) (i ^ 20164);
        cArr[9] = (char) (cArr[2] ^ 14769);
        cArr[12] = (char) (cArr[9] ^ 7490);
        cArr[4] = (char) (cArr[2] ^ 13066);
        cArr[7] = (char) (cArr[12] ^ 63814);
        cArr[3] = (char) (cArr[12] ^ 64762);
        cArr[8] = (char) (cArr[7] ^ 57172);
        cArr[13] = (char) (cArr[8] ^ 56953);
        cArr[10] = (char) (cArr[3] ^ 62398);
        cArr[6] = (char) (cArr[8] ^ 3005);
        cArr[5] = (char) (cArr[2] ^ 6988);
        cArr[1] = (char) (cArr[12] ^ 16017);
        cArr[11] = (char) (cArr[4] ^ 3531);
        cArr[0] = (char) (cArr[4] ^ 16094);
        return cArr;
    }

    /**
     * Seventy-three slots, keyed through slot 40. The same ordering rule holds: every source slot
     * must be set by an earlier line.
     */
    private static char[] decodeTableh(int i) {
        char[] cArr = new char[73];
        cArr[40] = (char) (i ^ 52163);
        cArr[42] = (char) (cArr[40] ^ 56610);
        cArr[3] = (char) (cArr[40] ^ 3335);
        cArr[8] = (char) (cArr[42] ^ 3426);
        cArr[38] = (char) (cArr[3] ^ 6568);
        cArr[22] = (char) (cArr[3] ^ 64511);
        cArr[34] = (char) (cArr[8] ^ 11006);
        cArr[45] = (char) (cArr[38] ^ 2494);
        cArr[56] = (char) (cArr[8] ^ 16225);
        cArr[60] = (char) (cArr[38] ^ 58958);
        cArr[70] = (char) (cArr[40] ^ 5591);
        cArr[71] = (char) (cArr[42] ^ 55056);
        cArr[18] = (char) (cArr[45] ^ 59629);
        cArr[61] = (char) (cArr[34] ^ 1214);
        cArr[23] = (char) (cArr[61] ^ 4348);
        cArr[7] = (char) (cArr[18] ^ 10175);
        cArr[1] = (char) (cArr[60] ^ 1792);
        cArr[26] = (char) (cArr[18] ^ 16356);
        cArr[67] = (char) (cArr[23] ^ 5430);
        cArr[50] = (char) (cArr[1] ^ 10896);
        cArr[62] = (char) (cArr[50] ^ 56364);
        cArr[53] = (char) (cArr[45] ^ 65423);
        cArr[36] = (char) (cArr[62] ^ 54859);
        cArr[44] = (char) (cArr[1] ^ 11776);
        cArr[30] = (char) (cArr[50] ^ 13854);
        cArr[0] = (char) (cArr[45] ^ 65405);
        cArr[32] = (char) (cArr[22] ^ 58393);
        cArr[6] = (char) (cArr[23] ^ 3316);
        cArr[2] = (char) (cArr[26] ^ 10736);
        cArr[47] = (char) (cArr[0] ^ 2932);
        cArr[15] = (char) (cArr[32] ^ 5892);
        cArr[20] = (char) (cArr[15] ^ 61239);
        cArr[19] = (char) (cArr[71] ^ 65189);
        cArr[39] = (char) (cArr[20] ^ 60751);
        cArr[57] = (char) (cArr[61] ^ 3009);
        cArr[29] = (char) (cArr[30] ^ 63988);
        cArr[66] = (char) (cArr[71] ^ 3188);
        cArr[14] = (char) (cArr[40] ^ 58609);
        cArr[43] = (char) (cArr[38] ^ 50648);
        cArr[11] = (char) (cArr[20] ^ 5290);
        cArr[17] = (char) (cArr[3] ^ 59811);
        cArr[59] = (char) (cArr[8] ^ 11679);
        cArr[28] = (char) (cArr[53] ^ 13178);
        cArr[31] = (char) (cArr[19] ^ 3092);
        cArr[68] = (char) (cArr[56] ^ 6087);
        cArr[46] = (char) (cArr[57] ^ 59314);
        cArr[24] = (char) (cArr[30] ^ 58810);
        cArr[4] = (char) (cArr[42] ^ 8456);
        cArr[27] = (char) (cArr[42] ^ 1001);
        cArr[65] = (char) (cArr[32] ^ 5277);
        cArr[37] = (char) (cArr[57] ^ 59145);
        cArr[9] = (char) (cArr[53] ^ 62407);
        cArr[52] = (char) (cArr[15] ^ 60341);
        cArr[33] = (char) (cArr[6] ^ 1151);
        cArr[63] = (char) (cArr[2] ^ 57365);
        cArr[55] = (char) (cArr[56] ^ 110);
        cArr[41] = (char) (cArr[66] ^ 1742);
        cArr[13] = (char) (cArr[66] ^ 56370);
        cArr[25] = (char) (cArr[62] ^ 55560);
        cArr[35] = (char) (cArr[0] ^ 14018);
        cArr[69] = (char) (cArr[44] ^ 8268);
        cArr[12] = (char) (cArr[62] ^ 59210);
        cArr[21] = (char) (cArr[61] ^ 5672);
        cArr[54] = (char) (cArr[8] ^ 56819);
        cArr[5] = (char) (cArr[11] ^ 3581);
        cArr[10] = (char) (cArr[67] ^ 3528);
        cArr[49] = (char) (cArr[27] ^ 1744);
        cArr[64] = (char) (cArr[55] ^ 60668);
        cArr[51] = (char) (cArr[20] ^ 7440);
        cArr[58] = (char) (cArr[0] ^ 8094);
        cArr[72] = (char) (cArr[62] ^ 6162);
        cArr[48] = (char) (cArr[27] ^ 14198);
        cArr[16] = (char) (cArr[63] ^ 56976);
        return cArr;
    }
}
