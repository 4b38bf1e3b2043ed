package com.alipay.mobile.common.utils;

/**
 * Each helper is static and allocates a fresh array per call, so a caller may overwrite or clear
 * the returned array without affecting later calls. Every helper works the same way: one slot is
 * seeded from k, and each other slot is written once from an earlier-written slot.
 */
public class ChineseToPy {
    // Each helper rebuilds a character array from the given key by chaining XOR operations.
    private static char[] decodeE409(int k) {
        char[] cArr = new char[3];
        // Only the low 16 bits of k reach the result, because the cast drops the rest. For
        // example, k = 0x1e409 and k = 0xe409 yield the same array. A wrong k still returns an
        // array of the right length with different characters; nothing here reports the mismatch.
        cArr[0] = (char) (0xffffe409 ^ k);
        cArr[2] = (char) (cArr[0] ^ 0x2e);
        // This reads cArr[2], so it must stay after the line that writes cArr[2]. An unwritten
        // char slot holds '\0'. Reordering would silently seed this slot from 0 instead of
        // throwing. Combined, cArr[1] == cArr[0] ^ 0x26, since 0x2e ^ 8 = 0x26.
        cArr[1] = (char) (cArr[2] ^ 8);
        return cArr;
    }

    /**
     * The fill order differs from the index order: slot 9 is seeded first. The array length equals
     * the number of slots written, so the result has no trailing '\0' padding.
     */
    private static char[] decode4BA7(int k) {
        char[] cArr = new char[26];
        cArr[9] = (char) (0x4ba7 ^ k);
        // Every later slot traces back to cArr[9] through a chain of XORs. Editing one constant
        // therefore changes its own slot and every slot derived from it. cArr[25] alone feeds
        // cArr[3], [7], [11], [12] and [23], and through them most of the array.
        cArr[25] = (char) (cArr[9] ^ 0x1d9a);
        cArr[3] = (char) (cArr[25] ^ 0x9d2);
        // The cast to char keeps only the low 16 bits, so the 0xffff prefix here has no effect.
        // This line gives exactly cArr[25] ^ 0xc2ba. The same holds for every 0xffff.... constant
        // in this class, so trimming those prefixes leaves every result unchanged.
        cArr[7] = (char) (cArr[25] ^ 0xffffc2ba);
        cArr[6] = (char) (cArr[7] ^ 0x3387);
        cArr[11] = (char) (cArr[25] ^ 0xfffffce9);
        cArr[4] = (char) (cArr[11] ^ 0x3e82);
        cArr[23] = (char) (cArr[25] ^ 0x1441);
        cArr[13] = (char) (cArr[11] ^ 0x1e88);
        cArr[18] = (char) (cArr[11] ^ 0x1444);
        cArr[1] = (char) (cArr[11] ^ 0xffffe3f9);
        cArr[17] = (char) (cArr[6] ^ 0x25d);
        cArr[8] = (char) (cArr[9] ^ 0xffffe463);
        cArr[10] = (char) (cArr[17] ^ 0xfffffb3c);
        cArr[20] = (char) (cArr[13] ^ 0x1550);
        cArr[12] = (char) (cArr[25] ^ 0xffffec1e);
        cArr[22] = (char) (cArr[4] ^ 0xffffd62b);
        cArr[24] = (char) (cArr[20] ^ 0xffffe399);
        cArr[0] = (char) (cArr[12] ^ 0xfffff0e8);
        cArr[21] = (char) (cArr[3] ^ 0x14b1);
        cArr[5] = (char) (cArr[23] ^ 0xffffe8ff);
        cArr[2] = (char) (cArr[12] ^ 0xffffff62);
        cArr[15] = (char) (cArr[24] ^ 0xffffd14b);
        cArr[14] = (char) (cArr[0] ^ 0x56d);
        cArr[16] = (char) (cArr[1] ^ 0xffffecf9);
        cArr[19] = (char) (cArr[14] ^ 0xffffec64);
        return cArr;
    }

    private static char[] decodeAC82(int k) {
        char[] cArr = new char[49];
        // Slot 4 is the seed here. All 48 other slots depend on it, directly or through earlier
        // slots.
        cArr[4] = (char) (0xffffac82 ^ k);
        // Slots 1, 7 and 13 all come straight from cArr[4], so they differ pairwise by XOR of
        // their constants. For example, cArr[13] == cArr[1] ^ 0x0a, since 0x3e9d ^ 0x3e97 = 0x0a.
        cArr[1] = (char) (cArr[4] ^ 0x3e9d);
        cArr[7] = (char) (cArr[4] ^ 5);
        cArr[27] = (char) (cArr[4] ^ 0xffffdea6);
        cArr[26] = (char) (cArr[7] ^ 0xffffd7f5);
        cArr[20] = (char) (cArr[27] ^ 0xffffcd12);
        cArr[24] = (char) (cArr[27] ^ 0xffffd084);
        cArr[13] = (char) (cArr[4] ^ 0x3e97);
        cArr[23] = (char) (cArr[13] ^ 0x127e);
        cArr[22] = (char) (cArr[27] ^ 0xffffe204);
        cArr[44] = (char) (cArr[26] ^ 0x1a00);
        cArr[0] = (char) (cArr[27] ^ 0x1543);
        cArr[47] = (char) (cArr[27] ^ 0x142d);
        cArr[2] = (char) (cArr[26] ^ 0xfffff96c);
        cArr[31] = (char) (cArr[27] ^ 0x129e);
        cArr[29] = (char) (cArr[1] ^ 0xffffe14a);
        cArr[14] = (char) (cArr[0] ^ 0xfffff4ce);
        cArr[36] = (char) (cArr[14] ^ 0xae7);
        cArr[43] = (char) (cArr[23] ^ 0xfffff852);
        cArr[41] = (char) (cArr[0] ^ 0x2b4);
        cArr[25] = (char) (cArr[24] ^ 0x24f);
        cArr[18] = (char) (cArr[31] ^ 0x1e63);
        cArr[35] = (char) (cArr[41] ^ 0xfffffc8c);
        cArr[42] = (char) (cArr[1] ^ 0x1875);
        cArr[46] = (char) (cArr[47] ^ 0x94d);
        cArr[21] = (char) (cArr[35] ^ 0x3a7d);
        cArr[40] = (char) (cArr[36] ^ 0xfffffd15);
        cArr[30] = (char) (cArr[24] ^ 0x31cb);
        cArr[48] = (char) (cArr[24] ^ 0xffffc5cc);
        cArr[34] = (char) (cArr[24] ^ 0x3b77);
        cArr[39] = (char) (cArr[2] ^ 0xffffea0a);
        cArr[9] = (char) (cArr[21] ^ 0x240c);
        cArr[17] = (char) (cArr[46] ^ 0x125e);
        cArr[16] = (char) (cArr[31] ^ 0xffffc10a);
        cArr[32] = (char) (cArr[27] ^ 0xffffde85);
        cArr[3] = (char) (cArr[14] ^ 0x16d3);
        cArr[6] = (char) (cArr[21] ^ 0xffffd02f);
        cArr[10] = (char) (cArr[2] ^ 0x3ce7);
        cArr[11] = (char) (cArr[10] ^ 0x2290);
        cArr[12] = (char) (cArr[31] ^ 0x1027);
        cArr[33] = (char) (cArr[14] ^ 0x1774);
        cArr[28] = (char) (cArr[40] ^ 0x1668);
        cArr[5] = (char) (cArr[39] ^ 0x2aa);
        cArr[38] = (char) (cArr[31] ^ 0xffffe2f6);
        cArr[19] = (char) (cArr[29] ^ 0x16bd);
        cArr[15] = (char) (cArr[44] ^ 0xffffcc5d);
        cArr[45] = (char) (cArr[29] ^ 0xdaf);
        cArr[37] = (char) (cArr[24] ^ 0x383f);
        cArr[8] = (char) (cArr[47] ^ 0xffffc24e);
        return cArr;
    }

    private static char[] decodeDB6F(int k) {
        char[] cArr = new char[1];
        // This is the one-slot case: the result is just the low 16 bits of 0xdb6f ^ k.
        cArr[0] = (char) (0xffffdb6f ^ k);
        return cArr;
    }

    private static char[] decodeAAA3(int k) {
        char[] cArr = new char[6];
        // All six slots are written once each, in the order 5, 3, 4, 2, 1, 0. Any later line that
        // reads a slot must stay below the line that fills it.
        cArr[5] = (char) (0xffffaaa3 ^ k);
        cArr[3] = (char) (cArr[5] ^ 9);
        cArr[4] = (char) (cArr[5] ^ 0x3674);
        cArr[2] = (char) (cArr[5] ^ 0x33c0);
        cArr[1] = (char) (cArr[3] ^ 0x2cb3);
        cArr[0] = (char) (cArr[4] ^ 0x31eb);
        return cArr;
    }

    private static char[] decode6D3C(int k) {
        char[] cArr = new char[10];
        // Every one of the ten slots is written once. Slot 8 is the seed, and slot 1 is the parent
        // of slots 2, 4 and 9.
        cArr[8] = (char) (0x6d3c ^ k);
        cArr[1] = (char) (cArr[8] ^ 0x28fb);
        cArr[2] = (char) (cArr[1] ^ 0x415);
        cArr[7] = (char) (cArr[8] ^ 0x2471);
        cArr[5] = (char) (cArr[8] ^ 0xffffc1a1);
        cArr[0] = (char) (cArr[2] ^ 0x289e);
        cArr[4] = (char) (cArr[1] ^ 0x3115);
        cArr[9] = (char) (cArr[1] ^ 0x747);
        cArr[6] = (char) (cArr[9] ^ 0x14c8);
        cArr[3] = (char) (cArr[8] ^ 0x18b1);
        return cArr;
    }

    private static char[] decodeA4C0(int k) {
        char[] cArr = new char[4];
        cArr[3] = (char) (0xffffa4c0 ^ k);
        cArr[1] = (char) (cArr[3] ^ 0xffffcb2c);
        cArr[2] = (char) (cArr[1] ^ 0x3e8c);
        cArr[0] = (char) (cArr[1] ^ 0x2da8);
        return cArr;
    }

    private static char[] decode36AF(int k) {
        char[] cArr = new char[6];
        cArr[1] = (char) (0x36af ^ k);
        cArr[3] = (char) (cArr[1] ^ 0x3257);
        cArr[2] = (char) (cArr[3] ^ 0xe98);
        cArr[0] = (char) (cArr[3] ^ 0xffffde17);
        cArr[4] = (char) (cArr[3] ^ 0x10a8);
        cArr[5] = (char) (cArr[0] ^ 0xffffd5ce);
        return cArr;
    }

    private static char[] decodeA614(int k) {
        char[] cArr = new char[2];
        cArr[0] = (char) (0xffffa614 ^ k);
        cArr[1] = (char) (cArr[0] ^ 0x27);
        return cArr;
    }

    private static char[] decode5C1C(int k) {
        char[] cArr = new char[8];
        cArr[3] = (char) (0x5c1c ^ k);
        cArr[0] = (char) (cArr[3] ^ 0x24c);
        cArr[4] = (char) (cArr[0] ^ 0x3d3d);
        cArr[2] = (char) (cArr[4] ^ 0xffffec81);
        cArr[5] = (char) (cArr[0] ^ 0xffffc780);
        cArr[1] = (char) (cArr[2] ^ 0xffffd10e);
        cArr[6] = (char) (cArr[4] ^ 0x1df3);
        cArr[7] = (char) (cArr[2] ^ 0x276);
        return cArr;
    }

    private static char[] decodeD184(int k) {
        char[] cArr = new char[4];
        cArr[1] = (char) (0xffffd184 ^ k);
        cArr[0] = (char) (cArr[1] ^ 0x35);
        cArr[3] = (char) (cArr[0] ^ 0x37);
        // The chain composes. cArr[2] == cArr[1] ^ 0x35 ^ 0x37 ^ 9, which equals cArr[1] ^ 0x0b.
        cArr[2] = (char) (cArr[3] ^ 9);
        return cArr;
    }

    private static char[] decode5C15(int k) {
        char[] cArr = new char[20];
        cArr[18] = (char) (0x5c15 ^ k);
        cArr[5] = (char) (cArr[18] ^ 0xffffe20b);
        cArr[8] = (char) (cArr[18] ^ 0xfffff0c2);
        cArr[12] = (char) (cArr[5] ^ 0x2148);
        cArr[3] = (char) (cArr[5] ^ 0x12ac);
        cArr[4] = (char) (cArr[5] ^ 0x2cb1);
        cArr[15] = (char) (cArr[12] ^ 0xf81);
        cArr[19] = (char) (cArr[18] ^ 0x39e);
        cArr[7] = (char) (cArr[18] ^ 0xffffeda6);
        cArr[0] = (char) (cArr[12] ^ 0xffffdd53);
        cArr[16] = (char) (cArr[7] ^ 0x12f);
        cArr[6] = (char) (cArr[3] ^ 0x3b44);
        cArr[14] = (char) (cArr[19] ^ 0xffffe388);
        cArr[10] = (char) (cArr[14] ^ 0x25e1);
        cArr[1] = (char) (cArr[0] ^ 0x13f6);
        cArr[2] = (char) (cArr[8] ^ 0x3857);
        cArr[11] = (char) (cArr[6] ^ 0x19a2);
        cArr[9] = (char) (cArr[4] ^ 0x2e8f);
        cArr[17] = (char) (cArr[3] ^ 0x4e7);
        cArr[13] = (char) (cArr[10] ^ 0x386f);
        return cArr;
    }

    private static char[] decodeF24B(int k) {
        char[] cArr = new char[2];
        cArr[0] = (char) (0xfffff24b ^ k);
        cArr[1] = (char) (cArr[0] ^ 0x1014);
        return cArr;
    }

    private static char[] decode55C7(int k) {
        char[] cArr = new char[5];
        cArr[0] = (char) (0x55c7 ^ k);
        cArr[4] = (char) (cArr[0] ^ 0x34);
        cArr[3] = (char) (cArr[0] ^ 0x3d);
        // Composed, cArr[2] == cArr[0] ^ 0x36, because 0x3d ^ 0x0b = 0x36. On the next line,
        // cArr[1] == cArr[0] ^ 0x3b, because 0x34 ^ 0x0f = 0x3b.
        cArr[2] = (char) (cArr[3] ^ 0xb);
        cArr[1] = (char) (cArr[4] ^ 0xf);
        return cArr;
    }

    private static char[] decode5AEF(int k) {
        char[] cArr = new char[3];
        cArr[0] = (char) (0x5aef ^ k);
        cArr[2] = (char) (cArr[0] ^ 0x3e);
        // Both slots derive from cArr[0] independently, so these two lines may swap order without
        // changing the result.
        cArr[1] = (char) (cArr[0] ^ 0x31);
        return cArr;
    }

    private static char[] decode3792(int k) {
        char[] cArr = new char[19];
        cArr[7] = (char) (0x3792 ^ k);
        cArr[12] = (char) (cArr[7] ^ 0x3cd6);
        cArr[8] = (char) (cArr[7] ^ 0x31d0);
        cArr[18] = (char) (cArr[7] ^ 0xfffffe40);
        cArr[0] = (char) (cArr[7] ^ 0x2e77);
        cArr[4] = (char) (cArr[12] ^ 0xe15);
        cArr[6] = (char) (cArr[18] ^ 0xffffd1bc);
        cArr[2] = (char) (cArr[8] ^ 0xffffd5d8);
        cArr[5] = (char) (cArr[0] ^ 0x2617);
        cArr[15] = (char) (cArr[18] ^ 0x1ec3);
        cArr[11] = (char) (cArr[15] ^ 0xffffd472);
        cArr[3] = (char) (cArr[5] ^ 0x9c9);
        cArr[1] = (char) (cArr[8] ^ 0x17);
        cArr[14] = (char) (cArr[0] ^ 0x223d);
        cArr[10] = (char) (cArr[6] ^ 0x181b);
        cArr[16] = (char) (cArr[0] ^ 0xffffcee8);
        cArr[13] = (char) (cArr[11] ^ 0x848);
        cArr[9] = (char) (cArr[5] ^ 0x515);
        cArr[17] = (char) (cArr[14] ^ 0x1471);
        return cArr;
    }

    private static char[] decode040C(int k) {
        char[] cArr = new char[5];
        cArr[2] = (char) (0x40c ^ k);
        cArr[1] = (char) (cArr[2] ^ 0xb2f);
        cArr[4] = (char) (cArr[2] ^ 0xfffff197);
        cArr[0] = (char) (cArr[4] ^ 0xffffd098);
        cArr[3] = (char) (cArr[0] ^ 0xffffd12b);
        return cArr;
    }

    private static char[] decode473A(int k) {
        char[] cArr = new char[19];
        cArr[5] = (char) (0x473a ^ k);
        cArr[6] = (char) (cArr[5] ^ 0x6b3);
        cArr[14] = (char) (cArr[5] ^ 0xbf9);
        cArr[10] = (char) (cArr[14] ^ 0x3632);
        cArr[4] = (char) (cArr[10] ^ 0x11c5);
        cArr[13] = (char) (cArr[4] ^ 0x2b31);
        cArr[12] = (char) (cArr[6] ^ 0xffffdc46);
        cArr[17] = (char) (cArr[13] ^ 0xffffd60c);
        cArr[9] = (char) (cArr[4] ^ 0x154);
        cArr[18] = (char) (cArr[17] ^ 0x116b);
        cArr[11] = (char) (cArr[13] ^ 0x29a6);
        cArr[3] = (char) (cArr[4] ^ 0x5e5);
        cArr[8] = (char) (cArr[11] ^ 0xffffff33);
        cArr[2] = (char) (cArr[14] ^ 0xffffdfa6);
        cArr[16] = (char) (cArr[4] ^ 0x17be);
        cArr[1] = (char) (cArr[6] ^ 0xffffc2ff);
        cArr[15] = (char) (cArr[5] ^ 0x2e06);
        cArr[0] = (char) (cArr[17] ^ 0x16e5);
        cArr[7] = (char) (cArr[9] ^ 0x18b9);
        return cArr;
    }

    private static char[] decode6B8A(int k) {
        char[] cArr = new char[3];
        cArr[2] = (char) (0x6b8a ^ k);
        cArr[0] = (char) (cArr[2] ^ 0x2f);
        // cArr[0] and cArr[1] both come from cArr[2] only, so their relative order is free. They
        // must stay below the seed line.
        cArr[1] = (char) (cArr[2] ^ 0x10);
        return cArr;
    }

    private static char[] decodeA3DA(int k) {
        char[] cArr = new char[4];
        cArr[0] = (char) (0xffffa3da ^ k);
        cArr[3] = (char) (cArr[0] ^ 0x35);
        cArr[2] = (char) (cArr[3] ^ 0xe);
        // The composed key from cArr[0] is 0x35 ^ 0x0e ^ 9 = 0x32, so cArr[1] == cArr[0] ^ 0x32.
        cArr[1] = (char) (cArr[2] ^ 9);
        return cArr;
    }

    private static char[] decodeB618(int k) {
        char[] cArr = new char[5];
        cArr[1] = (char) (0xffffb618 ^ k);
        cArr[3] = (char) (cArr[1] ^ 7);
        cArr[0] = (char) (cArr[1] ^ 0x23);
        cArr[4] = (char) (cArr[3] ^ 9);
        // Via cArr[3] and cArr[4], cArr[2] == cArr[1] ^ 7 ^ 9 ^ 6, which is cArr[1] ^ 0x08.
        cArr[2] = (char) (cArr[4] ^ 6);
        return cArr;
    }

    private static char[] decode9963(int k) {
        char[] cArr = new char[2];
        cArr[0] = (char) (0xffff9963 ^ k);
        cArr[1] = (char) (cArr[0] ^ 0x3e);
        return cArr;
    }

    private static char[] decode3743(int k) {
        char[] cArr = new char[10];
        cArr[5] = (char) (0x3743 ^ k);
        cArr[7] = (char) (cArr[5] ^ 0x1a74);
        cArr[1] = (char) (cArr[5] ^ 0xffffcac7);
        cArr[4] = (char) (cArr[1] ^ 0xffffdc52);
        cArr[8] = (char) (cArr[1] ^ 0x2fa6);
        cArr[9] = (char) (cArr[8] ^ 0xfffff1a8);
        cArr[0] = (char) (cArr[1] ^ 0x2b88);
        cArr[6] = (char) (cArr[7] ^ 0xfffff273);
        cArr[3] = (char) (cArr[8] ^ 0xffffe57e);
        cArr[2] = (char) (cArr[6] ^ 0xc8);
        return cArr;
    }

    private static char[] decode02A9(int k) {
        char[] cArr = new char[3];
        cArr[0] = (char) (0x2a9 ^ k);
        cArr[2] = (char) (cArr[0] ^ 0xffffe865);
        cArr[1] = (char) (cArr[0] ^ 0x1941);
        return cArr;
    }

    private static char[] decode0DA2(int k) {
        char[] cArr = new char[2];
        cArr[0] = (char) (0xda2 ^ k);
        cArr[1] = (char) (cArr[0] ^ 0x39);
        return cArr;
    }

    private static char[] decode445C(int k) {
        char[] cArr = new char[3];
        cArr[2] = (char) (0x445c ^ k);
        cArr[1] = (char) (cArr[2] ^ 0xc);
        // Both slots come from cArr[2], so cArr[0] == cArr[1] ^ 0x3d, since 0x0c ^ 0x31 = 0x3d.
        cArr[0] = (char) (cArr[2] ^ 0x31);
        return cArr;
    }

    private static char[] decodeEC69(int k) {
        char[] cArr = new char[3];
        cArr[1] = (char) (0xffffec69 ^ k);
        cArr[2] = (char) (cArr[1] ^ 0xf);
        // cArr[0] == cArr[1] ^ 0x38, since 0x0f ^ 0x37 = 0x38.
        cArr[0] = (char) (cArr[2] ^ 0x37);
        return cArr;
    }

    private static char[] decodeE7ED(int k) {
        char[] cArr = new char[29];
        // Slot 5 is the seed. Slots 20, 23, 26, 27 and 6 read it directly and must stay after this
        // line.
        cArr[5] = (char) (0xffffe7ed ^ k);
        cArr[20] = (char) (cArr[5] ^ 0xbd3);
        cArr[0] = (char) (cArr[20] ^ 0xfffff46f);
        cArr[1] = (char) (cArr[20] ^ 0xffffd135);
        cArr[23] = (char) (cArr[5] ^ 0xffffd7e4);
        cArr[15] = (char) (cArr[20] ^ 0xffffdf60);
        cArr[26] = (char) (cArr[5] ^ 0xe97);
        cArr[17] = (char) (cArr[26] ^ 0xffffd71c);
        cArr[14] = (char) (cArr[1] ^ 0xffffcbdb);
        cArr[11] = (char) (cArr[26] ^ 0xffffe720);
        cArr[4] = (char) (cArr[14] ^ 0xffffe3c8);
        cArr[27] = (char) (cArr[5] ^ 0x15da);
        cArr[6] = (char) (cArr[5] ^ 0xffffe71c);
        cArr[13] = (char) (cArr[0] ^ 0x3853);
        cArr[3] = (char) (cArr[26] ^ 0x1e4a);
        cArr[16] = (char) (cArr[3] ^ 0xfffff3f8);
        cArr[21] = (char) (cArr[3] ^ 0x1dc0);
        cArr[7] = (char) (cArr[27] ^ 0xffffd2ff);
        cArr[25] = (char) (cArr[11] ^ 0x1ff0);
        cArr[8] = (char) (cArr[27] ^ 0xffffe34a);
        cArr[24] = (char) (cArr[14] ^ 0x2de);
        cArr[19] = (char) (cArr[16] ^ 0xffffe600);
        cArr[2] = (char) (cArr[13] ^ 0xffffdbdd);
        cArr[18] = (char) (cArr[24] ^ 0xffffceb6);
        cArr[22] = (char) (cArr[20] ^ 0x1be0);
        cArr[10] = (char) (cArr[25] ^ 0xfffff4e5);
        cArr[12] = (char) (cArr[18] ^ 0xdc);
        cArr[28] = (char) (cArr[20] ^ 0x1a7f);
        cArr[9] = (char) (cArr[10] ^ 0xfffff283);
        return cArr;
    }

    private static char[] decodeC1EF(int k) {
        char[] cArr = new char[38];
        // Slot 7 seeds all 38 slots. Slots 9, 14 and 23 branch from it directly, and every other
        // slot hangs off one of those.
        cArr[7] = (char) (0xffffc1ef ^ k);
        cArr[9] = (char) (cArr[7] ^ 0x743);
        cArr[30] = (char) (cArr[9] ^ 0xfffff73c);
        cArr[14] = (char) (cArr[7] ^ 0xffffdb55);
        cArr[22] = (char) (cArr[30] ^ 0xfffff07d);
        cArr[19] = (char) (cArr[22] ^ 0x14c4);
        cArr[23] = (char) (cArr[7] ^ 0xc1);
        cArr[33] = (char) (cArr[9] ^ 0xffffd9d2);
        cArr[18] = (char) (cArr[33] ^ 0x181);
        cArr[13] = (char) (cArr[33] ^ 0x2c7d);
        cArr[25] = (char) (cArr[19] ^ 0xffffc6c6);
        cArr[27] = (char) (cArr[23] ^ 0xffffea07);
        cArr[5] = (char) (cArr[23] ^ 0xfffffbcd);
        cArr[4] = (char) (cArr[19] ^ 0xffffce76);
        cArr[16] = (char) (cArr[33] ^ 0x22d9);
        cArr[3] = (char) (cArr[14] ^ 0xffffc101);
        cArr[26] = (char) (cArr[25] ^ 0xffffd79e);
        cArr[32] = (char) (cArr[26] ^ 0xffffe8c3);
        cArr[12] = (char) (cArr[33] ^ 0xffffd7d7);
        cArr[29] = (char) (cArr[22] ^ 0xfffff43d);
        cArr[2] = (char) (cArr[3] ^ 0xffffc404);
        cArr[21] = (char) (cArr[5] ^ 0xfffffc92);
        cArr[17] = (char) (cArr[16] ^ 0x1e4c);
        cArr[31] = (char) (cArr[13] ^ 0x246);
        cArr[35] = (char) (cArr[12] ^ 0xfffffb5d);
        cArr[0] = (char) (cArr[19] ^ 0x1213);
        cArr[8] = (char) (cArr[5] ^ 0xfffffb0d);
        cArr[1] = (char) (cArr[5] ^ 0x1519);
        cArr[34] = (char) (cArr[0] ^ 0x1c97);
        cArr[37] = (char) (cArr[16] ^ 0x72e);
        cArr[20] = (char) (cArr[1] ^ 0xffffe925);
        cArr[36] = (char) (cArr[31] ^ 0xffffec03);
        cArr[6] = (char) (cArr[8] ^ 0x79c);
        cArr[11] = (char) (cArr[0] ^ 0xd3f);
        cArr[24] = (char) (cArr[14] ^ 0x3bf5);
        cArr[10] = (char) (cArr[2] ^ 0xffffdd33);
        cArr[28] = (char) (cArr[19] ^ 0xffffffa4);
        cArr[15] = (char) (cArr[1] ^ 0xfffff2a7);
        return cArr;
    }
}
