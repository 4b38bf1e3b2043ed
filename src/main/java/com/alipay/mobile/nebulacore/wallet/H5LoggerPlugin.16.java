package com.alipay.mobile.nebulacore.wallet;
import com.alipay.mobile.h5container.api.H5SimplePlugin;

/**
 * Every helper below depends only on its key argument. None reads or writes a field, so the static
 * and instance variants give the same result for the same key. Each call returns a new array that
 * the caller owns.
 */
public class H5LoggerPlugin extends H5SimplePlugin {

    // Each helper rebuilds an obfuscated character sequence from the given key through chained XORs.
    private static char[] decodeBlock1(int key) {
        // The array length fixes the length of the result. Slots are filled out of index order,
        // and each one reads slots written above it, so the order of the assignments is part of
        // the result.
        char[] buf = new char[10];
        // Only this seed slot takes the key; every other slot is the seed XORed with a chain of
        // fixed offsets. Flipping one bit of key therefore flips that same bit in every returned
        // char.
        buf[8] = (char) (0x3FF6 ^ key);
        // Slots derived from the same source with the same offset are equal, as buf[0] and buf[3]
        // are here. Changing one offset changes only the slots downstream of it in the chain.
        buf[0] = (char) (buf[8] ^ 0x11);
        buf[3] = (char) (buf[8] ^ 0x11);
        buf[4] = (char) (buf[3] ^ 0x32);
        buf[6] = (char) (buf[3] ^ 0x18);
        buf[5] = (char) (buf[3] ^ 0x1d);
        buf[9] = (char) (buf[4] ^ 0x34);
        buf[1] = (char) (buf[4] ^ 0x23);
        buf[2] = (char) (buf[0] ^ 0x7);
        buf[7] = (char) (buf[2] ^ 0x7);
        return buf;
    }

    private char[] decodeBlock2(int key) {
        char[] buf = new char[9];
        // The int constant is sign-extended, but the char cast keeps only the low 16 bits. This
        // slot equals (0xB2DD ^ key) & 0xFFFF, and bits of key above bit 15 never reach any slot.
        buf[7] = (char) (0xFFFFB2DD ^ key);
        buf[4] = (char) (buf[7] ^ 0x2);
        buf[3] = (char) (buf[7] ^ 0x1f);
        buf[6] = (char) (buf[7] ^ 0x9);
        buf[8] = (char) (buf[7] ^ 0x15);
        buf[1] = (char) (buf[7] ^ 0x2);
        buf[2] = (char) (buf[8] ^ 0x17);
        buf[5] = (char) (buf[4] ^ 0x26);
        buf[0] = (char) (buf[3] ^ 0xa);
        return buf;
    }

    private static char[] decodeBlock3(int key) {
        char[] buf = new char[9];
        buf[4] = (char) (0x3B10 ^ key);
        buf[5] = (char) (buf[4] ^ 0xc);
        buf[3] = (char) (buf[4] ^ 0x3f);
        buf[8] = (char) (buf[4] ^ 0x2d);
        buf[2] = (char) (buf[5] ^ 0x3);
        buf[1] = (char) (buf[2] ^ 0x3);
        buf[0] = (char) (buf[5] ^ 0x17);
        buf[6] = (char) (buf[8] ^ 0x33);
        buf[7] = (char) (buf[1] ^ 0x2c);
        return buf;
    }

    private char[] decodeBlock4(int key) {
        char[] buf = new char[5];
        buf[2] = (char) (0xFFFFE8F1 ^ key);
        buf[3] = (char) (buf[2] ^ 0x1d);
        buf[0] = (char) (buf[2] ^ 0x17);
        buf[1] = (char) (buf[3] ^ 0x1d);
        // XOR with 0x0 leaves the value unchanged, so buf[4] always equals buf[1].
        buf[4] = (char) (buf[1] ^ 0x0);
        return buf;
    }

    private char[] decodeBlock5(int key) {
        char[] buf = new char[3];
        buf[2] = (char) (0xFFFF8C00 ^ key);
        buf[1] = (char) (buf[2] ^ 0x6);
        buf[0] = (char) (buf[2] ^ 0x4);
        return buf;
    }

    private static char[] decodeBlock6(int key) {
        char[] buf = new char[12];
        buf[4] = (char) (0xFFFF9205 ^ key);
        buf[2] = (char) (buf[4] ^ 0x7);
        buf[0] = (char) (buf[2] ^ 0x42);
        buf[1] = (char) (buf[4] ^ 0x4);
        buf[7] = (char) (buf[2] ^ 0x2b);
        buf[11] = (char) (buf[1] ^ 0x5b);
        buf[8] = (char) (buf[2] ^ 0xc);
        buf[6] = (char) (buf[8] ^ 0x1a);
        buf[3] = (char) (buf[0] ^ 0x74);
        buf[10] = (char) (buf[2] ^ 0xd);
        buf[5] = (char) (buf[3] ^ 0x27);
        buf[9] = (char) (buf[6] ^ 0x12);
        return buf;
    }

    private char[] decodeBlock7(int key) {
        char[] buf = new char[5];
        buf[4] = (char) (0xFFFF81C9 ^ key);
        buf[1] = (char) (buf[4] ^ 0x3);
        buf[2] = (char) (buf[4] ^ 0xf);
        buf[0] = (char) (buf[1] ^ 0x3);
        buf[3] = (char) (buf[0] ^ 0xd);
        return buf;
    }

    private char[] decodeBlock8(int key) {
        char[] buf = new char[19];
        // This is the longest chain in the class, and some slots sit four steps from the seed, so
        // moving a line can change several later slots.
        buf[16] = (char) (0xFFFF90A5 ^ key);
        buf[0] = (char) (buf[16] ^ 0x4);
        buf[11] = (char) (buf[16] ^ 0x25);
        buf[10] = (char) (buf[11] ^ 0x24);
        buf[2] = (char) (buf[0] ^ 0x3);
        buf[15] = (char) (buf[0] ^ 0x19);
        buf[13] = (char) (buf[11] ^ 0x2f);
        buf[1] = (char) (buf[10] ^ 0x7);
        buf[4] = (char) (buf[1] ^ 0x1b);
        buf[7] = (char) (buf[13] ^ 0x34);
        buf[12] = (char) (buf[11] ^ 0x23);
        buf[6] = (char) (buf[0] ^ 0x1f);
        buf[8] = (char) (buf[12] ^ 0x6);
        buf[9] = (char) (buf[2] ^ 0x1a);
        buf[14] = (char) (buf[4] ^ 0x15);
        buf[18] = (char) (buf[0] ^ 0x3);
        buf[17] = (char) (buf[7] ^ 0x38);
        buf[5] = (char) (buf[11] ^ 0x23);
        // buf[3] reads buf[5], which is assigned on the line above. If the two lines were swapped,
        // buf[5] would still hold the default 0 and buf[3] would become 0x6, whatever the key.
        buf[3] = (char) (buf[5] ^ 0x6);
        return buf;
    }

    private char[] decodeBlock9(int key) {
        char[] buf = new char[6];
        buf[3] = (char) (0xFFFF9CEA ^ key);
        // buf[5] is an exact copy of buf[3], and the later slots that read buf[5] could read
        // buf[3] with the same result.
        buf[5] = (char) (buf[3] ^ 0x0);
        buf[1] = (char) (buf[3] ^ 0x1);
        buf[0] = (char) (buf[5] ^ 0x17);
        buf[4] = (char) (buf[5] ^ 0x2d);
        buf[2] = (char) (buf[5] ^ 0x1);
        return buf;
    }

    private char[] decodeBlock10(int key) {
        char[] buf = new char[6];
        buf[2] = (char) (0x38C5 ^ key);
        buf[0] = (char) (buf[2] ^ 0x3);
        buf[4] = (char) (buf[0] ^ 0x1);
        buf[1] = (char) (buf[2] ^ 0x2);
        buf[3] = (char) (buf[4] ^ 0x7);
        buf[5] = (char) (buf[4] ^ 0xb);
        return buf;
    }

    private static char[] decodeBlock11(int key) {
        char[] buf = new char[16];
        buf[0] = (char) (0xFFFFBA8C ^ key);
        buf[13] = (char) (buf[0] ^ 0x12);
        buf[9] = (char) (buf[13] ^ 0x17);
        buf[14] = (char) (buf[9] ^ 0x1);
        buf[4] = (char) (buf[13] ^ 0xc);
        buf[6] = (char) (buf[4] ^ 0x1e);
        buf[1] = (char) (buf[6] ^ 0x12);
        buf[11] = (char) (buf[4] ^ 0x1b);
        buf[7] = (char) (buf[9] ^ 0x37);
        buf[12] = (char) (buf[4] ^ 0x2d);
        buf[8] = (char) (buf[7] ^ 0x37);
        buf[2] = (char) (buf[14] ^ 0x11);
        buf[10] = (char) (buf[12] ^ 0x2b);
        buf[3] = (char) (buf[14] ^ 0x25);
        buf[15] = (char) (buf[6] ^ 0x14);
        buf[5] = (char) (buf[1] ^ 0x0);
        return buf;
    }

    private char[] decodeBlock12(int key) {
        char[] buf = new char[7];
        buf[4] = (char) (0xFFFF9D22 ^ key);
        buf[3] = (char) (buf[4] ^ 0x2d);
        buf[0] = (char) (buf[3] ^ 0x36);
        buf[5] = (char) (buf[0] ^ 0x12);
        buf[6] = (char) (buf[5] ^ 0x15);
        buf[2] = (char) (buf[4] ^ 0x3);
        buf[1] = (char) (buf[4] ^ 0x10);
        return buf;
    }

    private static char[] decodeBlock13(int key) {
        char[] buf = new char[6];
        buf[2] = (char) (0x50A9 ^ key);
        buf[3] = (char) (buf[2] ^ 0x12);
        buf[4] = (char) (buf[2] ^ 0x2c);
        buf[0] = (char) (buf[4] ^ 0x3f);
        buf[5] = (char) (buf[2] ^ 0x21);
        buf[1] = (char) (buf[2] ^ 0xc);
        return buf;
    }

    private char[] decodeBlock14(int key) {
        char[] buf = new char[5];
        buf[2] = (char) (0x4A4B ^ key);
        buf[3] = (char) (buf[2] ^ 0x39);
        buf[4] = (char) (buf[2] ^ 0x14);
        buf[0] = (char) (buf[2] ^ 0x11);
        buf[1] = (char) (buf[0] ^ 0x11);
        return buf;
    }

    private char[] decodeBlock15(int key) {
        char[] buf = new char[10];
        buf[8] = (char) (0xFFFFC490 ^ key);
        buf[4] = (char) (buf[8] ^ 0x15);
        buf[6] = (char) (buf[8] ^ 0x2f);
        buf[9] = (char) (buf[6] ^ 0x26);
        buf[7] = (char) (buf[9] ^ 0x1);
        buf[0] = (char) (buf[4] ^ 0x12);
        buf[5] = (char) (buf[9] ^ 0x1b);
        buf[2] = (char) (buf[9] ^ 0x3b);
        buf[1] = (char) (buf[7] ^ 0xc);
        buf[3] = (char) (buf[6] ^ 0x2c);
        return buf;
    }

    private char[] decodeBlock16(int key) {
        char[] buf = new char[24];
        buf[10] = (char) (0x1156 ^ key);
        buf[2] = (char) (buf[10] ^ 0xc);
        buf[18] = (char) (buf[2] ^ 0x21);
        buf[12] = (char) (buf[2] ^ 0x1);
        buf[20] = (char) (buf[12] ^ 0x1);
        buf[6] = (char) (buf[10] ^ 0x2d);
        buf[15] = (char) (buf[6] ^ 0x39);
        buf[17] = (char) (buf[6] ^ 0x38);
        buf[14] = (char) (buf[15] ^ 0x1a);
        buf[1] = (char) (buf[20] ^ 0x8);
        buf[5] = (char) (buf[6] ^ 0x29);
        buf[4] = (char) (buf[17] ^ 0x0);
        buf[22] = (char) (buf[12] ^ 0x18);
        buf[19] = (char) (buf[2] ^ 0x4);
        buf[0] = (char) (buf[22] ^ 0x6);
        buf[7] = (char) (buf[2] ^ 0x2);
        buf[11] = (char) (buf[12] ^ 0x0);
        buf[13] = (char) (buf[7] ^ 0x2c);
        buf[8] = (char) (buf[12] ^ 0xb);
        buf[21] = (char) (buf[12] ^ 0x5);
        buf[16] = (char) (buf[10] ^ 0xf);
        buf[23] = (char) (buf[4] ^ 0x49);
        buf[9] = (char) (buf[13] ^ 0x0);
        buf[3] = (char) (buf[8] ^ 0x8);
        return buf;
    }

    private static char[] decodeBlock17(int key) {
        char[] buf = new char[7];
        buf[2] = (char) (0x37BF ^ key);
        buf[6] = (char) (buf[2] ^ 0x1f);
        buf[3] = (char) (buf[6] ^ 0x2b);
        buf[4] = (char) (buf[6] ^ 0x4);
        buf[5] = (char) (buf[2] ^ 0x17);
        buf[0] = (char) (buf[2] ^ 0x18);
        buf[1] = (char) (buf[5] ^ 0x4);
        return buf;
    }

    private static char[] decodeBlock18(int key) {
        char[] buf = new char[26];
        buf[17] = (char) (0xFFFFEC56 ^ key);
        buf[20] = (char) (buf[17] ^ 0x17);
        buf[7] = (char) (buf[17] ^ 0x10);
        buf[14] = (char) (buf[17] ^ 0x1c);
        buf[3] = (char) (buf[14] ^ 0x18);
        buf[12] = (char) (buf[14] ^ 0x1);
        buf[21] = (char) (buf[17] ^ 0x15);
        buf[15] = (char) (buf[3] ^ 0x1f);
        buf[8] = (char) (buf[12] ^ 0x0);
        buf[5] = (char) (buf[7] ^ 0xb);
        buf[24] = (char) (buf[21] ^ 0xf);
        buf[9] = (char) (buf[24] ^ 0x0);
        buf[13] = (char) (buf[7] ^ 0x10);
        buf[19] = (char) (buf[7] ^ 0xb);
        buf[11] = (char) (buf[21] ^ 0x36);
        buf[1] = (char) (buf[7] ^ 0x10);
        buf[18] = (char) (buf[12] ^ 0x25);
        buf[25] = (char) (buf[9] ^ 0x9);
        buf[4] = (char) (buf[17] ^ 0x38);
        buf[16] = (char) (buf[11] ^ 0x22);
        buf[22] = (char) (buf[21] ^ 0x15);
        buf[2] = (char) (buf[3] ^ 0x1f);
        buf[23] = (char) (buf[25] ^ 0xe);
        buf[6] = (char) (buf[9] ^ 0xf);
        buf[10] = (char) (buf[1] ^ 0x13);
        buf[0] = (char) (buf[15] ^ 0x1c);
        return buf;
    }

    private static char[] decodeBlock19(int key) {
        char[] buf = new char[3];
        buf[0] = (char) (0xFFFFAE52 ^ key);
        buf[2] = (char) (buf[0] ^ 0xa);
        buf[1] = (char) (buf[0] ^ 0x1c);
        return buf;
    }

    private static char[] decodeBlock20(int key) {
        char[] buf = new char[8];
        buf[6] = (char) (0x33DF ^ key);
        buf[7] = (char) (buf[6] ^ 0x56);
        buf[0] = (char) (buf[6] ^ 0x4c);
        buf[5] = (char) (buf[7] ^ 0x48);
        buf[1] = (char) (buf[6] ^ 0x1f);
        buf[4] = (char) (buf[7] ^ 0x6f);
        buf[3] = (char) (buf[5] ^ 0x1f);
        buf[2] = (char) (buf[0] ^ 0x50);
        return buf;
    }

    private static char[] decodeBlock21(int key) {
        char[] buf = new char[5];
        buf[0] = (char) (0x6BB5 ^ key);
        buf[1] = (char) (buf[0] ^ 0x11);
        buf[2] = (char) (buf[0] ^ 0x11);
        buf[4] = (char) (buf[1] ^ 0x14);
        buf[3] = (char) (buf[1] ^ 0x39);
        return buf;
    }

    private char[] decodeBlock22(int key) {
        char[] buf = new char[6];
        buf[4] = (char) (0xFFFF8AFD ^ key);
        buf[5] = (char) (buf[4] ^ 0xb);
        buf[3] = (char) (buf[4] ^ 0x7);
        buf[0] = (char) (buf[3] ^ 0x5);
        buf[1] = (char) (buf[4] ^ 0xa);
        buf[2] = (char) (buf[5] ^ 0x10);
        return buf;
    }

    private static char[] decodeBlock23(int key) {
        // Returns an empty array whatever the key is, so callers get length 0 and nothing derived
        // from key.
        return new char[0];
    }

    private static char[] decodeBlock24(int key) {
        char[] buf = new char[3];
        buf[2] = (char) (0x70BF ^ key);
        buf[1] = (char) (buf[2] ^ 0xa);
        buf[0] = (char) (buf[2] ^ 0x1);
        return buf;
    }

    private char[] decodeBlock25(int key) {
        char[] buf = new char[3];
        buf[1] = (char) (0x75E2 ^ key);
        buf[2] = (char) (buf[1] ^ 0x1e);
        buf[0] = (char) (buf[1] ^ 0x7);
        return buf;
    }

    private char[] decodeBlock26(int key) {
        char[] buf = new char[4];
        buf[2] = (char) (0x3F55 ^ key);
        buf[1] = (char) (buf[2] ^ 0x9);
        buf[3] = (char) (buf[1] ^ 0x1c);
        buf[0] = (char) (buf[1] ^ 0xd);
        return buf;
    }

    private char[] decodeBlock27(int key) {
        char[] buf = new char[8];
        buf[3] = (char) (0x23C ^ key);
        buf[6] = (char) (buf[3] ^ 0xe);
        buf[2] = (char) (buf[6] ^ 0x7);
        buf[0] = (char) (buf[6] ^ 0xd);
        buf[1] = (char) (buf[2] ^ 0xd);
        buf[7] = (char) (buf[6] ^ 0x1d);
        buf[4] = (char) (buf[0] ^ 0x14);
        buf[5] = (char) (buf[3] ^ 0x8);
        return buf;
    }

    private static char[] decodeBlock28(int key) {
        char[] buf = new char[12];
        buf[6] = (char) (0xFFFF8021 ^ key);
        buf[3] = (char) (buf[6] ^ 0xa);
        buf[2] = (char) (buf[3] ^ 0x1d);
        buf[9] = (char) (buf[6] ^ 0xa);
        buf[5] = (char) (buf[3] ^ 0x26);
        buf[1] = (char) (buf[3] ^ 0xc);
        buf[4] = (char) (buf[3] ^ 0x1);
        buf[11] = (char) (buf[3] ^ 0x11);
        buf[10] = (char) (buf[3] ^ 0xb);
        buf[0] = (char) (buf[5] ^ 0x2e);
        // buf[7] copies buf[10], so buf[8] on the next line is buf[10] ^ 0x1a.
        buf[7] = (char) (buf[10] ^ 0x0);
        buf[8] = (char) (buf[7] ^ 0x1a);
        return buf;
    }

    private char[] decodeBlock29(int key) {
        char[] buf = new char[3];
        buf[0] = (char) (0xFFFF8EB4 ^ key);
        buf[1] = (char) (buf[0] ^ 0x1c);
        buf[2] = (char) (buf[1] ^ 0x16);
        return buf;
    }

    private char[] decodeBlock30(int key) {
        char[] buf = new char[11];
        buf[4] = (char) (0xFFFFDC0B ^ key);
        buf[5] = (char) (buf[4] ^ 0x1d);
        buf[7] = (char) (buf[5] ^ 0x13);
        buf[3] = (char) (buf[7] ^ 0x7);
        buf[0] = (char) (buf[4] ^ 0x1f);
        buf[6] = (char) (buf[3] ^ 0xb);
        buf[2] = (char) (buf[0] ^ 0x2);
        buf[9] = (char) (buf[3] ^ 0x5);
        buf[10] = (char) (buf[9] ^ 0x6);
        buf[1] = (char) (buf[7] ^ 0x4);
        buf[8] = (char) (buf[0] ^ 0x1e);
        return buf;
    }

    private static char[] decodeBlock31(int key) {
        char[] buf = new char[10];
        buf[1] = (char) (0xFFFFD5E7 ^ key);
        buf[4] = (char) (buf[1] ^ 0x16);
        buf[2] = (char) (buf[1] ^ 0x1f);
        buf[7] = (char) (buf[2] ^ 0x5);
        buf[5] = (char) (buf[1] ^ 0x1);
        buf[9] = (char) (buf[5] ^ 0x1c);
        buf[0] = (char) (buf[7] ^ 0xd);
        buf[8] = (char) (buf[5] ^ 0x1d);
        buf[6] = (char) (buf[2] ^ 0x1f);
        buf[3] = (char) (buf[1] ^ 0x25);
        return buf;
    }

    private char[] decodeBlock32(int key) {
        char[] buf = new char[12];
        buf[0] = (char) (0x3824 ^ key);
        buf[8] = (char) (buf[0] ^ 0x23);
        buf[3] = (char) (buf[8] ^ 0x20);
        buf[1] = (char) (buf[3] ^ 0x4);
        buf[6] = (char) (buf[3] ^ 0xe);
        buf[4] = (char) (buf[8] ^ 0x37);
        buf[10] = (char) (buf[8] ^ 0x35);
        buf[9] = (char) (buf[6] ^ 0x1a);
        buf[5] = (char) (buf[3] ^ 0x8);
        buf[7] = (char) (buf[0] ^ 0x10);
        buf[2] = (char) (buf[5] ^ 0x1);
        // buf[11] always equals buf[6].
        buf[11] = (char) (buf[6] ^ 0x0);
        return buf;
    }

    private static char[] decodeBlock33(int key) {
        char[] buf = new char[10];
        buf[6] = (char) (0x403C ^ key);
        buf[1] = (char) (buf[6] ^ 0x21);
        buf[0] = (char) (buf[1] ^ 0x17);
        buf[5] = (char) (buf[0] ^ 0x6);
        buf[2] = (char) (buf[0] ^ 0x2);
        buf[3] = (char) (buf[6] ^ 0x2b);
        buf[8] = (char) (buf[0] ^ 0x6);
        buf[9] = (char) (buf[3] ^ 0xe);
        buf[4] = (char) (buf[1] ^ 0x17);
        // buf[7] always equals buf[9], which is set on the line above it.
        buf[7] = (char) (buf[9] ^ 0x0);
        return buf;
    }

    private char[] decodeBlock34(int key) {
        char[] buf = new char[9];
        buf[5] = (char) (0x2528 ^ key);
        buf[7] = (char) (buf[5] ^ 0x6);
        buf[1] = (char) (buf[7] ^ 0x13);
        buf[8] = (char) (buf[7] ^ 0x1e);
        buf[6] = (char) (buf[1] ^ 0x34);
        buf[0] = (char) (buf[8] ^ 0x18);
        buf[3] = (char) (buf[8] ^ 0xb);
        buf[4] = (char) (buf[8] ^ 0x9);
        buf[2] = (char) (buf[5] ^ 0x6);
        return buf;
    }

    private static char[] decodeBlock35(int key) {
        char[] buf = new char[4];
        // The seed constant fits in 8 bits. The high byte of this seed is therefore just bits 8 to
        // 15 of key, and the offsets below, all under 0x20, never change it.
        buf[3] = (char) (0xE3 ^ key);
        buf[2] = (char) (buf[3] ^ 0x1b);
        buf[1] = (char) (buf[3] ^ 0x1a);
        buf[0] = (char) (buf[3] ^ 0xe);
        return buf;
    }

    private static char[] decodeBlock36(int key) {
        char[] buf = new char[9];
        buf[3] = (char) (0xFFFFC58E ^ key);
        buf[5] = (char) (buf[3] ^ 0x30);
        buf[0] = (char) (buf[5] ^ 0x7);
        buf[7] = (char) (buf[5] ^ 0x1d);
        buf[1] = (char) (buf[0] ^ 0x3);
        buf[8] = (char) (buf[7] ^ 0x5);
        buf[4] = (char) (buf[3] ^ 0x21);
        buf[6] = (char) (buf[0] ^ 0x12);
        buf[2] = (char) (buf[8] ^ 0x1);
        return buf;
    }
}
