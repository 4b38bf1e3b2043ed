/*
 * Builds fixed-length char arrays from an int key, with one private static helper per length. Each
 * helper seeds one slot from a constant XORed with the key, and the char cast keeps only the low
 * 16 bits. It then fills every other slot by XORing a slot it has already filled with a small
 * fixed mask. So each result is one seed plus a pattern of offsets that does not depend on the
 * key. The helpers share no state and never call one another, and every call allocates and returns
 * a new array.
 */
package com.alipay.mobile.nebulacore.appcenter.center;

/**
 * Has no fields and no instance members, since all behaviour sits in static methods, so nothing
 * needs to be constructed or initialised before the helpers run.
 */
public class H5AppCenter {

    // Each helper rebuilds a char array from an int key through a chain of XORs.

    private static char[] decodeXorChars17(int key) {
        char[] chars = new char[17];
        // The cast keeps only the low 16 bits, so the leading ffff of the constant never reaches
        // the result, and the key affects the output only through its own low 16 bits.
        chars[13] = (char) (0xfffff28b ^ key);
        // A mask of 0 copies the seed, so slots 2 and 16 always hold the same char as slot 13.
        chars[2] = (char) (chars[13] ^ 0);
        chars[16] = (char) (chars[13] ^ 0);
        chars[4] = (char) (chars[13] ^ 0x50);
        chars[6] = (char) (chars[13] ^ 0x76);
        chars[15] = (char) (chars[6] ^ 0x25);
        chars[11] = (char) (chars[15] ^ 0x1c);
        chars[7] = (char) (chars[13] ^ 0x45);
        chars[3] = (char) (chars[11] ^ 0xe);
        chars[10] = (char) (chars[2] ^ 0x49);
        chars[1] = (char) (chars[11] ^ 0x43);
        chars[5] = (char) (chars[16] ^ 0x50);
        chars[8] = (char) (chars[3] ^ 0x13);
        chars[9] = (char) (chars[2] ^ 0x53);
        chars[12] = (char) (chars[10] ^ 7);
        // Slot 6 is seed ^ 0x76, so applying 0x76 again makes slot 0 equal to the seed in slot 13.
        chars[0] = (char) (chars[6] ^ 0x76);
        chars[14] = (char) (chars[6] ^ 0x3f);
        return chars;
    }

    private static char[] decodeXorChars13a(int key) {
        // Slot 7 is the seed, but most slots branch from slot 1 (seed ^ 7). Slot 11 copies slot 10
        // through a 0 mask, so those two always match.
        char[] chars = new char[13];
        chars[7] = (char) (0x49c7 ^ key);
        chars[1] = (char) (chars[7] ^ 7);
        chars[4] = (char) (chars[1] ^ 0x5c);
        chars[5] = (char) (chars[1] ^ 0x1d);
        chars[8] = (char) (chars[1] ^ 0x10);
        // Slot 4 is slot 1 ^ 0x5c, so XORing it with 0x5c again makes slot 6 equal to slot 1.
        chars[6] = (char) (chars[4] ^ 0x5c);
        chars[3] = (char) (chars[1] ^ 0x21);
        chars[10] = (char) (chars[5] ^ 4);
        chars[12] = (char) (chars[4] ^ 0x15);
        chars[0] = (char) (chars[10] ^ 0x50);
        chars[2] = (char) (chars[7] ^ 0x1d);
        chars[9] = (char) (chars[8] ^ 0x38);
        chars[11] = (char) (chars[10] ^ 0);
        return chars;
    }

    private static char[] decodeXorChars10a(int key) {
        // Slot 0 is the seed. Slots 1 and 2 both take slot 0 ^ 0x11 and so always match, and slot
        // 5 must be written before slots 6 and 7 read it.
        char[] chars = new char[10];
        chars[0] = (char) (0xfffffe59 ^ key);
        chars[2] = (char) (chars[0] ^ 0x11);
        chars[1] = (char) (chars[0] ^ 0x11);
        chars[5] = (char) (chars[2] ^ 2);
        chars[6] = (char) (chars[5] ^ 1);
        chars[7] = (char) (chars[5] ^ 0x1b);
        chars[9] = (char) (chars[2] ^ 0x1e);
        chars[8] = (char) (chars[0] ^ 0xe);
        chars[4] = (char) (chars[7] ^ 0xc);
        chars[3] = (char) (chars[1] ^ 0x26);
        return chars;
    }

    private static char[] decodeXorChars7a(int key) {
        // The seed sits in slot 5. Slots 6, 3 and 2 derive from slot 0, which is why slot 0 is
        // filled right after slot 1 and before them.
        char[] chars = new char[7];
        chars[5] = (char) (0x713b ^ key);
        chars[1] = (char) (chars[5] ^ 0xa);
        chars[0] = (char) (chars[5] ^ 0x19);
        chars[4] = (char) (chars[5] ^ 6);
        chars[6] = (char) (chars[0] ^ 0x18);
        chars[3] = (char) (chars[0] ^ 5);
        chars[2] = (char) (chars[0] ^ 4);
        return chars;
    }

    private static char[] decodeXorChars7b(int key) {
        // The seed sits in slot 2, and slot 6 (seed ^ 0x38) is the hub for four other slots. Slot
        // 5 copies slot 6 outright through a 0 mask.
        char[] chars = new char[7];
        chars[2] = (char) (0x4c93 ^ key);
        chars[6] = (char) (chars[2] ^ 0x38);
        chars[4] = (char) (chars[6] ^ 0x11);
        chars[3] = (char) (chars[6] ^ 0x45);
        chars[1] = (char) (chars[6] ^ 3);
        chars[5] = (char) (chars[6] ^ 0);
        // Slot 0 is two steps from the hub: seed ^ 0x38 ^ 0x45 ^ 0x5c, which folds to seed ^ 0x21.
        chars[0] = (char) (chars[3] ^ 0x5c);
        return chars;
    }

    private static char[] decodeXorChars10b(int key) {
        // Slots 1, 0 and 9 all equal seed ^ 0x68. Slot 0 copies slot 1 through a 0 mask, and slot
        // 9 applies slot 1's mask to the seed again.
        char[] chars = new char[10];
        chars[5] = (char) (0x475a ^ key);
        chars[3] = (char) (chars[5] ^ 0x2c);
        chars[1] = (char) (chars[5] ^ 0x68);
        chars[0] = (char) (chars[1] ^ 0);
        chars[9] = (char) (chars[5] ^ 0x68);
        chars[2] = (char) (chars[9] ^ 0x43);
        chars[6] = (char) (chars[0] ^ 0x4f);
        chars[8] = (char) (chars[6] ^ 0x1b);
        chars[4] = (char) (chars[1] ^ 0x4e);
        chars[7] = (char) (chars[1] ^ 0x53);
        return chars;
    }

    private static char[] decodeXorChars15(int key) {
        // Slot 7 is the seed and feeds most slots directly. Slot 1 is filled last among its chain,
        // because it reads slot 8.
        char[] chars = new char[15];
        chars[7] = (char) (0xffff8708 ^ key);
        chars[5] = (char) (chars[7] ^ 9);
        chars[14] = (char) (chars[7] ^ 6);
        chars[10] = (char) (chars[5] ^ 5);
        chars[11] = (char) (chars[7] ^ 0x12);
        chars[12] = (char) (chars[14] ^ 0x33);
        // Slot 11 is seed ^ 0x12, so applying 0x12 again brings slot 9 back to the seed value.
        chars[9] = (char) (chars[11] ^ 0x12);
        chars[13] = (char) (chars[10] ^ 0xc);
        chars[3] = (char) (chars[9] ^ 0xf);
        chars[4] = (char) (chars[7] ^ 2);
        chars[6] = (char) (chars[10] ^ 0x3d);
        chars[0] = (char) (chars[3] ^ 2);
        chars[8] = (char) (chars[7] ^ 0x13);
        // Slot 8 is seed ^ 0x13, so slot 1, being slot 8 ^ 0x13, always equals the seed in slot 7.
        chars[1] = (char) (chars[8] ^ 0x13);
        chars[2] = (char) (chars[13] ^ 0x14);
        return chars;
    }

    private static char[] decodeXorChars9a(int key) {
        // Slot 7 is the seed. Slot 3 folds to seed ^ 0x1c through slots 2 and 6, and it must be
        // set before slots 4 and 0 read it.
        char[] chars = new char[9];
        chars[7] = (char) (0xffffd114 ^ key);
        chars[2] = (char) (chars[7] ^ 7);
        chars[6] = (char) (chars[2] ^ 0x10);
        chars[8] = (char) (chars[2] ^ 0x55);
        chars[5] = (char) (chars[6] ^ 0xd);
        chars[3] = (char) (chars[6] ^ 0xb);
        chars[4] = (char) (chars[3] ^ 0xd);
        chars[0] = (char) (chars[3] ^ 2);
        chars[1] = (char) (chars[7] ^ 0x13);
        return chars;
    }

    private static char[] decodeXorChars13b(int key) {
        // The seed sits in slot 4, with slot 8 (seed ^ 4) as the main hub. Slot 12 is written
        // before slots 2 and 7 read it, and slot 10 before slot 1.
        char[] chars = new char[13];
        chars[4] = (char) (0xffff9a1c ^ key);
        chars[8] = (char) (chars[4] ^ 4);
        chars[0] = (char) (chars[8] ^ 0x41);
        chars[6] = (char) (chars[8] ^ 0x14);
        chars[10] = (char) (chars[4] ^ 0x15);
        chars[3] = (char) (chars[4] ^ 0x2b);
        chars[11] = (char) (chars[6] ^ 5);
        chars[9] = (char) (chars[8] ^ 0x20);
        chars[12] = (char) (chars[8] ^ 0x5b);
        chars[1] = (char) (chars[10] ^ 0x19);
        chars[2] = (char) (chars[12] ^ 0x49);
        chars[5] = (char) (chars[6] ^ 0x17);
        chars[7] = (char) (chars[12] ^ 0x56);
        return chars;
    }

    private static char[] decodeXorChars12a(int key) {
        // The seed sits in slot 3. Slots 9 and 7 both take slot 2 ^ 0x14, so they always hold the
        // same char, while slot 0 (seed ^ 2) feeds slots 8, 10 and 6.
        char[] chars = new char[12];
        chars[3] = (char) (0x94a ^ key);
        chars[4] = (char) (chars[3] ^ 0xd);
        chars[2] = (char) (chars[3] ^ 0x1b);
        chars[9] = (char) (chars[2] ^ 0x14);
        chars[11] = (char) (chars[2] ^ 6);
        chars[7] = (char) (chars[2] ^ 0x14);
        chars[0] = (char) (chars[3] ^ 2);
        chars[1] = (char) (chars[3] ^ 0xf);
        chars[8] = (char) (chars[0] ^ 0x1e);
        chars[10] = (char) (chars[0] ^ 1);
        chars[5] = (char) (chars[9] ^ 9);
        chars[6] = (char) (chars[0] ^ 0x3c);
        return chars;
    }

    private static char[] decodeXorChars16(int key) {
        // The seed sits in slot 12. Slot 4 is slot 2 ^ 4 and slot 11 copies slot 4 through a 0
        // mask, so both hang off slot 1, which must come first.
        char[] chars = new char[16];
        chars[12] = (char) (0x6b7e ^ key);
        chars[7] = (char) (chars[12] ^ 0x17);
        chars[9] = (char) (chars[7] ^ 0x47);
        chars[13] = (char) (chars[7] ^ 0x2e);
        chars[1] = (char) (chars[12] ^ 0x15);
        chars[2] = (char) (chars[1] ^ 0x11);
        chars[15] = (char) (chars[1] ^ 0x45);
        chars[5] = (char) (chars[2] ^ 0x24);
        chars[3] = (char) (chars[1] ^ 0x10);
        chars[4] = (char) (chars[2] ^ 4);
        chars[6] = (char) (chars[3] ^ 0x14);
        chars[10] = (char) (chars[13] ^ 0x28);
        chars[11] = (char) (chars[4] ^ 0);
        chars[0] = (char) (chars[7] ^ 0x14);
        chars[14] = (char) (chars[7] ^ 3);
        chars[8] = (char) (chars[4] ^ 0x15);
        return chars;
    }

    private static char[] decodeXorChars18(int key) {
        // The seed sits in slot 3. Slots 0, 5 and 17 all take slot 1 ^ 0x42 and so always match.
        // Slot 11 reads slot 14, which reads slot 4, so those lines must keep their relative
        // order.
        char[] chars = new char[18];
        chars[3] = (char) (0x9d0 ^ key);
        chars[1] = (char) (chars[3] ^ 1);
        chars[2] = (char) (chars[3] ^ 2);
        chars[0] = (char) (chars[1] ^ 0x42);
        chars[5] = (char) (chars[1] ^ 0x42);
        chars[16] = (char) (chars[3] ^ 0x10);
        chars[12] = (char) (chars[16] ^ 0x1c);
        chars[4] = (char) (chars[1] ^ 9);
        chars[15] = (char) (chars[0] ^ 0x41);
        chars[7] = (char) (chars[5] ^ 0x45);
        chars[17] = (char) (chars[1] ^ 0x42);
        chars[14] = (char) (chars[4] ^ 0x4b);
        chars[11] = (char) (chars[14] ^ 0x49);
        chars[8] = (char) (chars[3] ^ 0xb);
        chars[13] = (char) (chars[4] ^ 0x19);
        chars[6] = (char) (chars[5] ^ 0x42);
        chars[9] = (char) (chars[1] ^ 3);
        chars[10] = (char) (chars[11] ^ 0x1f);
        return chars;
    }

    private static char[] decodeXorChars4a(int key) {
        // With only four slots, slot 3 is the seed, slot 1 is seed ^ 4, and slots 2 and 0 both
        // branch from slot 1.
        char[] chars = new char[4];
        chars[3] = (char) (0x238b ^ key);
        chars[1] = (char) (chars[3] ^ 4);
        chars[2] = (char) (chars[1] ^ 6);
        chars[0] = (char) (chars[1] ^ 0x11);
        return chars;
    }

    private static char[] decodeXorChars11a(int key) {
        // The seed sits in slot 6. Slot 4 is reached through slot 2 and slot 5, a chain of masks
        // 2, 0x15 and 0x33 that folds to seed ^ 0x24.
        char[] chars = new char[11];
        chars[6] = (char) (0xffffe5d8 ^ key);
        chars[2] = (char) (chars[6] ^ 2);
        chars[1] = (char) (chars[6] ^ 0x13);
        chars[5] = (char) (chars[2] ^ 0x15);
        chars[3] = (char) (chars[1] ^ 0x11);
        chars[7] = (char) (chars[6] ^ 1);
        chars[0] = (char) (chars[6] ^ 0x52);
        chars[10] = (char) (chars[1] ^ 0xf);
        chars[9] = (char) (chars[6] ^ 0x1d);
        chars[4] = (char) (chars[5] ^ 0x33);
        chars[8] = (char) (chars[1] ^ 8);
        return chars;
    }

    private static char[] decodeXorChars4b(int key) {
        // Slot 3 is the seed, and slot 2 (seed ^ 8) feeds both remaining slots. As a result, slots
        // 1 and 0 differ from each other only by XOR 3.
        char[] chars = new char[4];
        chars[3] = (char) (0x7936 ^ key);
        chars[2] = (char) (chars[3] ^ 8);
        chars[1] = (char) (chars[2] ^ 2);
        chars[0] = (char) (chars[2] ^ 1);
        return chars;
    }

    private static char[] decodeXorChars12b(int key) {
        // The seed sits in slot 0, which feeds most slots directly. Slot 9 is reached through
        // slots 6, 3 and 10, and slot 1 through slot 2.
        char[] chars = new char[12];
        chars[0] = (char) (0x7188 ^ key);
        chars[2] = (char) (chars[0] ^ 0x13);
        chars[11] = (char) (chars[0] ^ 0x1b);
        chars[6] = (char) (chars[0] ^ 0x15);
        chars[8] = (char) (chars[0] ^ 0x1e);
        chars[3] = (char) (chars[6] ^ 0xe);
        chars[10] = (char) (chars[3] ^ 8);
        chars[4] = (char) (chars[6] ^ 4);
        chars[9] = (char) (chars[10] ^ 0xa);
        chars[7] = (char) (chars[0] ^ 0x2f);
        chars[5] = (char) (chars[11] ^ 0xc);
        chars[1] = (char) (chars[2] ^ 2);
        return chars;
    }

    private static char[] decodeXorChars25(int key) {
        // The seed sits in slot 15. Slot 22 copies slot 5 through a 0 mask, and slot 5 and slot 16
        // both take slot 9 ^ 0xb, so they also match.
        char[] chars = new char[25];
        chars[15] = (char) (0x5560 ^ key);
        chars[9] = (char) (chars[15] ^ 0x4f);
        // Slot 9 is seed ^ 0x4f, so slot 7 and later slot 3 both return to the seed. Slot 12 comes
        // back to slot 7 through two 0x53 masks, and slot 24 undoes slot 4's 0x43.
        chars[7] = (char) (chars[9] ^ 0x4f);
        chars[1] = (char) (chars[15] ^ 0x45);
        chars[4] = (char) (chars[15] ^ 0x43);
        chars[0] = (char) (chars[15] ^ 0x53);
        chars[5] = (char) (chars[9] ^ 0xb);
        chars[11] = (char) (chars[7] ^ 0x54);
        chars[19] = (char) (chars[15] ^ 0x55);
        chars[10] = (char) (chars[5] ^ 0x17);
        chars[16] = (char) (chars[9] ^ 0xb);
        chars[3] = (char) (chars[9] ^ 0x4f);
        chars[22] = (char) (chars[5] ^ 0);
        chars[21] = (char) (chars[5] ^ 0x27);
        chars[18] = (char) (chars[21] ^ 0x21);
        chars[6] = (char) (chars[18] ^ 0xc);
        chars[14] = (char) (chars[7] ^ 0x53);
        chars[12] = (char) (chars[14] ^ 0x53);
        chars[17] = (char) (chars[7] ^ 0x45);
        chars[8] = (char) (chars[6] ^ 6);
        chars[20] = (char) (chars[9] ^ 8);
        chars[24] = (char) (chars[4] ^ 0x43);
        chars[13] = (char) (chars[17] ^ 4);
        chars[23] = (char) (chars[5] ^ 0xa);
        chars[2] = (char) (chars[0] ^ 7);
        return chars;
    }

    private static char[] decodeXorChars13c(int key) {
        // Slot 10 copies the seed in slot 4. Slot 0 undoes slot 6's 0x4c and so equals slot 12,
        // and slot 9 repeats slot 5's mask, so those two match.
        char[] chars = new char[13];
        chars[4] = (char) (0x5dec ^ key);
        chars[10] = (char) (chars[4] ^ 0);
        chars[12] = (char) (chars[4] ^ 0x54);
        chars[5] = (char) (chars[4] ^ 0x15);
        chars[6] = (char) (chars[12] ^ 0x4c);
        chars[8] = (char) (chars[10] ^ 0x24);
        chars[0] = (char) (chars[6] ^ 0x4c);
        chars[2] = (char) (chars[8] ^ 0x3e);
        chars[3] = (char) (chars[12] ^ 0x53);
        chars[11] = (char) (chars[4] ^ 0x1c);
        chars[1] = (char) (chars[5] ^ 8);
        chars[7] = (char) (chars[1] ^ 5);
        chars[9] = (char) (chars[4] ^ 0x15);
        return chars;
    }

    private static char[] decodeXorChars29(int key) {
        // The seed sits in slot 24, with slots 28 (seed ^ 6) and 26 (seed ^ 2) as hubs. Deep
        // chains such as slot 9 through 15, 19, 13 and 18 need every link written first.
        char[] chars = new char[29];
        chars[24] = (char) (0xffffd9e9 ^ key);
        chars[28] = (char) (chars[24] ^ 6);
        chars[27] = (char) (chars[28] ^ 2);
        chars[1] = (char) (chars[28] ^ 0xc);
        chars[20] = (char) (chars[28] ^ 4);
        chars[26] = (char) (chars[24] ^ 2);
        chars[18] = (char) (chars[26] ^ 0xe);
        chars[10] = (char) (chars[28] ^ 0xa);
        chars[13] = (char) (chars[18] ^ 1);
        chars[16] = (char) (chars[1] ^ 0x2e);
        chars[7] = (char) (chars[18] ^ 6);
        chars[2] = (char) (chars[24] ^ 0x11);
        chars[19] = (char) (chars[13] ^ 0xc);
        chars[25] = (char) (chars[26] ^ 0xa);
        chars[8] = (char) (chars[19] ^ 0x16);
        chars[23] = (char) (chars[18] ^ 0xe);
        chars[6] = (char) (chars[16] ^ 0x29);
        // Slot 8 already took slot 19 ^ 0x16, so slot 15 always holds the same char as slot 8.
        chars[15] = (char) (chars[19] ^ 0x16);
        chars[0] = (char) (chars[28] ^ 3);
        chars[17] = (char) (chars[27] ^ 0xb);
        chars[9] = (char) (chars[15] ^ 0x3a);
        chars[5] = (char) (chars[15] ^ 0x3d);
        chars[11] = (char) (chars[23] ^ 0x15);
        chars[12] = (char) (chars[26] ^ 0x28);
        chars[21] = (char) (chars[24] ^ 0xf);
        chars[4] = (char) (chars[18] ^ 0x1b);
        chars[14] = (char) (chars[26] ^ 8);
        chars[22] = (char) (chars[24] ^ 0x33);
        chars[3] = (char) (chars[28] ^ 0x16);
        return chars;
    }

    private static char[] decodeXorChars5(int key) {
        // Five slots lie within a short reach of the seed in slot 0. Slot 4 is seed ^ 7 ^ 0x16,
        // which is seed ^ 0x11.
        char[] chars = new char[5];
        chars[0] = (char) (0x53f0 ^ key);
        chars[2] = (char) (chars[0] ^ 0xd);
        chars[3] = (char) (chars[0] ^ 0xc);
        chars[1] = (char) (chars[0] ^ 7);
        chars[4] = (char) (chars[1] ^ 0x16);
        return chars;
    }

    private static char[] decodeXorChars19(int key) {
        // The seed sits in slot 6. Slot 2 undoes slot 14's mask and equals the seed, slot 17
        // undoes slot 15's 0x3a, slot 10 matches slot 4, and slot 13 copies slot 3.
        char[] chars = new char[19];
        chars[6] = (char) (0xffffee1b ^ key);
        chars[14] = (char) (chars[6] ^ 1);
        chars[16] = (char) (chars[6] ^ 7);
        chars[2] = (char) (chars[14] ^ 1);
        chars[3] = (char) (chars[16] ^ 0x3d);
        chars[4] = (char) (chars[6] ^ 0x1c);
        chars[0] = (char) (chars[2] ^ 0xd);
        chars[15] = (char) (chars[6] ^ 0x3a);
        chars[7] = (char) (chars[6] ^ 0x1d);
        chars[5] = (char) (chars[2] ^ 0xf);
        chars[12] = (char) (chars[5] ^ 0x54);
        chars[9] = (char) (chars[16] ^ 0xc);
        chars[18] = (char) (chars[5] ^ 0x18);
        chars[17] = (char) (chars[15] ^ 0x3a);
        chars[13] = (char) (chars[3] ^ 0);
        chars[8] = (char) (chars[5] ^ 7);
        chars[11] = (char) (chars[7] ^ 0x3b);
        chars[1] = (char) (chars[9] ^ 4);
        chars[10] = (char) (chars[6] ^ 0x1c);
        return chars;
    }

    private static char[] decodeXorChars9b(int key) {
        // The seed sits in slot 2. Slots 6 and 7 both take slot 1 ^ 0x19, so they match, while
        // slot 0 needs slot 5 and slot 3 needs slot 8, both written earlier.
        char[] chars = new char[9];
        chars[2] = (char) (0xffffa9a0 ^ key);
        chars[1] = (char) (chars[2] ^ 0x1a);
        chars[6] = (char) (chars[1] ^ 0x19);
        chars[5] = (char) (chars[6] ^ 0x31);
        chars[4] = (char) (chars[2] ^ 0x46);
        chars[0] = (char) (chars[5] ^ 0x61);
        chars[8] = (char) (chars[2] ^ 0x53);
        chars[7] = (char) (chars[1] ^ 0x19);
        chars[3] = (char) (chars[8] ^ 0x68);
        return chars;
    }

    private static char[] decodeXorChars22(int key) {
        // The seed sits in slot 19. Slot 5 copies slot 10 through a 0 mask, and slot 8 ends the
        // longest chain, running through 19, 12, 7, 17 and 18, each link written first.
        char[] chars = new char[22];
        chars[19] = (char) (0xffffc25f ^ key);
        chars[12] = (char) (chars[19] ^ 2);
        chars[7] = (char) (chars[12] ^ 0x16);
        chars[17] = (char) (chars[7] ^ 0xe);
        chars[0] = (char) (chars[12] ^ 0xc);
        chars[14] = (char) (chars[7] ^ 0x1e);
        chars[10] = (char) (chars[7] ^ 0x12);
        chars[9] = (char) (chars[17] ^ 0xb);
        chars[5] = (char) (chars[10] ^ 0);
        chars[18] = (char) (chars[17] ^ 0x57);
        chars[6] = (char) (chars[7] ^ 0x10);
        chars[16] = (char) (chars[6] ^ 6);
        chars[4] = (char) (chars[14] ^ 5);
        chars[13] = (char) (chars[0] ^ 1);
        chars[3] = (char) (chars[10] ^ 0xc);
        chars[15] = (char) (chars[13] ^ 0x1c);
        chars[21] = (char) (chars[17] ^ 0x14);
        chars[2] = (char) (chars[4] ^ 0xe);
        chars[11] = (char) (chars[12] ^ 0x4f);
        chars[8] = (char) (chars[18] ^ 0x5e);
        chars[20] = (char) (chars[5] ^ 0xa);
        chars[1] = (char) (chars[19] ^ 0xc);
        return chars;
    }

    private static char[] decodeXorChar1(int key) {
        // In the single-slot case there is no chain: the result is the low 16 bits of the constant
        // XOR the key, wrapped in a one-element array.
        return new char[]{(char) (0xffff9e6e ^ key)};
    }

    private static char[] decodeXorChars11b(int key) {
        // The seed sits in slot 0. Slot 1 comes through slot 3, and slots 4 and 9 come through
        // slot 2, which itself waits on slot 5, so this write order must hold.
        char[] chars = new char[11];
        chars[0] = (char) (0x4c0a ^ key);
        chars[5] = (char) (chars[0] ^ 9);
        chars[3] = (char) (chars[0] ^ 0x3e);
        chars[1] = (char) (chars[3] ^ 0x2f);
        chars[2] = (char) (chars[5] ^ 0x18);
        chars[8] = (char) (chars[1] ^ 0x1e);
        chars[4] = (char) (chars[2] ^ 0x13);
        chars[9] = (char) (chars[2] ^ 0x15);
        chars[6] = (char) (chars[1] ^ 0x11);
        chars[10] = (char) (chars[5] ^ 4);
        chars[7] = (char) (chars[5] ^ 6);
        return chars;
    }
}
