package com.alipay.mobilelbs.biz.core.deprecated;
import com.amap.api.location.AMapLocationListener;

public class LBSLocationCoreImpl{
    // =========================================================================
    // Inner classes
    // =========================================================================

    private class OnceLocationListenerWrapper implements AMapLocationListener {

        // Each table is derived from the seed by chained XOR steps.
        private static char[] buildCharTable89(int seed) {
            char[] chars = new char[89];
            // The seed is the only input, and only this slot reads it directly. Every later slot
            // is this value XOR a fixed constant, so XOR-ing the seed with d XORs every entry with
            // d. The (char) cast keeps only the low 16 bits, so seed bits above 15 have no effect.
            chars[51] = (char) (24152 ^ seed);
            chars[9] = (char) (chars[51] ^ 35);
            chars[83] = (char) (chars[9] ^ 28);
            chars[62] = (char) (chars[51] ^ 34);
            chars[17] = (char) (chars[62] ^ 3);
            chars[32] = (char) (chars[17] ^ 3);
            chars[75] = (char) (chars[51] ^ 47);
            chars[8] = (char) (chars[75] ^ 10);
            chars[22] = (char) (chars[8] ^ 7);
            chars[33] = (char) (chars[8] ^ 37);
            chars[28] = (char) (chars[32] ^ 15);
            // Steps that XOR with 0 copy a slot. Here chars[9], chars[26] and chars[52] all end up
            // equal, and so do chars[75], chars[5] and chars[27].
            chars[45] = (char) (chars[62] ^ 30);
            chars[67] = (char) (chars[32] ^ 71);
            chars[71] = (char) (chars[83] ^ 18);
            chars[87] = (char) (chars[9] ^ 3);
            chars[72] = (char) (chars[8] ^ 25);
            chars[24] = (char) (chars[8] ^ 12);
            chars[82] = (char) (chars[83] ^ 26);
            chars[58] = (char) (chars[62] ^ 0);
            chars[26] = (char) (chars[9] ^ 0);
            chars[4] = (char) (chars[17] ^ 2);
            chars[78] = (char) (chars[26] ^ 6);
            chars[5] = (char) (chars[75] ^ 0);
            chars[59] = (char) (chars[26] ^ 44);
            chars[42] = (char) (chars[72] ^ 2);
            chars[36] = (char) (chars[5] ^ 23);
            chars[13] = (char) (chars[17] ^ 2);
            chars[15] = (char) (chars[36] ^ 13);
            chars[18] = (char) (chars[87] ^ 28);
            chars[41] = (char) (chars[82] ^ 62);
            chars[1] = (char) (chars[59] ^ 1);
            chars[84] = (char) (chars[58] ^ 78);
            chars[54] = (char) (chars[84] ^ 65);
            chars[52] = (char) (chars[9] ^ 0);
            chars[73] = (char) (chars[52] ^ 35);
            chars[25] = (char) (chars[58] ^ 34);
            chars[55] = (char) (chars[84] ^ 84);
            chars[46] = (char) (chars[9] ^ 10);
            chars[77] = (char) (chars[15] ^ 13);
            chars[43] = (char) (chars[71] ^ 0);
            chars[31] = (char) (chars[1] ^ 45);
            chars[37] = (char) (chars[25] ^ 41);
            chars[64] = (char) (chars[51] ^ 41);
            chars[35] = (char) (chars[31] ^ 28);
            chars[79] = (char) (chars[33] ^ 35);
            chars[65] = (char) (chars[32] ^ 10);
            chars[29] = (char) (chars[15] ^ 13);
            chars[85] = (char) (chars[22] ^ 0);
            chars[66] = (char) (chars[52] ^ 71);
            chars[86] = (char) (chars[85] ^ 27);
            chars[56] = (char) (chars[85] ^ 7);
            chars[88] = (char) (chars[8] ^ 5);
            chars[47] = (char) (chars[78] ^ 27);
            chars[12] = (char) (chars[75] ^ 17);
            chars[39] = (char) (chars[42] ^ 23);
            chars[20] = (char) (chars[28] ^ 66);
            chars[34] = (char) (chars[28] ^ 8);
            chars[44] = (char) (chars[1] ^ 50);
            chars[68] = (char) (chars[88] ^ 79);
            chars[61] = (char) (chars[18] ^ 17);
            chars[14] = (char) (chars[59] ^ 59);
            chars[6] = (char) (chars[78] ^ 8);
            chars[49] = (char) (chars[83] ^ 28);
            chars[23] = (char) (chars[67] ^ 74);
            chars[50] = (char) (chars[77] ^ 26);
            chars[21] = (char) (chars[25] ^ 3);
            chars[16] = (char) (chars[61] ^ 40);
            chars[48] = (char) (chars[1] ^ 97);
            chars[76] = (char) (chars[50] ^ 15);
            chars[70] = (char) (chars[52] ^ 2);
            chars[60] = (char) (chars[14] ^ 16);
            chars[74] = (char) (chars[25] ^ 35);
            chars[2] = (char) (chars[13] ^ 60);
            chars[11] = (char) (chars[17] ^ 61);
            chars[27] = (char) (chars[5] ^ 0);
            chars[40] = (char) (chars[88] ^ 30);
            chars[53] = (char) (chars[24] ^ 6);
            chars[0] = (char) (chars[32] ^ 34);
            chars[19] = (char) (chars[0] ^ 32);
            chars[81] = (char) (chars[77] ^ 84);
            chars[10] = (char) (chars[0] ^ 34);
            chars[7] = (char) (chars[58] ^ 26);
            chars[57] = (char) (chars[56] ^ 6);
            chars[30] = (char) (chars[76] ^ 8);
            chars[63] = (char) (chars[16] ^ 46);
            chars[80] = (char) (chars[74] ^ 1);
            chars[69] = (char) (chars[85] ^ 15);
            chars[3] = (char) (chars[28] ^ 45);
            chars[38] = (char) (chars[21] ^ 33);
            return chars;
        }

        private static char[] buildCharTable115(int seed) {
            char[] chars = new char[115];
            // The negative literal is fine because the cast keeps only the low 16 bits of the int
            // XOR. Every other slot follows from this one through the fixed chain below, so the
            // relative values are independent of the seed.
            chars[52] = (char) (-7589 ^ seed);
            // chars[109] and chars[100] are both chars[52] ^ 14, so they are always equal.
            // chars[61] is then a plain copy of chars[109].
            chars[109] = (char) (chars[52] ^ 14);
            // Same ordering rule as the other tables: every source slot must already be written
            // when it is read, or the result silently becomes the bare constant.
            chars[79] = (char) (chars[109] ^ 20);
            chars[61] = (char) (chars[109] ^ 0);
            chars[21] = (char) (chars[52] ^ 32);
            chars[7] = (char) (chars[109] ^ 21);
            chars[23] = (char) (chars[7] ^ 23);
            chars[65] = (char) (chars[79] ^ 17);
            chars[100] = (char) (chars[52] ^ 14);
            chars[5] = (char) (chars[79] ^ 22);
            chars[8] = (char) (chars[100] ^ 8);
            chars[96] = (char) (chars[79] ^ 85);
            chars[18] = (char) (chars[5] ^ 19);
            chars[9] = (char) (chars[65] ^ 11);
            chars[27] = (char) (chars[9] ^ 12);
            chars[68] = (char) (chars[61] ^ 66);
            chars[63] = (char) (chars[79] ^ 18);
            chars[51] = (char) (chars[7] ^ 56);
            chars[47] = (char) (chars[100] ^ 19);
            chars[31] = (char) (chars[61] ^ 14);
            chars[25] = (char) (chars[100] ^ 45);
            chars[69] = (char) (chars[52] ^ 3);
            chars[107] = (char) (chars[79] ^ 26);
            chars[94] = (char) (chars[68] ^ 76);
            chars[80] = (char) (chars[52] ^ 12);
            chars[50] = (char) (chars[9] ^ 1);
            chars[90] = (char) (chars[65] ^ 68);
            chars[29] = (char) (chars[63] ^ 19);
            chars[75] = (char) (chars[29] ^ 27);
            chars[82] = (char) (chars[94] ^ 10);
            chars[39] = (char) (chars[9] ^ 10);
            chars[67] = (char) (chars[47] ^ 91);
            chars[2] = (char) (chars[63] ^ 52);
            chars[103] = (char) (chars[61] ^ 15);
            chars[89] = (char) (chars[68] ^ 87);
            chars[97] = (char) (chars[9] ^ 11);
            chars[84] = (char) (chars[7] ^ 7);
            chars[101] = (char) (chars[7] ^ 85);
            chars[0] = (char) (chars[82] ^ 41);
            chars[55] = (char) (chars[90] ^ 84);
            chars[111] = (char) (chars[80] ^ 10);
            chars[110] = (char) (chars[63] ^ 19);
            chars[93] = (char) (chars[65] ^ 22);
            chars[43] = (char) (chars[69] ^ 13);
            chars[14] = (char) (chars[90] ^ 88);
            chars[30] = (char) (chars[80] ^ 10);
            chars[57] = (char) (chars[65] ^ 11);
            chars[98] = (char) (chars[14] ^ 25);
            chars[91] = (char) (chars[23] ^ 6);
            chars[36] = (char) (chars[47] ^ 6);
            chars[114] = (char) (chars[111] ^ 83);
            chars[20] = (char) (chars[61] ^ 66);
            chars[32] = (char) (chars[47] ^ 28);
            chars[58] = (char) (chars[39] ^ 11);
            chars[54] = (char) (chars[100] ^ 0);
            chars[76] = (char) (chars[111] ^ 7);
            chars[62] = (char) (chars[96] ^ 78);
            chars[6] = (char) (chars[25] ^ 45);
            chars[45] = (char) (chars[84] ^ 3);
            chars[95] = (char) (chars[68] ^ 81);
            chars[26] = (char) (chars[98] ^ 14);
            chars[41] = (char) (chars[30] ^ 62);
            chars[46] = (char) (chars[31] ^ 10);
            chars[112] = (char) (chars[63] ^ 8);
            chars[56] = (char) (chars[43] ^ 8);
            chars[4] = (char) (chars[68] ^ 76);
            chars[59] = (char) (chars[51] ^ 15);
            chars[44] = (char) (chars[25] ^ 60);
            chars[102] = (char) (chars[8] ^ 73);
            chars[104] = (char) (chars[112] ^ 10);
            chars[37] = (char) (chars[31] ^ 10);
            chars[48] = (char) (chars[114] ^ 25);
            chars[17] = (char) (chars[75] ^ 2);
            chars[70] = (char) (chars[57] ^ 0);
            chars[42] = (char) (chars[29] ^ 6);
            chars[72] = (char) (chars[67] ^ 72);
            chars[34] = (char) (chars[7] ^ 29);
            chars[53] = (char) (chars[79] ^ 22);
            chars[86] = (char) (chars[52] ^ 79);
            chars[85] = (char) (chars[14] ^ 84);
            chars[33] = (char) (chars[43] ^ 45);
            chars[40] = (char) (chars[59] ^ 49);
            chars[66] = (char) (chars[57] ^ 71);
            chars[12] = (char) (chars[82] ^ 23);
            chars[10] = (char) (chars[26] ^ 1);
            chars[11] = (char) (chars[33] ^ 28);
            chars[77] = (char) (chars[65] ^ 68);
            chars[64] = (char) (chars[20] ^ 70);
            chars[35] = (char) (chars[30] ^ 26);
            chars[88] = (char) (chars[43] ^ 20);
            chars[108] = (char) (chars[97] ^ 7);
            chars[73] = (char) (chars[89] ^ 0);
            chars[60] = (char) (chars[93] ^ 26);
            chars[106] = (char) (chars[46] ^ 41);
            chars[83] = (char) (chars[36] ^ 7);
            chars[78] = (char) (chars[103] ^ 29);
            chars[15] = (char) (chars[32] ^ 23);
            chars[1] = (char) (chars[67] ^ 107);
            chars[28] = (char) (chars[89] ^ 21);
            chars[71] = (char) (chars[33] ^ 47);
            chars[113] = (char) (chars[90] ^ 78);
            chars[92] = (char) (chars[53] ^ 17);
            chars[99] = (char) (chars[57] ^ 27);
            chars[22] = (char) (chars[55] ^ 26);
            chars[74] = (char) (chars[80] ^ 10);
            chars[24] = (char) (chars[96] ^ 69);
            chars[87] = (char) (chars[108] ^ 1);
            chars[16] = (char) (chars[31] ^ 38);
            chars[19] = (char) (chars[40] ^ 30);
            chars[13] = (char) (chars[111] ^ 6);
            chars[81] = (char) (chars[68] ^ 64);
            chars[105] = (char) (chars[57] ^ 24);
            chars[38] = (char) (chars[8] ^ 7);
            chars[3] = (char) (chars[60] ^ 36);
            chars[49] = (char) (chars[54] ^ 14);
            return chars;
        }

        /**
         * Seven-entry table built the same way. Some entries repeat regardless of the seed:
         * chars[3], chars[5] and chars[6] are all chars[1] ^ 29, and chars[4] is a copy of
         * chars[0].
         */
        private static char[] buildCharTable7(int seed) {
            char[] chars = new char[7];
            chars[1] = (char) (31040 ^ seed);
            chars[5] = (char) (chars[1] ^ 29);
            chars[0] = (char) (chars[1] ^ 12);
            chars[3] = (char) (chars[1] ^ 29);
            chars[4] = (char) (chars[0] ^ 0);
            // chars[2] reads chars[5], so this line must stay after the one that sets chars[5]. As
            // a worked example, chars[2] ^ chars[5] is 17 and chars[0] ^ chars[1] is 12 for any
            // seed.
            chars[2] = (char) (chars[5] ^ 17);
            chars[6] = (char) (chars[1] ^ 29);
            return chars;
        }

        /**
         * Built like the static tables, but declared as an instance method. It reads no field, so
         * the result depends only on the seed.
         */
        private char[] buildCharTable37(int seed) {
            char[] chars = new char[37];
            // The low 16 bits of (-23607 ^ seed) give the root slot. The other 36 slots differ
            // from it by fixed XOR distances.
            chars[6] = (char) (-23607 ^ seed);
            chars[28] = (char) (chars[6] ^ 13);
            chars[34] = (char) (chars[6] ^ 73);
            chars[2] = (char) (chars[6] ^ 6);
            chars[24] = (char) (chars[28] ^ 1);
            chars[0] = (char) (chars[28] ^ 9);
            chars[9] = (char) (chars[24] ^ 42);
            chars[23] = (char) (chars[6] ^ 39);
            chars[14] = (char) (chars[23] ^ 32);
            chars[26] = (char) (chars[9] ^ 43);
            chars[30] = (char) (chars[2] ^ 29);
            chars[27] = (char) (chars[34] ^ 97);
            chars[32] = (char) (chars[34] ^ 83);
            chars[19] = (char) (chars[24] ^ 75);
            chars[22] = (char) (chars[2] ^ 27);
            chars[21] = (char) (chars[24] ^ 0);
            chars[18] = (char) (chars[28] ^ 1);
            chars[29] = (char) (chars[19] ^ 74);
            chars[3] = (char) (chars[28] ^ 7);
            chars[5] = (char) (chars[27] ^ 53);
            chars[25] = (char) (chars[9] ^ 42);
            chars[15] = (char) (chars[0] ^ 34);
            chars[33] = (char) (chars[29] ^ 23);
            chars[20] = (char) (chars[23] ^ 61);
            chars[11] = (char) (chars[9] ^ 59);
            chars[7] = (char) (chars[19] ^ 65);
            chars[31] = (char) (chars[33] ^ 22);
            // XOR with 0, so chars[13] is always equal to chars[2].
            chars[13] = (char) (chars[2] ^ 0);
            chars[10] = (char) (chars[30] ^ 2);
            chars[12] = (char) (chars[25] ^ 12);
            chars[4] = (char) (chars[9] ^ 46);
            chars[17] = (char) (chars[5] ^ 23);
            chars[36] = (char) (chars[31] ^ 69);
            chars[16] = (char) (chars[19] ^ 64);
            chars[1] = (char) (chars[2] ^ 35);
            chars[35] = (char) (chars[28] ^ 89);
            chars[8] = (char) (chars[10] ^ 30);
            return chars;
        }

        /**
         * One-element table. The only entry is the low 16 bits of (-285 ^ seed), with no chain to
         * keep in order.
         */
        private static char[] buildSingleCharTable(int seed) {
            char[] chars = new char[]{(char) (-285 ^ seed)};
            return chars;
        }

        /**
         * 100-entry table. Same rules apply: one seed-derived root in chars[85], then
         * order-dependent XOR steps from slots that are already filled.
         */
        private static char[] buildCharTable100(int seed) {
            char[] chars = new char[100];
            chars[85] = (char) (2655 ^ seed);
            chars[69] = (char) (chars[85] ^ 18);
            chars[97] = (char) (chars[69] ^ 19);
            chars[65] = (char) (chars[69] ^ 5);
            chars[0] = (char) (chars[69] ^ 45);
            chars[41] = (char) (chars[85] ^ 36);
            chars[96] = (char) (chars[41] ^ 35);
            chars[47] = (char) (chars[65] ^ 22);
            chars[36] = (char) (chars[65] ^ 16);
            chars[20] = (char) (chars[36] ^ 87);
            chars[51] = (char) (chars[96] ^ 56);
            chars[24] = (char) (chars[20] ^ 70);
            chars[99] = (char) (chars[41] ^ 50);
            chars[52] = (char) (chars[20] ^ 76);
            chars[95] = (char) (chars[20] ^ 30);
            chars[13] = (char) (chars[24] ^ 10);
            chars[28] = (char) (chars[51] ^ 45);
            chars[81] = (char) (chars[24] ^ 95);
            chars[56] = (char) (chars[47] ^ 27);
            chars[37] = (char) (chars[85] ^ 22);
            chars[82] = (char) (chars[96] ^ 84);
            chars[93] = (char) (chars[47] ^ 90);
            chars[16] = (char) (chars[41] ^ 30);
            chars[98] = (char) (chars[37] ^ 16);
            chars[67] = (char) (chars[28] ^ 72);
            chars[49] = (char) (chars[36] ^ 27);
            chars[68] = (char) (chars[28] ^ 66);
            chars[35] = (char) (chars[99] ^ 22);
            chars[11] = (char) (chars[13] ^ 63);
            chars[91] = (char) (chars[97] ^ 23);
            chars[32] = (char) (chars[41] ^ 57);
            chars[17] = (char) (chars[65] ^ 9);
            chars[23] = (char) (chars[82] ^ 67);
            chars[88] = (char) (chars[41] ^ 58);
            chars[71] = (char) (chars[23] ^ 2);
            chars[29] = (char) (chars[28] ^ 21);
            chars[54] = (char) (chars[11] ^ 49);
            chars[58] = (char) (chars[65] ^ 10);
            chars[48] = (char) (chars[56] ^ 74);
            chars[7] = (char) (chars[16] ^ 61);
            chars[21] = (char) (chars[58] ^ 33);
            chars[4] = (char) (chars[47] ^ 29);
            chars[84] = (char) (chars[29] ^ 21);
            chars[15] = (char) (chars[20] ^ 90);
            chars[59] = (char) (chars[97] ^ 49);
            chars[70] = (char) (chars[48] ^ 110);
            // Copies produced by XOR with 0 in this table: chars[78] equals chars[56], chars[79]
            // equals chars[13], chars[89] equals chars[49], and chars[42] equals chars[97].
            chars[78] = (char) (chars[56] ^ 0);
            chars[46] = (char) (chars[35] ^ 22);
            chars[74] = (char) (chars[21] ^ 32);
            chars[19] = (char) (chars[23] ^ 15);
            chars[50] = (char) (chars[46] ^ 11);
            chars[6] = (char) (chars[23] ^ 2);
            chars[79] = (char) (chars[13] ^ 0);
            chars[92] = (char) (chars[81] ^ 94);
            chars[31] = (char) (chars[54] ^ 14);
            chars[5] = (char) (chars[96] ^ 23);
            chars[27] = (char) (chars[49] ^ 12);
            chars[89] = (char) (chars[49] ^ 0);
            chars[57] = (char) (chars[88] ^ 2);
            chars[42] = (char) (chars[97] ^ 0);
            chars[76] = (char) (chars[23] ^ 2);
            chars[2] = (char) (chars[47] ^ 33);
            chars[87] = (char) (chars[35] ^ 22);
            chars[1] = (char) (chars[0] ^ 14);
            chars[39] = (char) (chars[88] ^ 8);
            chars[33] = (char) (chars[47] ^ 62);
            chars[45] = (char) (chars[71] ^ 17);
            chars[90] = (char) (chars[78] ^ 31);
            chars[26] = (char) (chars[23] ^ 12);
            chars[40] = (char) (chars[90] ^ 4);
            chars[62] = (char) (chars[26] ^ 1);
            chars[83] = (char) (chars[90] ^ 30);
            chars[55] = (char) (chars[13] ^ 27);
            chars[25] = (char) (chars[98] ^ 57);
            chars[10] = (char) (chars[51] ^ 34);
            chars[12] = (char) (chars[91] ^ 23);
            chars[30] = (char) (chars[26] ^ 6);
            chars[53] = (char) (chars[0] ^ 47);
            chars[72] = (char) (chars[62] ^ 30);
            chars[38] = (char) (chars[82] ^ 78);
            chars[3] = (char) (chars[4] ^ 35);
            chars[9] = (char) (chars[92] ^ 11);
            chars[34] = (char) (chars[72] ^ 25);
            chars[94] = (char) (chars[16] ^ 96);
            chars[64] = (char) (chars[50] ^ 11);
            chars[61] = (char) (chars[82] ^ 65);
            chars[63] = (char) (chars[41] ^ 48);
            chars[77] = (char) (chars[67] ^ 93);
            chars[14] = (char) (chars[13] ^ 23);
            chars[18] = (char) (chars[54] ^ 17);
            chars[66] = (char) (chars[39] ^ 77);
            chars[43] = (char) (chars[81] ^ 91);
            chars[60] = (char) (chars[70] ^ 37);
            chars[80] = (char) (chars[45] ^ 30);
            chars[75] = (char) (chars[0] ^ 47);
            chars[86] = (char) (chars[79] ^ 61);
            chars[22] = (char) (chars[89] ^ 1);
            chars[44] = (char) (chars[84] ^ 17);
            chars[8] = (char) (chars[83] ^ 1);
            chars[73] = (char) (chars[27] ^ 47);
            return chars;
        }

        /**
         * Returns the enclosing instance that this wrapper was created with. The method is final,
         * so subclasses cannot redirect it.
         */
        final LBSLocationCoreImpl getOuter() {
            return LBSLocationCoreImpl.this;
        }
    }
}
