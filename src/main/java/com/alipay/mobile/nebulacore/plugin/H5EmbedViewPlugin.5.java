/*
 * Private helpers that each rebuild a fixed-length char array from one int seed; they share no
 * field and never call one another. Each helper stores the seed XOR a constant into one anchor
 * slot, then fills every other slot by XORing a constant onto a slot already filled. As a result,
 * every char equals the seed XOR some fixed value. A fresh array is allocated on each call and
 * returned as is.
 */
package com.alipay.mobile.nebulacore.plugin;
import com.alipay.mobile.h5container.api.H5SimplePlugin;

public class H5EmbedViewPlugin extends H5SimplePlugin {

    // Rebuilds an encoded 8-char sequence from the given seed
    private static char[] decodeEightChars(int $$id) {
        // A new array is made on every call, so a caller may change the result without affecting
        // later calls.
        char[] $$chars = new char[8];
        // The cast to char keeps only the low 16 bits, so seeds that differ by a multiple of
        // 0x10000, such as id and id + 65536, yield identical arrays.
        $$chars[4] = (char) (0xfffff7ec ^ $$id);
        // Order matters here: each line reads a slot set above it, and a slot read before
        // assignment would still hold the char zero.
        $$chars[3] = (char) ($$chars[4] ^ 11);
        // Traced back, chars[7] is chars[4] XOR 10, since 11 XOR 1 is 10.
        $$chars[7] = (char) ($$chars[3] ^ 1);
        $$chars[1] = (char) ($$chars[3] ^ 4);
        $$chars[0] = (char) ($$chars[1] ^ 17);
        $$chars[2] = (char) ($$chars[3] ^ 23);
        $$chars[6] = (char) ($$chars[2] ^ 59);
        $$chars[5] = (char) ($$chars[1] ^ 21);
        return $$chars;
    }

    // Rebuilds an encoded 18-char sequence from the given seed
    private char[] decodeEighteenChars(int $$id) {
        char[] $$chars = new char[18];
        // Flipping one bit of the seed flips that same bit in all 18 chars, because every slot
        // traces back to chars[9] through XOR alone.
        $$chars[9] = (char) (0xffffe4bb ^ $$id);
        $$chars[10] = (char) ($$chars[9] ^ 26);
        $$chars[4] = (char) ($$chars[9] ^ 3);
        $$chars[5] = (char) ($$chars[9] ^ 30);
        // chars[14] ends up equal to chars[9], since the two XORs with 30 cancel.
        $$chars[14] = (char) ($$chars[5] ^ 30);
        $$chars[3] = (char) ($$chars[5] ^ 31);
        $$chars[16] = (char) ($$chars[9] ^ 11);
        $$chars[0] = (char) ($$chars[16] ^ 43);
        $$chars[12] = (char) ($$chars[9] ^ 28);
        // chars[6] gets the same value as chars[3], since both are chars[5] XOR 31.
        $$chars[6] = (char) ($$chars[5] ^ 31);
        $$chars[7] = (char) ($$chars[6] ^ 1);
        $$chars[13] = (char) ($$chars[5] ^ 21);
        $$chars[8] = (char) ($$chars[14] ^ 11);
        $$chars[1] = (char) ($$chars[4] ^ 47);
        $$chars[11] = (char) ($$chars[10] ^ 90);
        $$chars[2] = (char) ($$chars[5] ^ 51);
        // This is the same derivation as chars[12], so the two slots hold equal chars.
        $$chars[17] = (char) ($$chars[9] ^ 28);
        $$chars[15] = (char) ($$chars[13] ^ 1);
        return $$chars;
    }

    // Rebuilds an encoded 19-char sequence from the given seed
    private static char[] decodeNineteenChars(int $$id) {
        char[] $$chars = new char[19];
        // The anchor here is the last slot, 18, and every other slot chains back to it.
        $$chars[18] = (char) (0xffff9324 ^ $$id);
        $$chars[12] = (char) ($$chars[18] ^ 77);
        $$chars[15] = (char) ($$chars[18] ^ 78);
        $$chars[5] = (char) ($$chars[12] ^ 8);
        $$chars[7] = (char) ($$chars[12] ^ 9);
        $$chars[10] = (char) ($$chars[5] ^ 38);
        $$chars[11] = (char) ($$chars[12] ^ 2);
        $$chars[2] = (char) ($$chars[7] ^ 23);
        // chars[8] repeats chars[5], since both are chars[12] XOR 8.
        $$chars[8] = (char) ($$chars[12] ^ 8);
        // XOR with 0 copies chars[12] unchanged into chars[13].
        $$chars[13] = (char) ($$chars[12] ^ 0);
        $$chars[9] = (char) ($$chars[10] ^ 49);
        $$chars[6] = (char) ($$chars[12] ^ 3);
        $$chars[0] = (char) ($$chars[8] ^ 9);
        $$chars[1] = (char) ($$chars[18] ^ 65);
        $$chars[3] = (char) ($$chars[0] ^ 24);
        $$chars[4] = (char) ($$chars[11] ^ 61);
        $$chars[17] = (char) ($$chars[18] ^ 26);
        $$chars[14] = (char) ($$chars[12] ^ 12);
        $$chars[16] = (char) ($$chars[14] ^ 5);
        return $$chars;
    }

    // Rebuilds an encoded 62-char sequence from the given seed
    private static char[] decodeSixtyTwoChars(int $$id) {
        char[] $$chars = new char[62];
        // The anchor constant is positive and below 0x10000, so again only the seed's low 16 bits
        // reach the result.
        $$chars[61] = (char) (21270 ^ $$id);
        $$chars[16] = (char) ($$chars[61] ^ 68);
        $$chars[14] = (char) ($$chars[16] ^ 5);
        $$chars[56] = (char) ($$chars[61] ^ 82);
        $$chars[51] = (char) ($$chars[16] ^ 22);
        $$chars[53] = (char) ($$chars[61] ^ 78);
        // This repeats the derivation on the line above, so chars[47] equals chars[53].
        $$chars[47] = (char) ($$chars[61] ^ 78);
        $$chars[52] = (char) ($$chars[56] ^ 23);
        $$chars[49] = (char) ($$chars[47] ^ 26);
        $$chars[38] = (char) ($$chars[51] ^ 31);
        $$chars[59] = (char) ($$chars[53] ^ 1);
        $$chars[6] = (char) ($$chars[51] ^ 28);
        $$chars[5] = (char) ($$chars[16] ^ 1);
        $$chars[44] = (char) ($$chars[47] ^ 4);
        $$chars[23] = (char) ($$chars[16] ^ 23);
        $$chars[9] = (char) ($$chars[47] ^ 28);
        $$chars[41] = (char) ($$chars[56] ^ 22);
        $$chars[57] = (char) ($$chars[41] ^ 68);
        $$chars[22] = (char) ($$chars[14] ^ 13);
        $$chars[43] = (char) ($$chars[16] ^ 6);
        $$chars[27] = (char) ($$chars[61] ^ 87);
        // XOR with 0 makes chars[18] a copy of chars[52].
        $$chars[18] = (char) ($$chars[52] ^ 0);
        $$chars[31] = (char) ($$chars[22] ^ 2);
        $$chars[50] = (char) ($$chars[22] ^ 76);
        $$chars[21] = (char) ($$chars[5] ^ 4);
        $$chars[40] = (char) ($$chars[23] ^ 29);
        $$chars[36] = (char) ($$chars[51] ^ 29);
        $$chars[34] = (char) ($$chars[40] ^ 28);
        $$chars[58] = (char) ($$chars[23] ^ 21);
        $$chars[11] = (char) ($$chars[58] ^ 9);
        $$chars[0] = (char) ($$chars[49] ^ 24);
        $$chars[37] = (char) ($$chars[31] ^ 3);
        $$chars[26] = (char) ($$chars[38] ^ 8);
        $$chars[60] = (char) ($$chars[18] ^ 23);
        $$chars[3] = (char) ($$chars[27] ^ 3);
        $$chars[8] = (char) ($$chars[6] ^ 11);
        $$chars[1] = (char) ($$chars[44] ^ 11);
        $$chars[25] = (char) ($$chars[8] ^ 11);
        $$chars[20] = (char) ($$chars[41] ^ 17);
        $$chars[33] = (char) ($$chars[25] ^ 11);
        $$chars[7] = (char) ($$chars[9] ^ 22);
        $$chars[4] = (char) ($$chars[11] ^ 61);
        $$chars[42] = (char) ($$chars[16] ^ 43);
        $$chars[54] = (char) ($$chars[20] ^ 17);
        $$chars[24] = (char) ($$chars[3] ^ 84);
        $$chars[10] = (char) ($$chars[27] ^ 52);
        $$chars[39] = (char) ($$chars[18] ^ 4);
        $$chars[12] = (char) ($$chars[9] ^ 31);
        $$chars[13] = (char) ($$chars[61] ^ 77);
        $$chars[46] = (char) ($$chars[60] ^ 82);
        $$chars[48] = (char) ($$chars[5] ^ 10);
        $$chars[55] = (char) ($$chars[40] ^ 11);
        $$chars[35] = (char) ($$chars[58] ^ 37);
        $$chars[28] = (char) ($$chars[39] ^ 65);
        $$chars[2] = (char) ($$chars[33] ^ 22);
        $$chars[29] = (char) ($$chars[55] ^ 23);
        $$chars[30] = (char) ($$chars[41] ^ 1);
        $$chars[32] = (char) ($$chars[27] ^ 19);
        $$chars[45] = (char) ($$chars[8] ^ 73);
        // Worked trace: chars[53] is chars[61] XOR 78, so XORing 78 again makes chars[17] equal to
        // chars[61].
        $$chars[17] = (char) ($$chars[53] ^ 78);
        $$chars[19] = (char) ($$chars[46] ^ 81);
        // chars[45] was assigned just above, so this final step still reads a filled slot before
        // the array is returned.
        $$chars[15] = (char) ($$chars[45] ^ 66);
        return $$chars;
    }

}
