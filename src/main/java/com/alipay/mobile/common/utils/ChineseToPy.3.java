package com.alipay.mobile.common.utils;

// Each helper rebuilds a char array from a key: one slot is the key XOR-ed with a fixed seed,
// and every other slot is derived from an earlier one by XOR-ing it with a fixed constant.
public class ChineseToPy {

    /**
     * Only the low 16 bits of param matter. Every value is cast to char, so two keys that differ
     * only above bit 15 yield the same array. Each call returns a new 23-slot array, and nothing
     * is cached or shared between calls.
     */
    private static char[] keyedChars5E2F(int param) {
        char[] element = new char[23];
        // This is the key slot. XOR is its own inverse, so element[13] ^ 0x5e2f gives back the low
        // 16 bits of param.
        element[13] = (char) (param ^ 0x5e2f);
        // Each line reads a slot filled by an earlier line. If a line moves above the one that
        // fills its source, it reads the default char 0 without error and silently changes the
        // output.
        element[8] = (char) (element[13] ^ 0xfdb);
        element[11] = (char) (element[13] ^ 0x1766);
        element[20] = (char) (element[8] ^ 0x1dc1);
        element[14] = (char) (element[8] ^ 0xbfd);
        // The masks along a chain combine into one. element[17] = element[13] ^ 0xfdb ^ 0xbfd ^
        // 0x370b, which is element[13] ^ 0x332d, so any rewrite of the chain must keep that
        // combined mask.
        element[17] = (char) (element[14] ^ 0x370b);
        element[19] = (char) (element[11] ^ 0x8a7);
        element[15] = (char) (element[11] ^ 0x24aa);
        element[9] = (char) (element[19] ^ 0x11b7);
        // The cast keeps only the low 16 bits, so 0xffffdf3b acts exactly like 0xdf3b here. The
        // same holds for every sign-extended constant in this class.
        element[12] = (char) (element[17] ^ 0xffffdf3b);
        element[0] = (char) (element[20] ^ 0x178a);
        element[1] = (char) (element[14] ^ 0x364b);
        element[7] = (char) (element[8] ^ 0x1f2d);
        element[5] = (char) (element[8] ^ 0xfffffce4);
        element[16] = (char) (element[7] ^ 0x238c);
        element[2] = (char) (element[0] ^ 0xc6d);
        element[10] = (char) (element[13] ^ 0x2993);
        element[4] = (char) (element[1] ^ 0xffffdad4);
        element[18] = (char) (element[9] ^ 0xea);
        element[3] = (char) (element[13] ^ 0xf3);
        element[22] = (char) (element[1] ^ 0xffffcaf7);
        element[21] = (char) (element[13] ^ 0xffffe16f);
        element[6] = (char) (element[18] ^ 0xfffffcba);
        // All 23 indices are written exactly once, so no slot is left at its default 0.
        return element;
    }

    /**
     * Every derived slot is the key slot XOR a fixed mask, so the XOR of any two slots does not
     * depend on param. Here element[2] ^ element[1] is always 0x3b ^ 0x35 = 0x0e.
     */
    private static char[] keyedCharsB26D(int param) {
        char[] element = new char[3];
        element[0] = (char) (param ^ 0xffffb26d);
        element[2] = (char) (element[0] ^ 0x3b);
        element[1] = (char) (element[0] ^ 0x35);
        return element;
    }

    /**
     * The key slot is element[5], not element[0]. Which slot holds the key differs from helper to
     * helper, and so does the array length.
     */
    private static char[] keyedCharsC3AC(int param) {
        char[] element = new char[15];
        element[5] = (char) (param ^ 0xffffc3ac);
        element[3] = (char) (element[5] ^ 0xffffe012);
        element[0] = (char) (element[3] ^ 0x1596);
        element[13] = (char) (element[0] ^ 0xffffe188);
        element[6] = (char) (element[0] ^ 0xffffffcc);
        element[2] = (char) (element[3] ^ 0xffffd404);
        element[10] = (char) (element[3] ^ 0x15db);
        element[8] = (char) (element[3] ^ 0xb7a);
        element[4] = (char) (element[2] ^ 0x365c);
        element[14] = (char) (element[13] ^ 0x24c6);
        element[7] = (char) (element[13] ^ 0xfffff741);
        element[1] = (char) (element[0] ^ 0xffffecb2);
        element[11] = (char) (element[4] ^ 0x1121);
        element[12] = (char) (element[5] ^ 0x159f);
        element[9] = (char) (element[10] ^ 0xffffc64a);
        return element;
    }

    /**
     * Worked example with param 0x1234: element[0] = 0x1234 ^ 0xcf4c = 0xdd78, and element[1] =
     * 0xdd78 ^ 0x31 = 0xdd49.
     */
    private static char[] keyedCharsCF4C(int param) {
        char[] element = new char[2];
        element[0] = (char) (param ^ 0xffffcf4c);
        element[1] = (char) (element[0] ^ 0x31);
        return element;
    }

    private static char[] keyedCharsADF5(int param) {
        char[] element = new char[8];
        element[4] = (char) (param ^ 0xffffadf5);
        element[3] = (char) (element[4] ^ 0xe3f);
        element[7] = (char) (element[3] ^ 0xfffff66f);
        element[1] = (char) (element[7] ^ 0xffffe9e9);
        element[6] = (char) (element[1] ^ 0xffffc741);
        element[0] = (char) (element[7] ^ 0x12d2);
        element[2] = (char) (element[0] ^ 0xffffe2d7);
        element[5] = (char) (element[4] ^ 0x192a);
        return element;
    }

    private static char[] keyedChars2349(int param) {
        char[] element = new char[20];
        element[10] = (char) (param ^ 0x2349);
        element[16] = (char) (element[10] ^ 0xffffc7ba);
        element[19] = (char) (element[16] ^ 0x1d3c);
        element[2] = (char) (element[10] ^ 0x1d89);
        element[7] = (char) (element[16] ^ 0x227);
        element[14] = (char) (element[19] ^ 0xffffd133);
        element[15] = (char) (element[2] ^ 0xffffdbb5);
        element[4] = (char) (element[14] ^ 0xffffda92);
        element[18] = (char) (element[16] ^ 0x150a);
        element[0] = (char) (element[18] ^ 0xc61);
        element[17] = (char) (element[10] ^ 0xffffc7fc);
        element[5] = (char) (element[10] ^ 0x3086);
        element[13] = (char) (element[18] ^ 0xffffd68f);
        element[3] = (char) (element[2] ^ 0x3f72);
        element[1] = (char) (element[17] ^ 0xfffff857);
        element[11] = (char) (element[4] ^ 0x648);
        element[9] = (char) (element[11] ^ 0xfffffc87);
        element[12] = (char) (element[14] ^ 0x3c2c);
        element[6] = (char) (element[18] ^ 0xffffe0f1);
        element[8] = (char) (element[16] ^ 0x180d);
        return element;
    }

    /**
     * element[1] comes from element[2], not directly from the key slot. Its net mask from
     * element[0] is 0x3d ^ 0x0e = 0x33, so flattening this chain must use 0x33.
     */
    private static char[] keyedCharsDF3C(int param) {
        char[] element = new char[3];
        element[0] = (char) (param ^ 0xffffdf3c);
        element[2] = (char) (element[0] ^ 0x3d);
        element[1] = (char) (element[2] ^ 0xe);
        return element;
    }

    private static char[] keyedChars6EE4(int param) {
        char[] element = new char[5];
        element[2] = (char) (param ^ 0x6ee4);
        element[1] = (char) (element[2] ^ 0x1ba7);
        element[4] = (char) (element[2] ^ 0xffffebb9);
        element[3] = (char) (element[2] ^ 0x1a10);
        element[0] = (char) (element[1] ^ 0xffffea39);
        return element;
    }

    private static char[] keyedChars0F7F(int param) {
        char[] element = new char[3];
        element[0] = (char) (param ^ 0xf7f);
        element[2] = (char) (element[0] ^ 0x35);
        element[1] = (char) (element[0] ^ 0x39);
        return element;
    }

    private static char[] keyedCharsAB3F(int param) {
        char[] element = new char[22];
        element[12] = (char) (param ^ 0xffffab3f);
        element[5] = (char) (element[12] ^ 0xffffd22b);
        element[21] = (char) (element[5] ^ 0xffffca60);
        element[4] = (char) (element[21] ^ 0xfffff7c1);
        element[11] = (char) (element[4] ^ 0xffffe729);
        element[1] = (char) (element[21] ^ 0x3af);
        element[16] = (char) (element[4] ^ 0xffffe348);
        element[20] = (char) (element[4] ^ 0x1785);
        element[2] = (char) (element[1] ^ 0xffffffe4);
        element[3] = (char) (element[11] ^ 0x1a7b);
        element[6] = (char) (element[20] ^ 0xe86);
        element[13] = (char) (element[21] ^ 0xffffe9a5);
        element[17] = (char) (element[5] ^ 0x2426);
        element[0] = (char) (element[13] ^ 0x25a5);
        element[9] = (char) (element[1] ^ 0xffffca9f);
        element[14] = (char) (element[13] ^ 0x1236);
        element[7] = (char) (element[13] ^ 0x105e);
        element[10] = (char) (element[17] ^ 0x27d3);
        element[15] = (char) (element[21] ^ 0xffffe5f3);
        element[8] = (char) (element[17] ^ 0x7e2);
        element[18] = (char) (element[3] ^ 0x573);
        element[19] = (char) (element[17] ^ 0xfffff279);
        return element;
    }

    private static char[] keyedCharsD63D(int param) {
        char[] element = new char[3];
        element[2] = (char) (param ^ 0xffffd63d);
        element[0] = (char) (element[2] ^ 0x24);
        element[1] = (char) (element[0] ^ 0x2a);
        return element;
    }

    /**
     * The three derived slots form a single chain, so each one needs the one before it. element[1]
     * ends up as element[0] ^ 0xf686 ^ 0x2b46, which keeps 0xddc0 after the char cast.
     */
    private static char[] keyedChars3A48(int param) {
        char[] element = new char[4];
        element[0] = (char) (param ^ 0x3a48);
        element[3] = (char) (element[0] ^ 0xfffff686);
        element[1] = (char) (element[3] ^ 0x2b46);
        element[2] = (char) (element[1] ^ 0xffffd16d);
        return element;
    }

    private static char[] keyedChars0B35(int param) {
        char[] element = new char[4];
        element[1] = (char) (param ^ 0xb35);
        element[0] = (char) (element[1] ^ 0x31);
        element[3] = (char) (element[0] ^ 0x2a);
        element[2] = (char) (element[0] ^ 0x25);
        return element;
    }

    private static char[] keyedChars809A(int param) {
        char[] element = new char[17];
        element[0] = (char) (param ^ 0xffff809a);
        element[12] = (char) (element[0] ^ 0xc1d);
        element[14] = (char) (element[12] ^ 0x6c5);
        element[3] = (char) (element[14] ^ 0x3d1);
        element[11] = (char) (element[3] ^ 0xdde);
        element[15] = (char) (element[11] ^ 0x1e54);
        element[6] = (char) (element[14] ^ 0xffffde27);
        element[2] = (char) (element[6] ^ 0x2b57);
        element[5] = (char) (element[14] ^ 0xffffe882);
        element[7] = (char) (element[6] ^ 0x497);
        element[9] = (char) (element[3] ^ 0x18b0);
        element[8] = (char) (element[14] ^ 0xfffffb0a);
        element[13] = (char) (element[8] ^ 0xfffffbd9);
        element[10] = (char) (element[13] ^ 0xf7c);
        element[16] = (char) (element[6] ^ 0x375c);
        element[1] = (char) (element[11] ^ 0xffffdf63);
        element[4] = (char) (element[7] ^ 0xffffc127);
        return element;
    }

    private static char[] keyedCharsA670(int param) {
        char[] element = new char[27];
        // This is the key slot for the 27-slot array. All indices 0 to 26 are written exactly once
        // below.
        element[13] = (char) (param ^ 0xffffa670);
        element[11] = (char) (element[13] ^ 0xffffd662);
        element[1] = (char) (element[11] ^ 0x1b77);
        element[2] = (char) (element[11] ^ 0xe70);
        element[21] = (char) (element[11] ^ 0xfffff044);
        element[20] = (char) (element[21] ^ 0xf01);
        // element[7] depends on element[1], which depends on element[11], which depends on
        // element[13]. Those three lines must stay in that relative order.
        element[7] = (char) (element[1] ^ 0xffffd23d);
        element[15] = (char) (element[1] ^ 0x122);
        element[18] = (char) (element[15] ^ 0xffffee33);
        element[6] = (char) (element[21] ^ 0x1758);
        element[16] = (char) (element[2] ^ 0xffffc292);
        element[8] = (char) (element[1] ^ 0xfffff384);
        element[23] = (char) (element[16] ^ 0xffffd422);
        element[22] = (char) (element[15] ^ 0xfffff627);
        element[3] = (char) (element[11] ^ 0x702);
        element[5] = (char) (element[7] ^ 0x1efa);
        element[9] = (char) (element[23] ^ 0x1633);
        element[17] = (char) (element[13] ^ 0x181d);
        element[10] = (char) (element[1] ^ 0xffffdf5c);
        element[12] = (char) (element[22] ^ 0x2712);
        element[24] = (char) (element[23] ^ 0x68f);
        element[25] = (char) (element[3] ^ 0xffffe04a);
        element[26] = (char) (element[8] ^ 0xffffecdb);
        element[19] = (char) (element[5] ^ 0x31dd);
        element[14] = (char) (element[24] ^ 0x178a);
        element[4] = (char) (element[9] ^ 0x2b6);
        element[0] = (char) (element[16] ^ 0x27d6);
        return element;
    }

    /**
     * This is the largest array, with 34 slots. Its length and every index are literal values. A
     * shorter array would throw ArrayIndexOutOfBoundsException at the first write past its end,
     * and a longer one would leave its extra slots at 0.
     */
    private static char[] keyedChars0C10(int param) {
        char[] element = new char[34];
        // The key slot is element[10]. Every one of the indices 0 to 33 is written exactly once
        // below, each from a slot already filled.
        element[10] = (char) (param ^ 0xc10);
        element[16] = (char) (element[10] ^ 0xffffd689);
        element[14] = (char) (element[16] ^ 0xfffffdc9);
        element[31] = (char) (element[14] ^ 0xfffff890);
        element[8] = (char) (element[14] ^ 0xfffff08d);
        element[0] = (char) (element[31] ^ 0x19bb);
        element[4] = (char) (element[16] ^ 0xffffd572);
        element[7] = (char) (element[16] ^ 0xffffe125);
        element[19] = (char) (element[16] ^ 0x14b3);
        element[30] = (char) (element[16] ^ 0x1cf3);
        element[24] = (char) (element[4] ^ 0x3b26);
        element[1] = (char) (element[31] ^ 0xffffe982);
        element[18] = (char) (element[0] ^ 0xfffffe1b);
        element[33] = (char) (element[4] ^ 0xffffc8a8);
        element[23] = (char) (element[30] ^ 0xfffffd9c);
        element[28] = (char) (element[10] ^ 0x2668);
        element[17] = (char) (element[14] ^ 0x1e27);
        element[15] = (char) (element[18] ^ 0xffffeff4);
        element[3] = (char) (element[33] ^ 0xffffce48);
        element[32] = (char) (element[30] ^ 0xffffe580);
        element[2] = (char) (element[16] ^ 0xffffd375);
        element[11] = (char) (element[0] ^ 0xffffc935);
        element[6] = (char) (element[33] ^ 0xffffcc94);
        element[27] = (char) (element[1] ^ 0x476);
        element[12] = (char) (element[14] ^ 0xc27);
        element[26] = (char) (element[2] ^ 0x25f3);
        element[9] = (char) (element[7] ^ 0x3519);
        element[20] = (char) (element[4] ^ 0x1b);
        element[25] = (char) (element[0] ^ 0xffffc4a8);
        element[22] = (char) (element[23] ^ 0xffffe115);
        element[21] = (char) (element[0] ^ 0xffffc65f);
        element[29] = (char) (element[6] ^ 0x24bd);
        // element[5] is filled last among its sources' dependents. It reads element[28], which was
        // set from the key slot earlier, so this line cannot move above it.
        element[5] = (char) (element[28] ^ 0xfffffab1);
        element[13] = (char) (element[0] ^ 0xfffff0a3);
        return element;
    }

    private static char[] keyedCharsC284(int param) {
        char[] element = new char[8];
        element[1] = (char) (param ^ 0xffffc284);
        element[4] = (char) (element[1] ^ 0xfffff13a);
        element[2] = (char) (element[1] ^ 0xffffe14e);
        element[7] = (char) (element[4] ^ 0x3ef);
        element[5] = (char) (element[2] ^ 0xfffff288);
        element[0] = (char) (element[4] ^ 0x2e);
        element[6] = (char) (element[0] ^ 0xfffff235);
        element[3] = (char) (element[7] ^ 0x425);
        return element;
    }

    private static char[] keyedChars65F4(int param) {
        char[] element = new char[3];
        element[1] = (char) (param ^ 0x65f4);
        element[0] = (char) (element[1] ^ 0x35);
        element[2] = (char) (element[1] ^ 0xb);
        return element;
    }

    private static char[] keyedChars9BF7(int param) {
        char[] element = new char[2];
        // The mask is sign-extended, but after the char cast element[0] equals (param ^ 0x9bf7) &
        // 0xffff.
        element[0] = (char) (param ^ 0xffff9bf7);
        element[1] = (char) (element[0] ^ 0x3d);
        return element;
    }

    private static char[] keyedChars3E68(int param) {
        char[] element = new char[9];
        element[5] = (char) (param ^ 0x3e68);
        element[0] = (char) (element[5] ^ 0x215c);
        element[2] = (char) (element[0] ^ 0x2746);
        element[6] = (char) (element[5] ^ 0xfffff05f);
        element[8] = (char) (element[2] ^ 0x94e);
        element[7] = (char) (element[0] ^ 0x321d);
        element[4] = (char) (element[7] ^ 0x762);
        element[3] = (char) (element[2] ^ 0x2c39);
        element[1] = (char) (element[0] ^ 0xffffd8de);
        return element;
    }

    /**
     * The key slot is element[1]. element[3] and element[2] differ from it only in low bits, and
     * from each other by 8 ^ 1 = 9 whatever param is.
     */
    private static char[] keyedChars955F(int param) {
        char[] element = new char[4];
        element[1] = (char) (param ^ 0xffff955f);
        element[3] = (char) (element[1] ^ 8);
        element[2] = (char) (element[1] ^ 1);
        element[0] = (char) (element[1] ^ 0x3d);
        return element;
    }

    private static char[] keyedChars1E1F(int param) {
        char[] element = new char[3];
        element[0] = (char) (param ^ 0x1e1f);
        element[1] = (char) (element[0] ^ 0x24);
        element[2] = (char) (element[0] ^ 0x3e);
        return element;
    }

    private static char[] keyedChars71A6(int param) {
        char[] element = new char[3];
        element[0] = (char) (param ^ 0x71a6);
        element[1] = (char) (element[0] ^ 0x31);
        element[2] = (char) (element[1] ^ 8);
        return element;
    }

    private static char[] keyedChars0AA1(int param) {
        char[] element = new char[3];
        element[1] = (char) (param ^ 0xaa1);
        element[2] = (char) (element[1] ^ 0xc);
        element[0] = (char) (element[2] ^ 0x27);
        return element;
    }

    private static char[] keyedCharsE3F5(int param) {
        char[] element = new char[3];
        element[0] = (char) (param ^ 0xffffe3f5);
        element[1] = (char) (element[0] ^ 0x31);
        element[2] = (char) (element[0] ^ 0x2d);
        return element;
    }

    private static char[] keyedChars5B98(int param) {
        char[] element = new char[17];
        element[15] = (char) (param ^ 0x5b98);
        element[8] = (char) (element[15] ^ 0xffffe1b6);
        element[9] = (char) (element[15] ^ 0x1d76);
        element[13] = (char) (element[15] ^ 0xfffffd77);
        element[5] = (char) (element[9] ^ 0x1ee);
        element[0] = (char) (element[13] ^ 0xfffff07f);
        element[16] = (char) (element[15] ^ 0x1156);
        element[10] = (char) (element[13] ^ 0xfffff508);
        element[14] = (char) (element[8] ^ 0xfffff8eb);
        element[11] = (char) (element[15] ^ 0x1746);
        element[7] = (char) (element[15] ^ 0xffffedc7);
        element[12] = (char) (element[10] ^ 0x504);
        element[4] = (char) (element[7] ^ 0xcf1);
        element[3] = (char) (element[10] ^ 0xffffd649);
        element[6] = (char) (element[11] ^ 0xffffc3aa);
        element[1] = (char) (element[12] ^ 0x269);
        element[2] = (char) (element[13] ^ 0x121d);
        return element;
    }

    private static char[] keyedChars9CD9(int param) {
        char[] element = new char[4];
        element[0] = (char) (param ^ 0xffff9cd9);
        element[1] = (char) (element[0] ^ 0xae7);
        element[3] = (char) (element[0] ^ 0x5bd);
        element[2] = (char) (element[3] ^ 0xfffff847);
        return element;
    }

    private static char[] keyedCharsF590(int param) {
        char[] element = new char[4];
        element[2] = (char) (param ^ 0xfffff590);
        element[3] = (char) (element[2] ^ 0xe);
        element[0] = (char) (element[2] ^ 0x2c);
        element[1] = (char) (element[2] ^ 8);
        return element;
    }

    private static char[] keyedChars79F4(int param) {
        char[] element = new char[2];
        element[1] = (char) (param ^ 0x79f4);
        element[0] = (char) (element[1] ^ 0x38);
        return element;
    }

    /**
     * This is a pure chain: element[2] needs element[3], which needs element[1]. Its net mask from
     * element[0] is 0x29 ^ 2 ^ 9 = 0x22.
     */
    private static char[] keyedChars1A87(int param) {
        char[] element = new char[4];
        element[0] = (char) (param ^ 0x1a87);
        element[1] = (char) (element[0] ^ 0x29);
        element[3] = (char) (element[1] ^ 2);
        element[2] = (char) (element[3] ^ 9);
        return element;
    }

    /**
     * The key slot is element[1]. The remaining eleven slots fan out from element[9] and
     * element[11], so those two must be filled before any slot that reads them.
     */
    private static char[] keyedCharsCC8E(int param) {
        char[] element = new char[12];
        element[1] = (char) (param ^ 0xffffcc8e);
        element[9] = (char) (element[1] ^ 0x1cc1);
        element[10] = (char) (element[9] ^ 0xffffe8d0);
        element[11] = (char) (element[9] ^ 0xfffff624);
        element[6] = (char) (element[11] ^ 0xffffcd5f);
        element[4] = (char) (element[11] ^ 0xfffffd3b);
        element[3] = (char) (element[6] ^ 0x887);
        element[2] = (char) (element[11] ^ 0xffffcc69);
        element[0] = (char) (element[3] ^ 0x9cf);
        element[5] = (char) (element[0] ^ 0xffffdb2c);
        element[7] = (char) (element[0] ^ 0xffffd9f8);
        element[8] = (char) (element[10] ^ 0xffffd4bc);
        return element;
    }

    private static char[] keyedChars6DB8(int param) {
        char[] element = new char[4];
        element[0] = (char) (param ^ 0x6db8);
        element[1] = (char) (element[0] ^ 0x27);
        element[3] = (char) (element[1] ^ 6);
        element[2] = (char) (element[1] ^ 8);
        return element;
    }

    private static char[] keyedChars2703(int param) {
        char[] element = new char[12];
        element[5] = (char) (param ^ 0x2703);
        element[0] = (char) (element[5] ^ 0x1312);
        element[11] = (char) (element[0] ^ 0xfffff387);
        element[2] = (char) (element[5] ^ 0x15eb);
        element[3] = (char) (element[11] ^ 0xffffd948);
        element[4] = (char) (element[5] ^ 0xfffff7d9);
        element[6] = (char) (element[2] ^ 0x1f96);
        element[1] = (char) (element[2] ^ 0x1b68);
        element[10] = (char) (element[11] ^ 0xfffffd80);
        element[9] = (char) (element[0] ^ 0xffffe203);
        element[7] = (char) (element[11] ^ 0x315);
        element[8] = (char) (element[9] ^ 0xffffc371);
        return element;
    }

    /**
     * element[3] is derived from element[1], not from the key slot directly, so its net mask from
     * element[0] is 0x2c ^ 6 = 0x2a.
     */
    private static char[] keyedCharsA5BF(int param) {
        char[] element = new char[4];
        element[0] = (char) (param ^ 0xffffa5bf);
        element[2] = (char) (element[0] ^ 0x23);
        element[1] = (char) (element[0] ^ 0x2c);
        element[3] = (char) (element[1] ^ 6);
        return element;
    }
}
