package com.alipay.mobilelbs.biz.core.deprecated;
import com.amap.api.location.AMapLocationListener;

public class LBSLocationCoreImpl {

    /**
     * 一次性定位 Listener
     */
    private class OnceLocationListenerWrapper implements AMapLocationListener {

        // Each decodeChars* method rebuilds an encoded character table from the given key.
        private char[] decodeCharsPrimary(int key) {
            // The length 71 must cover every index written below. A wrong length fails at run time
            // with ArrayIndexOutOfBoundsException, not at compile time.
            char[] chars = new char[71];

            chars[67] = (char) (2645 ^ key);
            chars[36] = (char) (chars[67] ^ '\r');
            chars[6] = (char) (chars[36] ^ '\000');
            chars[47] = (char) (chars[67] ^ '\r');
            chars[15] = (char) (chars[6] ^ '\027');
            chars[49] = (char) (chars[6] ^ '\027');
            chars[16] = (char) (chars[15] ^ '\021');
            chars[39] = (char) (chars[15] ^ '\035');
            chars[27] = (char) (chars[39] ^ 'E');
            chars[54] = (char) (chars[49] ^ '\030');
            chars[9] = (char) (chars[67] ^ '\007');
            chars[61] = (char) (chars[9] ^ '\n');
            chars[70] = (char) (chars[47] ^ '\017');
            chars[31] = (char) (chars[36] ^ '\002');
            chars[18] = (char) (chars[67] ^ '\013');
            chars[35] = (char) (chars[31] ^ '\016');
            chars[33] = (char) (chars[54] ^ '\030');
            chars[14] = (char) (chars[15] ^ '\007');
            chars[2] = (char) (chars[18] ^ '\006');
            chars[24] = (char) (chars[70] ^ '\034');
            chars[21] = (char) (chars[67] ^ '\034');
            chars[20] = (char) (chars[35] ^ '8');
            chars[8] = (char) (chars[18] ^ '\021');
            chars[10] = (char) (chars[67] ^ '\001');
            chars[65] = (char) (chars[8] ^ 'I');
            chars[68] = (char) (chars[18] ^ '\020');
            chars[7] = (char) (chars[65] ^ '\\');
            chars[22] = (char) (chars[24] ^ '\021');
            chars[45] = (char) (chars[15] ^ '8');
            chars[26] = (char) (chars[2] ^ '\021');
            chars[43] = (char) (chars[15] ^ 'T');
            chars[56] = (char) (chars[10] ^ '\n');
            chars[11] = (char) (chars[47] ^ '\r');
            chars[46] = (char) (chars[8] ^ '\033');
            chars[30] = (char) (chars[14] ^ '\007');
            chars[48] = (char) (chars[43] ^ 'A');
            chars[50] = (char) (chars[9] ^ '\000');
            chars[32] = (char) (chars[43] ^ 'R');
            chars[40] = (char) (chars[27] ^ 'C');
            chars[29] = (char) (chars[35] ^ '\034');
            chars[23] = (char) (chars[30] ^ '\004');
            chars[1] = (char) (chars[11] ^ '\000');
            chars[28] = (char) (chars[56] ^ 'E');
            chars[63] = (char) (chars[27] ^ '\f');
            chars[44] = (char) (chars[8] ^ '\031');
            chars[52] = (char) (chars[29] ^ '\035');
            chars[53] = (char) (chars[43] ^ 'c');
            chars[41] = (char) (chars[48] ^ '\017');
            chars[58] = (char) (chars[70] ^ '\030');
            chars[13] = (char) (chars[8] ^ '\035');
            chars[17] = (char) (chars[58] ^ '\032');
            chars[25] = (char) (chars[6] ^ '\006');
            chars[5] = (char) (chars[41] ^ '\001');
            chars[62] = (char) (chars[49] ^ '\021');
            chars[57] = (char) (chars[36] ^ '\r');
            chars[19] = (char) (chars[52] ^ '\034');
            chars[51] = (char) (chars[45] ^ '#');
            chars[42] = (char) (chars[45] ^ '`');
            chars[38] = (char) (chars[40] ^ '\033');
            chars[12] = (char) (chars[24] ^ '<');
            chars[64] = (char) (chars[50] ^ 'T');
            chars[59] = (char) (chars[49] ^ ';');
            chars[69] = (char) (chars[48] ^ '\r');
            chars[66] = (char) (chars[30] ^ 'T');
            chars[0] = (char) (chars[38] ^ ';');
            chars[60] = (char) (chars[21] ^ '\034');
            chars[55] = (char) (chars[19] ^ '\033');
            chars[3] = (char) (chars[50] ^ '\f');
            chars[34] = (char) (chars[48] ^ '-');
            chars[37] = (char) (chars[12] ^ '-');
            chars[4] = (char) (chars[1] ^ '"');
            return chars;
        }

        private static char[] decodeCharsSecondary(int key) {
            char[] chars = new char[46];

            // Each slot is (15672 ^ key) ^ c, where c is fixed per slot. Flipping one of the low
            // 16 bits of key flips that same bit in every char of the result. Bits 16 to 31 of key
            // are dropped by the cast and have no effect.
            chars[17] = (char) (15672 ^ key);
            chars[25] = (char) (chars[17] ^ '!');
            chars[29] = (char) (chars[25] ^ '8');
            chars[23] = (char) (chars[29] ^ '\027');
            chars[36] = (char) (chars[17] ^ 'N');
            chars[3] = (char) (chars[25] ^ '\000');
            chars[2] = (char) (chars[17] ^ '>');
            chars[4] = (char) (chars[36] ^ 'L');
            // A negative operand is XORed as a 32-bit int and the char cast keeps only the low 16
            // bits. So -170 acts as 0xFF56, and this slot differs from chars[3] in its high byte
            // as well as its low byte.
            chars[45] = (char) (chars[3] ^ -170);
            chars[1] = (char) (chars[23] ^ '!');
            chars[6] = (char) (chars[23] ^ '\002');
            chars[8] = (char) (chars[3] ^ '%');
            chars[11] = (char) (chars[2] ^ '\003');
            chars[12] = (char) (chars[3] ^ '>');
            chars[20] = (char) (chars[8] ^ 'J');
            chars[37] = (char) (chars[3] ^ '\000');
            chars[27] = (char) (chars[29] ^ '\027');
            chars[32] = (char) (chars[29] ^ '\032');
            chars[16] = (char) (chars[23] ^ '*');
            chars[7] = (char) (chars[2] ^ '\'');
            chars[21] = (char) (chars[6] ^ '.');
            chars[14] = (char) (chars[7] ^ '\f');
            chars[18] = (char) (chars[25] ^ '<');
            chars[28] = (char) (chars[14] ^ '\031');
            chars[30] = (char) (chars[36] ^ 'J');
            chars[5] = (char) (chars[7] ^ '\027');
            chars[0] = (char) (chars[23] ^ '/');
            chars[38] = (char) (chars[5] ^ '\002');
            chars[9] = (char) (chars[30] ^ '\006');
            chars[40] = (char) (chars[21] ^ '&');
            chars[33] = (char) (chars[17] ^ 'E');
            chars[39] = (char) (chars[37] ^ '8');
            chars[41] = (char) (chars[8] ^ '\035');
            chars[31] = (char) (chars[29] ^ '\033');
            chars[15] = (char) (chars[27] ^ '\032');
            chars[24] = (char) (chars[17] ^ '\b');
            chars[35] = (char) (chars[23] ^ '@');
            // The same cast rule applies here: -145 contributes 0xFF6F. Because chars[45] already
            // carries the 0xFF56 change, this slot differs from chars[45] by 0xFF56 ^ 0xFF6F =
            // 0x0039.
            chars[42] = (char) (chars[45] ^ -145);
            chars[44] = (char) (chars[15] ^ '\034');
            chars[26] = (char) (chars[44] ^ '\n');
            chars[34] = (char) (chars[26] ^ 'F');
            chars[43] = (char) (chars[7] ^ '\020');
            chars[10] = (char) (chars[26] ^ '\001');
            chars[13] = (char) (chars[25] ^ '#');
            chars[22] = (char) (chars[24] ^ '\013');
            chars[19] = (char) (chars[2] ^ '?');
            return chars;
        }

        /**
         * Each call builds and returns a new array, so callers may overwrite it without affecting
         * other calls.
         */
        private static char[] decodeCharsTertiary(int key) {
            char[] chars = new char[19];

            // The seed constant is negative, but only its low 16 bits survive the char cast. Any
            // int key that matches in those bits gives the same table.
            chars[11] = (char) (-26288 ^ key);
            chars[12] = (char) (chars[11] ^ ',');
            chars[13] = (char) (chars[11] ^ '1');
            chars[17] = (char) (chars[11] ^ '3');
            chars[15] = (char) (chars[11] ^ '\n');
            chars[16] = (char) (chars[15] ^ '$');
            chars[1] = (char) (chars[13] ^ '0');
            chars[3] = (char) (chars[11] ^ '\017');
            chars[0] = (char) (chars[16] ^ '!');
            chars[9] = (char) (chars[3] ^ '#');
            chars[6] = (char) (chars[9] ^ '\016');
            chars[2] = (char) (chars[12] ^ '<');
            chars[10] = (char) (chars[2] ^ '=');
            chars[8] = (char) (chars[10] ^ '\007');
            chars[18] = (char) (chars[8] ^ '\005');
            chars[5] = (char) (chars[13] ^ '\021');
            chars[14] = (char) (chars[8] ^ '\f');
            chars[4] = (char) (chars[18] ^ '\003');
            chars[7] = (char) (chars[15] ^ '=');
            return chars;
        }

        private static char[] decodeCharsQuaternary(int key) {
            char[] chars = new char[7];

            // Slots 4 and 3 both derive from the seed with '_', so they always hold equal chars
            // for every key.
            chars[6] = (char) (13843 ^ key);
            chars[4] = (char) (chars[6] ^ '_');
            chars[0] = (char) (chars[6] ^ 'F');
            chars[1] = (char) (chars[0] ^ '/');
            chars[5] = (char) (chars[0] ^ '\030');
            chars[2] = (char) (chars[0] ^ '\f');
            chars[3] = (char) (chars[6] ^ '_');
            return chars;
        }

        private static char[] decodeCharsQuinary(int key) {
            char[] chars = new char[2];

            // Worked example with key 1: 7985 ^ 1 = 7984 (0x1F30), and then 7984 ^ 28 = 7980
            // (0x1F2C). Any other key shifts both chars by the same XOR.
            chars[0] = (char) (7985 ^ key);
            chars[1] = (char) (chars[0] ^ '\034');
            return chars;
        }

        /**
         * This method, like decodeCharsPrimary, reads no instance state. Its result depends only
         * on key, so it returns the same table for the same low 16 bits on any listener instance.
         */
        private char[] decodeCharsSenary(int key) {
            char[] chars = new char[19];

            // Unlike most of these tables, nearly every slot here derives straight from chars[1].
            // Changing chars[1] or the key still changes the whole table.
            chars[1] = (char) (12546 ^ key);
            chars[0] = (char) (chars[1] ^ '\016');
            chars[2] = (char) (chars[1] ^ '\021');
            chars[16] = (char) (chars[1] ^ '/');
            chars[6] = (char) (chars[1] ^ '#');
            chars[8] = (char) (chars[1] ^ '+');
            chars[5] = (char) (chars[6] ^ '\002');
            chars[13] = (char) (chars[0] ^ '>');
            chars[4] = (char) (chars[2] ^ '<');
            chars[15] = (char) (chars[2] ^ '\032');
            chars[7] = (char) (chars[1] ^ '6');
            chars[3] = (char) (chars[1] ^ '\016');
            chars[9] = (char) (chars[1] ^ '-');
            chars[14] = (char) (chars[7] ^ '\021');
            chars[10] = (char) (chars[4] ^ '\001');
            chars[11] = (char) (chars[6] ^ '"');
            chars[18] = (char) (chars[1] ^ '.');
            chars[17] = (char) (chars[16] ^ '\035');
            chars[12] = (char) (chars[13] ^ '\035');
            return chars;
        }

        /**
         * This is the largest table, at 105 slots. It follows the same rule as the others: one
         * seed from key, then each slot derived from a slot set earlier in the method.
         */
        private static char[] decodeCharsSeptenary(int key) {
            char[] chars = new char[105];

            // This seed is also negative. As with the other tables, only the low 16 bits of the
            // XOR result reach the array.
            chars[40] = (char) (-15731 ^ key);
            chars[67] = (char) (chars[40] ^ '[');
            chars[13] = (char) (chars[67] ^ 'F');
            chars[99] = (char) (chars[67] ^ '\t');
            chars[47] = (char) (chars[99] ^ 'R');
            chars[66] = (char) (chars[13] ^ 'G');
            chars[85] = (char) (chars[47] ^ 'R');
            chars[1] = (char) (chars[13] ^ '-');
            chars[59] = (char) (chars[47] ^ '1');
            chars[96] = (char) (chars[13] ^ '\000');
            chars[94] = (char) (chars[66] ^ '\b');
            chars[41] = (char) (chars[67] ^ '~');
            chars[36] = (char) (chars[13] ^ '\033');
            chars[32] = (char) (chars[1] ^ ',');
            chars[24] = (char) (chars[94] ^ 'E');
            chars[21] = (char) (chars[96] ^ ' ');
            chars[84] = (char) (chars[47] ^ '\034');
            chars[71] = (char) (chars[94] ^ 'A');
            chars[17] = (char) (chars[59] ^ '.');
            chars[14] = (char) (chars[84] ^ '\026');
            chars[25] = (char) (chars[1] ^ '\016');
            chars[91] = (char) (chars[17] ^ '\036');
            chars[58] = (char) (chars[67] ^ 'G');
            chars[55] = (char) (chars[25] ^ '8');
            chars[28] = (char) (chars[40] ^ '\023');
            chars[68] = (char) (chars[32] ^ 'M');
            chars[19] = (char) (chars[25] ^ ' ');
            chars[49] = (char) (chars[1] ^ '-');
            chars[60] = (char) (chars[21] ^ '\'');
            chars[2] = (char) (chars[99] ^ 's');
            chars[65] = (char) (chars[60] ^ '\f');
            chars[26] = (char) (chars[60] ^ '\007');
            chars[20] = (char) (chars[47] ^ 'Q');
            chars[103] = (char) (chars[26] ^ '\n');
            chars[52] = (char) (chars[13] ^ '\000');
            chars[18] = (char) (chars[55] ^ '\004');
            chars[61] = (char) (chars[14] ^ '\031');
            chars[15] = (char) (chars[36] ^ '\r');
            chars[74] = (char) (chars[61] ^ '\021');
            chars[88] = (char) (chars[52] ^ '\f');
            chars[101] = (char) (chars[55] ^ '\035');
            chars[7] = (char) (chars[60] ^ '\034');
            chars[54] = (char) (chars[19] ^ '\r');
            chars[29] = (char) (chars[71] ^ '\025');
            chars[100] = (char) (chars[55] ^ '\000');
            chars[50] = (char) (chars[26] ^ '\001');
            chars[104] = (char) (chars[60] ^ 'R');
            chars[63] = (char) (chars[13] ^ '\b');
            chars[76] = (char) (chars[100] ^ 'T');
            chars[97] = (char) (chars[91] ^ '\000');
            chars[38] = (char) (chars[100] ^ '\032');
            chars[95] = (char) (chars[101] ^ '\n');
            chars[22] = (char) (chars[38] ^ '\000');
            chars[62] = (char) (chars[14] ^ '\026');
            chars[37] = (char) (chars[40] ^ '\027');
            chars[48] = (char) (chars[21] ^ 'l');
            chars[42] = (char) (chars[40] ^ '\000');
            chars[23] = (char) (chars[96] ^ '\f');
            chars[102] = (char) (chars[60] ^ '\005');
            chars[89] = (char) (chars[40] ^ '\021');
            chars[80] = (char) (chars[91] ^ '\022');
            chars[12] = (char) (chars[85] ^ 'R');
            chars[30] = (char) (chars[2] ^ ':');
            chars[56] = (char) (chars[52] ^ '\006');
            chars[3] = (char) (chars[76] ^ 'l');
            chars[57] = (char) (chars[26] ^ '\000');
            chars[46] = (char) (chars[52] ^ '\n');
            chars[92] = (char) (chars[65] ^ '\027');
            chars[90] = (char) (chars[80] ^ '\004');
            chars[9] = (char) (chars[62] ^ '\001');
            chars[35] = (char) (chars[42] ^ '\001');
            chars[98] = (char) (chars[62] ^ '\032');
            chars[79] = (char) (chars[21] ^ ',');
            chars[10] = (char) (chars[25] ^ '"');
            chars[44] = (char) (chars[103] ^ '\025');
            chars[69] = (char) (chars[76] ^ 'A');
            chars[11] = (char) (chars[22] ^ '>');
            chars[75] = (char) (chars[100] ^ '\004');
            chars[8] = (char) (chars[62] ^ '\007');
            chars[72] = (char) (chars[2] ^ '#');
            chars[27] = (char) (chars[23] ^ '\000');
            chars[43] = (char) (chars[72] ^ '\021');
            chars[77] = (char) (chars[42] ^ '\036');
            chars[93] = (char) (chars[44] ^ '\\');
            chars[53] = (char) (chars[18] ^ '\023');
            chars[0] = (char) (chars[27] ^ '/');
            chars[6] = (char) (chars[85] ^ 'A');
            chars[33] = (char) (chars[27] ^ '/');
            chars[45] = (char) (chars[62] ^ '\036');
            chars[5] = (char) (chars[21] ^ ',');
            chars[31] = (char) (chars[71] ^ '\016');
            chars[73] = (char) (chars[25] ^ '-');
            chars[81] = (char) (chars[59] ^ '7');
            chars[78] = (char) (chars[89] ^ '\f');
            chars[4] = (char) (chars[32] ^ '\001');
            chars[51] = (char) (chars[96] ^ '#');
            chars[64] = (char) (chars[27] ^ '\006');
            chars[82] = (char) (chars[11] ^ '9');
            chars[16] = (char) (chars[58] ^ '\'');
            chars[83] = (char) (chars[33] ^ '#');
            chars[87] = (char) (chars[48] ^ 'V');
            chars[70] = (char) (chars[78] ^ '\002');
            chars[86] = (char) (chars[62] ^ '\035');
            chars[34] = (char) (chars[30] ^ '\000');
            chars[39] = (char) (chars[43] ^ '\004');
            return chars;
        }
    }

}
