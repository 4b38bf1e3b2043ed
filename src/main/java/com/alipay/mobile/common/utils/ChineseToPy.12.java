package com.alipay.mobile.common.utils;

/**
 * Private helpers that each rebuild a small char array by XOR-chaining stored constants,
 * starting from the key argument.
 */
public class ChineseToPy {

    /**
     * Returns a fresh eight-char array on every call, so callers may modify it without affecting
     * later calls. Every slot is assigned exactly once. Every value traces back to chars[1], so a
     * wrong key makes the whole array wrong, never just part of it.
     */
    private static char[] decodeCharsD53a(int i) {
        char[] chars = new char[8];
        // The char cast keeps only the low 16 bits, so the 0xffff prefix has no effect and only
        // the low 16 bits of the key matter. For example, keys 0x12345 and 0x2345 produce
        // identical arrays.
        chars[1] = (char) (0xffffd53a ^ i);
        chars[0] = (char) (chars[1] ^ 0x2fa);
        chars[6] = (char) (chars[0] ^ 0x305a);
        // A char widens to int with zero extension, so XOR with 0xffffcd76 sets the upper bits,
        // and the cast then drops them again. The constant therefore acts exactly like 0xcd76
        // here, and the same holds for every 0xffff-prefixed constant in this class.
        chars[5] = (char) (chars[1] ^ 0xffffcd76);
        chars[4] = (char) (chars[0] ^ 0x3ad9);
        chars[7] = (char) (chars[1] ^ 0xffffd844);
        chars[2] = (char) (chars[6] ^ 0x3ad1);
        chars[3] = (char) (chars[6] ^ 0xffffe77e);
        return chars;
    }

    /**
     * Three slots, each derived from the previous one. Because XOR is its own inverse, chars[0]
     * can be recovered as chars[2] ^ 0x3b. This holds for every link in these chains, so a link
     * may be reordered only if its source stays assigned first.
     */
    private static char[] decodeCharsDeaf(int i) {
        char[] chars = new char[3];
        chars[0] = (char) (0xffffdeaf ^ i);
        chars[2] = (char) (chars[0] ^ 0x3b);
        chars[1] = (char) (chars[2] ^ 0x1a);
        return chars;
    }

    private static char[] decodeCharsA9b5(int i) {
        char[] chars = new char[3];
        chars[2] = (char) (0xffffa9b5 ^ i);
        chars[0] = (char) (chars[2] ^ 0x28);
        chars[1] = (char) (chars[0] ^ 0x26);
        return chars;
    }

    /**
     * Unlike the negative seeds, this seed constant is positive. The result is the same either
     * way, because the cast discards everything above bit 15.
     */
    private static char[] decodeChars550c(int i) {
        char[] chars = new char[3];
        chars[2] = (char) (0x550c ^ i);
        chars[0] = (char) (chars[2] ^ 0x3e);
        chars[1] = (char) (chars[2] ^ 8);
        return chars;
    }

    private static char[] decodeCharsEd8f(int i) {
        char[] chars = new char[3];
        chars[2] = (char) (0xffffed8f ^ i);
        chars[1] = (char) (chars[2] ^ 0xc);
        chars[0] = (char) (chars[2] ^ 0x33);
        return chars;
    }

    /**
     * The smallest helper. chars[1] always differs from chars[0] by 0x3f in the low bits, whatever
     * key is passed.
     */
    private static char[] decodeChars9f55(int i) {
        char[] chars = new char[2];
        chars[0] = (char) (0xffff9f55 ^ i);
        chars[1] = (char) (chars[0] ^ 0x3f);
        return chars;
    }

    /**
     * Each slot equals the seed chars[18] XORed with a fixed offset, which is the XOR of the
     * constants along its chain. For example, chars[5] is chars[18] ^ 0x72c ^ 0xfffffc8c, which as
     * a char is chars[18] ^ 0xfba0. Changing one constant shifts every slot derived through it.
     */
    private static char[] decodeChars91ac(int i) {
        char[] chars = new char[20];
        chars[18] = (char) (0xffff91ac ^ i);
        // chars[1] feeds chars[5], chars[2] and chars[0], and these in turn feed most of the rest.
        // This is why it has to be computed second.
        chars[1] = (char) (chars[18] ^ 0x72c);
        chars[11] = (char) (chars[18] ^ 0x11a3);
        chars[5] = (char) (chars[1] ^ 0xfffffc8c);
        chars[13] = (char) (chars[5] ^ 0xffffdb83);
        chars[4] = (char) (chars[11] ^ 0x2ad3);
        chars[2] = (char) (chars[1] ^ 0xfffff93e);
        chars[19] = (char) (chars[5] ^ 0xffffece0);
        chars[3] = (char) (chars[13] ^ 0x38ec);
        chars[12] = (char) (chars[3] ^ 0x268);
        chars[10] = (char) (chars[19] ^ 0x36e);
        chars[8] = (char) (chars[4] ^ 0x3c7a);
        chars[0] = (char) (chars[1] ^ 0xfffff84a);
        chars[16] = (char) (chars[10] ^ 0x2ea7);
        chars[7] = (char) (chars[0] ^ 0xffffeaff);
        chars[17] = (char) (chars[0] ^ 0xfffff062);
        chars[14] = (char) (chars[17] ^ 0x2ea5);
        chars[15] = (char) (chars[19] ^ 0xfffffb00);
        chars[6] = (char) (chars[8] ^ 0x3712);
        chars[9] = (char) (chars[6] ^ 0x3c21);
        return chars;
    }

    private static char[] decodeCharsDb96(int i) {
        char[] chars = new char[4];
        chars[3] = (char) (0xffffdb96 ^ i);
        chars[2] = (char) (chars[3] ^ 0x1a);
        chars[1] = (char) (chars[2] ^ 0x1d);
        chars[0] = (char) (chars[1] ^ 0x32);
        return chars;
    }

    private static char[] decodeCharsDeb9(int i) {
        char[] chars = new char[4];
        chars[3] = (char) (0xffffdeb9 ^ i);
        chars[2] = (char) (chars[3] ^ 9);
        chars[1] = (char) (chars[2] ^ 1);
        chars[0] = (char) (chars[1] ^ 0x3c);
        return chars;
    }

    private static char[] decodeChars5df2(int i) {
        char[] chars = new char[10];
        chars[7] = (char) (0x5df2 ^ i);
        chars[8] = (char) (chars[7] ^ 0x612);
        chars[9] = (char) (chars[7] ^ 0xc0e);
        chars[1] = (char) (chars[8] ^ 0xfffff24c);
        chars[5] = (char) (chars[7] ^ 0xffffd788);
        chars[0] = (char) (chars[5] ^ 0x5b6);
        chars[3] = (char) (chars[7] ^ 0xffffd4ea);
        chars[4] = (char) (chars[1] ^ 0x23ea);
        chars[2] = (char) (chars[5] ^ 0xffffc05f);
        chars[6] = (char) (chars[2] ^ 0xffffffde);
        return chars;
    }

    private static char[] decodeChars6aed(int i) {
        char[] chars = new char[7];
        chars[5] = (char) (0x6aed ^ i);
        chars[2] = (char) (chars[5] ^ 0x652);
        chars[0] = (char) (chars[2] ^ 0x212e);
        chars[1] = (char) (chars[0] ^ 0x1a2a);
        chars[4] = (char) (chars[2] ^ 0xb71);
        chars[6] = (char) (chars[0] ^ 0x1e6);
        chars[3] = (char) (chars[0] ^ 0x19dd);
        return chars;
    }

    private static char[] decodeCharsE46f(int i) {
        char[] chars = new char[8];
        chars[3] = (char) (0xffffe46f ^ i);
        chars[4] = (char) (chars[3] ^ 0x1b4a);
        chars[7] = (char) (chars[3] ^ 0xffffdcfe);
        chars[1] = (char) (chars[7] ^ 0xffffe135);
        chars[0] = (char) (chars[3] ^ 0xffffc39f);
        chars[5] = (char) (chars[3] ^ 0x38ac);
        chars[2] = (char) (chars[4] ^ 0x330e);
        chars[6] = (char) (chars[4] ^ 0xffffd20f);
        return chars;
    }

    private static char[] decodeCharsC620(int i) {
        char[] chars = new char[3];
        chars[2] = (char) (0xffffc620 ^ i);
        chars[0] = (char) (chars[2] ^ 0x33);
        chars[1] = (char) (chars[0] ^ 0x3b);
        return chars;
    }

    private static char[] decodeChars92ed(int i) {
        char[] chars = new char[7];
        chars[4] = (char) (0xffff92ed ^ i);
        chars[0] = (char) (chars[4] ^ 0xfffff178);
        chars[5] = (char) (chars[4] ^ 0x62b);
        chars[6] = (char) (chars[4] ^ 0xffffe255);
        chars[3] = (char) (chars[0] ^ 0x7e4);
        chars[2] = (char) (chars[4] ^ 0x163f);
        chars[1] = (char) (chars[5] ^ 0x1603);
        return chars;
    }

    private static char[] decodeChars222b(int i) {
        char[] chars = new char[3];
        chars[2] = (char) (0x222b ^ i);
        chars[1] = (char) (chars[2] ^ 0xc);
        chars[0] = (char) (chars[2] ^ 0x21);
        return chars;
    }

    private static char[] decodeCharsB2b3(int i) {
        char[] chars = new char[53];
        // chars[47] is the only slot computed directly from the key. All other 52 slots are fixed
        // XOR offsets of it.
        chars[47] = (char) (0xffffb2b3 ^ i);
        chars[29] = (char) (chars[47] ^ 0xffffcf09);
        chars[31] = (char) (chars[29] ^ 0xffffc762);
        chars[46] = (char) (chars[29] ^ 0x2050);
        chars[22] = (char) (chars[47] ^ 0x8b7);
        chars[19] = (char) (chars[29] ^ 0x1eee);
        chars[49] = (char) (chars[29] ^ 0x24a6);
        chars[1] = (char) (chars[22] ^ 0xffffc2a2);
        // chars[8] is the source for chars[30], chars[18], chars[44] and chars[48], so it must
        // stay above all of them.
        chars[8] = (char) (chars[22] ^ 0x1462);
        chars[5] = (char) (chars[22] ^ 0x1d12);
        chars[34] = (char) (chars[1] ^ 0xffffd6e8);
        chars[9] = (char) (chars[46] ^ 0x19b7);
        chars[12] = (char) (chars[34] ^ 0xffffe97f);
        chars[50] = (char) (chars[49] ^ 0xfffff2ee);
        chars[27] = (char) (chars[22] ^ 0xfffff661);
        chars[21] = (char) (chars[22] ^ 0xfffff4f4);
        chars[30] = (char) (chars[8] ^ 0xffffcc69);
        chars[11] = (char) (chars[34] ^ 0xffffd680);
        chars[23] = (char) (chars[27] ^ 0x6fb);
        chars[39] = (char) (chars[47] ^ 0xffffc5ad);
        chars[45] = (char) (chars[9] ^ 0x1ad9);
        chars[17] = (char) (chars[50] ^ 0x516);
        chars[18] = (char) (chars[8] ^ 0xffffcd91);
        chars[51] = (char) (chars[46] ^ 0xffffe3d8);
        chars[37] = (char) (chars[11] ^ 0x3437);
        chars[33] = (char) (chars[18] ^ 0x1821);
        chars[10] = (char) (chars[27] ^ 0x34a1);
        chars[38] = (char) (chars[34] ^ 0xffffdd50);
        chars[20] = (char) (chars[39] ^ 0xcba);
        chars[52] = (char) (chars[39] ^ 0xffffc4cb);
        chars[13] = (char) (chars[39] ^ 0x3082);
        chars[36] = (char) (chars[27] ^ 0x3e0e);
        chars[25] = (char) (chars[47] ^ 0xffffccb6);
        chars[41] = (char) (chars[47] ^ 0xffffc7e0);
        chars[35] = (char) (chars[17] ^ 0xffffd70a);
        chars[43] = (char) (chars[19] ^ 0xffffd535);
        // chars[0] depends on chars[20], which depends on chars[39], which depends on chars[47].
        // This three-link chain is why chars[0] is not filled first.
        chars[0] = (char) (chars[20] ^ 0xab5);
        chars[2] = (char) (chars[52] ^ 0xb87);
        chars[44] = (char) (chars[8] ^ 0xffffe5d0);
        chars[3] = (char) (chars[33] ^ 0x1960);
        chars[6] = (char) (chars[21] ^ 0x3e41);
        chars[7] = (char) (chars[34] ^ 0xffffe754);
        chars[4] = (char) (chars[9] ^ 0x4c6);
        chars[16] = (char) (chars[37] ^ 0x334b);
        chars[24] = (char) (chars[47] ^ 0xffffec20);
        chars[32] = (char) (chars[0] ^ 0xffffcd47);
        chars[26] = (char) (chars[33] ^ 0x58d);
        chars[28] = (char) (chars[7] ^ 0xffffee0f);
        chars[14] = (char) (chars[38] ^ 0x1170);
        chars[15] = (char) (chars[24] ^ 0x112b);
        chars[40] = (char) (chars[32] ^ 0x1f79);
        chars[48] = (char) (chars[8] ^ 0x1cc0);
        chars[42] = (char) (chars[33] ^ 0xd56);
        return chars;
    }

    private static char[] decodeCharsBd1b(int i) {
        char[] chars = new char[16];
        // chars[4] is the seed here. chars[5] and chars[11] are intermediate links that most other
        // slots derive from.
        chars[4] = (char) (0xffffbd1b ^ i);
        chars[5] = (char) (chars[4] ^ 0x1228);
        chars[11] = (char) (chars[5] ^ 0xffffea58);
        chars[9] = (char) (chars[11] ^ 0xffffc1d5);
        chars[10] = (char) (chars[4] ^ 0x7da);
        chars[13] = (char) (chars[5] ^ 0xfffff66e);
        chars[1] = (char) (chars[4] ^ 0x149b);
        chars[2] = (char) (chars[5] ^ 0x19f1);
        chars[14] = (char) (chars[2] ^ 0xfffff04e);
        chars[7] = (char) (chars[11] ^ 0xffffc18c);
        chars[6] = (char) (chars[1] ^ 0x28b9);
        chars[0] = (char) (chars[4] ^ 0xffffef17);
        chars[12] = (char) (chars[5] ^ 0xb56);
        chars[8] = (char) (chars[2] ^ 0x161e);
        chars[15] = (char) (chars[9] ^ 0xffffc994);
        chars[3] = (char) (chars[11] ^ 0xffffc6d0);
        return chars;
    }

    private static char[] decodeChars3d9b(int i) {
        char[] chars = new char[8];
        chars[3] = (char) (0x3d9b ^ i);
        chars[5] = (char) (chars[3] ^ 0xe64);
        chars[7] = (char) (chars[3] ^ 0xffffe020);
        chars[6] = (char) (chars[5] ^ 0xfffff5ec);
        chars[0] = (char) (chars[7] ^ 0x3cbd);
        chars[4] = (char) (chars[5] ^ 0xffffe657);
        chars[1] = (char) (chars[4] ^ 0x2efa);
        chars[2] = (char) (chars[7] ^ 0x26b);
        return chars;
    }

    private static char[] decodeCharsD98b(int i) {
        char[] chars = new char[20];
        chars[18] = (char) (0xffffd98b ^ i);
        chars[13] = (char) (chars[18] ^ 0xffffce24);
        chars[1] = (char) (chars[18] ^ 0xffffce2c);
        chars[11] = (char) (chars[13] ^ 0xffffd303);
        chars[0] = (char) (chars[13] ^ 0xe53);
        chars[8] = (char) (chars[13] ^ 0x3bef);
        chars[16] = (char) (chars[0] ^ 0x3edf);
        chars[2] = (char) (chars[16] ^ 0xffffea60);
        chars[17] = (char) (chars[16] ^ 0x1099);
        chars[14] = (char) (chars[0] ^ 0x3735);
        chars[9] = (char) (chars[13] ^ 0xffffda0f);
        chars[6] = (char) (chars[18] ^ 0x18b5);
        chars[7] = (char) (chars[1] ^ 0x579);
        chars[19] = (char) (chars[6] ^ 0x68a);
        chars[15] = (char) (chars[9] ^ 0xfffffcc6);
        chars[10] = (char) (chars[2] ^ 0x8d5);
        chars[5] = (char) (chars[9] ^ 0xffffd5f4);
        chars[12] = (char) (chars[8] ^ 0x388c);
        chars[3] = (char) (chars[17] ^ 0x1d78);
        chars[4] = (char) (chars[18] ^ 0x87f);
        return chars;
    }

    /**
     * Here the seed lands in the middle slot. Slot order in the array is independent of derivation
     * order.
     */
    private static char[] decodeChars6040(int i) {
        char[] chars = new char[3];
        chars[1] = (char) (0x6040 ^ i);
        chars[2] = (char) (chars[1] ^ 7);
        chars[0] = (char) (chars[1] ^ 0x27);
        return chars;
    }

    private static char[] decodeChars82ba(int i) {
        char[] chars = new char[9];
        chars[0] = (char) (0xffff82ba ^ i);
        chars[5] = (char) (chars[0] ^ 0x1b3f);
        chars[2] = (char) (chars[0] ^ 0x67f);
        chars[4] = (char) (chars[2] ^ 0x3596);
        chars[6] = (char) (chars[0] ^ 0xffffe5de);
        chars[8] = (char) (chars[0] ^ 0xfffff8df);
        chars[3] = (char) (chars[4] ^ 0xd3f);
        chars[1] = (char) (chars[0] ^ 0xfffffe8e);
        chars[7] = (char) (chars[8] ^ 0xffffead2);
        return chars;
    }

    private static char[] decodeCharsAb34(int i) {
        char[] chars = new char[21];
        chars[10] = (char) (0xffffab34 ^ i);
        chars[7] = (char) (chars[10] ^ 0xffffcb50);
        chars[3] = (char) (chars[10] ^ 0xffffc8b7);
        chars[0] = (char) (chars[3] ^ 0x169e);
        chars[2] = (char) (chars[0] ^ 0xffffc49c);
        chars[19] = (char) (chars[3] ^ 0x15b);
        chars[1] = (char) (chars[7] ^ 0xffffe78f);
        chars[12] = (char) (chars[10] ^ 0x2a3d);
        chars[15] = (char) (chars[12] ^ 0x1cae);
        chars[20] = (char) (chars[7] ^ 0x87a);
        chars[4] = (char) (chars[12] ^ 0xffffebe3);
        chars[13] = (char) (chars[19] ^ 0xffffe073);
        chars[5] = (char) (chars[7] ^ 0x512);
        chars[16] = (char) (chars[4] ^ 0x11fe);
        chars[8] = (char) (chars[12] ^ 0xffffeba3);
        chars[9] = (char) (chars[5] ^ 0xffffed5c);
        chars[6] = (char) (chars[1] ^ 0xfffff78f);
        chars[11] = (char) (chars[5] ^ 0xc2f);
        chars[14] = (char) (chars[19] ^ 0x82f);
        chars[17] = (char) (chars[9] ^ 0xffffe46f);
        chars[18] = (char) (chars[19] ^ 0xac);
        return chars;
    }

    private static char[] decodeChars83d6(int i) {
        char[] chars = new char[3];
        chars[0] = (char) (0xffff83d6 ^ i);
        chars[2] = (char) (chars[0] ^ 0x21);
        chars[1] = (char) (chars[0] ^ 0x3b);
        return chars;
    }

    private static char[] decodeChars9c36(int i) {
        char[] chars = new char[4];
        chars[2] = (char) (0xffff9c36 ^ i);
        chars[0] = (char) (chars[2] ^ 0x20);
        chars[1] = (char) (chars[0] ^ 0x2f);
        chars[3] = (char) (chars[1] ^ 6);
        return chars;
    }

    private static char[] decodeChars2d53(int i) {
        char[] chars = new char[26];
        chars[5] = (char) (0x2d53 ^ i);
        chars[9] = (char) (chars[5] ^ 0x2d05);
        chars[14] = (char) (chars[5] ^ 0x1471);
        chars[22] = (char) (chars[14] ^ 0x2e65);
        chars[23] = (char) (chars[5] ^ 0xffffcf20);
        chars[17] = (char) (chars[9] ^ 0x3161);
        chars[7] = (char) (chars[22] ^ 0x2fa0);
        chars[16] = (char) (chars[23] ^ 0x4d);
        chars[2] = (char) (chars[5] ^ 0x2046);
        chars[12] = (char) (chars[9] ^ 0x3f6);
        chars[25] = (char) (chars[9] ^ 0xffffe402);
        chars[20] = (char) (chars[23] ^ 0xffffffb0);
        chars[4] = (char) (chars[5] ^ 0xffffd645);
        chars[21] = (char) (chars[12] ^ 0x1e35);
        chars[0] = (char) (chars[14] ^ 0xffffd605);
        chars[11] = (char) (chars[16] ^ 0xfffff7c3);
        chars[1] = (char) (chars[7] ^ 0x4a3);
        chars[24] = (char) (chars[5] ^ 0x3b41);
        chars[15] = (char) (chars[1] ^ 0x1128);
        chars[10] = (char) (chars[1] ^ 0x3975);
        chars[18] = (char) (chars[11] ^ 0xfffff412);
        chars[6] = (char) (chars[20] ^ 0xe5f);
        chars[13] = (char) (chars[7] ^ 0x17);
        chars[3] = (char) (chars[7] ^ 0x2825);
        chars[19] = (char) (chars[20] ^ 0xfffffd68);
        chars[8] = (char) (chars[25] ^ 0xffffffa8);
        return chars;
    }

    private static char[] decodeCharsAa02(int i) {
        char[] chars = new char[4];
        chars[1] = (char) (0xffffaa02 ^ i);
        chars[2] = (char) (chars[1] ^ 0x14);
        chars[0] = (char) (chars[2] ^ 0x2d);
        chars[3] = (char) (chars[1] ^ 0x1b);
        return chars;
    }

    private static char[] decodeChars79d9(int i) {
        char[] chars = new char[2];
        chars[1] = (char) (0x79d9 ^ i);
        chars[0] = (char) (chars[1] ^ 0x29);
        return chars;
    }

    private static char[] decodeChars0c9d(int i) {
        char[] chars = new char[16];
        // The key is XORed with 0xc9d here, and its bits above 15 are ignored as in the other
        // helpers. All 16 slots are filled from chars[12].
        chars[12] = (char) (0xc9d ^ i);
        chars[8] = (char) (chars[12] ^ 0x29f4);
        chars[14] = (char) (chars[8] ^ 0xffffda80);
        chars[3] = (char) (chars[12] ^ 0xd36);
        chars[5] = (char) (chars[8] ^ 0x2a51);
        chars[1] = (char) (chars[14] ^ 0x17ce);
        chars[11] = (char) (chars[3] ^ 0xfffff28b);
        chars[7] = (char) (chars[12] ^ 0x39d6);
        chars[0] = (char) (chars[8] ^ 0xffffca4b);
        chars[6] = (char) (chars[0] ^ 0xffffda51);
        chars[15] = (char) (chars[5] ^ 0xfffff1db);
        chars[2] = (char) (chars[11] ^ 0xca4);
        chars[4] = (char) (chars[7] ^ 0xffffd058);
        chars[9] = (char) (chars[3] ^ 0xffffe366);
        chars[13] = (char) (chars[0] ^ 0xffffeeec);
        chars[10] = (char) (chars[6] ^ 0x924);
        return chars;
    }
}
