/*
 * Turns an integer key into fixed-length char arrays of 83, 45, 103 and 79 entries, one private
 * method per length. Each method sets one slot from the key and fills every other slot by XORing a
 * slot it has already filled with a constant. The methods touch no fields, so they share no state
 * and can be called in any order. Because XOR composes, each output slot is the first slot XORed
 * with a fixed constant for that slot, and only the low 16 bits of the key affect the result.
 */
package com.alipay.mobile.core.impl;

import com.alipay.mobile.framework.MetaInfoCfg;

/**
 * Adds only the private array builders below; all other behaviour is inherited from MetaInfoCfg.
 */
public class ExtFrameworkMetaInfo extends MetaInfoCfg {    
    
    // Builds an 83-character table from the key through a chain of XOR steps.
    private char[] decodeChars83(int key){
        // The length must cover the highest index written below, which is 82; a shorter array
        // would throw ArrayIndexOutOfBoundsException at the first store past its end.
        char[] out = new char[83];
        // The char cast keeps only the low 16 bits of the int XOR, so this slot is 0x9a48 XOR the
        // key's low 16 bits. Two keys that agree in their low 16 bits produce identical arrays.
        out[67] = (char)(0xffff9a48 ^ key);
        // From here each slot comes from one filled earlier, so the XORs chain. out[42] is out[67]
        // ^ 0xb, and out[11] on the next line is (out[67] ^ 0xb) ^ 0x14, which is out[67] ^ 0x1f.
        out[42] = (char)(out[67] ^ 0xb);
        out[11] = (char)(out[42] ^ 0x14);
        out[81] = (char)(out[42] ^ 0x1f);
        // Statement order carries the dependencies. If a line moved above the line that sets the
        // slot it reads, it would read the array's default zero char and change every slot derived
        // from it.
        out[16] = (char)(out[11] ^ 8);
        out[61] = (char)(out[81] ^ 0x10);
        out[18] = (char)(out[16] ^ 7);
        out[62] = (char)(out[67] ^ 0x1b);
        // XOR with 0 copies the value, so out[14] always equals out[62], which is out[67] ^ 0x1b.
        out[14] = (char)(out[62] ^ 0);
        out[41] = (char)(out[16] ^ 4);
        // out[11] is out[67] ^ 0x1f, and XORing 0x1f again cancels it, so out[73] always equals
        // the key-derived slot out[67].
        out[73] = (char)(out[11] ^ 0x1f);
        out[78] = (char)(out[18] ^ 3);
        out[13] = (char)(out[67] ^ 0x10);
        out[23] = (char)(out[78] ^ 0);
        out[70] = (char)(out[23] ^ 4);
        out[45] = (char)(out[23] ^ 0xe);
        out[0] = (char)(out[13] ^ 1);
        out[74] = (char)(out[42] ^ 0x12);
        out[48] = (char)(out[0] ^ 0xf);
        out[7] = (char)(out[42] ^ 9);
        out[20] = (char)(out[78] ^ 2);
        out[24] = (char)(out[16] ^ 0xb);
        out[30] = (char)(out[13] ^ 1);
        out[33] = (char)(out[30] ^ 0);
        out[31] = (char)(out[16] ^ 0);
        out[8] = (char)(out[73] ^ 0x13);
        out[44] = (char)(out[31] ^ 8);
        out[39] = (char)(out[70] ^ 0xc);
        out[55] = (char)(out[61] ^ 0x15);
        out[47] = (char)(out[70] ^ 0xc);
        out[56] = (char)(out[70] ^ 4);
        out[34] = (char)(out[18] ^ 0xd);
        out[43] = (char)(out[62] ^ 0x36);
        out[75] = (char)(out[67] ^ 0x3f);
        out[19] = (char)(out[34] ^ 0x1e);
        out[60] = (char)(out[78] ^ 0x13);
        out[64] = (char)(out[8] ^ 4);
        out[32] = (char)(out[19] ^ 0x5f);
        out[5] = (char)(out[47] ^ 5);
        out[1] = (char)(out[43] ^ 0x30);
        out[22] = (char)(out[78] ^ 2);
        out[80] = (char)(out[75] ^ 0x23);
        out[38] = (char)(out[22] ^ 0xf);
        out[79] = (char)(out[74] ^ 0x22);
        out[10] = (char)(out[48] ^ 0x42);
        out[63] = (char)(out[61] ^ 0x15);
        out[9] = (char)(out[74] ^ 0x12);
        out[77] = (char)(out[56] ^ 0x15);
        out[66] = (char)(out[33] ^ 0x25);
        out[71] = (char)(out[45] ^ 0x18);
        out[25] = (char)(out[47] ^ 0x1a);
        out[46] = (char)(out[33] ^ 1);
        out[27] = (char)(out[30] ^ 0x11);
        out[28] = (char)(out[31] ^ 0x13);
        out[35] = (char)(out[31] ^ 8);
        out[57] = (char)(out[61] ^ 0x18);
        out[59] = (char)(out[55] ^ 6);
        out[69] = (char)(out[77] ^ 0x19);
        out[65] = (char)(out[62] ^ 0x36);
        out[51] = (char)(out[70] ^ 7);
        out[37] = (char)(out[47] ^ 8);
        out[54] = (char)(out[63] ^ 0x10);
        out[53] = (char)(out[45] ^ 0xc);
        out[26] = (char)(out[61] ^ 0x13);
        out[68] = (char)(out[27] ^ 0x13);
        out[15] = (char)(out[57] ^ 2);
        out[76] = (char)(out[20] ^ 6);
        out[4] = (char)(out[27] ^ 0x13);
        out[21] = (char)(out[62] ^ 0x1a);
        out[58] = (char)(out[37] ^ 0x12);
        out[40] = (char)(out[80] ^ 0x1e);
        out[72] = (char)(out[31] ^ 0xa);
        out[29] = (char)(out[55] ^ 0xa);
        out[52] = (char)(out[57] ^ 0x1f);
        out[3] = (char)(out[29] ^ 0x47);
        out[2] = (char)(out[53] ^ 0xe);
        out[82] = (char)(out[10] ^ 0x41);
        out[17] = (char)(out[70] ^ 0x4b);
        out[36] = (char)(out[23] ^ 0x3e);
        out[12] = (char)(out[73] ^ 0x1d);
        out[50] = (char)(out[76] ^ 0x3a);
        out[6] = (char)(out[62] ^ 0);
        out[49] = (char)(out[2] ^ 8);
        // Each call allocates a new array, so a caller may change the result without affecting
        // later calls.
        return out;
    }

    // Builds a 45-character table from the key through a chain of XOR steps.
    private char[] decodeChars45(int key){
        // The 45 slots run from 0 to 44, and 44 is the highest index written below.
        char[] out = new char[45];
        // 0x1e2 fits in 16 bits and the cast drops the key's upper bits, so this slot is 0x1e2 XOR
        // the low 16 bits of the key.
        out[38] = (char)(0x1e2 ^ key);
        // Worked chain: out[4] is out[38] ^ 8. out[3] on a later line is out[4] ^ 0x43, which is
        // out[38] ^ 0x4b.
        out[4] = (char)(out[38] ^ 8);
        out[17] = (char)(out[38] ^ 0x3a);
        out[22] = (char)(out[38] ^ 0x16);
        // out[22] is out[38] ^ 0x16, so out[18] is out[38] ^ (0x16 ^ 0x1e), which is out[38] ^ 8.
        // That makes it always equal to out[4].
        out[18] = (char)(out[22] ^ 0x1e);
        out[3] = (char)(out[4] ^ 0x43);
        out[0] = (char)(out[17] ^ 0x3c);
        out[26] = (char)(out[0] ^ 0x13);
        out[39] = (char)(out[18] ^ 0x19);
        out[6] = (char)(out[17] ^ 0x3e);
        out[23] = (char)(out[0] ^ 0x3c);
        out[16] = (char)(out[6] ^ 0xc);
        out[34] = (char)(out[18] ^ 2);
        out[7] = (char)(out[39] ^ 0x15);
        out[11] = (char)(out[3] ^ 0x4a);
        out[41] = (char)(out[38] ^ 0x2c);
        out[1] = (char)(out[23] ^ 0x30);
        out[21] = (char)(out[4] ^ 0xc);
        out[37] = (char)(out[41] ^ 4);
        out[36] = (char)(out[38] ^ 0xe);
        out[44] = (char)(out[4] ^ 2);
        out[13] = (char)(out[21] ^ 0x4f);
        out[8] = (char)(out[1] ^ 0x1c);
        out[27] = (char)(out[34] ^ 0x30);
        out[15] = (char)(out[6] ^ 0xe);
        out[2] = (char)(out[41] ^ 0x24);
        out[40] = (char)(out[39] ^ 0x15);
        out[31] = (char)(out[13] ^ 0x43);
        out[30] = (char)(out[22] ^ 0x12);
        out[25] = (char)(out[37] ^ 0x29);
        out[43] = (char)(out[8] ^ 0x15);
        out[5] = (char)(out[43] ^ 0x16);
        out[14] = (char)(out[18] ^ 0xe);
        out[24] = (char)(out[15] ^ 0xc);
        out[32] = (char)(out[31] ^ 8);
        out[42] = (char)(out[0] ^ 0xd);
        out[33] = (char)(out[42] ^ 0x19);
        out[29] = (char)(out[33] ^ 5);
        out[19] = (char)(out[23] ^ 0x2f);
        out[10] = (char)(out[27] ^ 0x3c);
        out[20] = (char)(out[17] ^ 0x3e);
        out[35] = (char)(out[40] ^ 0x13);
        out[28] = (char)(out[32] ^ 0x23);
        out[12] = (char)(out[44] ^ 0x1f);
        out[9] = (char)(out[0] ^ 0x4d);
        // Every slot depends on the key only through out[38], so a different key changes all 45
        // entries by the same XOR mask.
        return out;
    }

    // Builds a 103-character table from the key through a chain of XOR steps.
    private char[] decodeChars103(int key){
        // The length is 103 because index 102 is written just below.
        char[] out = new char[103];
        // Only the low 16 bits of the constant survive the cast, so this slot is 0x9fd8 XOR the
        // key's low 16 bits.
        out[76] = (char)(0xffff9fd8 ^ key);
        out[80] = (char)(out[76] ^ 0x1e);
        // out[27] is out[76] ^ 0x1c. out[41] later uses the same expression, so the two slots
        // always match.
        out[27] = (char)(out[76] ^ 0x1c);
        // out[3] and out[25] are both out[76] ^ 0x57, so they always hold the same character.
        out[3] = (char)(out[76] ^ 0x57);
        out[62] = (char)(out[80] ^ 9);
        // out[67] is out[3] ^ 0x4a, which is out[76] ^ 0x1d. out[24] a few lines down repeats the
        // expression, so it always equals out[67].
        out[67] = (char)(out[3] ^ 0x4a);
        out[60] = (char)(out[67] ^ 0x3b);
        out[93] = (char)(out[3] ^ 0x5c);
        out[102] = (char)(out[67] ^ 0xb);
        out[29] = (char)(out[60] ^ 0x2a);
        out[6] = (char)(out[76] ^ 0x10);
        out[68] = (char)(out[76] ^ 0x26);
        out[24] = (char)(out[3] ^ 0x4a);
        out[49] = (char)(out[93] ^ 0x1b);
        out[96] = (char)(out[68] ^ 0x3a);
        out[41] = (char)(out[76] ^ 0x1c);
        out[88] = (char)(out[80] ^ 6);
        out[59] = (char)(out[60] ^ 0x3a);
        out[99] = (char)(out[96] ^ 0x2c);
        out[32] = (char)(out[67] ^ 0x10);
        out[0] = (char)(out[59] ^ 6);
        out[84] = (char)(out[6] ^ 0xc);
        out[70] = (char)(out[59] ^ 0);
        out[25] = (char)(out[76] ^ 0x57);
        out[47] = (char)(out[24] ^ 5);
        out[18] = (char)(out[0] ^ 2);
        out[54] = (char)(out[47] ^ 0xc);
        out[92] = (char)(out[47] ^ 0xe);
        out[31] = (char)(out[6] ^ 0);
        // XOR with 0 copies out[102] into out[44], so the two slots are always identical.
        out[44] = (char)(out[102] ^ 0);
        out[82] = (char)(out[60] ^ 0x3e);
        out[39] = (char)(out[44] ^ 0xe);
        out[14] = (char)(out[92] ^ 6);
        out[17] = (char)(out[47] ^ 0x4f);
        out[5] = (char)(out[24] ^ 8);
        out[20] = (char)(out[14] ^ 0xd);
        out[16] = (char)(out[24] ^ 1);
        out[79] = (char)(out[76] ^ 9);
        out[55] = (char)(out[29] ^ 0x1a);
        out[73] = (char)(out[93] ^ 0);
        out[28] = (char)(out[99] ^ 0x2a);
        out[91] = (char)(out[96] ^ 0x12);
        out[81] = (char)(out[24] ^ 0x16);
        out[71] = (char)(out[68] ^ 0x3c);
        out[38] = (char)(out[49] ^ 0x1b);
        out[22] = (char)(out[14] ^ 6);
        out[33] = (char)(out[54] ^ 0x14);
        out[58] = (char)(out[99] ^ 0x25);
        out[95] = (char)(out[6] ^ 0x24);
        out[72] = (char)(out[95] ^ 0x38);
        out[7] = (char)(out[41] ^ 0x15);
        out[4] = (char)(out[80] ^ 6);
        out[64] = (char)(out[6] ^ 0x1b);
        out[83] = (char)(out[60] ^ 0x3b);
        out[35] = (char)(out[92] ^ 0x1a);
        out[37] = (char)(out[49] ^ 0xe);
        out[43] = (char)(out[5] ^ 0xf);
        out[94] = (char)(out[25] ^ 0x45);
        out[46] = (char)(out[88] ^ 0x3e);
        out[40] = (char)(out[22] ^ 0xb);
        out[53] = (char)(out[96] ^ 0x3a);
        out[100] = (char)(out[33] ^ 0x17);
        out[34] = (char)(out[49] ^ 0x47);
        out[48] = (char)(out[39] ^ 0xd);
        out[21] = (char)(out[27] ^ 0x17);
        out[57] = (char)(out[31] ^ 0);
        out[19] = (char)(out[55] ^ 1);
        out[15] = (char)(out[95] ^ 0x21);
        out[65] = (char)(out[35] ^ 0x1a);
        out[30] = (char)(out[99] ^ 0x3b);
        out[87] = (char)(out[76] ^ 0xb);
        out[36] = (char)(out[4] ^ 0x11);
        out[2] = (char)(out[92] ^ 2);
        out[69] = (char)(out[96] ^ 0x16);
        out[75] = (char)(out[59] ^ 0x11);
        out[89] = (char)(out[28] ^ 0xe);
        out[51] = (char)(out[37] ^ 6);
        out[52] = (char)(out[43] ^ 0x1a);
        out[78] = (char)(out[87] ^ 7);
        out[56] = (char)(out[73] ^ 0x10);
        out[77] = (char)(out[41] ^ 0x3a);
        out[98] = (char)(out[60] ^ 0x3e);
        out[45] = (char)(out[102] ^ 2);
        out[23] = (char)(out[91] ^ 0x1e);
        out[85] = (char)(out[47] ^ 0x3e);
        out[26] = (char)(out[58] ^ 0x1f);
        out[90] = (char)(out[84] ^ 0);
        out[61] = (char)(out[31] ^ 8);
        out[10] = (char)(out[2] ^ 0x43);
        out[86] = (char)(out[56] ^ 0x24);
        out[8] = (char)(out[92] ^ 0xe);
        out[11] = (char)(out[91] ^ 0x1a);
        out[101] = (char)(out[71] ^ 5);
        out[66] = (char)(out[17] ^ 0x47);
        out[50] = (char)(out[5] ^ 0x1c);
        out[13] = (char)(out[90] ^ 7);
        out[63] = (char)(out[101] ^ 2);
        out[12] = (char)(out[16] ^ 0xa);
        out[9] = (char)(out[87] ^ 0xb);
        out[74] = (char)(out[93] ^ 0x1b);
        out[97] = (char)(out[85] ^ 0x2b);
        out[1] = (char)(out[67] ^ 0xb);
        out[42] = (char)(out[14] ^ 0x47);
        // The result depends on the key only through out[76], and each call returns a fresh array.
        return out;
    }

    // Builds a 79-character table from the key through a chain of XOR steps.
    private char[] decodeChars79(int key){
        // The length is 79 because indices up to 78 are written below.
        char[] out = new char[79];
        // The cast keeps the low 16 bits, so this slot is 0x7dba XOR the key's low 16 bits.
        out[67] = (char)(0x7dba ^ key);
        out[6] = (char)(out[67] ^ 0x1e);
        out[2] = (char)(out[67] ^ 0x1a);
        out[77] = (char)(out[2] ^ 0xb);
        out[55] = (char)(out[67] ^ 0x12);
        out[43] = (char)(out[55] ^ 0xa);
        // out[17] and out[3] are both out[2] ^ 0x43, so they always match.
        out[17] = (char)(out[2] ^ 0x43);
        out[71] = (char)(out[43] ^ 0x22);
        out[65] = (char)(out[77] ^ 0xb);
        out[53] = (char)(out[55] ^ 4);
        out[5] = (char)(out[67] ^ 0x1b);
        out[70] = (char)(out[6] ^ 2);
        out[60] = (char)(out[5] ^ 9);
        out[49] = (char)(out[17] ^ 0x43);
        out[61] = (char)(out[71] ^ 0x12);
        out[35] = (char)(out[61] ^ 0x3e);
        // out[32] and out[1] on the next line are both out[5] ^ 3, so they always hold the same
        // character.
        out[32] = (char)(out[5] ^ 3);
        out[1] = (char)(out[5] ^ 3);
        out[51] = (char)(out[61] ^ 0x2c);
        out[13] = (char)(out[53] ^ 3);
        out[44] = (char)(out[2] ^ 0xf);
        out[25] = (char)(out[55] ^ 0xb);
        out[73] = (char)(out[61] ^ 0x2b);
        out[76] = (char)(out[13] ^ 0xc);
        out[48] = (char)(out[76] ^ 0x31);
        out[11] = (char)(out[44] ^ 0xf);
        out[62] = (char)(out[49] ^ 0x2b);
        out[3] = (char)(out[2] ^ 0x43);
        out[75] = (char)(out[2] ^ 0x24);
        out[18] = (char)(out[1] ^ 2);
        out[34] = (char)(out[43] ^ 0x30);
        out[7] = (char)(out[62] ^ 0x36);
        out[26] = (char)(out[53] ^ 6);
        out[20] = (char)(out[3] ^ 0x5d);
        out[52] = (char)(out[44] ^ 1);
        // XOR with 0 copies out[60] into out[47].
        out[47] = (char)(out[60] ^ 0);
        out[37] = (char)(out[61] ^ 0x36);
        out[4] = (char)(out[60] ^ 4);
        out[28] = (char)(out[65] ^ 3);
        out[66] = (char)(out[13] ^ 7);
        out[74] = (char)(out[44] ^ 3);
        out[45] = (char)(out[25] ^ 7);
        out[0] = (char)(out[48] ^ 0x3c);
        out[21] = (char)(out[18] ^ 0xe);
        out[63] = (char)(out[21] ^ 0x11);
        out[33] = (char)(out[1] ^ 2);
        out[36] = (char)(out[65] ^ 1);
        out[24] = (char)(out[17] ^ 0x4b);
        out[64] = (char)(out[44] ^ 3);
        out[23] = (char)(out[55] ^ 0xb);
        out[69] = (char)(out[21] ^ 0x11);
        out[50] = (char)(out[73] ^ 0x15);
        out[30] = (char)(out[33] ^ 0x43);
        out[68] = (char)(out[18] ^ 2);
        out[41] = (char)(out[61] ^ 0);
        out[57] = (char)(out[5] ^ 0xb);
        out[29] = (char)(out[13] ^ 7);
        out[14] = (char)(out[52] ^ 0xa);
        out[54] = (char)(out[29] ^ 0xb);
        out[59] = (char)(out[34] ^ 0x31);
        out[78] = (char)(out[48] ^ 0x30);
        out[72] = (char)(out[64] ^ 4);
        out[22] = (char)(out[34] ^ 0x3e);
        out[27] = (char)(out[50] ^ 8);
        out[12] = (char)(out[26] ^ 8);
        out[8] = (char)(out[6] ^ 8);
        out[46] = (char)(out[63] ^ 0x1e);
        out[39] = (char)(out[55] ^ 4);
        out[42] = (char)(out[75] ^ 0x24);
        out[9] = (char)(out[50] ^ 0x18);
        out[19] = (char)(out[50] ^ 0);
        out[40] = (char)(out[68] ^ 0x16);
        out[16] = (char)(out[53] ^ 4);
        out[10] = (char)(out[63] ^ 0x5c);
        out[31] = (char)(out[29] ^ 6);
        out[38] = (char)(out[34] ^ 0x2f);
        out[58] = (char)(out[9] ^ 0x10);
        out[15] = (char)(out[54] ^ 2);
        out[56] = (char)(out[42] ^ 3);
        // Each call returns a new 79-entry array, and every entry is out[67] XORed with a fixed
        // constant.
        return out;
    }
    
}
