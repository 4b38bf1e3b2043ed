/*
 * Builds one fixed key string at runtime and returns it as the only entry of a string array for
 * the H5 option-key provider interface. The key's 88 characters are filled one slot at a time. One
 * slot is seeded from two constants, and each later slot is computed from a slot that is already
 * set. Nothing is stored between calls, so every call rebuilds the same text.
 */
package com.alipay.mobile.nebulauc.provider;

import com.alipay.mobile.nebula.provider.H5GetOptionProvidedKeyProvider;

/**
 * Holds no fields. Each call to the method below works only on its own local array.
 */
public class H5GetOptionProvidedKeyProviderImpl implements H5GetOptionProvidedKeyProvider {
    @Override
    public String[] getOptionProvidedKey() {
        char[] chars = new char[88];
        // This is the only slot built from two literal constants, so every other character depends
        // on it through the chain of XORs below.
        chars[27] = (char)(0x5023 ^ 0x5052);
        chars[38] = (char)(chars[27] ^ 0x20);
        chars[79] = (char)(chars[27] ^ 4);
        chars[29] = (char)(chars[79] ^ 1);
        chars[48] = (char)(chars[38] ^ 0x68);
        chars[43] = (char)(chars[48] ^ 0x71);
        chars[14] = (char)(chars[43] ^ 0x24);
        chars[13] = (char)(chars[48] ^ 0x56);
        chars[56] = (char)(chars[13] ^ 0x15);
        chars[21] = (char)(chars[13] ^ 0x28);
        chars[59] = (char)(chars[56] ^ 0x15);
        chars[23] = (char)(chars[56] ^ 0x3d);
        chars[61] = (char)(chars[56] ^ 0x29);
        chars[75] = (char)(chars[13] ^ 0x19);
        chars[54] = (char)(chars[75] ^ 0x34);
        chars[16] = (char)(chars[48] ^ 9);
        chars[3] = (char)(chars[29] ^ 0x3d);
        chars[44] = (char)(chars[27] ^ 0x5e);
        chars[22] = (char)(chars[13] ^ 0x3f);
        chars[70] = (char)(chars[56] ^ 0x48);
        chars[76] = (char)(chars[13] ^ 0x1c);
        chars[31] = (char)(chars[75] ^ 6);
        chars[40] = (char)(chars[43] ^ 0x3e);
        chars[66] = (char)(chars[79] ^ 0x3b);
        chars[71] = (char)(chars[70] ^ 0x5b);
        chars[69] = (char)(chars[44] ^ 0x5e);
        chars[50] = (char)(chars[54] ^ 7);
        chars[28] = (char)(chars[44] ^ 0x77);
        chars[24] = (char)(chars[71] ^ 7);
        chars[63] = (char)(chars[66] ^ 0x16);
        chars[4] = (char)(chars[50] ^ 0x28);
        chars[73] = (char)(chars[50] ^ 0x16);
        chars[20] = (char)(chars[14] ^ 0x3b);
        chars[86] = (char)(chars[75] ^ 0x4b);
        chars[72] = (char)(chars[16] ^ 0x5b);
        chars[17] = (char)(chars[69] ^ 7);
        chars[46] = (char)(chars[40] ^ 0x21);
        // XOR with 0 leaves the value unchanged, so slot 18 becomes an exact copy of slot 38.
        chars[18] = (char)(chars[38] ^ 0);
        chars[41] = (char)(chars[17] ^ 0x12);
        chars[19] = (char)(chars[27] ^ 0x18);
        chars[78] = (char)(chars[41] ^ 0);
        chars[84] = (char)(chars[3] ^ 0x23);
        chars[51] = (char)(chars[29] ^ 0x26);
        chars[80] = (char)(chars[79] ^ 0x3d);
        chars[1] = (char)(chars[80] ^ 0x1c);
        chars[2] = (char)(chars[79] ^ 0x3c);
        chars[5] = (char)(chars[31] ^ 0x31);
        chars[25] = (char)(chars[59] ^ 0x44);
        chars[68] = (char)(chars[61] ^ 0x1e);
        chars[11] = (char)(chars[84] ^ 0x1a);
        chars[49] = (char)(chars[51] ^ 0x1d);
        chars[67] = (char)(chars[11] ^ 0x15);
        chars[52] = (char)(chars[71] ^ 0x1f);
        chars[82] = (char)(chars[2] ^ 0x62);
        chars[36] = (char)(chars[54] ^ 0x2f);
        chars[39] = (char)(chars[27] ^ 0x29);
        chars[62] = (char)(chars[68] ^ 0x29);
        chars[85] = (char)(chars[50] ^ 0x14);
        chars[9] = (char)(chars[67] ^ 0x1f);
        chars[57] = (char)(chars[72] ^ 7);
        chars[32] = (char)(chars[50] ^ 0x22);
        chars[15] = (char)(chars[73] ^ 0x3b);
        chars[47] = (char)(chars[21] ^ 9);
        chars[45] = (char)(chars[54] ^ 0x13);
        chars[58] = (char)(chars[69] ^ 0x25);
        chars[0] = (char)(chars[73] ^ 0x15);
        chars[42] = (char)(chars[20] ^ 0x18);
        chars[26] = (char)(chars[58] ^ 0x60);
        chars[8] = (char)(chars[48] ^ 0x58);
        chars[33] = (char)(chars[85] ^ 0x26);
        chars[77] = (char)(chars[80] ^ 2);
        chars[37] = (char)(chars[20] ^ 0x15);
        chars[30] = (char)(chars[77] ^ 0x7f);
        chars[10] = (char)(chars[70] ^ 0x42);
        chars[60] = (char)(chars[75] ^ 0x3d);
        chars[81] = (char)(chars[42] ^ 0x28);
        chars[74] = (char)(chars[76] ^ 0x45);
        chars[12] = (char)(chars[59] ^ 8);
        chars[65] = (char)(chars[13] ^ 0x39);
        chars[55] = (char)(chars[80] ^ 0x1f);
        chars[7] = (char)(chars[14] ^ 0x5c);
        chars[83] = (char)(chars[28] ^ 0x1e);
        chars[6] = (char)(chars[0] ^ 0xf);
        chars[53] = (char)(chars[85] ^ 0x65);
        chars[64] = (char)(chars[59] ^ 0x17);
        chars[87] = (char)(chars[84] ^ 0x57);
        chars[35] = (char)(chars[42] ^ 0xa);
        chars[34] = (char)(chars[69] ^ 5);
        // The array always has exactly one element, so callers receive a single key.
        String[] keys = new String[1];
        // intern() returns the pooled canonical instance. Equal keys from repeated calls are
        // therefore the same String object, even though the char array is new each time.
        keys[0] = new String(chars).intern();
        // A new array is returned on every call, so a caller that changes it does not affect later
        // calls.
        return keys;
    }
}
