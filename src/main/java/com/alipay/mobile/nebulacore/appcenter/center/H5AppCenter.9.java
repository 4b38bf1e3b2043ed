package com.alipay.mobile.nebulacore.appcenter.center;

/**
 * Holds only static helpers and no fields, so calls share no state and can run in any order; the
 * same key always yields an array with the same contents.
 */
public class H5AppCenter {

    // Each decodeBlock method rebuilds a character table from the given key through chained XORs.
    private static char[] decodeBlockOne(int key) {
        // The length is fixed at 22 whatever the key, and each of the 22 slots is assigned exactly
        // once below, so no slot keeps its default zero value.
        char[] chars = new char[22];
        // Only the low 16 bits survive the char cast, so the 0xFFFF prefix of the constant and any
        // key bits above bit 15 have no effect; this seed slot is the single place where the key
        // enters the table.
        chars[17] = (char) (0xFFFF9380 ^ key);
        // Every later slot is the seed XORed with a fixed chain of constants, so each slot equals
        // chars[17] XOR some constant; changing the key by a value d flips the same low 16 bits of
        // d in every slot of the array.
        chars[4] = (char) (chars[17] ^ 0x15);
        chars[15] = (char) (chars[17] ^ 0xd);
        // The statements must stay in this order, because each right-hand side reads a slot filled
        // earlier; moving a line above the one that fills its source would read the default zero
        // char and silently change the output.
        chars[5] = (char) (chars[17] ^ 0x15);
        chars[0] = (char) (chars[5] ^ 0x18);
        chars[14] = (char) (chars[0] ^ 0x1c);
        chars[6] = (char) (chars[5] ^ 0xf);
        chars[2] = (char) (chars[5] ^ 0xf);
        chars[9] = (char) (chars[6] ^ 0x5);
        chars[19] = (char) (chars[5] ^ 0x2);
        chars[18] = (char) (chars[6] ^ 0xd);
        chars[1] = (char) (chars[19] ^ 0x67);
        chars[16] = (char) (chars[15] ^ 0x17);
        chars[7] = (char) (chars[9] ^ 0xf);
        chars[10] = (char) (chars[5] ^ 0x19);
        chars[3] = (char) (chars[2] ^ 0x1e);
        chars[8] = (char) (chars[10] ^ 0x7);
        chars[13] = (char) (chars[16] ^ 0x1e);
        chars[20] = (char) (chars[19] ^ 0x1d);
        chars[12] = (char) (chars[20] ^ 0x1f);
        chars[21] = (char) (chars[13] ^ 0x13);
        // Slots 4, 5 and 11 are each chars[17] XOR 0x15, so they always hold the same character,
        // as do slots 2 and 6, which both apply 0xf to chars[5].
        chars[11] = (char) (chars[17] ^ 0x15);
        // The array is created inside the call and returned without being kept, so each caller
        // gets its own array to convert or modify.
        return chars;
    }

    private static char[] decodeBlockTwo(int key) {
        // Builds a 41-slot table from one seed at index 2; the method has no branches or lookups,
        // so it completes for any int key.
        char[] chars = new char[41];
        chars[2] = (char) (0xFFFFAD7E ^ key);
        chars[25] = (char) (chars[2] ^ 0x1e);
        chars[33] = (char) (chars[25] ^ 0x1e);
        // XOR with 0 copies the value, so chars[11] always equals chars[25]; in the same way
        // chars[4] equals chars[40] and chars[24] equals chars[38] further down.
        chars[11] = (char) (chars[25] ^ 0);
        chars[7] = (char) (chars[2] ^ 0x50);
        chars[34] = (char) (chars[7] ^ 0x76);
        chars[40] = (char) (chars[33] ^ 0x1e);
        chars[0] = (char) (chars[34] ^ 0x37);
        chars[36] = (char) (chars[40] ^ 0x1c);
        chars[31] = (char) (chars[11] ^ 0x2f);
        chars[38] = (char) (chars[40] ^ 0x7);
        chars[16] = (char) (chars[33] ^ 0x1e);
        chars[21] = (char) (chars[33] ^ 0x3);
        chars[6] = (char) (chars[36] ^ 0x1d);
        chars[20] = (char) (chars[25] ^ 0x1b);
        chars[9] = (char) (chars[11] ^ 0x1d);
        chars[17] = (char) (chars[40] ^ 0x1);
        chars[4] = (char) (chars[40] ^ 0);
        chars[28] = (char) (chars[21] ^ 0x12);
        chars[23] = (char) (chars[25] ^ 0x4e);
        chars[10] = (char) (chars[6] ^ 0x4f);
        chars[39] = (char) (chars[20] ^ 0x1a);
        chars[13] = (char) (chars[33] ^ 0x1c);
        chars[32] = (char) (chars[38] ^ 0x19);
        chars[1] = (char) (chars[17] ^ 0x1f);
        chars[29] = (char) (chars[36] ^ 0x1e);
        chars[15] = (char) (chars[11] ^ 0x4e);
        chars[8] = (char) (chars[40] ^ 0x7);
        chars[26] = (char) (chars[17] ^ 0x1c);
        chars[3] = (char) (chars[10] ^ 0x69);
        chars[14] = (char) (chars[2] ^ 0x1c);
        chars[5] = (char) (chars[4] ^ 0x8);
        chars[35] = (char) (chars[1] ^ 0x15);
        chars[18] = (char) (chars[32] ^ 0x4);
        chars[22] = (char) (chars[4] ^ 0xb);
        chars[24] = (char) (chars[38] ^ 0);
        chars[37] = (char) (chars[18] ^ 0x7);
        // chars[19] repeats the expression used for chars[7], so the two slots always match.
        chars[19] = (char) (chars[2] ^ 0x50);
        chars[30] = (char) (chars[7] ^ 0x4c);
        chars[12] = (char) (chars[0] ^ 0x14);
        chars[27] = (char) (chars[7] ^ 0x54);
        return chars;
    }

    private static char[] decodeBlockThree(int key) {
        // Same scheme with 22 slots, but the seed sits at index 19 and uses its own constant, so
        // the table is built independently of decodeBlockOne despite the equal length.
        char[] chars = new char[22];
        chars[19] = (char) (0xFFFFE04D ^ key);
        chars[13] = (char) (chars[19] ^ 0xf);
        chars[17] = (char) (chars[13] ^ 0x15);
        chars[12] = (char) (chars[13] ^ 0xd);
        chars[21] = (char) (chars[13] ^ 0x1);
        chars[0] = (char) (chars[13] ^ 0x4);
        chars[3] = (char) (chars[12] ^ 0x11);
        chars[5] = (char) (chars[0] ^ 0x52);
        chars[14] = (char) (chars[19] ^ 0xa);
        chars[18] = (char) (chars[17] ^ 0x57);
        chars[4] = (char) (chars[0] ^ 0x1b);
        chars[15] = (char) (chars[0] ^ 0x18);
        chars[8] = (char) (chars[21] ^ 0x1a);
        // chars[8] and chars[9] are both chars[21] XOR 0x1a, so they always hold the same
        // character.
        chars[9] = (char) (chars[21] ^ 0x1a);
        chars[7] = (char) (chars[3] ^ 0x5f);
        chars[10] = (char) (chars[14] ^ 0x1e);
        chars[1] = (char) (chars[5] ^ 0x4e);
        chars[6] = (char) (chars[9] ^ 0x58);
        chars[2] = (char) (chars[8] ^ 0x3);
        chars[11] = (char) (chars[12] ^ 0x4f);
        chars[16] = (char) (chars[1] ^ 0x15);
        chars[20] = (char) (chars[9] ^ 0x18);
        return chars;
    }

    private static char[] decodeBlockFour(int key) {
        // 23 slots seeded at index 0; this constant has no 0xFFFF prefix, which makes no
        // difference after the char cast since only the low 16 bits are kept either way.
        char[] chars = new char[23];
        chars[0] = (char) (0x4D9D ^ key);
        chars[5] = (char) (chars[0] ^ 0xb);
        chars[4] = (char) (chars[0] ^ 0x38);
        chars[14] = (char) (chars[0] ^ 0x3C);
        chars[3] = (char) (chars[5] ^ 0x33);
        chars[2] = (char) (chars[14] ^ 0x35);
        chars[15] = (char) (chars[5] ^ 0x36);
        chars[9] = (char) (chars[0] ^ 0x2D);
        chars[1] = (char) (chars[4] ^ 0x45);
        chars[19] = (char) (chars[15] ^ 0x12);
        chars[11] = (char) (chars[2] ^ 0x6F);
        chars[6] = (char) (chars[11] ^ 0x4B);
        chars[12] = (char) (chars[3] ^ 0x3);
        chars[13] = (char) (chars[5] ^ 0x26);
        chars[20] = (char) (chars[15] ^ 0x10);
        chars[22] = (char) (chars[1] ^ 0x1C);
        chars[17] = (char) (chars[2] ^ 0x11);
        chars[16] = (char) (chars[5] ^ 0x33);
        chars[7] = (char) (chars[16] ^ 0x1E);
        chars[18] = (char) (chars[12] ^ 0x12);
        chars[21] = (char) (chars[16] ^ 0x58);
        chars[10] = (char) (chars[19] ^ 0x15);
        chars[8] = (char) (chars[1] ^ 0x41);
        return chars;
    }

    private static char[] decodeBlockFive(int key) {
        // 16 slots seeded at index 12; slots 2, 5 and 7 each apply 0x10 to chars[0], and chars[13]
        // copies chars[7] through an XOR with 0, so all four slots always hold the same character.
        char[] chars = new char[16];
        chars[12] = (char) (0xFFFFD9DF ^ key);
        chars[1] = (char) (chars[12] ^ 0x1e);
        chars[11] = (char) (chars[12] ^ 0x1d);
        chars[0] = (char) (chars[1] ^ 0x6);
        chars[7] = (char) (chars[0] ^ 0x10);
        chars[13] = (char) (chars[7] ^ 0);
        chars[8] = (char) (chars[7] ^ 0x11);
        chars[9] = (char) (chars[11] ^ 0x20);
        chars[15] = (char) (chars[12] ^ 0x18);
        chars[5] = (char) (chars[0] ^ 0x10);
        chars[10] = (char) (chars[1] ^ 0x1c);
        chars[4] = (char) (chars[7] ^ 0x17);
        chars[14] = (char) (chars[5] ^ 0xb);
        chars[2] = (char) (chars[0] ^ 0x10);
        chars[3] = (char) (chars[15] ^ 0x25);
        chars[6] = (char) (chars[14] ^ 0x1d);
        return chars;
    }

    private static char[] decodeBlockSix(int key) {
        // 24 slots seeded at index 18; chars[12] copies chars[21] through an XOR with 0, so those
        // two always match.
        char[] chars = new char[24];
        chars[18] = (char) (0x310C ^ key);
        chars[4] = (char) (chars[18] ^ 0x1f);
        chars[20] = (char) (chars[18] ^ 0x1c);
        chars[17] = (char) (chars[20] ^ 0x1d);
        chars[14] = (char) (chars[18] ^ 0x2c);
        chars[22] = (char) (chars[20] ^ 0x55);
        chars[21] = (char) (chars[14] ^ 0x31);
        chars[16] = (char) (chars[21] ^ 0xb);
        chars[12] = (char) (chars[21] ^ 0);
        chars[7] = (char) (chars[22] ^ 0x56);
        chars[8] = (char) (chars[17] ^ 0x1d);
        chars[10] = (char) (chars[7] ^ 0x8);
        chars[2] = (char) (chars[18] ^ 0x11);
        chars[13] = (char) (chars[16] ^ 0x2);
        chars[9] = (char) (chars[4] ^ 0xd);
        chars[6] = (char) (chars[4] ^ 0x33);
        chars[1] = (char) (chars[7] ^ 0x9);
        chars[3] = (char) (chars[6] ^ 0x2a);
        chars[5] = (char) (chars[13] ^ 0x6);
        chars[23] = (char) (chars[21] ^ 0x4e);
        chars[15] = (char) (chars[17] ^ 0x4);
        chars[11] = (char) (chars[3] ^ 0x1c);
        chars[19] = (char) (chars[12] ^ 0x7);
        chars[0] = (char) (chars[22] ^ 0x54);
        return chars;
    }

    private static char[] decodeBlockSeven(int key) {
        // 12 slots seeded at index 0, the second smallest table, derived by the same chained XORs.
        char[] chars = new char[12];
        chars[0] = (char) (0xBAE ^ key);
        chars[5] = (char) (chars[0] ^ 0x7);
        chars[1] = (char) (chars[0] ^ 0x3);
        chars[10] = (char) (chars[1] ^ 0xE);
        chars[3] = (char) (chars[5] ^ 0xE);
        chars[6] = (char) (chars[10] ^ 0x7);
        chars[2] = (char) (chars[10] ^ 0xC);
        chars[9] = (char) (chars[0] ^ 0xB);
        chars[7] = (char) (chars[3] ^ 0xA);
        chars[8] = (char) (chars[5] ^ 0x13);
        chars[4] = (char) (chars[1] ^ 0x23);
        // chars[11] sits four steps from the seed through chars[1], chars[10] and chars[2]; the
        // constants combine as 0x3 XOR 0xE XOR 0xC XOR 0x11 = 0x10, so chars[11] always equals
        // chars[0] XOR 0x10.
        chars[11] = (char) (chars[2] ^ 0x11);
        return chars;
    }

    private static char[] decodeBlockEight(int key) {
        // 30 slots seeded at index 22; slots 10, 16, 18 and 28 are straight copies of the seed
        // through XOR with 0, and slots 4 and 20 both apply 0x12 to chars[28], so they match each
        // other as well.
        char[] chars = new char[30];
        chars[22] = (char) (0x64AB ^ key);
        chars[10] = (char) (chars[22] ^ 0);
        chars[28] = (char) (chars[22] ^ 0);
        chars[16] = (char) (chars[22] ^ 0);
        chars[19] = (char) (chars[16] ^ 0xC);
        chars[4] = (char) (chars[28] ^ 0x12);
        chars[25] = (char) (chars[19] ^ 0x2);
        chars[6] = (char) (chars[28] ^ 0x2F);
        chars[7] = (char) (chars[4] ^ 0x16);
        chars[11] = (char) (chars[10] ^ 0x14);
        chars[13] = (char) (chars[4] ^ 0x10);
        chars[24] = (char) (chars[11] ^ 0x36);
        chars[20] = (char) (chars[28] ^ 0x12);
        chars[2] = (char) (chars[11] ^ 0x2A);
        chars[8] = (char) (chars[7] ^ 0x12);
        chars[21] = (char) (chars[24] ^ 0x17);
        chars[23] = (char) (chars[10] ^ 0x6);
        chars[14] = (char) (chars[4] ^ 0x1B);
        chars[1] = (char) (chars[16] ^ 0x54);
        chars[12] = (char) (chars[13] ^ 0xD);
        chars[9] = (char) (chars[22] ^ 0x2D);
        chars[26] = (char) (chars[25] ^ 0x1);
        chars[18] = (char) (chars[22] ^ 0);
        chars[29] = (char) (chars[18] ^ 0x15);
        chars[27] = (char) (chars[7] ^ 0x6);
        chars[3] = (char) (chars[21] ^ 0x21);
        chars[5] = (char) (chars[1] ^ 0x50);
        chars[17] = (char) (chars[10] ^ 0x13);
        chars[0] = (char) (chars[10] ^ 0x9);
        chars[15] = (char) (chars[1] ^ 0x65);
        return chars;
    }

    private static char[] decodeBlockNine(int key) {
        // 25 slots seeded at index 5, built by the same single-seed chain.
        char[] chars = new char[25];
        chars[5] = (char) (0xFFFFF764 ^ key);
        chars[22] = (char) (chars[5] ^ 0x19);
        // chars[22] is promoted to an int between 0 and 65535 before the XOR, so the 0xFFFFFF65
        // constant sets high bits that the cast then discards; the step acts as an XOR with
        // 0xFF65.
        chars[14] = (char) (chars[22] ^ 0xFFFFFF65);
        chars[20] = (char) (chars[5] ^ 0x14);
        chars[9] = (char) (chars[14] ^ 0xFFFFFF7E);
        chars[0] = (char) (chars[14] ^ 0xFFFFFF78);
        chars[7] = (char) (chars[20] ^ 0x44);
        chars[2] = (char) (chars[7] ^ 0x4E);
        chars[18] = (char) (chars[9] ^ 0x2);
        chars[8] = (char) (chars[14] ^ 0xFFFFFF6F);
        chars[12] = (char) (chars[2] ^ 0x1A);
        chars[4] = (char) (chars[8] ^ 0x22);
        chars[11] = (char) (chars[12] ^ 0x15);
        chars[15] = (char) (chars[22] ^ 0x49);
        chars[23] = (char) (chars[20] ^ 0x17);
        chars[17] = (char) (chars[0] ^ 0x4);
        // chars[14] was made from chars[22] with this same constant, and applying an XOR twice
        // cancels it, so chars[1] always equals chars[22].
        chars[1] = (char) (chars[14] ^ 0xFFFFFF65);
        chars[16] = (char) (chars[22] ^ 0x8);
        chars[19] = (char) (chars[20] ^ 0x2D);
        chars[21] = (char) (chars[1] ^ 0x49);
        chars[6] = (char) (chars[1] ^ 0x19);
        chars[3] = (char) (chars[22] ^ 0x10);
        chars[24] = (char) (chars[23] ^ 0x53);
        // chars[10] and chars[13] are both chars[12] XOR 0x11, so they always match.
        chars[10] = (char) (chars[12] ^ 0x11);
        chars[13] = (char) (chars[12] ^ 0x11);
        return chars;
    }

    private static char[] decodeBlockTen(int key) {
        // The smallest table, 11 slots seeded at index 2.
        char[] chars = new char[11];
        chars[2] = (char) (0x63D8 ^ key);
        chars[1] = (char) (chars[2] ^ 0x74);
        chars[9] = (char) (chars[2] ^ 0x24);
        chars[7] = (char) (chars[9] ^ 0xB);
        chars[0] = (char) (chars[9] ^ 0x2D);
        chars[3] = (char) (chars[7] ^ 0x1E);
        chars[10] = (char) (chars[1] ^ 0x47);
        chars[8] = (char) (chars[0] ^ 0x3C);
        chars[5] = (char) (chars[0] ^ 0xB);
        // Tracing back through chars[10] and chars[1], the constants combine as 0x2 XOR 0x47 XOR
        // 0x74 = 0x31, so chars[4] always equals chars[2] XOR 0x31.
        chars[4] = (char) (chars[10] ^ 0x2);
        chars[6] = (char) (chars[1] ^ 0x50);
        return chars;
    }

    private static char[] decodeBlockEleven(int key) {
        // The largest table, 79 slots seeded at index 69; many later slots hang off early ones
        // such as chars[54] and chars[5], so an edit to one of those lines changes a large part of
        // the output at once.
        char[] chars = new char[79];
        chars[69] = (char) (0xFFFFA337 ^ key);
        chars[54] = (char) (chars[69] ^ 0x66);
        chars[68] = (char) (chars[69] ^ 0x4B);
        chars[14] = (char) (chars[69] ^ 0x57);
        chars[38] = (char) (chars[54] ^ 0x7);
        chars[40] = (char) (chars[54] ^ 0xC);
        chars[2] = (char) (chars[54] ^ 0x7D);
        chars[5] = (char) (chars[14] ^ 0x18);
        chars[33] = (char) (chars[69] ^ 0x71);
        chars[10] = (char) (chars[69] ^ 0x7C);
        chars[61] = (char) (chars[5] ^ 0xD);
        chars[47] = (char) (chars[40] ^ 0x1);
        chars[36] = (char) (chars[69] ^ 0x6A);
        chars[31] = (char) (chars[54] ^ 0x1B);
        chars[26] = (char) (chars[38] ^ 0x1);
        // chars[63] is a plain copy of chars[5], since XOR with 0 leaves the value unchanged.
        chars[63] = (char) (chars[5] ^ 0);
        chars[35] = (char) (chars[40] ^ 0xA);
        chars[49] = (char) (chars[38] ^ 0x6F);
        chars[4] = (char) (chars[26] ^ 0x22);
        chars[48] = (char) (chars[49] ^ 0x77);
        chars[64] = (char) (chars[68] ^ 0x6);
        chars[9] = (char) (chars[38] ^ 0x2C);
        chars[53] = (char) (chars[10] ^ 0x72);
        chars[45] = (char) (chars[10] ^ 0x4);
        chars[76] = (char) (chars[54] ^ 0x2D);
        chars[62] = (char) (chars[5] ^ 0x31);
        chars[71] = (char) (chars[31] ^ 0x21);
        chars[75] = (char) (chars[38] ^ 0x3D);
        chars[56] = (char) (chars[4] ^ 0x2B);
        chars[73] = (char) (chars[33] ^ 0x2F);
        chars[59] = (char) (chars[31] ^ 0x31);
        chars[24] = (char) (chars[54] ^ 0x17);
        chars[25] = (char) (chars[76] ^ 0x2C);
        chars[77] = (char) (chars[35] ^ 0x66);
        chars[50] = (char) (chars[71] ^ 0x1C);
        chars[30] = (char) (chars[56] ^ 0x12);
        chars[34] = (char) (chars[73] ^ 0x31);
        chars[6] = (char) (chars[26] ^ 0x29);
        chars[7] = (char) (chars[6] ^ 0x49);
        chars[70] = (char) (chars[69] ^ 0x5E);
        chars[27] = (char) (chars[75] ^ 0x3B);
        chars[13] = (char) (chars[47] ^ 0x21);
        chars[58] = (char) (chars[48] ^ 0x38);
        chars[23] = (char) (chars[77] ^ 0x7C);
        chars[43] = (char) (chars[53] ^ 0x65);
        chars[18] = (char) (chars[48] ^ 0x77);
        chars[19] = (char) (chars[48] ^ 0x11);
        chars[17] = (char) (chars[68] ^ 0x43);
        chars[72] = (char) (chars[6] ^ 0x2);
        chars[60] = (char) (chars[27] ^ 0x28);
        chars[22] = (char) (chars[23] ^ 0x7);
        chars[28] = (char) (chars[45] ^ 0x2);
        chars[11] = (char) (chars[33] ^ 0x3A);
        chars[21] = (char) (chars[13] ^ 0x36);
        chars[42] = (char) (chars[56] ^ 0x10);
        chars[55] = (char) (chars[70] ^ 0x45);
        chars[78] = (char) (chars[70] ^ 0x59);
        chars[74] = (char) (chars[77] ^ 0x49);
        chars[51] = (char) (chars[28] ^ 0x3B);
        chars[67] = (char) (chars[25] ^ 0x2E);
        chars[20] = (char) (chars[35] ^ 0x7);
        chars[16] = (char) (chars[25] ^ 0x6F);
        chars[32] = (char) (chars[13] ^ 0x21);
        chars[44] = (char) (chars[17] ^ 0x64);
        chars[8] = (char) (chars[70] ^ 0x5);
        chars[41] = (char) (chars[48] ^ 0x8);
        chars[0] = (char) (chars[17] ^ 0x7);
        chars[37] = (char) (chars[30] ^ 0x7);
        chars[1] = (char) (chars[35] ^ 0x6);
        chars[29] = (char) (chars[45] ^ 0x9);
        chars[57] = (char) (chars[47] ^ 0x29);
        chars[3] = (char) (chars[36] ^ 0x2);
        chars[12] = (char) (chars[18] ^ 0x41);
        chars[66] = (char) (chars[20] ^ 0x28);
        chars[46] = (char) (chars[9] ^ 0x2A);
        chars[39] = (char) (chars[49] ^ 0x69);
        chars[15] = (char) (chars[44] ^ 0x62);
        chars[65] = (char) (chars[19] ^ 0x2D);
        chars[52] = (char) (chars[13] ^ 0x10);
        // As in the other methods, the array is fresh for every call, so changes a caller makes to
        // it never affect later calls.
        return chars;
    }
}
