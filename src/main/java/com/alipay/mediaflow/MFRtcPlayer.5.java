package com.alipay.mediaflow;
import com.alipay.mediaflow.interfaces.MFPlayerInterface;
import com.alipay.mediaflow.rtc.MFRtcEngine;

/**
 * Only private char-block builders are shown. Each takes an int seed and returns a new array on
 * every call, so no state is kept between calls and callers may modify the result.
 */
public class MFRtcPlayer extends MFPlayerInterface implements MFRtcEngine.OnErrorListener, MFRtcEngine.OnInfoListener {

    // Each of the following builds a fixed-length char block from a seed,
    // deriving every further char from an earlier one by XOR.

    private char[] xorCharBlock1(int seed) {
        char[] cs = new char[16];
        // The (char) cast keeps only the low 16 bits, so the seed's upper bits never affect the
        // result. Every other char is reached from this one through a chain of XORs.
        cs[0] = (char) (0x3691 ^ seed);
        cs[3] = (char) (cs[0] ^ 0x22);
        cs[14] = (char) (cs[0] ^ 0x37);
        cs[10] = (char) (cs[0] ^ 0xb);
        cs[6] = (char) (cs[14] ^ 0x17);
        cs[7] = (char) (cs[3] ^ 0x22);
        cs[15] = (char) (cs[10] ^ 0x2d);
        cs[2] = (char) (cs[10] ^ 0x2f);
        cs[12] = (char) (cs[15] ^ 0x13);
        cs[1] = (char) (cs[2] ^ 0x37);
        cs[11] = (char) (cs[7] ^ 8);
        cs[5] = (char) (cs[11] ^ 0x3b);
        cs[4] = (char) (cs[10] ^ 0xc);
        cs[9] = (char) (cs[7] ^ 0x2d);
        cs[13] = (char) (cs[5] ^ 0x33);
        cs[8] = (char) (cs[7] ^ 0x2d);
        return cs;
    }

    private char[] xorCharBlock2(int seed) {
        char[] cs = new char[5];
        // Worked relation: cs[1] = cs[0] ^ 0x12 = cs[2] ^ 0x32 ^ 0x12, so cs[1] always equals
        // cs[2] ^ 0x20, whatever the seed is.
        cs[2] = (char) (0xa5f ^ seed);
        cs[0] = (char) (cs[2] ^ 0x32);
        cs[4] = (char) (cs[0] ^ 0x22);
        cs[3] = (char) (cs[4] ^ 0x11);
        cs[1] = (char) (cs[0] ^ 0x12);
        return cs;
    }

    private char[] xorCharBlock3(int seed) {
        char[] cs = new char[7];
        // Because of the cast, 0xfffff520 acts as 0xf520. The sign-extended high bits are dropped,
        // and negative seeds lose their upper bits the same way.
        cs[2] = (char) (0xfffff520 ^ seed);
        cs[4] = (char) (cs[2] ^ 3);
        cs[5] = (char) (cs[4] ^ 0x16);
        cs[0] = (char) (cs[2] ^ 0x24);
        cs[3] = (char) (cs[4] ^ 5);
        cs[6] = (char) (cs[2] ^ 0x16);
        cs[1] = (char) (cs[6] ^ 0x21);
        return cs;
    }

    private char[] xorCharBlock4(int seed) {
        char[] cs = new char[16];
        cs[10] = (char) (0x227c ^ seed);
        cs[5] = (char) (cs[10] ^ 0x38);
        cs[8] = (char) (cs[10] ^ 0x26);
        cs[13] = (char) (cs[5] ^ 0x3f);
        cs[3] = (char) (cs[8] ^ 0xf);
        cs[0] = (char) (cs[3] ^ 0x22);
        cs[12] = (char) (cs[5] ^ 6);
        cs[11] = (char) (cs[10] ^ 3);
        cs[6] = (char) (cs[8] ^ 0xd);
        cs[14] = (char) (cs[6] ^ 8);
        cs[9] = (char) (cs[11] ^ 0x25);
        cs[7] = (char) (cs[6] ^ 0x20);
        cs[15] = (char) (cs[6] ^ 0xf);
        cs[4] = (char) (cs[6] ^ 0x27);
        cs[2] = (char) (cs[11] ^ 0x2c);
        cs[1] = (char) (cs[2] ^ 0x37);
        return cs;
    }

    private char[] xorCharBlock5(int seed) {
        char[] cs = new char[7];
        // Same truncation as above: only the low 16 bits of 0xffff94e7 ^ seed are kept.
        cs[1] = (char) (0xffff94e7 ^ seed);
        cs[0] = (char) (cs[1] ^ 0x12);
        cs[4] = (char) (cs[1] ^ 0x15);
        cs[6] = (char) (cs[1] ^ 6);
        cs[5] = (char) (cs[6] ^ 0x15);
        cs[3] = (char) (cs[1] ^ 0x22);
        cs[2] = (char) (cs[4] ^ 0x16);
        return cs;
    }

    private char[] xorCharBlock6(int seed) {
        char[] cs = new char[18];
        cs[13] = (char) (0xffff82f3 ^ seed);
        cs[6] = (char) (cs[13] ^ 0x12);
        cs[11] = (char) (cs[6] ^ 1);
        cs[0] = (char) (cs[11] ^ 0x12);
        cs[16] = (char) (cs[0] ^ 0x2a);
        cs[5] = (char) (cs[11] ^ 0x1c);
        cs[3] = (char) (cs[13] ^ 1);
        cs[7] = (char) (cs[13] ^ 0x12);
        cs[17] = (char) (cs[6] ^ 7);
        cs[2] = (char) (cs[5] ^ 6);
        cs[15] = (char) (cs[3] ^ 0x15);
        cs[12] = (char) (cs[6] ^ 0x12);
        cs[8] = (char) (cs[11] ^ 0x10);
        cs[4] = (char) (cs[3] ^ 0x2d);
        cs[10] = (char) (cs[5] ^ 0x2b);
        cs[14] = (char) (cs[0] ^ 2);
        cs[1] = (char) (cs[12] ^ 9);
        cs[9] = (char) (cs[12] ^ 0x14);
        return cs;
    }

    private char[] xorCharBlock7(int seed) {
        char[] cs = new char[18];
        cs[4] = (char) (0x21e6 ^ seed);
        cs[2] = (char) (cs[4] ^ 0x2c);
        cs[17] = (char) (cs[4] ^ 0x30);
        cs[9] = (char) (cs[17] ^ 0x1d);
        cs[10] = (char) (cs[4] ^ 0x37);
        cs[0] = (char) (cs[17] ^ 0x14);
        cs[6] = (char) (cs[2] ^ 0x1d);
        cs[14] = (char) (cs[17] ^ 0x12);
        cs[13] = (char) (cs[9] ^ 2);
        // XOR with 0 copies the char, so cs[3] always equals cs[0] here.
        cs[3] = (char) (cs[0] ^ 0);
        cs[11] = (char) (cs[9] ^ 0x2a);
        cs[8] = (char) (cs[3] ^ 2);
        cs[12] = (char) (cs[10] ^ 0x11);
        // cs[1] is an exact copy of cs[2].
        cs[1] = (char) (cs[2] ^ 0);
        cs[7] = (char) (cs[3] ^ 0x15);
        cs[16] = (char) (cs[14] ^ 0x2c);
        cs[15] = (char) (cs[2] ^ 0x16);
        cs[5] = (char) (cs[4] ^ 0x36);
        return cs;
    }

    private char[] xorCharBlock8(int seed) {
        char[] cs = new char[13];
        cs[1] = (char) (0xffffd3fb ^ seed);
        cs[7] = (char) (cs[1] ^ 0x10);
        cs[0] = (char) (cs[1] ^ 0x13);
        cs[6] = (char) (cs[0] ^ 0x35);
        cs[12] = (char) (cs[7] ^ 0x2e);
        cs[11] = (char) (cs[1] ^ 0x33);
        cs[8] = (char) (cs[0] ^ 0x34);
        cs[2] = (char) (cs[7] ^ 0x27);
        cs[3] = (char) (cs[1] ^ 0x31);
        cs[10] = (char) (cs[11] ^ 0x22);
        cs[9] = (char) (cs[6] ^ 0x12);
        cs[4] = (char) (cs[11] ^ 0x2b);
        cs[5] = (char) (cs[7] ^ 0x2b);
        return cs;
    }

    private char[] xorCharBlock9(int seed) {
        // This is the longest block (26 chars). All 26 indices are written once, and every derived
        // value traces back to cs[4].
        char[] cs = new char[26];
        cs[4] = (char) (0xffffed85 ^ seed);
        cs[7] = (char) (cs[4] ^ 0x2c);
        cs[23] = (char) (cs[4] ^ 0x27);
        // XOR with 0: cs[15] and cs[23] are always equal.
        cs[15] = (char) (cs[23] ^ 0);
        cs[8] = (char) (cs[7] ^ 0x17);
        cs[11] = (char) (cs[4] ^ 0x39);
        cs[16] = (char) (cs[11] ^ 0x34);
        cs[18] = (char) (cs[11] ^ 2);
        cs[19] = (char) (cs[18] ^ 0x13);
        cs[20] = (char) (cs[4] ^ 0x3d);
        cs[9] = (char) (cs[7] ^ 0x17);
        cs[12] = (char) (cs[19] ^ 0x15);
        cs[2] = (char) (cs[8] ^ 0x1d);
        cs[6] = (char) (cs[23] ^ 0x1a);
        cs[1] = (char) (cs[23] ^ 1);
        cs[5] = (char) (cs[9] ^ 0x1c);
        cs[14] = (char) (cs[11] ^ 0x1f);
        cs[17] = (char) (cs[20] ^ 1);
        cs[3] = (char) (cs[8] ^ 0x15);
        cs[21] = (char) (cs[1] ^ 6);
        cs[0] = (char) (cs[2] ^ 8);
        cs[22] = (char) (cs[21] ^ 6);
        cs[25] = (char) (cs[0] ^ 0x14);
        cs[13] = (char) (cs[18] ^ 0x1b);
        cs[10] = (char) (cs[0] ^ 0x12);
        cs[24] = (char) (cs[21] ^ 0x24);
        return cs;
    }

    private char[] xorCharBlock10(int seed) {
        char[] cs = new char[10];
        cs[9] = (char) (0xffffd764 ^ seed);
        cs[2] = (char) (cs[9] ^ 0x1d);
        cs[5] = (char) (cs[9] ^ 0x13);
        cs[7] = (char) (cs[9] ^ 0x35);
        cs[6] = (char) (cs[7] ^ 0x39);
        cs[8] = (char) (cs[7] ^ 0x2c);
        cs[0] = (char) (cs[6] ^ 0x35);
        cs[3] = (char) (cs[2] ^ 6);
        cs[4] = (char) (cs[6] ^ 0x24);
        cs[1] = (char) (cs[4] ^ 2);
        return cs;
    }

    private char[] xorCharBlock11(int seed) {
        char[] cs = new char[16];
        cs[8] = (char) (0xffffef28 ^ seed);
        cs[11] = (char) (cs[8] ^ 0x1a);
        cs[6] = (char) (cs[8] ^ 1);
        cs[5] = (char) (cs[6] ^ 7);
        cs[4] = (char) (cs[8] ^ 6);
        cs[7] = (char) (cs[8] ^ 4);
        cs[15] = (char) (cs[4] ^ 0x17);
        cs[2] = (char) (cs[5] ^ 6);
        // cs[1] copies cs[11], and cs[14] below copies the seed char cs[8].
        cs[1] = (char) (cs[11] ^ 0);
        cs[14] = (char) (cs[8] ^ 0);
        cs[9] = (char) (cs[4] ^ 0x1b);
        cs[0] = (char) (cs[5] ^ 0x3b);
        cs[13] = (char) (cs[6] ^ 0x14);
        cs[3] = (char) (cs[6] ^ 0x10);
        cs[10] = (char) (cs[2] ^ 0x1b);
        cs[12] = (char) (cs[5] ^ 0x20);
        return cs;
    }

    private char[] xorCharBlock12(int seed) {
        char[] cs = new char[13];
        cs[3] = (char) (0xffff8436 ^ seed);
        // Every XOR mask in these builders, including 0x6e here, is below 0x80. As a result, each
        // char can differ from the seed char only in bits 0 to 6, and bits 7 to 15 are the same
        // across the whole block.
        cs[11] = (char) (cs[3] ^ 0x6e);
        cs[4] = (char) (cs[3] ^ 0x27);
        cs[12] = (char) (cs[4] ^ 0xf);
        cs[6] = (char) (cs[12] ^ 0xf);
        cs[7] = (char) (cs[3] ^ 0x20);
        cs[8] = (char) (cs[4] ^ 0x27);
        cs[1] = (char) (cs[8] ^ 0x36);
        // cs[2] copies cs[4], and cs[9] below copies cs[2], so all three are equal.
        cs[2] = (char) (cs[4] ^ 0);
        cs[5] = (char) (cs[1] ^ 4);
        cs[9] = (char) (cs[2] ^ 0);
        cs[10] = (char) (cs[7] ^ 1);
        cs[0] = (char) (cs[8] ^ 0x3d);
        return cs;
    }

    private char[] xorCharBlock13(int seed) {
        char[] cs = new char[17];
        cs[16] = (char) (0xffffc9f5 ^ seed);
        cs[4] = (char) (cs[16] ^ 0x2a);
        cs[11] = (char) (cs[16] ^ 0x15);
        cs[1] = (char) (cs[11] ^ 0x3e);
        cs[0] = (char) (cs[16] ^ 0x38);
        cs[13] = (char) (cs[11] ^ 9);
        cs[15] = (char) (cs[13] ^ 4);
        cs[3] = (char) (cs[13] ^ 6);
        cs[9] = (char) (cs[1] ^ 0x13);
        cs[6] = (char) (cs[4] ^ 0x26);
        cs[7] = (char) (cs[16] ^ 0x1a);
        cs[5] = (char) (cs[0] ^ 0x35);
        cs[2] = (char) (cs[11] ^ 9);
        cs[10] = (char) (cs[13] ^ 9);
        cs[8] = (char) (cs[3] ^ 8);
        cs[12] = (char) (cs[8] ^ 0x2f);
        cs[14] = (char) (cs[10] ^ 0);
        return cs;
    }

    private char[] xorCharBlock14(int seed) {
        char[] cs = new char[14];
        cs[8] = (char) (0x6f06 ^ seed);
        cs[5] = (char) (cs[8] ^ 7);
        // cs[7] copies cs[5], and cs[10] uses the same mask as cs[5], so cs[5], cs[7] and cs[10]
        // are all equal.
        cs[7] = (char) (cs[5] ^ 0);
        cs[10] = (char) (cs[8] ^ 7);
        cs[12] = (char) (cs[5] ^ 0x49);
        cs[3] = (char) (cs[5] ^ 0x17);
        cs[0] = (char) (cs[10] ^ 2);
        cs[9] = (char) (cs[0] ^ 0x25);
        cs[6] = (char) (cs[0] ^ 0x17);
        cs[11] = (char) (cs[6] ^ 0x13);
        cs[1] = (char) (cs[12] ^ 0x6f);
        cs[2] = (char) (cs[8] ^ 0x16);
        cs[4] = (char) (cs[11] ^ 0x21);
        cs[13] = (char) (cs[11] ^ 9);
        return cs;
    }

    private char[] xorCharBlock15(int seed) {
        char[] cs = new char[10];
        cs[9] = (char) (0xffffbead ^ seed);
        cs[6] = (char) (cs[9] ^ 0x1a);
        cs[1] = (char) (cs[6] ^ 0x26);
        cs[7] = (char) (cs[6] ^ 0x39);
        cs[5] = (char) (cs[7] ^ 0x26);
        cs[3] = (char) (cs[9] ^ 0xd);
        cs[8] = (char) (cs[7] ^ 0x24);
        cs[2] = (char) (cs[7] ^ 0x28);
        cs[4] = (char) (cs[1] ^ 2);
        cs[0] = (char) (cs[5] ^ 0x2a);
        return cs;
    }

    private char[] xorCharBlock16(int seed) {
        char[] cs = new char[14];
        cs[9] = (char) (0xffffc00c ^ seed);
        cs[2] = (char) (cs[9] ^ 0x36);
        cs[0] = (char) (cs[2] ^ 4);
        cs[1] = (char) (cs[9] ^ 1);
        cs[12] = (char) (cs[1] ^ 0x6f);
        // cs[4] copies the seed char cs[9]. Also, cs[10] and cs[7] both use cs[1] ^ 0x26, so they
        // are equal.
        cs[4] = (char) (cs[9] ^ 0);
        cs[6] = (char) (cs[9] ^ 0x32);
        cs[13] = (char) (cs[1] ^ 0x29);
        cs[10] = (char) (cs[1] ^ 0x26);
        cs[11] = (char) (cs[4] ^ 0x21);
        cs[7] = (char) (cs[1] ^ 0x26);
        cs[8] = (char) (cs[2] ^ 0x16);
        cs[3] = (char) (cs[0] ^ 2);
        cs[5] = (char) (cs[6] ^ 0x15);
        return cs;
    }

    private char[] xorCharBlock17(int seed) {
        char[] cs = new char[10];
        cs[7] = (char) (0x2249 ^ seed);
        // cs[0] is an exact copy of the seed char cs[7].
        cs[0] = (char) (cs[7] ^ 0);
        cs[4] = (char) (cs[7] ^ 0x11);
        cs[6] = (char) (cs[4] ^ 0x24);
        cs[8] = (char) (cs[6] ^ 2);
        cs[5] = (char) (cs[0] ^ 0x2a);
        cs[1] = (char) (cs[7] ^ 0x13);
        cs[9] = (char) (cs[5] ^ 0xc);
        cs[2] = (char) (cs[1] ^ 0x37);
        cs[3] = (char) (cs[5] ^ 8);
        return cs;
    }

    private char[] xorCharBlock18(int seed) {
        char[] cs = new char[16];
        cs[15] = (char) (0xffffc4c0 ^ seed);
        cs[6] = (char) (cs[15] ^ 0x19);
        cs[11] = (char) (cs[15] ^ 0x31);
        cs[5] = (char) (cs[6] ^ 0x13);
        cs[0] = (char) (cs[15] ^ 0x39);
        // cs[7] copies cs[0], and cs[14] below copies cs[6].
        cs[7] = (char) (cs[0] ^ 0);
        cs[13] = (char) (cs[5] ^ 0x3f);
        cs[14] = (char) (cs[6] ^ 0);
        cs[8] = (char) (cs[5] ^ 0x1e);
        cs[1] = (char) (cs[11] ^ 0x1b);
        cs[3] = (char) (cs[14] ^ 2);
        cs[4] = (char) (cs[7] ^ 7);
        cs[2] = (char) (cs[14] ^ 4);
        cs[10] = (char) (cs[3] ^ 0x29);
        cs[9] = (char) (cs[15] ^ 0x14);
        cs[12] = (char) (cs[13] ^ 0x39);
        return cs;
    }
}
