package com.alipay.mobile.common.utils;

/**
 * Every helper here is static and keeps no state: each call allocates a new array, and the same
 * key always gives the same chars. No input can make one throw, because every index is a constant
 * inside the array's bounds.
 */
public class ChineseToPy {
    // Each helper below rebuilds a small char array from an int key by chained XOR operations.

    private static char[] decodeXorChars012(int string) {
        char[] c = new char[18];
        // The cast to char keeps only the low 16 bits, so the 0xffff in the upper half of this
        // mask never reaches the result. (char)(string ^ 0xffff9620) always equals (char)(string ^
        // 0x9620). The upper 16 bits of string are dropped too, so keys 0x00010000 and 0 yield the
        // same array.
        c[3] = (char) (string ^ 0xffff9620);
        c[11] = (char) (c[3] ^ 0xfffff1c1);
        c[1] = (char) (c[3] ^ 0xd26);
        c[14] = (char) (c[11] ^ 0xffffc644);
        c[15] = (char) (c[1] ^ 0x3485);
        c[9] = (char) (c[1] ^ 0xffffe300);
        c[10] = (char) (c[3] ^ 0x885);
        c[12] = (char) (c[14] ^ 0x3b6c);
        c[5] = (char) (c[15] ^ 0xffffd2c1);
        c[0] = (char) (c[11] ^ 0xffffe67f);
        c[2] = (char) (c[14] ^ 0x28f2);
        c[7] = (char) (c[12] ^ 0x1b1b);
        c[4] = (char) (c[0] ^ 0x275d);
        c[16] = (char) (c[15] ^ 0x360b);
        c[8] = (char) (c[11] ^ 0xffffe5b8);
        c[17] = (char) (c[15] ^ 0xffffd1f6);
        // c[13] depends on c[17], which depends on c[15], which depends on c[1] and then c[3].
        // This line can only move if all of those stay ahead of it.
        c[13] = (char) (c[17] ^ 0xffffff6b);
        c[6] = (char) (c[0] ^ 0x10ea);
        return c;
    }

    private static char[] decodeXorChars022(int string) {
        char[] c = new char[2];
        // XOR undoes itself, so only the key picks the first char. If (char)(string ^ 0x2690) must
        // equal v, then string = v ^ 0x2690. The rest follow from that char by fixed steps.
        c[0] = (char) (string ^ 0x2690);
        // The two chars always differ by exactly 0x3f, whatever key is passed.
        c[1] = (char) (c[0] ^ 0x3f);
        return c;
    }

    private static char[] decodeXorChars032(int string) {
        char[] c = new char[9];
        c[0] = (char) (string ^ 0x3ea4);
        c[1] = (char) (c[0] ^ 0x10cd);
        c[5] = (char) (c[0] ^ 0x1124);
        c[2] = (char) (c[5] ^ 0x3ab6);
        c[8] = (char) (c[5] ^ 0xffffd8f4);
        c[4] = (char) (c[8] ^ 0x755);
        // c[7] is taken from c[1], not from c[5] or c[8]. Reordering must keep c[1] assigned
        // first.
        c[7] = (char) (c[1] ^ 0xffffce9a);
        c[3] = (char) (c[4] ^ 0xfc);
        c[6] = (char) (c[1] ^ 0x305c);
        return c;
    }

    private static char[] decodeXorChars042(int string) {
        char[] c = new char[3];
        c[1] = (char) (string ^ 0xffffd06e);
        c[2] = (char) (c[1] ^ 0x1a);
        c[0] = (char) (c[1] ^ 0x35);
        return c;
    }

    private static char[] decodeXorChars052(int string) {
        char[] c = new char[8];
        c[4] = (char) (string ^ 0xa6c);
        c[0] = (char) (c[4] ^ 0xe1);
        c[5] = (char) (c[0] ^ 0x1168);
        c[6] = (char) (c[0] ^ 0xffffd79a);
        c[2] = (char) (c[0] ^ 0x117);
        c[7] = (char) (c[6] ^ 0xfffff266);
        c[3] = (char) (c[4] ^ 0x2b8b);
        c[1] = (char) (c[3] ^ 0x36a2);
        return c;
    }

    private static char[] decodeXorChars062(int string) {
        char[] c = new char[11];
        c[9] = (char) (string ^ 0xffffa04b);
        c[8] = (char) (c[9] ^ 0xc);
        c[7] = (char) (c[8] ^ 0xd5);
        c[0] = (char) (c[7] ^ 0xffffe9fa);
        c[3] = (char) (c[0] ^ 0x2c4e);
        c[6] = (char) (c[9] ^ 0xffffee77);
        c[4] = (char) (c[9] ^ 0x853);
        c[2] = (char) (c[3] ^ 0x254c);
        c[1] = (char) (c[4] ^ 0xffffeede);
        c[10] = (char) (c[6] ^ 0x18c5);
        c[5] = (char) (c[7] ^ 0xffffff77);
        return c;
    }

    private static char[] decodeXorChars072(int string) {
        char[] c = new char[3];
        c[0] = (char) (string ^ 0xffffaf10);
        c[2] = (char) (c[0] ^ 0x39);
        c[1] = (char) (c[0] ^ 0x31);
        return c;
    }

    private static char[] decodeXorChars082(int string) {
        char[] c = new char[5];
        c[0] = (char) (string ^ 0x3598);
        c[2] = (char) (c[0] ^ 0x2f);
        c[3] = (char) (c[0] ^ 0x3b);
        c[4] = (char) (c[0] ^ 0x34);
        // c[1] comes from c[3], which is set on the line above. Swapping these two lines would
        // derive c[1] from a zero slot.
        c[1] = (char) (c[3] ^ 9);
        return c;
    }

    private static char[] decodeXorChars092(int string) {
        char[] c = new char[23];
        // The key sets c[8] first, and every other slot is reached from it by a chain. Some chains
        // run several steps deep, such as c[8] to c[11] to c[12] to c[3] to c[15] to c[9] to c[4].
        // Any edit to a middle constant also changes every slot further down its chain.
        c[8] = (char) (string ^ 0x7d03);
        c[11] = (char) (c[8] ^ 0x21ae);
        c[12] = (char) (c[11] ^ 0xfffffe7a);
        c[3] = (char) (c[12] ^ 0xffffe412);
        c[1] = (char) (c[11] ^ 0x2073);
        c[17] = (char) (c[11] ^ 0xffffe8c4);
        c[0] = (char) (c[17] ^ 0xffffff64);
        c[15] = (char) (c[3] ^ 0xfffff944);
        c[9] = (char) (c[15] ^ 0xffffd0a8);
        c[4] = (char) (c[9] ^ 0x31ad);
        c[22] = (char) (c[0] ^ 0xffffe6f6);
        c[16] = (char) (c[8] ^ 0xffffc9a9);
        c[14] = (char) (c[9] ^ 0x3497);
        c[6] = (char) (c[16] ^ 0x1727);
        c[10] = (char) (c[16] ^ 0xfffff4dc);
        c[20] = (char) (c[3] ^ 0x8d4);
        c[2] = (char) (c[22] ^ 0xf8c);
        c[7] = (char) (c[15] ^ 0xffffe182);
        c[13] = (char) (c[20] ^ 0xffffec85);
        c[5] = (char) (c[7] ^ 0x3a1f);
        c[19] = (char) (c[0] ^ 0xfffff113);
        c[18] = (char) (c[2] ^ 0x17d5);
        c[21] = (char) (c[11] ^ 0xfffff2ae);
        return c;
    }

    private static char[] decodeXorChars103(int string) {
        char[] c = new char[23];
        // The seed slot is c[12], and slots 7, 1, 4 and 6 branch out from it in turn. Many later
        // lines read c[4] and c[6], so those two must keep their early positions.
        c[12] = (char) (string ^ 0xffffecf6);
        c[7] = (char) (c[12] ^ 0xffffe6a4);
        c[1] = (char) (c[7] ^ 0xffffd4f0);
        c[11] = (char) (c[7] ^ 0xffffdb01);
        c[14] = (char) (c[12] ^ 0xffffe552);
        c[4] = (char) (c[1] ^ 0xffffdfa4);
        c[9] = (char) (c[4] ^ 0xffffdf5e);
        c[6] = (char) (c[4] ^ 0x4b8);
        c[3] = (char) (c[14] ^ 0xffffee5c);
        c[0] = (char) (c[11] ^ 0xffffd986);
        c[5] = (char) (c[6] ^ 0xfffff3d1);
        c[19] = (char) (c[5] ^ 0xfffffc61);
        c[20] = (char) (c[6] ^ 0xfffff7d5);
        c[10] = (char) (c[4] ^ 0xfffffd7d);
        c[22] = (char) (c[6] ^ 0x1e3a);
        c[17] = (char) (c[1] ^ 0x2acb);
        c[15] = (char) (c[19] ^ 0xffffd585);
        c[13] = (char) (c[4] ^ 0x1168);
        c[16] = (char) (c[5] ^ 0x250a);
        c[21] = (char) (c[7] ^ 0xfffffcd8);
        c[2] = (char) (c[1] ^ 0x9b6);
        c[18] = (char) (c[14] ^ 0xfffffda7);
        c[8] = (char) (c[12] ^ 0x3826);
        return c;
    }

    private static char[] decodeXorChars113(int string) {
        char[] c = new char[3];
        c[0] = (char) (string ^ 0x402b);
        c[1] = (char) (c[0] ^ 0x23);
        c[2] = (char) (c[0] ^ 0x39);
        return c;
    }

    private static char[] decodeXorChars123(int string) {
        char[] c = new char[28];
        // All 28 slots come from c[22] through c[26], c[1], c[0] and c[12]. Every read slot is
        // assigned above its first use.
        c[22] = (char) (string ^ 0xffffc0ba);
        c[26] = (char) (c[22] ^ 0x350);
        c[1] = (char) (c[26] ^ 0x15e6);
        c[6] = (char) (c[22] ^ 0xfffff6b7);
        c[8] = (char) (c[1] ^ 0xffffe420);
        c[12] = (char) (c[22] ^ 0xffffe2cf);
        c[0] = (char) (c[1] ^ 0x3137);
        c[13] = (char) (c[22] ^ 0x20db);
        c[20] = (char) (c[26] ^ 0xfffff889);
        c[9] = (char) (c[22] ^ 0x291c);
        c[5] = (char) (c[26] ^ 0x3971);
        c[10] = (char) (c[0] ^ 0xffffdbd2);
        c[21] = (char) (c[12] ^ 0xffffccc0);
        c[17] = (char) (c[8] ^ 0xffffd131);
        c[16] = (char) (c[9] ^ 0x1234);
        c[15] = (char) (c[26] ^ 0xfffffcec);
        c[18] = (char) (c[15] ^ 0xffffe856);
        c[7] = (char) (c[0] ^ 0x21d2);
        c[19] = (char) (c[12] ^ 0xffffca4d);
        c[27] = (char) (c[0] ^ 0x265d);
        c[3] = (char) (c[10] ^ 0x1674);
        c[25] = (char) (c[21] ^ 0x2214);
        c[14] = (char) (c[1] ^ 0x2c26);
        c[2] = (char) (c[16] ^ 0xffffd104);
        c[4] = (char) (c[20] ^ 0xffffdb93);
        c[11] = (char) (c[0] ^ 0x3e24);
        c[23] = (char) (c[0] ^ 0x3beb);
        c[24] = (char) (c[8] ^ 0xffffeab5);
        return c;
    }

    private static char[] decodeXorChars133(int string) {
        char[] c = new char[3];
        // The seed is c[2], not c[0]. c[1] is reached only through c[0], so c[0] must be set
        // before c[1].
        c[2] = (char) (string ^ 0x42a5);
        c[0] = (char) (c[2] ^ 0x39);
        c[1] = (char) (c[0] ^ 0x25);
        return c;
    }

    private static char[] decodeXorChars143(int string) {
        char[] c = new char[4];
        c[1] = (char) (string ^ 0x1157);
        c[0] = (char) (c[1] ^ 0x27);
        c[2] = (char) (c[0] ^ 0x20);
        c[3] = (char) (c[2] ^ 9);
        return c;
    }

    private static char[] decodeXorChars153(int string) {
        char[] c = new char[5];
        c[0] = (char) (string ^ 0x3b8f);
        c[4] = (char) (c[0] ^ 0xffffe432);
        c[2] = (char) (c[0] ^ 0x3c3f);
        c[3] = (char) (c[4] ^ 0x10ca);
        c[1] = (char) (c[4] ^ 0xffffe4b7);
        return c;
    }

    private static char[] decodeXorChars163(int string) {
        char[] c = new char[3];
        c[1] = (char) (string ^ 0xffffe4f6);
        c[0] = (char) (c[1] ^ 0x3f);
        c[2] = (char) (c[1] ^ 0x1b);
        return c;
    }

    private static char[] decodeXorChars173(int string) {
        char[] c = new char[7];
        c[6] = (char) (string ^ 0x4f63);
        // Only c[6] comes straight from the key. c[4] is three steps away, through c[2], c[3] and
        // c[1].
        c[2] = (char) (c[6] ^ 0x1ee2);
        c[0] = (char) (c[6] ^ 0xfffff4fe);
        c[3] = (char) (c[2] ^ 0xffffdb53);
        c[1] = (char) (c[3] ^ 0x2c46);
        c[4] = (char) (c[1] ^ 0x18c9);
        c[5] = (char) (c[6] ^ 0xffffc097);
        return c;
    }

    private static char[] decodeXorChars183(int string) {
        char[] c = new char[4];
        c[2] = (char) (string ^ 0xffffb432);
        // The three trailing slots each differ from c[2] by a fixed small mask: 1, 9 and 0x26. So
        // they always sit close to c[2] in value.
        c[1] = (char) (c[2] ^ 1);
        c[3] = (char) (c[2] ^ 9);
        c[0] = (char) (c[2] ^ 0x26);
        return c;
    }

    private static char[] decodeXorChars193(int string) {
        char[] c = new char[4];
        c[1] = (char) (string ^ 0xffffbc76);
        c[3] = (char) (c[1] ^ 0x1b);
        c[2] = (char) (c[3] ^ 0xf);
        c[0] = (char) (c[1] ^ 0x2c);
        return c;
    }

    private static char[] decodeXorChars203(int string) {
        char[] c = new char[3];
        c[2] = (char) (string ^ 0x1916);
        c[0] = (char) (c[2] ^ 0x18f8);
        // c[1] comes from c[0], which comes from c[2]. That makes this a straight three-step chain
        // from the key.
        c[1] = (char) (c[0] ^ 0xfffff77d);
        return c;
    }

    private static char[] decodeXorChars213(int string) {
        char[] c = new char[4];
        c[0] = (char) (string ^ 0xfffff873);
        c[1] = (char) (c[0] ^ 0x31);
        c[3] = (char) (c[0] ^ 0x33);
        c[2] = (char) (c[3] ^ 9);
        return c;
    }

    private static char[] decodeXorChars223(int string) {
        char[] c = new char[4];
        c[2] = (char) (string ^ 0xffffd552);
        c[3] = (char) (c[2] ^ 0xe);
        c[0] = (char) (c[2] ^ 0x2d);
        c[1] = (char) (c[0] ^ 0x25);
        return c;
    }

    private static char[] decodeXorChars233(int string) {
        char[] c = new char[3];
        c[1] = (char) (string ^ 0xffffd738);
        c[0] = (char) (c[1] ^ 0x32);
        c[2] = (char) (c[0] ^ 0x3b);
        return c;
    }

    private static char[] decodeXorChars243(int string) {
        char[] c = new char[27];
        // c[26], the last index, is assigned first and seeds the whole 27-char array. c[6], c[0]
        // and c[19] act as secondary roots for many later lines.
        c[26] = (char) (string ^ 0xffffb06d);
        c[6] = (char) (c[26] ^ 0xfffffbbc);
        c[5] = (char) (c[26] ^ 0xfffff87d);
        c[3] = (char) (c[5] ^ 0xffffecba);
        c[15] = (char) (c[6] ^ 0x473);
        c[24] = (char) (c[3] ^ 0x1ae6);
        c[25] = (char) (c[15] ^ 0xfffff879);
        c[0] = (char) (c[24] ^ 0xfffffe1c);
        c[14] = (char) (c[0] ^ 0x3260);
        c[21] = (char) (c[24] ^ 0xffffcece);
        c[20] = (char) (c[6] ^ 0xf95);
        c[10] = (char) (c[26] ^ 0xffffea0a);
        c[8] = (char) (c[0] ^ 0x1ec8);
        c[1] = (char) (c[10] ^ 0x2ba);
        c[22] = (char) (c[0] ^ 0xfffffb0f);
        c[16] = (char) (c[8] ^ 0x22f6);
        c[19] = (char) (c[21] ^ 0x3693);
        c[4] = (char) (c[19] ^ 0x1270);
        c[23] = (char) (c[0] ^ 0x1411);
        c[13] = (char) (c[15] ^ 0x3aab);
        c[18] = (char) (c[6] ^ 0xd9a);
        c[2] = (char) (c[1] ^ 0x1bfc);
        c[12] = (char) (c[19] ^ 0x36c5);
        c[7] = (char) (c[6] ^ 0x3587);
        c[11] = (char) (c[12] ^ 0x3605);
        c[17] = (char) (c[6] ^ 0x13dd);
        c[9] = (char) (c[26] ^ 0x177d);
        return c;
    }

    private static char[] decodeXorChars253(int string) {
        char[] c = new char[3];
        c[1] = (char) (string ^ 0x7e3f);
        c[2] = (char) (c[1] ^ 0x1c);
        c[0] = (char) (c[2] ^ 0x21);
        return c;
    }

    private static char[] decodeXorChars263(int string) {
        char[] c = new char[6];
        // Both the sign-extended mask and the key's upper bits are cut by the char cast. Only the
        // low 16 bits of string affect all six chars.
        c[0] = (char) (string ^ 0xffff8e53);
        c[3] = (char) (c[0] ^ 0x2133);
        c[2] = (char) (c[0] ^ 0x19f6);
        c[4] = (char) (c[2] ^ 0xfffff946);
        c[5] = (char) (c[4] ^ 0xffffeebe);
        c[1] = (char) (c[4] ^ 0x169d);
        return c;
    }

    private static char[] decodeXorChars273(int string) {
        char[] c = new char[2];
        c[0] = (char) (string ^ 0x7f88);
        c[1] = (char) (c[0] ^ 0x37);
        return c;
    }

    private static char[] decodeXorChars283(int string) {
        char[] c = new char[4];
        c[3] = (char) (string ^ 0xffff8a09);
        c[1] = (char) (c[3] ^ 1);
        c[0] = (char) (c[3] ^ 0x33);
        c[2] = (char) (c[0] ^ 0x2f);
        return c;
    }

    private static char[] decodeXorChars293(int string) {
        char[] c = new char[5];
        c[4] = (char) (string ^ 0xffffccf7);
        c[0] = (char) (c[4] ^ 0x36);
        c[1] = (char) (c[0] ^ 0x38);
        c[2] = (char) (c[1] ^ 6);
        c[3] = (char) (c[0] ^ 0x3f);
        return c;
    }

    private static char[] decodeXorChars302(int string) {
        char[] c = new char[5];
        // The seed is c[2], and c[1] sits at the end of the chain c[2], c[4], c[3], c[1]. Moving
        // the c[1] line earlier would read c[3] before it is set.
        c[2] = (char) (string ^ 0xffffaf2c);
        c[0] = (char) (c[2] ^ 0xcd2);
        c[4] = (char) (c[2] ^ 0x171c);
        c[3] = (char) (c[4] ^ 0x2ad5);
        c[1] = (char) (c[3] ^ 0x9b4);
        return c;
    }

    private static char[] decodeXorChars312(int string) {
        char[] c = new char[3];
        c[1] = (char) (string ^ 0x2ba5);
        c[0] = (char) (c[1] ^ 0x32);
        c[2] = (char) (c[0] ^ 0x2e);
        return c;
    }

    private static char[] decodeXorChars322(int string) {
        char[] c = new char[4];
        c[0] = (char) (string ^ 0xffffd53b);
        c[1] = (char) (c[0] ^ 0x28);
        c[2] = (char) (c[0] ^ 0x23);
        c[3] = (char) (c[1] ^ 2);
        return c;
    }

    private static char[] decodeXorChars33(int string) {
        char[] c = new char[9];
        // c[3] feeds four later slots (4, 0, 1 and through c[1] also 7 and 6). Its assignment must
        // stay near the top.
        c[2] = (char) (string ^ 0x6f21);
        c[8] = (char) (c[2] ^ 0x2680);
        c[3] = (char) (c[2] ^ 0x2dd4);
        c[5] = (char) (c[8] ^ 0x39f2);
        c[4] = (char) (c[3] ^ 0x31db);
        c[0] = (char) (c[3] ^ 0x3d55);
        c[1] = (char) (c[3] ^ 0x3c0a);
        c[7] = (char) (c[1] ^ 0xffffe71c);
        c[6] = (char) (c[7] ^ 0xffffcb7d);
        return c;
    }

    private static char[] decodeXorChars34(int string) {
        char[] c = new char[4];
        c[3] = (char) (string ^ 0x5fba);
        c[1] = (char) (c[3] ^ 6);
        c[2] = (char) (c[1] ^ 9);
        c[0] = (char) (c[2] ^ 0x3b);
        return c;
    }

    private static char[] decodeXorChars35(int string) {
        char[] c = new char[2];
        c[0] = (char) (string ^ 0xffffe8a3);
        c[1] = (char) (c[0] ^ 0x21);
        return c;
    }

    private static char[] decodeXorChars36(int string) {
        char[] c = new char[20];
        // c[5] is the main hub here, and most slots are derived straight from it. c[5] itself
        // comes only from c[3].
        c[3] = (char) (string ^ 0x2156);
        c[16] = (char) (c[3] ^ 0x265);
        c[0] = (char) (c[16] ^ 0x946);
        c[5] = (char) (c[3] ^ 0xa57);
        c[18] = (char) (c[5] ^ 0x12c3);
        c[11] = (char) (c[5] ^ 0x1ec7);
        c[8] = (char) (c[5] ^ 0x2be2);
        c[7] = (char) (c[0] ^ 0xfffff82c);
        c[15] = (char) (c[5] ^ 0x1894);
        c[13] = (char) (c[5] ^ 0x14d7);
        c[1] = (char) (c[5] ^ 0x1d2e);
        c[17] = (char) (c[3] ^ 0xfffff0ad);
        c[12] = (char) (c[8] ^ 0xe4d);
        c[10] = (char) (c[11] ^ 0xffffee30);
        c[14] = (char) (c[0] ^ 0xd62);
        c[19] = (char) (c[8] ^ 0x38ee);
        c[6] = (char) (c[5] ^ 0x1366);
        c[9] = (char) (c[12] ^ 0xf35);
        c[2] = (char) (c[17] ^ 0x64c);
        c[4] = (char) (c[3] ^ 0x1026);
        return c;
    }

    private static char[] decodeXorChars37(int string) {
        char[] c = new char[28];
        // The 28 slots start from c[14] and branch out through c[4], c[1], c[10] and c[15]. c[25]
        // is assigned last because it reads c[26], which is set just above it.
        c[14] = (char) (string ^ 0x21cd);
        c[15] = (char) (c[14] ^ 0x121e);
        c[4] = (char) (c[14] ^ 0x12e2);
        c[1] = (char) (c[4] ^ 0xfffff2a1);
        c[10] = (char) (c[1] ^ 0x1857);
        c[22] = (char) (c[4] ^ 0xffffe2f9);
        c[0] = (char) (c[4] ^ 0xffffcafa);
        c[7] = (char) (c[10] ^ 0x3e03);
        c[8] = (char) (c[14] ^ 0xf1f);
        c[5] = (char) (c[22] ^ 0x3fc2);
        c[13] = (char) (c[7] ^ 0x994);
        c[6] = (char) (c[8] ^ 0x2c9);
        c[11] = (char) (c[15] ^ 0x1d1e);
        c[3] = (char) (c[15] ^ 0xfffffe2c);
        c[18] = (char) (c[3] ^ 0x2f3a);
        c[2] = (char) (c[0] ^ 0x1230);
        c[23] = (char) (c[7] ^ 0x27fd);
        c[21] = (char) (c[1] ^ 0xffffe6e1);
        c[27] = (char) (c[21] ^ 0x1dd9);
        c[24] = (char) (c[10] ^ 0xffffeeea);
        c[12] = (char) (c[14] ^ 0xffffc5b9);
        c[20] = (char) (c[22] ^ 0x7aa);
        c[26] = (char) (c[1] ^ 0xd05);
        c[9] = (char) (c[6] ^ 0xfffffa66);
        c[16] = (char) (c[13] ^ 0x3ad2);
        c[17] = (char) (c[15] ^ 0xffffd130);
        c[19] = (char) (c[0] ^ 0x2e12);
        c[25] = (char) (c[26] ^ 0xfffffca1);
        return c;
    }
}
