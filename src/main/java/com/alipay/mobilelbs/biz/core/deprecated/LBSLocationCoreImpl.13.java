package com.alipay.mobilelbs.biz.core.deprecated;
import com.amap.api.location.AMapLocationListener;

public class LBSLocationCoreImpl {

    /**
     * Holds four table builders. Each takes an int seed and returns a new char array, filled from
     * that seed by a fixed chain of XORs.
     */
    private class OnceLocationListenerWrapper implements AMapLocationListener {

        // Each decode method derives a character table from the given seed by chained XORs.
        private char[] decodeFirstChars(int i) {
            // The array length fixes the valid indices, 0 to 68 here. Each assignment below writes
            // a slot in that range. Growing a table means changing this size, or the new index
            // throws ArrayIndexOutOfBoundsException.
            char[] cArr = new char[69];
            // This is the only slot taken from the seed; every other slot is computed from it. The
            // int XOR result is cast to char, which keeps only the low 16 bits, so a negative
            // result wraps by 65536. For example, (char) -1 is 65535.
            cArr[62] = (char) (i ^ (-26222));
            // Every later slot equals this root slot XOR a fixed constant, because XOR chains
            // collapse. So the XOR of any two slots never depends on the seed. Changing the seed
            // changes every entry by the same XOR.
            cArr[54] = (char) (cArr[62] ^ 108);
            // This uses the same source and operand as the line above, so slots 54 and 0 always
            // hold the same value.
            cArr[0] = (char) (cArr[62] ^ 108);
            cArr[44] = (char) (cArr[0] ^ 60);
            cArr[38] = (char) (cArr[62] ^ 78);
            cArr[8] = (char) (cArr[0] ^ 37);
            cArr[42] = (char) (cArr[44] ^ 2);
            cArr[31] = (char) (cArr[54] ^ 35);
            cArr[50] = (char) (cArr[54] ^ 56);
            cArr[35] = (char) (cArr[0] ^ 63);
            cArr[67] = (char) (cArr[31] ^ 29);
            cArr[43] = (char) (cArr[0] ^ 45);
            cArr[40] = (char) (cArr[62] ^ 82);
            cArr[30] = (char) (cArr[42] ^ 27);
            cArr[12] = (char) (cArr[43] ^ 19);
            cArr[29] = (char) (cArr[43] ^ 21);
            cArr[58] = (char) (cArr[30] ^ 29);
            cArr[11] = (char) (cArr[29] ^ 36);
            cArr[36] = (char) (cArr[8] ^ 29);
            cArr[2] = (char) (cArr[29] ^ 39);
            cArr[47] = (char) (cArr[44] ^ 2);
            cArr[53] = (char) (cArr[35] ^ 7);
            cArr[57] = (char) (cArr[12] ^ 19);
            cArr[7] = (char) (cArr[54] ^ 56);
            cArr[4] = (char) (cArr[7] ^ 27);
            cArr[28] = (char) (cArr[7] ^ 21);
            cArr[60] = (char) (cArr[54] ^ 35);
            cArr[27] = (char) (cArr[38] ^ 13);
            cArr[24] = (char) (cArr[42] ^ 23);
            cArr[21] = (char) (cArr[7] ^ 59);
            cArr[66] = (char) (cArr[0] ^ 35);
            cArr[15] = (char) (cArr[12] ^ 11);
            cArr[23] = (char) (cArr[2] ^ 48);
            cArr[55] = (char) (cArr[42] ^ 29);
            cArr[46] = (char) (cArr[12] ^ 23);
            cArr[34] = (char) (cArr[27] ^ 10);
            cArr[68] = (char) (cArr[67] ^ 72);
            cArr[48] = (char) (cArr[68] ^ 25);
            cArr[19] = (char) (cArr[44] ^ 28);
            cArr[63] = (char) (cArr[54] ^ 41);
            cArr[51] = (char) (cArr[46] ^ 4);
            cArr[22] = (char) (cArr[31] ^ 1);
            // XOR with 0 copies slot 24 unchanged.
            cArr[37] = (char) (cArr[24] ^ 0);
            cArr[45] = (char) (cArr[46] ^ 21);
            cArr[3] = (char) (cArr[30] ^ 37);
            cArr[65] = (char) (cArr[22] ^ 28);
            cArr[49] = (char) (cArr[7] ^ 7);
            cArr[10] = (char) (cArr[8] ^ 7);
            cArr[16] = (char) (cArr[50] ^ 61);
            cArr[25] = (char) (cArr[58] ^ 56);
            cArr[59] = (char) (cArr[55] ^ 6);
            cArr[56] = (char) (cArr[42] ^ 17);
            cArr[52] = (char) (cArr[28] ^ 19);
            cArr[6] = (char) (cArr[10] ^ 15);
            cArr[61] = (char) (cArr[68] ^ 84);
            cArr[32] = (char) (cArr[57] ^ 15);
            cArr[39] = (char) (cArr[46] ^ 0);
            cArr[9] = (char) (cArr[6] ^ 14);
            cArr[33] = (char) (cArr[30] ^ 37);
            cArr[64] = (char) (cArr[46] ^ 23);
            cArr[26] = (char) (cArr[21] ^ 32);
            cArr[18] = (char) (cArr[67] ^ 2);
            cArr[17] = (char) (cArr[47] ^ 31);
            cArr[13] = (char) (cArr[39] ^ 10);
            cArr[5] = (char) (cArr[2] ^ 48);
            cArr[41] = (char) (cArr[51] ^ 54);
            cArr[20] = (char) (cArr[19] ^ 79);
            cArr[1] = (char) (cArr[18] ^ 50);
            cArr[14] = (char) (cArr[40] ^ 10);
            // A new array is built on every call, so the caller owns it. Changes to it never
            // affect later calls.
            return cArr;
        }

        /**
         * This follows the same rules as the first builder: 47 slots, one root taken from the
         * seed, and each line reading only slots written above it.
         */
        private char[] decodeSecondChars(int i) {
            char[] cArr = new char[47];
            // Slot 15 is the root here. The negative constant wraps through the char cast, as in
            // the first builder.
            cArr[15] = (char) (i ^ (-32362));
            cArr[39] = (char) (cArr[15] ^ 29);
            cArr[36] = (char) (cArr[39] ^ 10);
            cArr[44] = (char) (cArr[39] ^ 12);
            cArr[40] = (char) (cArr[36] ^ 12);
            cArr[5] = (char) (cArr[44] ^ 10);
            cArr[38] = (char) (cArr[39] ^ 29);
            cArr[41] = (char) (cArr[39] ^ 7);
            cArr[37] = (char) (cArr[36] ^ 2);
            cArr[18] = (char) (cArr[41] ^ 11);
            cArr[17] = (char) (cArr[40] ^ 1);
            cArr[8] = (char) (cArr[5] ^ 27);
            cArr[2] = (char) (cArr[5] ^ 12);
            cArr[35] = (char) (cArr[44] ^ 10);
            cArr[28] = (char) (cArr[17] ^ 78);
            cArr[25] = (char) (cArr[37] ^ 4);
            cArr[33] = (char) (cArr[39] ^ 29);
            cArr[24] = (char) (cArr[33] ^ 4);
            cArr[23] = (char) (cArr[41] ^ 30);
            cArr[26] = (char) (cArr[37] ^ 19);
            // XOR with 0 makes slot 13 a copy of slot 39.
            cArr[13] = (char) (cArr[39] ^ 0);
            cArr[43] = (char) (cArr[36] ^ 67);
            cArr[1] = (char) (cArr[15] ^ 26);
            cArr[19] = (char) (cArr[15] ^ 6);
            cArr[6] = (char) (cArr[26] ^ 17);
            cArr[14] = (char) (cArr[6] ^ 16);
            cArr[0] = (char) (cArr[41] ^ 33);
            cArr[21] = (char) (cArr[0] ^ 61);
            cArr[34] = (char) (cArr[23] ^ 60);
            cArr[4] = (char) (cArr[34] ^ 0);
            cArr[10] = (char) (cArr[26] ^ 29);
            cArr[42] = (char) (cArr[2] ^ 79);
            cArr[16] = (char) (cArr[19] ^ 23);
            cArr[32] = (char) (cArr[39] ^ 27);
            cArr[45] = (char) (cArr[25] ^ 11);
            cArr[22] = (char) (cArr[14] ^ 18);
            cArr[9] = (char) (cArr[14] ^ 26);
            cArr[11] = (char) (cArr[38] ^ 26);
            cArr[46] = (char) (cArr[39] ^ 13);
            cArr[27] = (char) (cArr[42] ^ 0);
            cArr[20] = (char) (cArr[6] ^ 52);
            cArr[3] = (char) (cArr[41] ^ 11);
            cArr[12] = (char) (cArr[21] ^ 62);
            cArr[7] = (char) (cArr[39] ^ 8);
            cArr[31] = (char) (cArr[35] ^ 14);
            cArr[30] = (char) (cArr[28] ^ 84);
            cArr[29] = (char) (cArr[44] ^ 22);
            return cArr;
        }

        /**
         * This is static, unlike the first two builders, so it can be called without an enclosing
         * instance. It builds 80 slots, with slot 18 as the root.
         */
        private static char[] decodeThirdChars(int i) {
            char[] cArr = new char[80];
            cArr[18] = (char) (i ^ (-27670));
            // The ordering rule holds here too: every index read below must already have been
            // assigned on an earlier line.
            cArr[56] = (char) (cArr[18] ^ 25);
            cArr[70] = (char) (cArr[18] ^ 2);
            cArr[21] = (char) (cArr[70] ^ 61);
            cArr[61] = (char) (cArr[21] ^ 46);
            cArr[1] = (char) (cArr[70] ^ 48);
            cArr[11] = (char) (cArr[21] ^ 31);
            cArr[50] = (char) (cArr[70] ^ 28);
            cArr[52] = (char) (cArr[11] ^ 63);
            // This copies slot 50, since XOR with 0 changes nothing.
            cArr[10] = (char) (cArr[50] ^ 0);
            cArr[63] = (char) (cArr[56] ^ 14);
            cArr[67] = (char) (cArr[18] ^ 89);
            cArr[79] = (char) (cArr[21] ^ 111);
            cArr[57] = (char) (cArr[21] ^ 32);
            cArr[6] = (char) (cArr[10] ^ 15);
            cArr[8] = (char) (cArr[11] ^ 57);
            cArr[34] = (char) (cArr[10] ^ 7);
            cArr[31] = (char) (cArr[56] ^ 6);
            cArr[65] = (char) (cArr[57] ^ 11);
            cArr[76] = (char) (cArr[8] ^ 13);
            cArr[77] = (char) (cArr[76] ^ 1);
            cArr[16] = (char) (cArr[11] ^ 25);
            cArr[0] = (char) (cArr[11] ^ 28);
            cArr[60] = (char) (cArr[6] ^ 9);
            cArr[37] = (char) (cArr[6] ^ 4);
            cArr[28] = (char) (cArr[0] ^ 45);
            cArr[26] = (char) (cArr[28] ^ 14);
            cArr[27] = (char) (cArr[67] ^ 74);
            cArr[30] = (char) (cArr[31] ^ 6);
            cArr[25] = (char) (cArr[31] ^ 35);
            cArr[75] = (char) (cArr[50] ^ 1);
            cArr[47] = (char) (cArr[6] ^ 19);
            cArr[44] = (char) (cArr[27] ^ 19);
            cArr[78] = (char) (cArr[25] ^ 113);
            cArr[41] = (char) (cArr[76] ^ 51);
            cArr[2] = (char) (cArr[63] ^ 52);
            cArr[19] = (char) (cArr[77] ^ 9);
            cArr[74] = (char) (cArr[52] ^ 44);
            cArr[15] = (char) (cArr[8] ^ 16);
            cArr[5] = (char) (cArr[50] ^ 13);
            cArr[35] = (char) (cArr[52] ^ 28);
            cArr[45] = (char) (cArr[1] ^ 50);
            cArr[29] = (char) (cArr[67] ^ 93);
            cArr[51] = (char) (cArr[50] ^ 34);
            cArr[9] = (char) (cArr[63] ^ 8);
            cArr[71] = (char) (cArr[35] ^ 1);
            cArr[42] = (char) (cArr[41] ^ 37);
            cArr[13] = (char) (cArr[30] ^ 6);
            cArr[7] = (char) (cArr[52] ^ 27);
            cArr[66] = (char) (cArr[50] ^ 70);
            cArr[3] = (char) (cArr[78] ^ 113);
            cArr[39] = (char) (cArr[37] ^ 0);
            cArr[53] = (char) (cArr[76] ^ 7);
            cArr[43] = (char) (cArr[70] ^ 19);
            cArr[40] = (char) (cArr[29] ^ 6);
            cArr[4] = (char) (cArr[13] ^ 0);
            cArr[73] = (char) (cArr[44] ^ 2);
            cArr[12] = (char) (cArr[40] ^ 0);
            cArr[68] = (char) (cArr[67] ^ 10);
            cArr[48] = (char) (cArr[7] ^ 87);
            cArr[20] = (char) (cArr[16] ^ 106);
            cArr[14] = (char) (cArr[77] ^ 29);
            cArr[32] = (char) (cArr[39] ^ 11);
            cArr[24] = (char) (cArr[60] ^ 13);
            cArr[46] = (char) (cArr[63] ^ 2);
            cArr[36] = (char) (cArr[26] ^ 27);
            cArr[33] = (char) (cArr[28] ^ 45);
            cArr[72] = (char) (cArr[66] ^ 71);
            cArr[59] = (char) (cArr[68] ^ 96);
            cArr[55] = (char) (cArr[24] ^ 17);
            cArr[58] = (char) (cArr[66] ^ 70);
            cArr[69] = (char) (cArr[50] ^ 43);
            cArr[64] = (char) (cArr[19] ^ 9);
            cArr[17] = (char) (cArr[14] ^ 21);
            cArr[62] = (char) (cArr[2] ^ 61);
            cArr[23] = (char) (cArr[62] ^ 13);
            cArr[54] = (char) (cArr[60] ^ 9);
            cArr[49] = (char) (cArr[56] ^ 6);
            cArr[38] = (char) (cArr[30] ^ 7);
            cArr[22] = (char) (cArr[42] ^ 28);
            return cArr;
        }

        /**
         * This is static and builds 95 slots, the largest table. Slot 78 is the root.
         */
        private static char[] decodeFourthChars(int i) {
            char[] cArr = new char[95];
            // This seed constant is positive, unlike the other three. The cast still keeps only
            // the low 16 bits, so a seed whose XOR lands outside 0 to 65535 is reduced modulo
            // 65536.
            cArr[78] = (char) (i ^ 2160);
            cArr[53] = (char) (cArr[78] ^ 67);
            cArr[72] = (char) (cArr[78] ^ 79);
            cArr[35] = (char) (cArr[78] ^ 83);
            // This uses the same source and operand as slot 72, so slots 9 and 72 always match.
            cArr[9] = (char) (cArr[78] ^ 79);
            cArr[54] = (char) (cArr[35] ^ 18);
            cArr[18] = (char) (cArr[54] ^ 17);
            cArr[22] = (char) (cArr[9] ^ 1);
            cArr[68] = (char) (cArr[9] ^ 76);
            cArr[41] = (char) (cArr[72] ^ 56);
            cArr[84] = (char) (cArr[35] ^ 1);
            cArr[24] = (char) (cArr[9] ^ 10);
            cArr[26] = (char) (cArr[68] ^ 76);
            cArr[8] = (char) (cArr[41] ^ 62);
            cArr[1] = (char) (cArr[78] ^ 98);
            cArr[71] = (char) (cArr[41] ^ 37);
            cArr[87] = (char) (cArr[18] ^ 2);
            cArr[23] = (char) (cArr[18] ^ 19);
            // This repeats the expression used for slot 8, so slots 34 and 8 are always equal.
            cArr[34] = (char) (cArr[41] ^ 62);
            cArr[85] = (char) (cArr[72] ^ 29);
            cArr[65] = (char) (cArr[24] ^ 1);
            cArr[89] = (char) (cArr[84] ^ 23);
            cArr[4] = (char) (cArr[22] ^ 1);
            cArr[43] = (char) (cArr[35] ^ 18);
            cArr[61] = (char) (cArr[72] ^ 14);
            cArr[86] = (char) (cArr[18] ^ 31);
            cArr[28] = (char) (cArr[23] ^ 2);
            cArr[69] = (char) (cArr[8] ^ 12);
            cArr[67] = (char) (cArr[86] ^ 70);
            cArr[40] = (char) (cArr[54] ^ 19);
            cArr[90] = (char) (cArr[8] ^ 29);
            cArr[49] = (char) (cArr[84] ^ 29);
            cArr[55] = (char) (cArr[54] ^ 21);
            cArr[50] = (char) (cArr[4] ^ 1);
            cArr[36] = (char) (cArr[1] ^ 54);
            cArr[16] = (char) (cArr[68] ^ 106);
            cArr[82] = (char) (cArr[8] ^ 21);
            cArr[2] = (char) (cArr[71] ^ 33);
            cArr[52] = (char) (cArr[22] ^ 1);
            cArr[39] = (char) (cArr[24] ^ 0);
            cArr[47] = (char) (cArr[50] ^ 28);
            cArr[30] = (char) (cArr[26] ^ 6);
            cArr[91] = (char) (cArr[2] ^ 50);
            cArr[63] = (char) (cArr[61] ^ 6);
            cArr[75] = (char) (cArr[63] ^ 8);
            cArr[6] = (char) (cArr[52] ^ 14);
            cArr[32] = (char) (cArr[69] ^ 11);
            cArr[59] = (char) (cArr[6] ^ 34);
            cArr[79] = (char) (cArr[49] ^ 82);
            cArr[45] = (char) (cArr[30] ^ 25);
            cArr[62] = (char) (cArr[86] ^ 1);
            cArr[51] = (char) (cArr[47] ^ 62);
            cArr[29] = (char) (cArr[34] ^ 29);
            cArr[56] = (char) (cArr[61] ^ 8);
            cArr[73] = (char) (cArr[4] ^ 29);
            cArr[13] = (char) (cArr[73] ^ 29);
            cArr[19] = (char) (cArr[51] ^ 32);
            cArr[77] = (char) (cArr[16] ^ 44);
            cArr[57] = (char) (cArr[30] ^ 6);
            cArr[17] = (char) (cArr[45] ^ 29);
            cArr[83] = (char) (cArr[82] ^ 57);
            cArr[25] = (char) (cArr[83] ^ 9);
            cArr[92] = (char) (cArr[51] ^ 37);
            cArr[93] = (char) (cArr[4] ^ 3);
            cArr[80] = (char) (cArr[9] ^ 79);
            cArr[76] = (char) (cArr[18] ^ 20);
            cArr[66] = (char) (cArr[65] ^ 76);
            // XOR with 0 copies slot 84.
            cArr[70] = (char) (cArr[84] ^ 0);
            cArr[37] = (char) (cArr[93] ^ 9);
            cArr[31] = (char) (cArr[91] ^ 14);
            cArr[48] = (char) (cArr[24] ^ 70);
            cArr[88] = (char) (cArr[39] ^ 33);
            cArr[21] = (char) (cArr[85] ^ 61);
            cArr[14] = (char) (cArr[1] ^ 58);
            cArr[7] = (char) (cArr[19] ^ 24);
            cArr[20] = (char) (cArr[93] ^ 79);
            cArr[38] = (char) (cArr[24] ^ 11);
            cArr[81] = (char) (cArr[82] ^ 74);
            cArr[46] = (char) (cArr[92] ^ 12);
            cArr[44] = (char) (cArr[73] ^ 2);
            cArr[58] = (char) (cArr[80] ^ 78);
            cArr[42] = (char) (cArr[34] ^ 27);
            cArr[27] = (char) (cArr[69] ^ 6);
            cArr[0] = (char) (cArr[65] ^ 40);
            cArr[94] = (char) (cArr[73] ^ 72);
            cArr[64] = (char) (cArr[76] ^ 1);
            cArr[3] = (char) (cArr[37] ^ 41);
            cArr[11] = (char) (cArr[35] ^ 35);
            cArr[33] = (char) (cArr[76] ^ 40);
            cArr[12] = (char) (cArr[87] ^ 0);
            cArr[5] = (char) (cArr[14] ^ 27);
            cArr[10] = (char) (cArr[0] ^ 34);
            cArr[74] = (char) (cArr[40] ^ 17);
            cArr[15] = (char) (cArr[46] ^ 28);
            cArr[60] = (char) (cArr[41] ^ 63);
            // As with the other builders, the array returned here is new on every call and is not
            // cached.
            return cArr;
        }
    }
}
