package com.alipay.mobilelbs.biz.core.deprecated;
import com.amap.api.location.AMapLocationListener;

/**
 * The decode helpers share one scheme: a seed character is set first, then every other slot is
 * derived by XOR from a slot filled earlier, so any result depends only on the argument.
 */
public class LBSLocationCoreImpl {

    // Each helper builds a character table from a seed through chained XOR steps.
    private class OnceLocationListenerWrapper implements AMapLocationListener {

        /**
         * Every slot ends up equal to the seed character XORed with a fixed mask, because an XOR
         * chain folds into a single constant. Flipping one of the low 16 bits of value therefore
         * flips that same bit in all 113 returned characters.
         */
        private static char[] decodeCharBlockOne(int value) {
            // The length is fixed; callers that index or wrap this array rely on exactly 113
            // entries.
            char[] chars = new char[113];
            // The cast to char keeps only the low 16 bits, so the 0xffff prefix of the mask and
            // any high bits of value have no effect on the result. Only value & 0xffff matters.
            chars[67] = (char) (0xffff847c ^ value);
            chars[95] = (char) (chars[67] ^ 0x5b);
            chars[37] = (char) (chars[67] ^ 0x4c);
            chars[3] = (char) (chars[67] ^ 0x65);
            // An XOR with 0 copies the source slot, so the two slots always hold the same
            // character.
            chars[64] = (char) (chars[37] ^ 0);
            chars[89] = (char) (chars[64] ^ 0x11);
            chars[11] = (char) (chars[67] ^ 0x79);
            chars[72] = (char) (chars[89] ^ 0x15);
            chars[49] = (char) (chars[64] ^ 0xa);
            chars[62] = (char) (chars[3] ^ 0x22);
            chars[57] = (char) (chars[72] ^ 0xe);
            chars[53] = (char) (chars[11] ^ 0x33);
            chars[87] = (char) (chars[89] ^ 0x16);
            chars[27] = (char) (chars[57] ^ 0xc);
            chars[109] = (char) (chars[49] ^ 6);
            chars[108] = (char) (chars[89] ^ 0);
            chars[19] = (char) (chars[11] ^ 0x3c);
            chars[33] = (char) (chars[57] ^ 0x23);
            chars[98] = (char) (chars[67] ^ 0x48);
            chars[105] = (char) (chars[3] ^ 0x3f);
            chars[102] = (char) (chars[95] ^ 0x52);
            chars[50] = (char) (chars[57] ^ 1);
            chars[55] = (char) (chars[19] ^ 0x18);
            chars[31] = (char) (chars[19] ^ 3);
            chars[45] = (char) (chars[102] ^ 0x50);
            chars[51] = (char) (chars[98] ^ 0x2d);
            chars[28] = (char) (chars[31] ^ 0xe);
            chars[69] = (char) (chars[62] ^ 2);
            chars[40] = (char) (chars[37] ^ 0x17);
            chars[94] = (char) (chars[27] ^ 0xc);
            chars[60] = (char) (chars[67] ^ 0x41);
            chars[90] = (char) (chars[53] ^ 0x43);
            chars[22] = (char) (chars[51] ^ 0x22);
            chars[91] = (char) (chars[33] ^ 0x29);
            chars[48] = (char) (chars[91] ^ 0x46);
            chars[43] = (char) (chars[62] ^ 0xf);
            chars[92] = (char) (chars[49] ^ 0x1d);
            chars[34] = (char) (chars[28] ^ 8);
            chars[79] = (char) (chars[40] ^ 7);
            chars[10] = (char) (chars[55] ^ 0x1a);
            chars[4] = (char) (chars[50] ^ 1);
            chars[63] = (char) (chars[89] ^ 0x13);
            chars[85] = (char) (chars[64] ^ 0x49);
            chars[112] = (char) (chars[109] ^ 0x53);
            chars[70] = (char) (chars[40] ^ 0x1d);
            chars[17] = (char) (chars[33] ^ 0x21);
            chars[82] = (char) (chars[4] ^ 0xa);
            chars[110] = (char) (chars[43] ^ 0xc);
            chars[107] = (char) (chars[89] ^ 0x54);
            chars[26] = (char) (chars[91] ^ 0xa);
            chars[29] = (char) (chars[34] ^ 0x1d);
            chars[23] = (char) (chars[60] ^ 0xb);
            chars[68] = (char) (chars[17] ^ 0x4e);
            chars[84] = (char) (chars[45] ^ 3);
            chars[20] = (char) (chars[94] ^ 0x4c);
            chars[78] = (char) (chars[34] ^ 0x1a);
            chars[24] = (char) (chars[17] ^ 8);
            chars[61] = (char) (chars[87] ^ 3);
            chars[36] = (char) (chars[22] ^ 0x1a);
            chars[65] = (char) (chars[53] ^ 7);
            chars[103] = (char) (chars[89] ^ 0x17);
            chars[56] = (char) (chars[40] ^ 0x1b);
            chars[2] = (char) (chars[94] ^ 0x3c);
            // Another copy: slot 35 always equals slot 105.
            chars[35] = (char) (chars[105] ^ 0);
            chars[106] = (char) (chars[92] ^ 6);
            chars[88] = (char) (chars[89] ^ 1);
            chars[1] = (char) (chars[40] ^ 0x30);
            chars[76] = (char) (chars[43] ^ 0xf);
            chars[32] = (char) (chars[4] ^ 1);
            chars[5] = (char) (chars[82] ^ 6);
            chars[0] = (char) (chars[69] ^ 0x20);
            chars[21] = (char) (chars[31] ^ 0x20);
            chars[38] = (char) (chars[102] ^ 0x4e);
            chars[81] = (char) (chars[63] ^ 4);
            chars[58] = (char) (chars[85] ^ 0x42);
            chars[6] = (char) (chars[5] ^ 2);
            chars[75] = (char) (chars[84] ^ 0x1c);
            chars[101] = (char) (chars[35] ^ 0x5f);
            chars[9] = (char) (chars[50] ^ 1);
            chars[66] = (char) (chars[29] ^ 0x5c);
            chars[30] = (char) (chars[1] ^ 0x2b);
            chars[14] = (char) (chars[78] ^ 0xb);
            chars[47] = (char) (chars[53] ^ 0x11);
            chars[96] = (char) (chars[14] ^ 0x58);
            chars[104] = (char) (chars[87] ^ 0xd);
            chars[7] = (char) (chars[55] ^ 0);
            chars[77] = (char) (chars[9] ^ 0x4f);
            chars[100] = (char) (chars[43] ^ 0);
            chars[44] = (char) (chars[31] ^ 0x1f);
            chars[59] = (char) (chars[53] ^ 0x20);
            chars[52] = (char) (chars[55] ^ 0x1b);
            chars[13] = (char) (chars[61] ^ 0xe);
            chars[8] = (char) (chars[109] ^ 0);
            chars[73] = (char) (chars[65] ^ 0x10);
            chars[39] = (char) (chars[17] ^ 8);
            chars[54] = (char) (chars[82] ^ 4);
            chars[16] = (char) (chars[21] ^ 6);
            chars[46] = (char) (chars[70] ^ 0xa);
            chars[83] = (char) (chars[101] ^ 0x5f);
            chars[25] = (char) (chars[112] ^ 0x76);
            chars[42] = (char) (chars[76] ^ 0x1c);
            chars[71] = (char) (chars[59] ^ 0x20);
            chars[41] = (char) (chars[53] ^ 0x34);
            chars[12] = (char) (chars[24] ^ 0x17);
            chars[18] = (char) (chars[13] ^ 0x1f);
            chars[86] = (char) (chars[41] ^ 0x77);
            chars[99] = (char) (chars[40] ^ 6);
            chars[111] = (char) (chars[14] ^ 0x1d);
            chars[80] = (char) (chars[24] ^ 6);
            chars[93] = (char) (chars[87] ^ 0x10);
            chars[15] = (char) (chars[48] ^ 0x5a);
            chars[97] = (char) (chars[36] ^ 0x10);
            chars[74] = (char) (chars[34] ^ 0);
            // The array is built fresh on each call, so a caller may modify it without affecting
            // later calls.
            return chars;
        }

        /**
         * Follows the same chained-XOR scheme as the 113-slot helper, but yields 49 characters. It
         * is an instance method rather than static, though it reads no instance state.
         */
        private char[] decodeCharBlockTwo(int value) {
            char[] chars = new char[49];
            // As in the other helpers, only the low 16 bits of value and of the mask survive the
            // cast to char.
            chars[7] = (char) (0xffffab8c ^ value);
            chars[23] = (char) (chars[7] ^ 0x11);
            // A mask of 0 here, and at slots 22, 25, 30, 1 and 40 below, makes those slots exact
            // copies of their source.
            chars[37] = (char) (chars[7] ^ 0);
            chars[19] = (char) (chars[37] ^ 0x13);
            chars[38] = (char) (chars[7] ^ 0x15);
            chars[24] = (char) (chars[37] ^ 0x11);
            chars[9] = (char) (chars[23] ^ 0x19);
            chars[31] = (char) (chars[24] ^ 0x11);
            chars[2] = (char) (chars[38] ^ 0x17);
            chars[17] = (char) (chars[31] ^ 0xf);
            chars[15] = (char) (chars[7] ^ 0x15);
            chars[32] = (char) (chars[23] ^ 2);
            chars[10] = (char) (chars[31] ^ 0xe);
            chars[22] = (char) (chars[7] ^ 0);
            chars[41] = (char) (chars[15] ^ 0x1a);
            chars[43] = (char) (chars[9] ^ 0x49);
            chars[27] = (char) (chars[43] ^ 0xc);
            chars[12] = (char) (chars[7] ^ 0x2d);
            chars[5] = (char) (chars[27] ^ 0x43);
            chars[45] = (char) (chars[38] ^ 0x11);
            chars[3] = (char) (chars[15] ^ 0x11);
            chars[4] = (char) (chars[41] ^ 0x22);
            chars[21] = (char) (chars[38] ^ 6);
            chars[39] = (char) (chars[43] ^ 0x49);
            chars[35] = (char) (chars[3] ^ 0xa);
            chars[29] = (char) (chars[7] ^ 0x12);
            chars[36] = (char) (chars[10] ^ 0xc);
            chars[13] = (char) (chars[15] ^ 0x1d);
            chars[0] = (char) (chars[32] ^ 0x3d);
            chars[42] = (char) (chars[3] ^ 0x49);
            chars[8] = (char) (chars[42] ^ 0x58);
            chars[16] = (char) (chars[7] ^ 4);
            chars[48] = (char) (chars[31] ^ 0xf);
            chars[6] = (char) (chars[35] ^ 0xc);
            chars[28] = (char) (chars[0] ^ 0x6f);
            chars[25] = (char) (chars[16] ^ 0);
            chars[44] = (char) (chars[10] ^ 0xd);
            chars[47] = (char) (chars[15] ^ 0x1d);
            chars[30] = (char) (chars[8] ^ 0);
            chars[46] = (char) (chars[4] ^ 0x2b);
            chars[18] = (char) (chars[41] ^ 0xb);
            chars[11] = (char) (chars[31] ^ 0xf);
            chars[1] = (char) (chars[41] ^ 0);
            chars[26] = (char) (chars[35] ^ 0x1d);
            chars[33] = (char) (chars[16] ^ 0x11);
            chars[20] = (char) (chars[0] ^ 0x18);
            chars[34] = (char) (chars[47] ^ 0x25);
            chars[40] = (char) (chars[5] ^ 0);
            chars[14] = (char) (chars[25] ^ 0x16);
            return chars;
        }

        /**
         * This is the shortest chained table, 10 characters. Each slot is the seed XORed with a
         * fixed mask.
         */
        private static char[] decodeCharBlockThree(int value) {
            char[] chars = new char[10];
            // The mask fits in 16 bits, so the whole mask takes part. Bits of value above bit 15
            // are still dropped by the cast.
            chars[5] = (char) (0x778f ^ value);
            chars[7] = (char) (chars[5] ^ 0x11);
            chars[1] = (char) (chars[7] ^ 0x22);
            // Worked example of how masks combine: slot 6 = slot 7 ^ 0x02 = seed ^ 0x11 ^ 0x02 =
            // seed ^ 0x13.
            chars[6] = (char) (chars[7] ^ 2);
            chars[0] = (char) (chars[7] ^ 0x1f);
            chars[4] = (char) (chars[0] ^ 9);
            chars[8] = (char) (chars[1] ^ 0x38);
            chars[9] = (char) (chars[0] ^ 0x46);
            chars[2] = (char) (chars[0] ^ 0x1f);
            chars[3] = (char) (chars[4] ^ 0x16);
            return chars;
        }

        /**
         * Returns a one-element array so its result can be handled the same way as the table
         * helpers.
         */
        private static char[] decodeSingleChar(int value) {
            return new char[]{(char) (0xffffd3c5 ^ value)};
        }

        /**
         * This follows the same scheme with 111 slots. Seed and masks are independent of the other
         * helpers, so their outputs cannot be mixed.
         */
        private static char[] decodeCharBlockFour(int value) {
            char[] chars = new char[111];
            // The seed mask is small, but the cast still truncates value to 16 bits, so only value
            // & 0xffff affects the table.
            chars[17] = (char) (0x10c ^ value);
            chars[71] = (char) (chars[17] ^ 0x26);
            // This slot derives from slot 71 rather than directly from the seed. Its mask relative
            // to the seed is therefore 0x26 ^ 0x39 = 0x1f.
            chars[42] = (char) (chars[71] ^ 0x39);
            chars[78] = (char) (chars[17] ^ 0x19);
            chars[9] = (char) (chars[42] ^ 0x1d);
            chars[75] = (char) (chars[78] ^ 0x1b);
            chars[82] = (char) (chars[17] ^ 0x4d);
            chars[59] = (char) (chars[42] ^ 0x31);
            chars[79] = (char) (chars[42] ^ 0x1b);
            chars[14] = (char) (chars[42] ^ 0xa);
            chars[22] = (char) (chars[14] ^ 0x16);
            chars[95] = (char) (chars[59] ^ 2);
            chars[84] = (char) (chars[9] ^ 0x1d);
            chars[26] = (char) (chars[22] ^ 1);
            chars[80] = (char) (chars[17] ^ 2);
            chars[110] = (char) (chars[22] ^ 0);
            chars[16] = (char) (chars[26] ^ 0x26);
            chars[1] = (char) (chars[26] ^ 0x2d);
            chars[64] = (char) (chars[79] ^ 0xc);
            chars[35] = (char) (chars[64] ^ 0x16);
            chars[8] = (char) (chars[22] ^ 7);
            chars[109] = (char) (chars[16] ^ 0x26);
            chars[12] = (char) (chars[42] ^ 0);
            chars[15] = (char) (chars[1] ^ 0x3b);
            chars[44] = (char) (chars[1] ^ 0x32);
            chars[46] = (char) (chars[110] ^ 0xb);
            chars[76] = (char) (chars[82] ^ 0x43);
            chars[66] = (char) (chars[26] ^ 0x47);
            chars[70] = (char) (chars[109] ^ 0x2b);
            chars[77] = (char) (chars[44] ^ 0x11);
            chars[57] = (char) (chars[79] ^ 6);
            chars[38] = (char) (chars[79] ^ 7);
            chars[49] = (char) (chars[80] ^ 0);
            chars[100] = (char) (chars[95] ^ 0x11);
            chars[107] = (char) (chars[76] ^ 0x17);
            chars[93] = (char) (chars[66] ^ 0x5c);
            chars[3] = (char) (chars[78] ^ 0x38);
            chars[39] = (char) (chars[95] ^ 0x24);
            chars[52] = (char) (chars[16] ^ 0x26);
            chars[87] = (char) (chars[22] ^ 0x1c);
            chars[0] = (char) (chars[14] ^ 0x34);
            chars[23] = (char) (chars[12] ^ 0x11);
            chars[36] = (char) (chars[22] ^ 0x1a);
            chars[45] = (char) (chars[110] ^ 0x1e);
            chars[28] = (char) (chars[14] ^ 0x19);
            chars[97] = (char) (chars[76] ^ 2);
            chars[31] = (char) (chars[14] ^ 0x17);
            chars[83] = (char) (chars[78] ^ 0x31);
            chars[103] = (char) (chars[31] ^ 0x23);
            chars[61] = (char) (chars[52] ^ 0xe);
            chars[43] = (char) (chars[110] ^ 0xf);
            chars[18] = (char) (chars[77] ^ 0x11);
            chars[47] = (char) (chars[83] ^ 0x37);
            chars[105] = (char) (chars[80] ^ 0xc);
            chars[72] = (char) (chars[76] ^ 0xc);
            chars[74] = (char) (chars[97] ^ 0x2d);
            chars[73] = (char) (chars[23] ^ 0xd);
            chars[85] = (char) (chars[16] ^ 0x3b);
            chars[41] = (char) (chars[16] ^ 0x1e);
            chars[62] = (char) (chars[85] ^ 0x1c);
            chars[19] = (char) (chars[9] ^ 3);
            chars[50] = (char) (chars[62] ^ 0);
            chars[108] = (char) (chars[17] ^ 4);
            chars[67] = (char) (chars[26] ^ 0x46);
            chars[37] = (char) (chars[67] ^ 0x4c);
            chars[63] = (char) (chars[44] ^ 0x17);
            chars[2] = (char) (chars[107] ^ 0x27);
            chars[101] = (char) (chars[95] ^ 0x11);
            chars[54] = (char) (chars[49] ^ 0xe);
            chars[60] = (char) (chars[39] ^ 0xd);
            chars[29] = (char) (chars[17] ^ 0x19);
            chars[88] = (char) (chars[35] ^ 0x53);
            chars[11] = (char) (chars[43] ^ 0x31);
            chars[106] = (char) (chars[38] ^ 0xf);
            chars[33] = (char) (chars[23] ^ 0x2f);
            chars[102] = (char) (chars[0] ^ 0x6c);
            // Slots 7 and 90 apply the same mask to the same source, so they always hold equal
            // characters.
            chars[7] = (char) (chars[26] ^ 0x1b);
            chars[90] = (char) (chars[26] ^ 0x1b);
            chars[94] = (char) (chars[52] ^ 0x4f);
            chars[20] = (char) (chars[15] ^ 0x5a);
            chars[5] = (char) (chars[66] ^ 0x4b);
            chars[99] = (char) (chars[45] ^ 0x31);
            chars[4] = (char) (chars[20] ^ 0x4c);
            chars[96] = (char) (chars[45] ^ 0x1d);
            chars[10] = (char) (chars[88] ^ 0x4e);
            chars[81] = (char) (chars[52] ^ 1);
            chars[89] = (char) (chars[60] ^ 0x3b);
            chars[69] = (char) (chars[78] ^ 0x27);
            chars[32] = (char) (chars[4] ^ 1);
            chars[30] = (char) (chars[39] ^ 0xc);
            chars[58] = (char) (chars[84] ^ 0x1c);
            chars[91] = (char) (chars[4] ^ 0xe);
            chars[104] = (char) (chars[97] ^ 0xe);
            chars[13] = (char) (chars[28] ^ 0xe);
            chars[92] = (char) (chars[7] ^ 6);
            chars[86] = (char) (chars[100] ^ 0x3f);
            chars[51] = (char) (chars[82] ^ 0x6c);
            chars[48] = (char) (chars[38] ^ 0x4d);
            chars[68] = (char) (chars[95] ^ 0x62);
            chars[6] = (char) (chars[41] ^ 0x36);
            chars[24] = (char) (chars[15] ^ 0x1c);
            chars[56] = (char) (chars[97] ^ 8);
            chars[34] = (char) (chars[69] ^ 0x3a);
            chars[53] = (char) (chars[33] ^ 0x2f);
            chars[98] = (char) (chars[97] ^ 0x11);
            chars[40] = (char) (chars[73] ^ 0x1c);
            chars[65] = (char) (chars[30] ^ 0xd);
            chars[27] = (char) (chars[45] ^ 0x13);
            chars[25] = (char) (chars[4] ^ 0x23);
            chars[21] = (char) (chars[88] ^ 0x6f);
            chars[55] = (char) (chars[46] ^ 0x11);
            return chars;
        }
    }
}
