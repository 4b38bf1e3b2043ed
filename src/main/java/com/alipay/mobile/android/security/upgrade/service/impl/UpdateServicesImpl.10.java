package com.alipay.mobile.android.security.upgrade.service.impl;

import com.alipay.mobile.android.security.upgrade.service.UpdateServices;

// This file holds one section of the UpdateServicesImpl class. The section contains
// private helper methods that each build and return a char array from an int key.
public class UpdateServicesImpl extends UpdateServices {

    /**
     * Every slot in these helpers comes from an XOR chain that starts at the key. So each returned
     * char is the key's low 16 bits XORed with a fixed constant. Changing the key by XOR mask d
     * changes every char by (d & 0xffff). The arrays' contents carry no other input.
     */
    private static char[] decodeChars31(int key)
    {
        // Each call allocates a fresh array of fixed length, so callers may modify the result
        // without affecting later calls. No key value makes the method throw.
        char[] chars = new char[31];
        // The cast to char keeps only the low 16 bits, so the key's upper bits never reach the
        // result.
        chars[23] = (char) (0x4389 ^ key);
        chars[3] = (char) (0x6827 ^ chars[23]);
        chars[13] = (char) (0xd ^ chars[23]);
        chars[9] = (char) (0x25 ^ chars[23]);
        chars[12] = (char) (0x682f ^ chars[3]);
        // Constants with 0xffff in the upper half act the same as their low 16 bits after the
        // cast. For example, (char)(0xffff907b ^ x) equals (char)(0x907b ^ x) for any x.
        chars[1] = (char) (0xffff907b ^ chars[23]);
        chars[0] = (char) (0xfffff674 ^ chars[1]);
        chars[20] = (char) (0xf ^ chars[23]);
        chars[26] = (char) (0xa ^ chars[13]);
        chars[24] = (char) (0x5 ^ chars[23]);
        chars[14] = (char) (0x4 ^ chars[23]);
        chars[22] = (char) (0xb ^ chars[24]);
        chars[17] = (char) (0x22 ^ chars[26]);
        chars[5] = (char) (0xffffff62 ^ chars[20]);
        chars[21] = (char) (0x682a ^ chars[3]);
        chars[7] = (char) (0xffffff69 ^ chars[5]);
        chars[28] = (char) (0x8 ^ chars[24]);
        chars[16] = (char) (0xffff906e ^ chars[1]);
        chars[27] = (char) (0xd ^ chars[28]);
        chars[4] = (char) (0x49 ^ chars[12]);
        chars[6] = (char) (0xffff9069 ^ chars[1]);
        chars[30] = (char) (0x9 ^ chars[21]);
        chars[18] = (char) (0x6601 ^ chars[0]);
        chars[10] = (char) (0xe ^ chars[23]);
        chars[19] = (char) (0xffff906d ^ chars[1]);
        // XOR with 0 copies the slot, so chars[8] always equals chars[16].
        chars[8] = (char) (chars[16] ^ 0);
        chars[29] = (char) (0x15 ^ chars[26]);
        chars[11] = (char) (0x3f ^ chars[13]);
        chars[2] = (char) (0xffffcf23 ^ chars[1]);
        chars[15] = (char) (0xa ^ chars[24]);
        chars[25] = (char) (0x41 ^ chars[27]);
        return chars;
    }


    /**
     * This is an instance method, unlike most of its neighbours, though it reads no field. The
     * same key-XOR rule applies.
     */
    private char[] decodeChars27(int key)
    {
        char[] chars = new char[27];

        // This is the root of the chain; every later slot depends on chars[12] directly or through
        // other slots.
        chars[12] = (char) (key ^ 3236);
        chars[13] = (char) (chars[12] ^ 39);
        chars[11] = (char) (chars[12] ^ 36);
        chars[9] = (char) (chars[11] ^ 4);
        chars[6] = (char) (chars[12] ^ 49);
        chars[21] = (char) (chars[11] ^ 11);
        chars[7] = (char) (chars[6] ^ 23);
        chars[26] = (char) (chars[6] ^ 7);
        chars[15] = (char) (chars[21] ^ 11);
        chars[1] = (char) (chars[9] ^ 14);
        chars[10] = (char) (chars[9] ^ 5);
        chars[19] = (char) (chars[15] ^ 2);
        chars[16] = (char) (chars[9] ^ 19);
        chars[2] = (char) (chars[13] ^ 20);
        chars[4] = (char) (chars[2] ^ 23);
        chars[0] = (char) (chars[4] ^ 35);
        chars[24] = (char) (chars[10] ^ 12);
        chars[23] = (char) (chars[19] ^ 20);
        chars[18] = (char) (chars[0] ^ 41);
        chars[8] = (char) (chars[13] ^ 20);
        chars[17] = (char) (chars[2] ^ 62);
        chars[14] = (char) (chars[8] ^ 6);
        chars[25] = (char) (chars[13] ^ 9);
        chars[5] = (char) (chars[18] ^ 58);
        chars[22] = (char) (chars[14] ^ 90);
        chars[3] = (char) (chars[21] ^ 13);
        chars[20] = (char) (chars[19] ^ 14);

        return chars;
    }


    /**
     * The first assignment must stay first, because every other slot derives from chars[0].
     */
    private static char[] decodeChars43(int key)
    {
        char[] chars = new char[43];
        chars[0] = (char)(key ^ 0xffffa70f);
        chars[32] = (char)(chars[0] ^ 0x7);
        chars[30] = (char)(chars[32] ^ 0x2);
        chars[37] = (char)(chars[30] ^ 0x66);
        chars[21] = (char)(chars[30] ^ 0x15);
        chars[2] = (char)(chars[32] ^ 0x36);
        chars[24] = (char) (0x5 ^ chars[0]);
        chars[38] = (char)(chars[24] ^ 0x60);
        chars[41] = (char)(chars[21] ^ 0x75);
        chars[40] = (char)(chars[41] ^ 0x8);
        chars[11] = (char)(chars[40] ^ 0x59);
        chars[17] = (char)(chars[30] ^ 0x17);
        chars[9] = (char)(chars[21] ^ 0x36);
        chars[28] = (char)(chars[2] ^ 0x21);
        chars[31] = (char)(chars[32] ^ 0x17);
        chars[18] = (char)(chars[41] ^ 0x7e);
        chars[15] = (char)(chars[40] ^ 0x16);
        chars[4] = (char) (0x21 ^ chars[0]);
        // XOR with 0x0 makes chars[3] a copy of chars[11].
        chars[3] = (char)(chars[11] ^ 0x0);
        chars[33] = (char)(chars[3] ^ 0x28);
        // chars[35] and chars[25] use the same source and mask, so they are always equal.
        chars[35] = (char) (chars[32] ^ 0x16);
        chars[34] = (char)(chars[37] ^ 0x79);
        chars[25] = (char) (chars[32] ^ 0x16);
        chars[42] = (char)(chars[17] ^ 0x77);
        chars[27] = (char) (chars[32] ^ 0x6);
        chars[22] = (char)(chars[21] ^ 0x1a);
        chars[16] = (char) (0x1c ^ chars[0]);
        chars[5] = (char) (0x30 ^ chars[0]);
        chars[20] = (char) (chars[31] ^ 0x17);
        chars[8] = (char)(chars[24] ^ 0x3e);
        chars[7] = (char)(chars[37] ^ 0x59);
        chars[13] = (char)(chars[40] ^ 0x4c);
        chars[6] = (char)(chars[13] ^ 0x37);
        chars[12] = (char)(chars[40] ^ 0x56);
        chars[10] = (char)(chars[11] ^ 0x15);
        chars[14] = (char)(chars[34] ^ 0x3c);
        chars[1] = (char) (0x1e ^ chars[12]);
        // chars[32] is chars[0] ^ 0x7, so XORing it with 0x7 again makes chars[23] always equal
        // chars[0].
        chars[23] = (char) (chars[32] ^ 0x7);
        chars[26] = (char) (0x32 ^ chars[9]);
        chars[19] = (char) (0x2a ^ chars[5]);
        chars[36] = (char)(chars[18] ^ 0x73);
        chars[29] = (char) (0x3e ^ chars[3]);
        chars[39] = (char) (chars[34] ^ 0x7b);
        return chars;
    }


    private static char[] decodeChars14(int key)
    {
        // The 14 assignments cover indices 0 to 13 exactly once, so no slot keeps its default
        // value.
        char[] chars = new char[14];
        chars[6] = (char) (key ^ 0xffffc240);
        chars[12] = (char) (0x69 ^ chars[6]);
        chars[4] = (char) (0xa ^ chars[12]);
        chars[11] = (char) (0xf ^ chars[4]);
        chars[5] = (char) (0x10 ^ chars[12]);
        chars[7] = (char) (0x11 ^ chars[12]);
        chars[2] = (char) (0x61 ^ chars[6]);
        // chars[13] and chars[3] share a source and a mask, so they are always equal.
        chars[13] = (char) (0xb ^ chars[4]);
        chars[9] = (char) (0x13 ^ chars[5]);
        chars[3] = (char) (0xb ^ chars[4]);
        chars[1] = (char) (0x8 ^ chars[11]);
        chars[0] = (char) (0x7 ^ chars[5]);
        chars[8] = (char) (0x15 ^ chars[13]);
        chars[10] = (char) (0x1e ^ chars[2]);
        return chars;
    }


    private static char[] decodeChars14Alt(int key)
    {
        char[] chars = new char[14];
        chars[7] = (char) (key ^ 0x5d44);
        chars[4] = (char) (0x26 ^ chars[7]);
        chars[12] = (char) (0x6 ^ chars[4]);
        chars[2] = (char) (0x16 ^ chars[12]);
        chars[11] = (char) (0x6 ^ chars[12]);
        chars[0] = (char) (0x53 ^ chars[12]);
        chars[1] = (char) (0x17 ^ chars[2]);
        chars[13] = (char) (0x49 ^ chars[12]);
        chars[3] = (char) (0x20 ^ chars[7]);
        chars[10] = (char) (0x54 ^ chars[0]);
        chars[8] = (char) (0x27 ^ chars[7]);
        chars[5] = (char) (0x4c ^ chars[0]);
        chars[9] = (char) (0x14 ^ chars[11]);
        chars[6] = (char) (0x11 ^ chars[2]);
        return chars;
    }


    private static char[] decodeChars31Alt(int key)
    {
        char[] chars = new char[31];
        chars[15] = (char) (0xffffecda ^ key);
        chars[4] = (char) (0x5f67 ^ chars[15]);
        chars[5] = (char) (0x5e5d ^ chars[15]);
        chars[25] = (char) (0x5e5c ^ chars[5]);
        chars[14] = (char) (0x5f6e ^ chars[4]);
        chars[23] = (char) (0x5e57 ^ chars[5]);
        chars[11] = (char) (0xa ^ chars[15]);
        chars[7] = (char) (0x5f71 ^ chars[4]);
        chars[29] = (char) (0x10 ^ chars[15]);
        chars[30] = (char) (0x1 ^ chars[25]);
        chars[24] = (char) (0x4 ^ chars[15]);
        chars[13] = (char) (0x5f6b ^ chars[4]);
        chars[12] = (char) (0x5f51 ^ chars[4]);
        chars[28] = (char) (0x1 ^ chars[7]);
        chars[27] = (char) (0x1d ^ chars[13]);
        chars[6] = (char) (0x54 ^ chars[27]);
        chars[22] = (char) (0x1f ^ chars[7]);
        chars[1] = (char) (0xffff9069 ^ chars[7]);
        chars[26] = (char) (0x4c ^ chars[14]);
        // XOR with 0 makes chars[8] a copy of chars[15]. chars[16] below is built from that copy.
        chars[8] = (char) (chars[15] ^ 0);
        chars[20] = (char) (0x1e ^ chars[13]);
        chars[17] = (char) (0x54 ^ chars[26]);
        chars[10] = (char) (0x31 ^ chars[29]);
        chars[9] = (char) (0x1b ^ chars[23]);
        chars[21] = (char) (0xf ^ chars[24]);
        chars[0] = (char) (0x396c ^ chars[4]);
        chars[16] = (char) (0xb ^ chars[8]);
        // chars[18] is a copy of chars[10], so it must stay after chars[10] is assigned.
        chars[18] = (char) (chars[10] ^ 0);
        chars[3] = (char) (0x3744 ^ chars[4]);
        chars[19] = (char) (0x6601 ^ chars[0]);
        chars[2] = (char) (0x5f57 ^ chars[16]);
        return chars;
    }


    /**
     * This is an instance method that reads no field. The output depends only on the key.
     */
    private char[] decodeChars43Alt(int key)
    {
        char[] chars = new char[43];
        chars[2] = (char) (0x23a6 ^ key);
        chars[41] = (char) (0xe ^ chars[2]);
        chars[9] = (char) (0x14 ^ chars[2]);
        chars[13] = (char) (0x1b ^ chars[9]);
        chars[25] = (char) (0xd ^ chars[41]);
        chars[8] = (char) (0xc ^ chars[2]);
        chars[5] = (char) (0xf ^ chars[41]);
        chars[34] = (char) (0xb ^ chars[13]);
        chars[6] = (char) (0x8 ^ chars[8]);
        chars[15] = (char) (0x15 ^ chars[9]);
        chars[33] = (char) (0x8 ^ chars[25]);
        chars[12] = (char) (0x3 ^ chars[5]);
        chars[18] = (char) (0xb ^ chars[34]);
        chars[37] = (char) (0xc ^ chars[34]);
        chars[27] = (char) (0xf ^ chars[33]);
        chars[21] = (char) (0x9 ^ chars[15]);
        chars[19] = (char) (0xd ^ chars[15]);
        chars[0] = (char) (0xd ^ chars[25]);
        chars[36] = (char) (0x3a ^ chars[27]);
        chars[11] = (char) (0xc ^ chars[19]);
        chars[10] = (char) (0x4d ^ chars[0]);
        // The three "^ 0" lines in this method copy an existing slot. chars[14] equals chars[27],
        // chars[23] equals chars[41], and chars[32] equals chars[25].
        chars[14] = (char) (chars[27] ^ 0);
        chars[30] = (char) (0x21 ^ chars[13]);
        chars[42] = (char) (0x4 ^ chars[19]);
        chars[4] = (char) (0x7 ^ chars[33]);
        chars[1] = (char) (0x6 ^ chars[34]);
        chars[23] = (char) (chars[41] ^ 0);
        chars[3] = (char) (0x47 ^ chars[6]);
        chars[35] = (char) (0x6 ^ chars[19]);
        chars[20] = (char) (0x10 ^ chars[41]);
        chars[32] = (char) (chars[25] ^ 0);
        chars[29] = (char) (0x40 ^ chars[32]);
        chars[40] = (char) (0x47 ^ chars[10]);
        chars[28] = (char) (0xb ^ chars[15]);
        chars[38] = (char) (0x14 ^ chars[33]);
        chars[26] = (char) (0x8 ^ chars[25]);
        chars[16] = (char) (0x4b ^ chars[29]);
        chars[24] = (char) (0xd ^ chars[13]);
        chars[22] = (char) (0x4c ^ chars[18]);
        chars[17] = (char) (0x41 ^ chars[24]);
        chars[7] = (char) (0x17 ^ chars[28]);
        chars[39] = (char) (0x58 ^ chars[10]);
        chars[31] = (char) (0x9 ^ chars[26]);
        return chars;
    }


    private static char[] decodeChars30(int key)
    {
        char[] chars = new char[30];
        // This uses the same root mask as decodeChar1Alt, so decodeChars30(k)[4] always equals
        // decodeChar1Alt(k)[0].
        chars[4] = (char) (0x6c34 ^ key);
        chars[3] = (char) (0xd ^ chars[4]);
        chars[12] = (char) (0x41 ^ chars[3]);
        chars[6] = (char) (0x50 ^ chars[12]);
        // chars[14] and chars[27] are copies of chars[6] and chars[12] respectively.
        chars[14] = (char) (chars[6] ^ 0);
        chars[21] = (char) (0x15 ^ chars[6]);
        chars[28] = (char) (0x4d ^ chars[14]);
        chars[13] = (char) (0x48 ^ chars[28]);
        chars[20] = (char) (0x76 ^ chars[12]);
        chars[8] = (char) (0x4 ^ chars[21]);
        chars[27] = (char) (chars[12] ^ 0);
        chars[10] = (char) (0x4 ^ chars[3]);
        chars[16] = (char) (0x13 ^ chars[3]);
        chars[1] = (char) (0x1a ^ chars[13]);
        chars[26] = (char) (0xf ^ chars[8]);
        chars[18] = (char) (0xb ^ chars[1]);
        chars[15] = (char) (0x31 ^ chars[20]);
        chars[9] = (char) (0x18 ^ chars[4]);
        chars[0] = (char) (0xa ^ chars[18]);
        chars[17] = (char) (0x5c ^ chars[28]);
        chars[2] = (char) (0x1d ^ chars[14]);
        chars[23] = (char) (0x7 ^ chars[9]);
        chars[11] = (char) (0x52 ^ chars[16]);
        chars[22] = (char) (0x1c ^ chars[26]);
        chars[25] = (char) (0x1d ^ chars[22]);
        chars[24] = (char) (0x1d ^ chars[9]);
        chars[5] = (char) (0x32 ^ chars[15]);
        chars[19] = (char) (0x15 ^ chars[14]);
        chars[7] = (char) (0x32 ^ chars[20]);
        chars[29] = (char) (0x53 ^ chars[23]);
        return chars;
    }


    /**
     * Returns a one-element array holding the key's low 16 bits XOR 0x6c34.
     */
    private static char[] decodeChar1Alt(int key)
    {
        char[] chars = new char[1];
        chars[0] = (char) (0x6c34 ^ key);
        return chars;
    }


    private static char[] decodeChars6Alt(int key)
    {
        // All six indices are assigned once, each from a slot written earlier.
        char[] chars = new char[6];
        chars[2] = (char) (key ^ 0x1c2c);
        chars[4] = (char) (0x10 ^ chars[2]);
        chars[5] = (char) (0x11 ^ chars[4]);
        chars[1] = (char) (0x4 ^ chars[4]);
        chars[0] = (char) (0x1 ^ chars[4]);
        chars[3] = (char) (0x4 ^ chars[5]);
        return chars;
    }


    private static char[] decodeChars6(int key)
    {
        // All six indices are assigned once, and every slot derives from chars[1].
        char[] chars = new char[6];
        chars[1] = (char) (0x441a ^ key);
        chars[2] = (char) (0x14 ^ chars[1]);
        chars[0] = (char) (0x5 ^ chars[1]);
        chars[5] = (char) (0x1 ^ chars[2]);
        chars[4] = (char) (0x1 ^ chars[0]);
        chars[3] = (char) (0x14 ^ chars[0]);
        return chars;
    }


    private static char[] decodeChars13(int key)
    {
        char[] chars = new char[13];
        chars[9] = (char) (0x4274 ^ key);
        chars[10] = (char) (0x5 ^ chars[9]);
        chars[0] = (char) (0xf ^ chars[10]);
        chars[6] = (char) (0x1e ^ chars[10]);
        chars[1] = (char) (0xe ^ chars[10]);
        chars[8] = (char) (0x14 ^ chars[9]);
        chars[3] = (char) (0x12 ^ chars[6]);
        chars[2] = (char) (0x2 ^ chars[8]);
        chars[5] = (char) (0x1 ^ chars[3]);
        chars[7] = (char) (0x5 ^ chars[8]);
        chars[11] = (char) (0x18 ^ chars[5]);
        chars[4] = (char) (0x11 ^ chars[8]);
        chars[12] = (char) (0x11 ^ chars[11]);
        return chars;
    }


    private static char[] decodeChars13Alt(int key)
    {
        char[] chars = new char[13];
        chars[5] = (char) (0xfffff3ee ^ key);
        chars[3] = (char) (0x1 ^ chars[5]);
        chars[12] = (char) (0x9 ^ chars[5]);
        chars[7] = (char) (0x18 ^ chars[3]);
        chars[0] = (char) (0x2 ^ chars[5]);
        chars[2] = (char) (0x1c ^ chars[0]);
        chars[8] = (char) (0x1c ^ chars[5]);
        chars[6] = (char) (0x13 ^ chars[5]);
        chars[10] = (char) (0x14 ^ chars[7]);
        chars[1] = (char) (0x1d ^ chars[2]);
        chars[4] = (char) (0xc ^ chars[3]);
        chars[9] = (char) (0x1b ^ chars[6]);
        chars[11] = (char) (0x1 ^ chars[7]);
        return chars;
    }


    private static char[] decodeChars3(int key)
    {
        // chars[1] is an exact copy of chars[0], so the result always begins with a repeated char.
        char[] chars = new char[3];
        chars[0] = (char) (0xbf0 ^ key);
        chars[1] = (char) (chars[0] ^ 0);
        chars[2] = (char) (0x32 ^ chars[0]);
        return chars;
    }


    private static char[] decodeChars9(int key)
    {
        // The nine assignments cover every index once, and chars[7] is a copy of chars[2].
        char[] chars = new char[9];
        chars[2] = (char) (0x38 ^ key);
        chars[7] = (char) (chars[2] ^ 0);
        chars[1] = (char) (0x6 ^ chars[7]);
        chars[0] = (char) (0x1 ^ chars[7]);
        // chars[5] and chars[8] use the same source and mask, so they are always equal.
        chars[5] = (char) (0x7 ^ chars[1]);
        chars[6] = (char) (0x1d ^ chars[2]);
        chars[8] = (char) (0x7 ^ chars[1]);
        chars[4] = (char) (0x6 ^ chars[1]);
        chars[3] = (char) (0x2 ^ chars[2]);
        return chars;
    }


    private static char[] decodeChars27Alt(int key)
    {
        char[] chars = new char[27];
        chars[20] = (char) (0x4044 ^ key);
        chars[6] = (char) (0x1f ^ chars[20]);
        chars[26] = (char) (0x18 ^ chars[20]);
        chars[17] = (char) (0x1a ^ chars[26]);
        chars[15] = (char) (0x10 ^ chars[17]);
        // chars[4] is a copy of chars[17], so chars[5] below depends on chars[17] through it.
        chars[4] = (char) (chars[17] ^ 0);
        chars[8] = (char) (0xa ^ chars[15]);
        chars[14] = (char) (0x19 ^ chars[6]);
        chars[13] = (char) (0x1b ^ chars[8]);
        chars[18] = (char) (0xb ^ chars[26]);
        chars[19] = (char) (0x2f ^ chars[14]);
        chars[1] = (char) (0xb ^ chars[6]);
        chars[12] = (char) (0x31 ^ chars[8]);
        chars[25] = (char) (0x1f ^ chars[14]);
        chars[16] = (char) (0x17 ^ chars[20]);
        chars[23] = (char) (0x1d ^ chars[8]);
        chars[11] = (char) (0xb ^ chars[26]);
        chars[9] = (char) (0x1a ^ chars[13]);
        chars[21] = (char) (0x11 ^ chars[17]);
        chars[10] = (char) (0x4 ^ chars[20]);
        chars[3] = (char) (0x5 ^ chars[14]);
        chars[5] = (char) (0x2b ^ chars[4]);
        chars[7] = (char) (0x38 ^ chars[12]);
        chars[24] = (char) (0x1d ^ chars[17]);
        chars[0] = (char) (0x3 ^ chars[1]);
        chars[22] = (char) (0x7 ^ chars[3]);
        chars[2] = (char) (0xa ^ chars[21]);
        return chars;
    }


    private static char[] decodeChars24(int key)
    {
        char[] chars = new char[24];
        // The constant's upper bits are dropped by the cast, so only its low 16 bits matter.
        chars[3] = (char) (0xffffd56b ^ key);
        chars[5] = (char) (0x11 ^ chars[3]);
        chars[21] = (char) (0xc ^ chars[3]);
        chars[19] = (char) (0x36 ^ chars[21]);
        chars[16] = (char) (0x16 ^ chars[5]);
        chars[8] = (char) (0x1 ^ chars[3]);
        chars[15] = (char) (0x4 ^ chars[21]);
        chars[22] = (char) (chars[5] ^ 25);
        chars[17] = (char) (chars[5] ^ 27);
        // This is the same expression as chars[5], so chars[10] always equals chars[5].
        chars[10] = (char) (0x11 ^ chars[3]);
        chars[20] = (char) (chars[19] ^ 11);
        chars[9] = (char) (0xc ^ chars[15]);
        chars[0] = (char) (chars[3] ^ 22);
        chars[13] = (char) (0x16 ^ chars[20]);
        chars[12] = (char) (0x32 ^ chars[15]);
        chars[2] = (char) (chars[20] ^ 56);
        chars[6] = (char) (chars[15] ^ 56);
        chars[11] = (char) (0x8 ^ chars[22]);
        chars[18] = (char) (0x1c ^ chars[8]);
        chars[7] = (char) (0x12 ^ chars[16]);
        chars[1] = (char) (0x1d ^ chars[5]);
        chars[23] = (char) (0x11 ^ chars[10]);
        chars[4] = (char) (0xc ^ chars[16]);
        // XOR with 0x0 makes chars[14] a copy of chars[17].
        chars[14] = (char) (0x0 ^ chars[17]);
        return chars;
    }


    /**
     * Returns a one-element array. Only the low 16 bits of key ^ 0xffff9724 survive the cast.
     */
    private static char[] decodeChar1(int key)
    {
        char[] chars = new char[1];
        chars[0] = (char) (0xffff9724 ^ key);
        return chars;
    }
}
