package com.alipay.mobile.common.utils;

// Private helper methods that each build and return a decoded char array from a key.
public class ChineseToPy {
    /**
     * Each slot ends up as key XOR a fixed constant for that slot, because every mask is applied
     * on top of an earlier slot. Only the low 16 bits of key reach the result, since the char cast
     * drops the rest.
     */
    private static char[] decodeChars01(int key) {
        char[] tmp = new char[38];
        // This is the seed slot. Every other slot derives from it directly or through a chain, so
        // it has to be assigned first.
        tmp[25] = (char) (key ^ 0x16d0);
        tmp[31] = (char) (tmp[25] ^ 5414);
        // A mask written as 0xffff.... acts as its low 16 bits after the cast. A char widened to
        // int has zero upper bits, so 0x0041 ^ 0xffffd6dc = 0xffffd69d, and (char) keeps 0xd69d,
        // which is the same as XOR with 0xd6dc.
        tmp[14] = (char) (tmp[25] ^ 0xffffd6dc);
        tmp[4] = (char) (tmp[31] ^ 1801);
        tmp[10] = (char) (tmp[14] ^ 0xffffd3b9);
        tmp[24] = (char) (tmp[10] ^ 0xfffff12f);
        tmp[27] = (char) (tmp[24] ^ 642);
        tmp[8] = (char) (tmp[27] ^ 0xffffe3c6);
        tmp[36] = (char) (tmp[14] ^ 0xffffdd38);
        tmp[23] = (char) (tmp[10] ^ 0xffffd231);
        tmp[21] = (char) (tmp[10] ^ 0xffffd094);
        tmp[17] = (char) (tmp[21] ^ 15505);
        tmp[26] = (char) (tmp[25] ^ 0xffffe113);
        tmp[20] = (char) (tmp[17] ^ 12437);
        tmp[35] = (char) (tmp[21] ^ 14808);
        tmp[1] = (char) (tmp[24] ^ 16245);
        tmp[34] = (char) (tmp[10] ^ 0xffffe96c);
        tmp[15] = (char) (tmp[4] ^ 4210);
        tmp[6] = (char) (tmp[35] ^ 2706);
        tmp[33] = (char) (tmp[10] ^ 0xffffffed);
        tmp[29] = (char) (tmp[25] ^ 0xffffeb8f);
        tmp[12] = (char) (tmp[31] ^ 0xffffc11b);
        tmp[3] = (char) (tmp[26] ^ 0xffffe3f9);
        tmp[19] = (char) (tmp[12] ^ 0xffffddbb);
        tmp[32] = (char) (tmp[10] ^ 0xfffffe00);
        tmp[37] = (char) (tmp[12] ^ 0xffffdf07);
        tmp[30] = (char) (tmp[8] ^ 0xffffe089);
        tmp[16] = (char) (tmp[25] ^ 0xffffe46c);
        tmp[22] = (char) (tmp[6] ^ 11690);
        tmp[5] = (char) (tmp[14] ^ 55);
        tmp[0] = (char) (tmp[10] ^ 0xffffe995);
        tmp[2] = (char) (tmp[1] ^ 9692);
        tmp[7] = (char) (tmp[17] ^ 2302);
        tmp[13] = (char) (tmp[19] ^ 0xffffe492);
        tmp[18] = (char) (tmp[17] ^ 63);
        tmp[11] = (char) (tmp[6] ^ 0xffffef0f);
        tmp[28] = (char) (tmp[15] ^ 0xffffd911);
        tmp[9] = (char) (tmp[33] ^ 6832);
        return tmp;
    }

    /**
     * Same scheme with 14 slots, seeded at index 13. XOR is linear, so two keys whose low 16 bits
     * differ by d give arrays in which every char differs by that same d.
     */
    private static char[] decodeChars02(int key) {
        char[] tmp = new char[14];
        tmp[13] = (char) (key ^ 0x70b3);
        tmp[8] = (char) (tmp[13] ^ 0xffffe134);
        tmp[4] = (char) (tmp[13] ^ 5575);
        tmp[0] = (char) (tmp[4] ^ 0xffffc0d6);
        tmp[7] = (char) (tmp[4] ^ 2110);
        tmp[11] = (char) (tmp[13] ^ 0xfffff4bd);
        tmp[1] = (char) (tmp[13] ^ 0xffffd990);
        tmp[5] = (char) (tmp[8] ^ 0xfffff811);
        tmp[3] = (char) (tmp[13] ^ 0xffffe8de);
        tmp[6] = (char) (tmp[7] ^ 0xffffe6bf);
        tmp[9] = (char) (tmp[1] ^ 9406);
        tmp[2] = (char) (tmp[11] ^ 0xfffff777);
        tmp[10] = (char) (tmp[5] ^ 0xffffec85);
        tmp[12] = (char) (tmp[5] ^ 0xffffe264);
        return tmp;
    }

    /**
     * The chain collapses: tmp[0] = tmp[1] ^ 28 ^ 49 = tmp[1] ^ 45, since 0x1c ^ 0x31 = 0x2d.
     */
    private static char[] decodeChars03(int key) {
        char[] tmp = new char[3];
        tmp[1] = (char) (key ^ 0x1869);
        tmp[2] = (char) (tmp[1] ^ 28);
        tmp[0] = (char) (tmp[2] ^ 49);
        return tmp;
    }

    /**
     * The seed mask 0xffffceb4 works like 0xceb4 after the cast. The later masks are all below 64,
     * so the four chars share their upper 10 bits. For example, tmp[3] = tmp[1] ^ 42 ^ 44 = tmp[1]
     * ^ 6.
     */
    private static char[] decodeChars04(int key) {
        char[] tmp = new char[4];
        tmp[1] = (char) (key ^ 0xffffceb4);
        tmp[0] = (char) (tmp[1] ^ 42);
        tmp[3] = (char) (tmp[0] ^ 44);
        tmp[2] = (char) (tmp[1] ^ 15);
        return tmp;
    }

    private static char[] decodeChars05(int key) {
        char[] tmp = new char[4];
        tmp[1] = (char) (key ^ 0x36d9);
        tmp[2] = (char) (tmp[1] ^ 20);
        tmp[0] = (char) (tmp[2] ^ 38);
        tmp[3] = (char) (tmp[2] ^ 15);
        return tmp;
    }

    private static char[] decodeChars06(int key) {
        char[] tmp = new char[11];
        tmp[6] = (char) (key ^ 0x3dc0);
        tmp[4] = (char) (tmp[6] ^ 2219);
        tmp[7] = (char) (tmp[6] ^ 9715);
        tmp[3] = (char) (tmp[4] ^ 11029);
        tmp[9] = (char) (tmp[6] ^ 11593);
        tmp[2] = (char) (tmp[3] ^ 3466);
        tmp[10] = (char) (tmp[4] ^ 0xffffd5c8);
        tmp[1] = (char) (tmp[9] ^ 6301);
        tmp[0] = (char) (tmp[7] ^ 0xffffe7fd);
        tmp[5] = (char) (tmp[0] ^ 0xffffced4);
        tmp[8] = (char) (tmp[3] ^ 4837);
        return tmp;
    }

    /**
     * This is the longest chain: 57 slots seeded at index 33, with dependencies several levels
     * deep. For example, tmp[53] comes from tmp[54], which comes from tmp[8], then tmp[38], then
     * tmp[4], then tmp[33]. Any reordering has to keep each source line above its users.
     */
    private static char[] decodeChars07(int key) {
        char[] tmp = new char[57];
        tmp[33] = (char) (key ^ 0x19f0);
        tmp[41] = (char) (tmp[33] ^ 9067);
        tmp[39] = (char) (tmp[41] ^ 11538);
        tmp[19] = (char) (tmp[39] ^ 8347);
        tmp[56] = (char) (tmp[19] ^ 0xffffe238);
        tmp[6] = (char) (tmp[41] ^ 7008);
        tmp[11] = (char) (tmp[6] ^ 1800);
        tmp[4] = (char) (tmp[33] ^ 0xffffc7a8);
        tmp[1] = (char) (tmp[56] ^ 0xffffc159);
        tmp[45] = (char) (tmp[19] ^ 5003);
        tmp[38] = (char) (tmp[4] ^ 0xffffc9e9);
        tmp[28] = (char) (tmp[39] ^ 12314);
        tmp[51] = (char) (tmp[11] ^ 0xffffe183);
        tmp[10] = (char) (tmp[33] ^ 7796);
        tmp[46] = (char) (tmp[1] ^ 12397);
        tmp[32] = (char) (tmp[1] ^ 3750);
        tmp[8] = (char) (tmp[38] ^ 2848);
        tmp[0] = (char) (tmp[6] ^ 12868);
        tmp[26] = (char) (tmp[0] ^ 0xffffc14e);
        tmp[37] = (char) (tmp[28] ^ 0xffffebaa);
        tmp[15] = (char) (tmp[10] ^ 6126);
        tmp[44] = (char) (tmp[46] ^ 265);
        tmp[27] = (char) (tmp[39] ^ 4474);
        tmp[5] = (char) (tmp[27] ^ 0xffffc090);
        tmp[24] = (char) (tmp[51] ^ 3597);
        tmp[25] = (char) (tmp[15] ^ 3158);
        tmp[50] = (char) (tmp[27] ^ 0xffffd8a7);
        tmp[55] = (char) (tmp[10] ^ 0xffffcc73);
        tmp[54] = (char) (tmp[8] ^ 8400);
        tmp[36] = (char) (tmp[28] ^ 0xffffea5e);
        tmp[12] = (char) (tmp[41] ^ 3537);
        tmp[34] = (char) (tmp[51] ^ 1329);
        tmp[18] = (char) (tmp[26] ^ 0xffffc771);
        tmp[20] = (char) (tmp[56] ^ 0xfffffbbe);
        tmp[14] = (char) (tmp[46] ^ 0xffffe9ae);
        tmp[3] = (char) (tmp[12] ^ 11653);
        tmp[22] = (char) (tmp[33] ^ 1085);
        tmp[49] = (char) (tmp[11] ^ 7395);
        tmp[21] = (char) (tmp[3] ^ 0xffffd66b);
        tmp[7] = (char) (tmp[3] ^ 1413);
        tmp[47] = (char) (tmp[45] ^ 0xfffffd11);
        tmp[23] = (char) (tmp[14] ^ 0xfffff141);
        tmp[40] = (char) (tmp[27] ^ 4641);
        tmp[43] = (char) (tmp[33] ^ 0xffffc5bf);
        tmp[35] = (char) (tmp[0] ^ 0xffffcc89);
        tmp[9] = (char) (tmp[18] ^ 15585);
        tmp[31] = (char) (tmp[33] ^ 12606);
        tmp[42] = (char) (tmp[28] ^ 7425);
        tmp[29] = (char) (tmp[18] ^ 0xffffd02d);
        tmp[2] = (char) (tmp[5] ^ 0xffffd073);
        tmp[16] = (char) (tmp[24] ^ 0xffffcfdc);
        tmp[30] = (char) (tmp[47] ^ 0xffffcc3f);
        tmp[52] = (char) (tmp[6] ^ 6361);
        tmp[13] = (char) (tmp[24] ^ 516);
        tmp[17] = (char) (tmp[4] ^ 0xffffd8cc);
        tmp[53] = (char) (tmp[54] ^ 1175);
        tmp[48] = (char) (tmp[40] ^ 1919);
        return tmp;
    }

    /**
     * 23 slots seeded at index 7. Four slots (10, 4, 0 and 3) read the seed directly. All the
     * others go through one of those or through later slots.
     */
    private static char[] decodeChars08(int key) {
        char[] tmp = new char[23];
        tmp[7] = (char) (key ^ 0x2c9a);
        tmp[10] = (char) (tmp[7] ^ 4737);
        tmp[4] = (char) (tmp[7] ^ 4892);
        tmp[0] = (char) (tmp[7] ^ 1388);
        tmp[1] = (char) (tmp[10] ^ 0xffffd964);
        tmp[22] = (char) (tmp[10] ^ 0xffffe65d);
        tmp[13] = (char) (tmp[0] ^ 672);
        tmp[9] = (char) (tmp[10] ^ 0xfffff1a0);
        tmp[6] = (char) (tmp[13] ^ 3432);
        tmp[5] = (char) (tmp[1] ^ 8144);
        tmp[20] = (char) (tmp[5] ^ 14145);
        tmp[17] = (char) (tmp[10] ^ 0xffffe958);
        tmp[12] = (char) (tmp[17] ^ 0xffffee7e);
        tmp[3] = (char) (tmp[7] ^ 0xffffd674);
        tmp[2] = (char) (tmp[0] ^ 4351);
        tmp[15] = (char) (tmp[12] ^ 0xfffff0ae);
        tmp[14] = (char) (tmp[10] ^ 0xffffe534);
        tmp[18] = (char) (tmp[7] ^ 4767);
        tmp[16] = (char) (tmp[15] ^ 349);
        tmp[11] = (char) (tmp[17] ^ 9720);
        tmp[19] = (char) (tmp[15] ^ 3055);
        tmp[21] = (char) (tmp[3] ^ 16178);
        tmp[8] = (char) (tmp[6] ^ 7821);
        return tmp;
    }

    private static char[] decodeChars09(int key) {
        char[] tmp = new char[10];
        tmp[8] = (char) (key ^ 0x7f3e);
        tmp[2] = (char) (tmp[8] ^ 0xffffeb33);
        tmp[4] = (char) (tmp[2] ^ 4688);
        tmp[7] = (char) (tmp[8] ^ 0xfffff17d);
        tmp[6] = (char) (tmp[4] ^ 2296);
        tmp[0] = (char) (tmp[6] ^ 10395);
        tmp[9] = (char) (tmp[2] ^ 0xfffff5bc);
        tmp[3] = (char) (tmp[4] ^ 0xfffff98c);
        tmp[1] = (char) (tmp[4] ^ 4544);
        tmp[5] = (char) (tmp[2] ^ 159);
        return tmp;
    }

    private static char[] decodeChars10(int key) {
        char[] tmp = new char[6];
        // Both the seed mask 0xffffd1c8 and the high bits of key are cut away by the cast. A
        // negative key therefore gives the same chars as any key with equal low 16 bits.
        tmp[1] = (char) (key ^ 0xffffd1c8);
        tmp[2] = (char) (tmp[1] ^ 0xffffdf2e);
        tmp[5] = (char) (tmp[2] ^ 2964);
        tmp[4] = (char) (tmp[5] ^ 2487);
        tmp[0] = (char) (tmp[4] ^ 7981);
        tmp[3] = (char) (tmp[2] ^ 0xffffd823);
        return tmp;
    }

    /**
     * A single char equal to the key's low 16 bits XOR 0x83b8. No chain is involved.
     */
    private static char[] decodeChars11(int key) {
        char[] tmp = new char[1];
        tmp[0] = (char) (key ^ 0xffff83b8);
        return tmp;
    }

    /**
     * Every other slot is one XOR away from tmp[0], so the three lines after the seed can be
     * reordered freely. Only the seed must stay first.
     */
    private static char[] decodeChars12(int key) {
        char[] tmp = new char[4];
        tmp[0] = (char) (key ^ 21411);
        tmp[2] = (char) (tmp[0] ^ 47);
        tmp[3] = (char) (tmp[0] ^ 52);
        tmp[1] = (char) (tmp[0] ^ 50);
        return tmp;
    }

    private static char[] decodeChars13(int key) {
        char[] tmp = new char[30];
        tmp[8] = (char) (key ^ 8947);
        tmp[21] = (char) (tmp[8] ^ 12572);
        tmp[23] = (char) (tmp[8] ^ 9616);
        tmp[18] = (char) (tmp[21] ^ 2271);
        tmp[5] = (char) (tmp[18] ^ 508);
        tmp[13] = (char) (tmp[21] ^ 359);
        tmp[7] = (char) (tmp[8] ^ 1143);
        tmp[12] = (char) (tmp[21] ^ 2011);
        tmp[9] = (char) (tmp[7] ^ 11944);
        tmp[28] = (char) (tmp[13] ^ 0xffffe347);
        tmp[0] = (char) (tmp[21] ^ 0xfffff5f5);
        tmp[15] = (char) (tmp[21] ^ 1051);
        tmp[19] = (char) (tmp[8] ^ 0xffffc51d);
        tmp[10] = (char) (tmp[12] ^ 7357);
        tmp[22] = (char) (tmp[8] ^ 10046);
        tmp[3] = (char) (tmp[5] ^ 0xfffffa5c);
        tmp[6] = (char) (tmp[3] ^ 0xffffcc3b);
        tmp[20] = (char) (tmp[6] ^ 0xffffd833);
        tmp[16] = (char) (tmp[6] ^ 10968);
        tmp[17] = (char) (tmp[15] ^ 3290);
        tmp[11] = (char) (tmp[15] ^ 1073);
        tmp[26] = (char) (tmp[28] ^ 7886);
        tmp[4] = (char) (tmp[9] ^ 11134);
        tmp[25] = (char) (tmp[7] ^ 8430);
        tmp[27] = (char) (tmp[19] ^ 2051);
        tmp[29] = (char) (tmp[5] ^ 0xfffff28b);
        tmp[24] = (char) (tmp[13] ^ 934);
        tmp[1] = (char) (tmp[28] ^ 0xffffe71e);
        tmp[14] = (char) (tmp[24] ^ 2025);
        tmp[2] = (char) (tmp[25] ^ 0xffffe1bc);
        return tmp;
    }

    /**
     * All slots derive from tmp[0] with masks below 64, so the chars differ only in their low 6
     * bits.
     */
    private static char[] decodeChars14(int key) {
        char[] tmp = new char[3];
        tmp[0] = (char) (key ^ 0xffffb177);
        tmp[1] = (char) (tmp[0] ^ 50);
        tmp[2] = (char) (tmp[0] ^ 47);
        return tmp;
    }

    /**
     * The chain collapses: tmp[0] = tmp[2] ^ 26 ^ 50 = tmp[2] ^ 40, since 0x1a ^ 0x32 = 0x28.
     */
    private static char[] decodeChars15(int key) {
        char[] tmp = new char[3];
        tmp[2] = (char) (key ^ 32205);
        tmp[1] = (char) (tmp[2] ^ 26);
        tmp[0] = (char) (tmp[1] ^ 50);
        return tmp;
    }

    private static char[] decodeChars16(int key) {
        char[] tmp = new char[13];
        tmp[6] = (char) (key ^ 0xffffcdd4);
        tmp[7] = (char) (tmp[6] ^ 850);
        tmp[0] = (char) (tmp[6] ^ 0xffffdb3d);
        tmp[11] = (char) (tmp[0] ^ 12973);
        tmp[8] = (char) (tmp[11] ^ 2089);
        tmp[5] = (char) (tmp[7] ^ 0xffffe12a);
        tmp[9] = (char) (tmp[6] ^ 0xffffddc9);
        tmp[1] = (char) (tmp[0] ^ 13522);
        tmp[12] = (char) (tmp[9] ^ 10902);
        tmp[10] = (char) (tmp[12] ^ 0xffffe35c);
        tmp[4] = (char) (tmp[1] ^ 6375);
        tmp[2] = (char) (tmp[0] ^ 322);
        tmp[3] = (char) (tmp[6] ^ 0xfffff724);
        return tmp;
    }

    private static char[] decodeChars17(int key) {
        char[] tmp = new char[13];
        tmp[9] = (char) (key ^ 2629);
        tmp[7] = (char) (tmp[9] ^ 0xffffd178);
        tmp[12] = (char) (tmp[9] ^ 4913);
        tmp[2] = (char) (tmp[9] ^ 0xffffd1f3);
        tmp[1] = (char) (tmp[2] ^ 15548);
        tmp[11] = (char) (tmp[7] ^ 0xffffc278);
        tmp[3] = (char) (tmp[2] ^ 9930);
        tmp[4] = (char) (tmp[11] ^ 0xfffff832);
        tmp[10] = (char) (tmp[2] ^ 0xffffc0bb);
        tmp[8] = (char) (tmp[10] ^ 0xffffc912);
        tmp[5] = (char) (tmp[9] ^ 0xffffecfc);
        tmp[6] = (char) (tmp[11] ^ 0xffffc372);
        tmp[0] = (char) (tmp[6] ^ 0xffffdade);
        return tmp;
    }

    private static char[] decodeChars18(int key) {
        char[] tmp = new char[4];
        tmp[3] = (char) (key ^ 0xffffe36b);
        tmp[0] = (char) (tmp[3] ^ 52);
        tmp[2] = (char) (tmp[3] ^ 11);
        tmp[1] = (char) (tmp[0] ^ 50);
        return tmp;
    }

    /**
     * The chain collapses: tmp[2] = tmp[1] ^ 63 ^ 52 = tmp[1] ^ 11, since 0x3f ^ 0x34 = 0x0b.
     */
    private static char[] decodeChars19(int key) {
        char[] tmp = new char[3];
        tmp[1] = (char) (key ^ 4737);
        tmp[0] = (char) (tmp[1] ^ 63);
        tmp[2] = (char) (tmp[0] ^ 52);
        return tmp;
    }

    /**
     * The masks 45 and 11 combine to 38, so tmp[1] = tmp[0] ^ 38.
     */
    private static char[] decodeChars20(int key) {
        char[] tmp = new char[3];
        tmp[0] = (char) (key ^ 0xfffff253);
        tmp[2] = (char) (tmp[0] ^ 45);
        tmp[1] = (char) (tmp[2] ^ 11);
        return tmp;
    }

    /**
     * tmp[3] = tmp[1] ^ 7 ^ 9 = tmp[1] ^ 14, so all four chars stay within 61 of tmp[1] in their
     * low 6 bits.
     */
    private static char[] decodeChars21(int key) {
        char[] tmp = new char[4];
        tmp[1] = (char) (key ^ 0xffffe681);
        tmp[2] = (char) (tmp[1] ^ 7);
        tmp[0] = (char) (tmp[1] ^ 61);
        tmp[3] = (char) (tmp[2] ^ 9);
        return tmp;
    }

    /**
     * 32 slots seeded at index 10. tmp[25] depends on tmp[30], and tmp[26] on tmp[17], so both
     * have to stay after their sources.
     */
    private static char[] decodeChars22(int key) {
        char[] tmp = new char[32];
        tmp[10] = (char) (key ^ 0xffffecea);
        tmp[29] = (char) (tmp[10] ^ 0xffffd33c);
        tmp[21] = (char) (tmp[10] ^ 1264);
        tmp[7] = (char) (tmp[21] ^ 0xffffdc91);
        tmp[6] = (char) (tmp[29] ^ 0xffffdf75);
        tmp[13] = (char) (tmp[7] ^ 0xfffffee4);
        tmp[27] = (char) (tmp[7] ^ 0xfffffade);
        tmp[9] = (char) (tmp[29] ^ 4530);
        tmp[31] = (char) (tmp[29] ^ 4468);
        tmp[12] = (char) (tmp[10] ^ 3414);
        tmp[15] = (char) (tmp[6] ^ 8958);
        tmp[3] = (char) (tmp[7] ^ 3554);
        tmp[0] = (char) (tmp[21] ^ 4022);
        tmp[8] = (char) (tmp[31] ^ 5461);
        tmp[18] = (char) (tmp[10] ^ 11572);
        tmp[30] = (char) (tmp[10] ^ 12049);
        tmp[22] = (char) (tmp[27] ^ 0xfffff599);
        tmp[17] = (char) (tmp[31] ^ 0xffffef7b);
        tmp[14] = (char) (tmp[6] ^ 16372);
        tmp[4] = (char) (tmp[31] ^ 0xffffc789);
        tmp[24] = (char) (tmp[15] ^ 5096);
        tmp[28] = (char) (tmp[27] ^ 1943);
        tmp[19] = (char) (tmp[15] ^ 0xfffff687);
        tmp[11] = (char) (tmp[29] ^ 0xffffe508);
        tmp[23] = (char) (tmp[28] ^ 7130);
        tmp[20] = (char) (tmp[18] ^ 11323);
        tmp[2] = (char) (tmp[9] ^ 1623);
        tmp[1] = (char) (tmp[9] ^ 0xfffff35b);
        tmp[16] = (char) (tmp[28] ^ 11406);
        tmp[26] = (char) (tmp[17] ^ 5827);
        tmp[5] = (char) (tmp[10] ^ 0xffffcba2);
        tmp[25] = (char) (tmp[30] ^ 0xffffe4b4);
        return tmp;
    }

    private static char[] decodeChars23(int key) {
        char[] tmp = new char[21];
        tmp[4] = (char) (key ^ 745);
        tmp[20] = (char) (tmp[4] ^ 0xffffea3c);
        tmp[16] = (char) (tmp[4] ^ 0xfffff134);
        tmp[2] = (char) (tmp[20] ^ 13812);
        tmp[0] = (char) (tmp[2] ^ 0xffffcd18);
        tmp[6] = (char) (tmp[0] ^ 0xffffd23c);
        tmp[19] = (char) (tmp[4] ^ 6644);
        tmp[1] = (char) (tmp[2] ^ 0xffffdeb2);
        tmp[10] = (char) (tmp[16] ^ 0xffffeae2);
        tmp[3] = (char) (tmp[19] ^ 0xfffff4cb);
        tmp[12] = (char) (tmp[1] ^ 0xffffc87c);
        tmp[14] = (char) (tmp[3] ^ 0xfffff82c);
        tmp[7] = (char) (tmp[19] ^ 0xffffd1ba);
        tmp[5] = (char) (tmp[19] ^ 0xfffff574);
        tmp[9] = (char) (tmp[1] ^ 0xffffcada);
        tmp[8] = (char) (tmp[9] ^ 13584);
        tmp[13] = (char) (tmp[16] ^ 0xffffed0a);
        tmp[11] = (char) (tmp[1] ^ 4582);
        tmp[15] = (char) (tmp[2] ^ 6686);
        tmp[18] = (char) (tmp[20] ^ 1583);
        tmp[17] = (char) (tmp[4] ^ 0xfffffd8e);
        return tmp;
    }

    /**
     * Each slot is one XOR from tmp[1], so only the seed line's position matters.
     */
    private static char[] decodeChars24(int key) {
        char[] tmp = new char[4];
        tmp[1] = (char) (key ^ 4516);
        tmp[3] = (char) (tmp[1] ^ 14);
        tmp[0] = (char) (tmp[1] ^ 37);
        tmp[2] = (char) (tmp[1] ^ 7);
        return tmp;
    }
}
