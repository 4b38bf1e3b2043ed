package com.alipay.mobilelbs.biz.core.deprecated;
import com.amap.api.location.AMapLocationListener;

public class LBSLocationCoreImpl {

    /*
     * Each helper below rebuilds an obfuscated character table by chaining XORs
     * from a single key-derived seed character.
     */
    private class OnceLocationListenerWrapper implements AMapLocationListener {

        /**
         * Every entry is the seed XOR a constant path of smaller constants, so the whole table
         * moves together when the key changes. For example, chars[50] = 30 ^ (10326 ^ key) = 10312
         * ^ key in the low 16 bits, since 10326 ^ 30 = 10312.
         */
        private static char[] xorDecodeTableF(int key) {
            char[] chars = new char[88];
            chars[44] = (char) (10326 ^ key);
            chars[50] = (char) (30 ^ chars[44]);
            chars[84] = (char) (2 ^ chars[44]);
            chars[11] = (char) (34 ^ chars[84]);
            chars[53] = (char) (17 ^ chars[84]);
            chars[20] = (char) (64 ^ chars[53]);
            chars[46] = (char) (53 ^ chars[11]);
            chars[8] = (char) (7 ^ chars[50]);
            chars[43] = (char) (19 ^ chars[84]);
            chars[29] = (char) (4 ^ chars[44]);
            // chars[0] and chars[3] use the same constant on the same source, so they always hold
            // equal characters.
            chars[0] = (char) (60 ^ chars[44]);
            chars[87] = (char) (62 ^ chars[0]);
            chars[26] = (char) (1 ^ chars[50]);
            // XOR cancels here: chars[8] is 7 ^ chars[50], so chars[62] = 7 ^ 7 ^ chars[50] always
            // equals chars[50].
            chars[62] = (char) (7 ^ chars[8]);
            chars[60] = (char) (7 ^ chars[26]);
            chars[73] = (char) (28 ^ chars[87]);
            chars[15] = (char) (9 ^ chars[44]);
            chars[6] = (char) (19 ^ chars[87]);
            chars[17] = (char) (5 ^ chars[60]);
            chars[66] = (char) (64 ^ chars[60]);
            chars[33] = (char) (28 ^ chars[11]);
            chars[56] = (char) (7 ^ chars[50]);
            chars[21] = (char) (31 ^ chars[11]);
            chars[75] = (char) (14 ^ chars[6]);
            chars[54] = (char) (45 ^ chars[0]);
            chars[70] = (char) (8 ^ chars[33]);
            chars[27] = (char) (11 ^ chars[60]);
            chars[65] = (char) (32 ^ chars[70]);
            chars[55] = (char) (29 ^ chars[8]);
            chars[59] = (char) (55 ^ chars[55]);
            chars[13] = (char) (14 ^ chars[54]);
            chars[76] = (char) (2 ^ chars[6]);
            chars[51] = (char) (37 ^ chars[8]);
            chars[52] = (char) (0 ^ chars[75]);
            chars[35] = (char) (18 ^ chars[6]);
            chars[18] = (char) (17 ^ chars[54]);
            chars[83] = (char) (38 ^ chars[76]);
            chars[39] = (char) (17 ^ chars[55]);
            chars[37] = (char) (6 ^ chars[76]);
            chars[22] = (char) (11 ^ chars[37]);
            chars[10] = (char) (26 ^ chars[29]);
            chars[25] = (char) (33 ^ chars[17]);
            chars[24] = (char) (12 ^ chars[56]);
            chars[48] = (char) (66 ^ chars[43]);
            chars[1] = (char) (39 ^ chars[37]);
            chars[82] = (char) (83 ^ chars[35]);
            chars[38] = (char) (30 ^ chars[18]);
            chars[63] = (char) (8 ^ chars[52]);
            chars[74] = (char) (0 ^ chars[33]);
            chars[49] = (char) (12 ^ chars[27]);
            chars[64] = (char) (23 ^ chars[84]);
            chars[36] = (char) (84 ^ chars[82]);
            chars[42] = (char) (28 ^ chars[73]);
            chars[12] = (char) (23 ^ chars[37]);
            chars[45] = (char) (60 ^ chars[25]);
            chars[30] = (char) (1 ^ chars[60]);
            chars[5] = (char) (51 ^ chars[11]);
            chars[85] = (char) (0 ^ chars[84]);
            chars[69] = (char) (62 ^ chars[17]);
            chars[31] = (char) (42 ^ chars[83]);
            chars[81] = (char) (11 ^ chars[64]);
            chars[16] = (char) (44 ^ chars[46]);
            chars[3] = (char) (60 ^ chars[44]);
            chars[32] = (char) (78 ^ chars[82]);
            chars[2] = (char) (60 ^ chars[49]);
            chars[71] = (char) (36 ^ chars[26]);
            chars[79] = (char) (6 ^ chars[75]);
            chars[58] = (char) (43 ^ chars[83]);
            chars[80] = (char) (36 ^ chars[71]);
            chars[47] = (char) (29 ^ chars[49]);
            chars[77] = (char) (15 ^ chars[22]);
            chars[67] = (char) (89 ^ chars[45]);
            // chars[28] and chars[61] both equal 19 ^ chars[84], the same value as chars[43], so
            // these three entries always match.
            chars[28] = (char) (19 ^ chars[84]);
            chars[61] = (char) (19 ^ chars[84]);
            chars[68] = (char) (66 ^ chars[61]);
            chars[41] = (char) (62 ^ chars[8]);
            chars[86] = (char) (14 ^ chars[6]);
            chars[14] = (char) (23 ^ chars[75]);
            chars[57] = (char) (23 ^ chars[14]);
            chars[78] = (char) (56 ^ chars[0]);
            chars[34] = (char) (64 ^ chars[67]);
            chars[9] = (char) (0 ^ chars[49]);
            chars[7] = (char) (25 ^ chars[17]);
            chars[4] = (char) (6 ^ chars[56]);
            chars[40] = (char) (19 ^ chars[28]);
            chars[72] = (char) (71 ^ chars[66]);
            chars[19] = (char) (3 ^ chars[86]);
            chars[23] = (char) (10 ^ chars[30]);
            return chars;
        }

        /**
         * This method follows the same scheme as the one above, with its own seed constant and a
         * 97-entry table.
         */
        private static char[] xorDecodeTableG(int key) {
            char[] chars = new char[97];
            // A negative constant has its high int bits set, so the XOR result is a wide int. The
            // (char) cast keeps only the low 16 bits, which makes the seed depend only on the low
            // 16 bits of key.
            chars[86] = (char) (-123 ^ key);
            chars[0] = (char) (108 ^ chars[86]);
            chars[67] = (char) (101 ^ chars[0]);
            chars[73] = (char) (84 ^ chars[86]);
            chars[74] = (char) (64 ^ chars[67]);
            chars[37] = (char) (69 ^ chars[86]);
            chars[62] = (char) (71 ^ chars[67]);
            chars[72] = (char) (8 ^ chars[74]);
            chars[25] = (char) (37 ^ chars[74]);
            chars[53] = (char) (47 ^ chars[25]);
            chars[29] = (char) (17 ^ chars[37]);
            chars[94] = (char) (12 ^ chars[72]);
            chars[33] = (char) (101 ^ chars[67]);
            chars[70] = (char) (27 ^ chars[29]);
            // XOR with 0 copies chars[70] unchanged. chars[70] and chars[52] are both 27 ^
            // chars[29], so chars[49], chars[52] and chars[70] always match.
            chars[49] = (char) (0 ^ chars[70]);
            chars[84] = (char) (7 ^ chars[73]);
            chars[24] = (char) (4 ^ chars[72]);
            chars[21] = (char) (38 ^ chars[74]);
            chars[40] = (char) (62 ^ chars[25]);
            chars[78] = (char) (1 ^ chars[40]);
            chars[19] = (char) (30 ^ chars[40]);
            chars[59] = (char) (44 ^ chars[49]);
            chars[1] = (char) (49 ^ chars[84]);
            chars[9] = (char) (14 ^ chars[72]);
            chars[42] = (char) (62 ^ chars[33]);
            chars[8] = (char) (29 ^ chars[73]);
            chars[82] = (char) (12 ^ chars[8]);
            chars[39] = (char) (10 ^ chars[49]);
            chars[27] = (char) (13 ^ chars[62]);
            chars[28] = (char) (2 ^ chars[27]);
            chars[88] = (char) (44 ^ chars[59]);
            chars[18] = (char) (31 ^ chars[9]);
            chars[45] = (char) (17 ^ chars[72]);
            chars[56] = (char) (6 ^ chars[88]);
            chars[54] = (char) (15 ^ chars[62]);
            chars[11] = (char) (49 ^ chars[54]);
            chars[85] = (char) (88 ^ chars[73]);
            chars[6] = (char) (17 ^ chars[45]);
            chars[71] = (char) (17 ^ chars[42]);
            chars[17] = (char) (33 ^ chars[33]);
            chars[69] = (char) (1 ^ chars[94]);
            chars[12] = (char) (6 ^ chars[73]);
            chars[50] = (char) (33 ^ chars[21]);
            chars[64] = (char) (22 ^ chars[84]);
            chars[68] = (char) (111 ^ chars[25]);
            chars[34] = (char) (64 ^ chars[67]);
            chars[36] = (char) (25 ^ chars[17]);
            chars[91] = (char) (84 ^ chars[29]);
            chars[44] = (char) (29 ^ chars[94]);
            chars[80] = (char) (17 ^ chars[42]);
            chars[52] = (char) (27 ^ chars[29]);
            chars[93] = (char) (69 ^ chars[85]);
            chars[87] = (char) (19 ^ chars[44]);
            chars[4] = (char) (35 ^ chars[33]);
            chars[47] = (char) (27 ^ chars[93]);
            chars[43] = (char) (72 ^ chars[67]);
            chars[32] = (char) (30 ^ chars[18]);
            chars[13] = (char) (29 ^ chars[12]);
            chars[5] = (char) (17 ^ chars[12]);
            chars[48] = (char) (115 ^ chars[11]);
            chars[10] = (char) (28 ^ chars[42]);
            chars[63] = (char) (2 ^ chars[37]);
            chars[89] = (char) (31 ^ chars[19]);
            chars[3] = (char) (34 ^ chars[50]);
            chars[31] = (char) (29 ^ chars[12]);
            chars[81] = (char) (17 ^ chars[42]);
            chars[16] = (char) (42 ^ chars[27]);
            chars[26] = (char) (10 ^ chars[39]);
            chars[46] = (char) (23 ^ chars[47]);
            chars[7] = (char) (4 ^ chars[44]);
            // chars[55] and chars[92] both equal 21 ^ chars[72] and are always the same character.
            chars[55] = (char) (21 ^ chars[72]);
            chars[92] = (char) (21 ^ chars[72]);
            chars[38] = (char) (1 ^ chars[88]);
            chars[20] = (char) (115 ^ chars[11]);
            chars[96] = (char) (83 ^ chars[34]);
            chars[35] = (char) (16 ^ chars[71]);
            chars[77] = (char) (79 ^ chars[70]);
            chars[30] = (char) (7 ^ chars[50]);
            chars[61] = (char) (18 ^ chars[89]);
            chars[75] = (char) (29 ^ chars[12]);
            chars[58] = (char) (7 ^ chars[74]);
            chars[65] = (char) (5 ^ chars[54]);
            chars[23] = (char) (13 ^ chars[32]);
            chars[95] = (char) (17 ^ chars[92]);
            chars[66] = (char) (91 ^ chars[89]);
            chars[51] = (char) (56 ^ chars[36]);
            chars[79] = (char) (57 ^ chars[51]);
            chars[57] = (char) (32 ^ chars[21]);
            chars[90] = (char) (29 ^ chars[8]);
            chars[83] = (char) (31 ^ chars[69]);
            chars[2] = (char) (39 ^ chars[7]);
            chars[22] = (char) (9 ^ chars[63]);
            chars[14] = (char) (23 ^ chars[57]);
            chars[41] = (char) (50 ^ chars[46]);
            chars[60] = (char) (28 ^ chars[7]);
            chars[76] = (char) (11 ^ chars[82]);
            chars[15] = (char) (22 ^ chars[75]);
            return chars;
        }

        /**
         * Unlike the other helpers this one is not static, although it reads no instance state.
         */
        private char[] xorDecodeSmallTable(int key) {
            char[] chars = new char[16];
            // The char cast keeps 16 bits: -28970 is 0xFFFF8ED6 as an int, and only its low half
            // 0x8ED6 (36566) takes part in the XOR with the low 16 bits of key.
            chars[1] = (char) (-28970 ^ key);
            chars[14] = (char) (24 ^ chars[1]);
            chars[6] = (char) (26 ^ chars[14]);
            chars[3] = (char) (7 ^ chars[14]);
            chars[7] = (char) (17 ^ chars[14]);
            // XOR with 0 makes chars[13] an exact copy of chars[6].
            chars[13] = (char) (0 ^ chars[6]);
            chars[15] = (char) (84 ^ chars[6]);
            chars[11] = (char) (1 ^ chars[13]);
            chars[10] = (char) (15 ^ chars[1]);
            chars[0] = (char) (25 ^ chars[7]);
            chars[8] = (char) (28 ^ chars[6]);
            chars[12] = (char) (6 ^ chars[3]);
            chars[9] = (char) (78 ^ chars[6]);
            chars[4] = (char) (6 ^ chars[8]);
            chars[2] = (char) (6 ^ chars[11]);
            chars[5] = (char) (11 ^ chars[13]);
            return chars;
        }

        /**
         * The seed sits at index 12, not index 0. Assignment order follows the dependency chain
         * rather than the index order, and each line only reads entries already set above it.
         */
        private static char[] xorDecodeMediumTable(int key) {
            char[] chars = new char[29];
            chars[12] = (char) (21033 ^ key);
            chars[26] = (char) (11 ^ chars[12]);
            chars[17] = (char) (17 ^ chars[26]);
            chars[4] = (char) (2 ^ chars[12]);
            chars[13] = (char) (24 ^ chars[17]);
            chars[8] = (char) (5 ^ chars[12]);
            // chars[7] is a plain copy of chars[17].
            chars[7] = (char) (0 ^ chars[17]);
            chars[5] = (char) (15 ^ chars[12]);
            chars[22] = (char) (27 ^ chars[8]);
            chars[0] = (char) (24 ^ chars[8]);
            chars[14] = (char) (14 ^ chars[5]);
            chars[20] = (char) (2 ^ chars[4]);
            chars[6] = (char) (7 ^ chars[7]);
            chars[21] = (char) (52 ^ chars[8]);
            chars[18] = (char) (26 ^ chars[0]);
            chars[24] = (char) (1 ^ chars[12]);
            chars[19] = (char) (27 ^ chars[7]);
            chars[23] = (char) (1 ^ chars[6]);
            chars[11] = (char) (24 ^ chars[19]);
            chars[28] = (char) (28 ^ chars[24]);
            // chars[10] is a plain copy of chars[24], so chars[9] = 1 ^ chars[10] equals 1 ^
            // chars[24].
            chars[10] = (char) (0 ^ chars[24]);
            chars[25] = (char) (12 ^ chars[10]);
            chars[3] = (char) (43 ^ chars[17]);
            chars[1] = (char) (9 ^ chars[13]);
            chars[16] = (char) (21 ^ chars[7]);
            chars[9] = (char) (1 ^ chars[10]);
            chars[2] = (char) (29 ^ chars[18]);
            chars[27] = (char) (24 ^ chars[8]);
            chars[15] = (char) (10 ^ chars[18]);
            return chars;
        }

        /**
         * The one-character table is just the seed, so its value is the low 16 bits of (-8054 ^
         * key).
         */
        private static char[] xorDecodeSingleChar(int key) {
            char[] chars = new char[1];
            chars[0] = (char) (-8054 ^ key);
            return chars;
        }

        /**
         * This table is seeded at index 0, and indices 1 to 78 are all derived from the seed
         * through chains of XORs.
         */
        private static char[] xorDecodeTableD(int key) {
            char[] chars = new char[79];
            chars[0] = (char) (23230 ^ key);
            chars[77] = (char) (62 ^ chars[0]);
            chars[76] = (char) (23 ^ chars[77]);
            chars[13] = (char) (10 ^ chars[76]);
            chars[14] = (char) (52 ^ chars[0]);
            chars[36] = (char) (27 ^ chars[13]);
            chars[28] = (char) (45 ^ chars[0]);
            chars[56] = (char) (12 ^ chars[76]);
            chars[2] = (char) (60 ^ chars[13]);
            // chars[71] is an exact copy of chars[56].
            chars[71] = (char) (0 ^ chars[56]);
            chars[57] = (char) (23 ^ chars[14]);
            chars[38] = (char) (26 ^ chars[36]);
            // chars[4], chars[49] and chars[52] are all 1 ^ chars[38], so these three entries
            // always hold the same character.
            chars[49] = (char) (1 ^ chars[38]);
            chars[42] = (char) (28 ^ chars[38]);
            chars[55] = (char) (12 ^ chars[14]);
            chars[11] = (char) (63 ^ chars[13]);
            chars[46] = (char) (4 ^ chars[28]);
            chars[16] = (char) (38 ^ chars[49]);
            chars[8] = (char) (6 ^ chars[57]);
            chars[44] = (char) (2 ^ chars[42]);
            chars[43] = (char) (25 ^ chars[14]);
            chars[60] = (char) (33 ^ chars[16]);
            chars[66] = (char) (88 ^ chars[44]);
            chars[45] = (char) (2 ^ chars[77]);
            chars[34] = (char) (27 ^ chars[77]);
            chars[65] = (char) (45 ^ chars[16]);
            chars[7] = (char) (12 ^ chars[14]);
            chars[52] = (char) (1 ^ chars[38]);
            chars[47] = (char) (34 ^ chars[11]);
            chars[22] = (char) (22 ^ chars[14]);
            chars[74] = (char) (12 ^ chars[56]);
            chars[6] = (char) (5 ^ chars[65]);
            chars[70] = (char) (60 ^ chars[45]);
            // chars[9] copies chars[13], so chars[50] = 1 ^ chars[9] is 1 ^ chars[13].
            chars[9] = (char) (0 ^ chars[13]);
            chars[39] = (char) (4 ^ chars[6]);
            chars[73] = (char) (56 ^ chars[0]);
            chars[21] = (char) (42 ^ chars[39]);
            chars[31] = (char) (14 ^ chars[6]);
            chars[3] = (char) (60 ^ chars[44]);
            chars[75] = (char) (7 ^ chars[34]);
            chars[63] = (char) (19 ^ chars[55]);
            chars[4] = (char) (1 ^ chars[38]);
            chars[26] = (char) (10 ^ chars[76]);
            chars[69] = (char) (4 ^ chars[34]);
            chars[50] = (char) (1 ^ chars[9]);
            chars[29] = (char) (21 ^ chars[6]);
            chars[51] = (char) (62 ^ chars[77]);
            chars[35] = (char) (22 ^ chars[76]);
            chars[33] = (char) (35 ^ chars[13]);
            chars[17] = (char) (12 ^ chars[6]);
            chars[61] = (char) (4 ^ chars[76]);
            chars[53] = (char) (13 ^ chars[22]);
            chars[12] = (char) (19 ^ chars[6]);
            chars[27] = (char) (2 ^ chars[43]);
            chars[72] = (char) (1 ^ chars[77]);
            chars[23] = (char) (6 ^ chars[76]);
            chars[68] = (char) (87 ^ chars[73]);
            chars[58] = (char) (30 ^ chars[44]);
            chars[10] = (char) (62 ^ chars[11]);
            chars[37] = (char) (6 ^ chars[23]);
            // chars[24] copies chars[37]. Both rely on chars[23] being assigned earlier, so the
            // two lines must stay in this order.
            chars[24] = (char) (0 ^ chars[37]);
            chars[15] = (char) (22 ^ chars[26]);
            chars[67] = (char) (72 ^ chars[61]);
            chars[41] = (char) (36 ^ chars[35]);
            chars[20] = (char) (80 ^ chars[35]);
            chars[54] = (char) (14 ^ chars[4]);
            chars[62] = (char) (22 ^ chars[14]);
            chars[78] = (char) (91 ^ chars[61]);
            chars[64] = (char) (4 ^ chars[28]);
            chars[59] = (char) (32 ^ chars[27]);
            chars[30] = (char) (10 ^ chars[23]);
            chars[5] = (char) (12 ^ chars[31]);
            chars[40] = (char) (17 ^ chars[5]);
            chars[19] = (char) (5 ^ chars[56]);
            chars[48] = (char) (64 ^ chars[5]);
            chars[32] = (char) (26 ^ chars[55]);
            chars[1] = (char) (17 ^ chars[2]);
            chars[18] = (char) (31 ^ chars[26]);
            chars[25] = (char) (45 ^ chars[28]);
            return chars;
        }
    }
}
