/*
 * Six private helpers each build a fixed-size char array from an int key. They share no fields and
 * call nothing else, so they can run in any order, any number of times. Each returns a new array
 * on every call. One slot is seeded from a constant XORed with the key, and every other slot is an
 * earlier slot XORed with a fixed constant. So each entry equals the seed XOR some constant, and
 * changing the key XORs the whole table by the same amount.
 */
package com.alipay.mobile.framework.quinoxless;

@Deprecated
public class QuinoxlessFramework {

    // Each decoder below derives a fixed-length char table from the given key by chained XORs.
    private static char[] decodeChars58(int k){
        // A new array is allocated on every call, so callers can change the result without
        // affecting later calls.
        char[] a=new char[58];
        // The char cast keeps only the low 16 bits, so the sign-extended top of the constant and
        // any bits of k above bit 15 are dropped. Keys that differ only above bit 15 give
        // identical tables.
        a[39]=(char)(0xffffb141^k);
        // Each line reads a slot written by an earlier line, so the order matters. Moving a line
        // above its source would read the default zero char instead.
        a[21]=(char)(a[39]^0x16);
        a[56]=(char)(a[39]^0x1f);
        a[45]=(char)(a[56]^0x16);
        a[40]=(char)(a[39]^0x18);
        a[27]=(char)(a[45]^0x12);
        a[36]=(char)(a[27]^0xb);
        a[25]=(char)(a[27]^0xf);
        a[30]=(char)(a[25]^0x8);
        a[16]=(char)(a[21]^0x6);
        a[52]=(char)(a[56]^0x12);
        a[57]=(char)(a[30]^0xa);
        a[55]=(char)(a[36]^0x7);
        a[47]=(char)(a[27]^0x7);
        a[11]=(char)(a[16]^0x8);
        a[15]=(char)(a[45]^0x1f);
        a[50]=(char)(a[16]^0x24);
        a[38]=(char)(a[21]^0x1);
        a[35]=(char)(a[38]^0x1a);
        a[48]=(char)(a[39]^0xb);
        a[53]=(char)(a[52]^0x15);
        a[7]=(char)(a[21]^0x1f);
        a[12]=(char)(a[11]^0xf);
        a[29]=(char)(a[27]^0xe);
        a[49]=(char)(a[47]^0x4b);
        a[33]=(char)(a[11]^0xa);
        a[10]=(char)(a[7]^0x5e);
        a[20]=(char)(a[40]^0x9);
        a[28]=(char)(a[20]^0x1);
        a[4]=(char)(a[29]^0xd);
        a[2]=(char)(a[20]^0x5);
        a[32]=(char)(a[50]^0x29);
        a[13]=(char)(a[56]^0x2);
        a[19]=(char)(a[21]^0x1f);
        a[14]=(char)(a[33]^0x19);
        // XOR with zero copies the value, so a[3], a[49] and a[34] always hold the same char.
        a[3]=(char)(a[49]^0x0);
        a[0]=(char)(a[47]^0x6);
        a[41]=(char)(a[7]^0x1e);
        a[8]=(char)(a[13]^0x5);
        a[1]=(char)(a[3]^0x41);
        a[26]=(char)(a[2]^0x2);
        a[42]=(char)(a[16]^0x8);
        a[22]=(char)(a[27]^0xc);
        a[24]=(char)(a[42]^0x4f);
        a[18]=(char)(a[41]^0x40);
        // a[37] is a plain copy of a[11].
        a[37]=(char)(a[11]^0x0);
        a[17]=(char)(a[18]^0x4a);
        a[46]=(char)(a[40]^0x15);
        a[34]=(char)(a[49]^0x0);
        a[51]=(char)(a[2]^0x8);
        a[9]=(char)(a[55]^0x17);
        a[6]=(char)(a[10]^0x47);
        a[44]=(char)(a[22]^0xf);
        a[31]=(char)(a[14]^0x1);
        a[54]=(char)(a[0]^0x2a);
        a[23]=(char)(a[42]^0x4);
        a[43]=(char)(a[9]^0x1d);
        a[5]=(char)(a[0]^0xf);
        // Every entry is the seed XOR a fixed constant, so calling with k ^ m yields this table
        // with each entry XORed by m, within 16 bits.
        return a;
    }

    private static char[] decodeChars17(int k){
        // All 17 indices are assigned exactly once below, so no slot keeps the default zero char.
        char[] b=new char[17];
        // As in the other helpers, only the low 16 bits of the XOR survive the cast.
        b[16]=(char)(0x76fa^k);
        b[12]=(char)(b[16]^0x59);
        b[15]=(char)(b[12]^0x17);
        b[0]=(char)(b[16]^0x1a);
        b[1]=(char)(b[0]^0x4d);
        b[8]=(char)(b[1]^0x8);
        b[3]=(char)(b[0]^0xc);
        b[14]=(char)(b[15]^0x7);
        b[7]=(char)(b[0]^0x52);
        b[13]=(char)(b[14]^0x1c);
        b[9]=(char)(b[8]^0x4);
        // b[5] copies b[15], so the two always match.
        b[5]=(char)(b[15]^0x0);
        b[2]=(char)(b[0]^0x53);
        b[6]=(char)(b[8]^0xd);
        b[10]=(char)(b[16]^0x5e);
        b[4]=(char)(b[3]^0xc);
        b[11]=(char)(b[5]^0x54);
        return b;
    }

    private static char[] decodeChars54(int k){
        char[] c=new char[54];
        // This slot seeds the table, and every later line derives from it through a chain of
        // earlier slots.
        c[43]=(char)(0x716b^k);
        c[7]=(char)(c[43]^0x20);
        c[47]=(char)(c[43]^0x31);
        c[28]=(char)(c[43]^0x37);
        c[25]=(char)(c[7]^0x1c);
        c[13]=(char)(c[25]^0xe);
        c[5]=(char)(c[28]^0xb);
        c[0]=(char)(c[25]^0xf);
        // c[34] copies c[7].
        c[34]=(char)(c[7]^0x0);
        c[52]=(char)(c[13]^0xb);
        c[41]=(char)(c[25]^0x1f);
        // c[15] copies c[5].
        c[15]=(char)(c[5]^0x0);
        c[50]=(char)(c[0]^0x36);
        c[53]=(char)(c[7]^0x1c);
        c[24]=(char)(c[53]^0x42);
        c[1]=(char)(c[24]^0x41);
        c[4]=(char)(c[41]^0x12);
        c[9]=(char)(c[52]^0x10);
        c[21]=(char)(c[4]^0xc);
        c[19]=(char)(c[53]^0x3);
        c[26]=(char)(c[50]^0x3a);
        c[20]=(char)(c[15]^0x1);
        c[39]=(char)(c[53]^0x5);
        c[35]=(char)(c[0]^0xa);
        c[14]=(char)(c[25]^0x5);
        c[27]=(char)(c[35]^0xe);
        c[48]=(char)(c[39]^0xa);
        c[45]=(char)(c[15]^0x5);
        c[16]=(char)(c[27]^0x2);
        // c[3] and c[17] apply the same constant to c[4], so they always hold the same char.
        c[3]=(char)(c[4]^0x4f);
        c[31]=(char)(c[47]^0x6);
        // c[32] and c[36] share a source and constant, and c[42] later copies c[32], so all three
        // are equal.
        c[32]=(char)(c[45]^0x47);
        c[17]=(char)(c[4]^0x4f);
        c[2]=(char)(c[27]^0xa);
        c[44]=(char)(c[27]^0x15);
        c[22]=(char)(c[52]^0x6);
        c[12]=(char)(c[34]^0x1f);
        c[33]=(char)(c[24]^0x4f);
        c[40]=(char)(c[41]^0x1f);
        c[11]=(char)(c[25]^0x1);
        c[10]=(char)(c[39]^0x47);
        c[6]=(char)(c[28]^0xe);
        c[30]=(char)(c[6]^0x7);
        c[51]=(char)(c[39]^0x1d);
        c[23]=(char)(c[12]^0x1);
        c[18]=(char)(c[31]^0x4);
        c[46]=(char)(c[19]^0x19);
        c[38]=(char)(c[11]^0x19);
        c[36]=(char)(c[45]^0x47);
        c[29]=(char)(c[44]^0x1b);
        c[49]=(char)(c[41]^0xa);
        c[42]=(char)(c[32]^0x0);
        c[37]=(char)(c[21]^0x18);
        c[8]=(char)(c[30]^0xf);
        return c;
    }

    /**
     * This is the only instance method here. Calling it needs an object, though it reads no
     * instance state.
     */
    private char[] decodeChars38(int k){
        char[] d=new char[38];
        // The seed is computed first because every other slot depends on it directly or through a
        // chain.
        d[19]=(char)(0x2319^k);
        d[14]=(char)(d[19]^0x5e);
        d[5]=(char)(d[14]^0x1c);
        d[35]=(char)(d[5]^0x1);
        // d[2] copies d[35], and d[28] is then built from d[2].
        d[2]=(char)(d[35]^0x0);
        d[28]=(char)(d[2]^0x2);
        d[32]=(char)(d[19]^0x56);
        // d[7] copies d[14].
        d[7]=(char)(d[14]^0x0);
        d[20]=(char)(d[35]^0xe);
        d[12]=(char)(d[35]^0x8);
        d[4]=(char)(d[32]^0x19);
        d[22]=(char)(d[7]^0x1d);
        d[33]=(char)(d[14]^0x4);
        d[24]=(char)(d[22]^0xc);
        d[30]=(char)(d[2]^0x19);
        d[1]=(char)(d[33]^0x1b);
        d[17]=(char)(d[7]^0x13);
        d[26]=(char)(d[1]^0x41);
        d[15]=(char)(d[5]^0xd);
        d[27]=(char)(d[1]^0x2c);
        d[3]=(char)(d[15]^0x4f);
        d[29]=(char)(d[24]^0xf);
        d[36]=(char)(d[33]^0x4);
        d[18]=(char)(d[15]^0x9);
        d[23]=(char)(d[2]^0x1d);
        d[10]=(char)(d[36]^0x5e);
        d[0]=(char)(d[27]^0x20);
        d[16]=(char)(d[20]^0x17);
        d[37]=(char)(d[24]^0xd);
        d[21]=(char)(d[18]^0x7);
        d[31]=(char)(d[32]^0x1d);
        d[6]=(char)(d[3]^0x47);
        d[9]=(char)(d[19]^0x57);
        d[13]=(char)(d[10]^0x56);
        d[34]=(char)(d[17]^0x2a);
        d[25]=(char)(d[26]^0x5a);
        d[11]=(char)(d[21]^0xb);
        d[8]=(char)(d[9]^0x18);
        // The returned array depends only on the low 16 bits of k.
        return d;
    }

    private static char[] decodeChars14(int k){
        char[] e=new char[14];
        // The seed goes into slot 2. All 14 indices are then assigned exactly once, so none stays
        // at zero.
        e[2]=(char)(0x1015^k);
        e[11]=(char)(e[2]^0xc);
        e[6]=(char)(e[2]^0x10);
        e[7]=(char)(e[2]^0x36);
        e[5]=(char)(e[7]^0x3c);
        e[3]=(char)(e[6]^0xf);
        e[10]=(char)(e[11]^0x17);
        e[13]=(char)(e[2]^0xd);
        e[12]=(char)(e[10]^0x17);
        e[1]=(char)(e[11]^0x17);
        e[8]=(char)(e[13]^0x5);
        e[9]=(char)(e[8]^0x6);
        e[4]=(char)(e[2]^0x8);
        e[0]=(char)(e[11]^0x15);
        // Slot 0 is filled last, from e[11], which was set second, so the order still respects
        // that dependency.
        return e;
    }

    private static char[] decodeChars59(int k){
        char[] f=new char[59];
        // The seed goes into slot 29. The remaining 58 slots chain from it through XOR constants.
        f[29]=(char)(0x7d13^k);
        f[46]=(char)(f[29]^0x3f);
        f[14]=(char)(f[29]^0x37);
        f[17]=(char)(f[14]^0x2);
        // f[54] copies f[46].
        f[54]=(char)(f[46]^0x0);
        f[3]=(char)(f[14]^0x11);
        f[42]=(char)(f[17]^0x45);
        f[43]=(char)(f[54]^0x6);
        f[37]=(char)(f[46]^0x8);
        f[47]=(char)(f[43]^0x1d);
        f[41]=(char)(f[37]^0x3);
        f[39]=(char)(f[47]^0x11);
        f[7]=(char)(f[54]^0x4f);
        f[55]=(char)(f[43]^0xa);
        // f[56] and f[49] both apply the same constant to f[37], so they always match.
        f[56]=(char)(f[37]^0x2);
        f[27]=(char)(f[41]^0x1);
        f[49]=(char)(f[37]^0x2);
        f[50]=(char)(f[49]^0x17);
        f[9]=(char)(f[42]^0x53);
        f[33]=(char)(f[37]^0x6);
        f[53]=(char)(f[17]^0x17);
        f[8]=(char)(f[47]^0x1);
        // f[38] and f[28] both apply the same constant to f[55], so they are equal.
        f[38]=(char)(f[55]^0x11);
        f[45]=(char)(f[53]^0x52);
        f[6]=(char)(f[42]^0x59);
        f[13]=(char)(f[27]^0x4);
        f[51]=(char)(f[43]^0x49);
        f[48]=(char)(f[42]^0x48);
        f[26]=(char)(f[8]^0x1);
        f[12]=(char)(f[48]^0x48);
        f[28]=(char)(f[55]^0x11);
        f[11]=(char)(f[13]^0x13);
        f[2]=(char)(f[3]^0x1f);
        f[52]=(char)(f[7]^0x50);
        f[58]=(char)(f[54]^0x1c);
        f[34]=(char)(f[12]^0x43);
        f[4]=(char)(f[55]^0x2);
        f[16]=(char)(f[13]^0x4);
        f[22]=(char)(f[55]^0xa);
        f[10]=(char)(f[48]^0xd);
        f[24]=(char)(f[8]^0x34);
        f[5]=(char)(f[9]^0x10);
        f[19]=(char)(f[17]^0x45);
        f[21]=(char)(f[28]^0x1c);
        f[1]=(char)(f[26]^0x6);
        f[44]=(char)(f[8]^0x1b);
        f[15]=(char)(f[8]^0x7);
        f[23]=(char)(f[48]^0x1c);
        f[20]=(char)(f[11]^0x1b);
        f[31]=(char)(f[51]^0x49);
        f[35]=(char)(f[14]^0x1e);
        f[57]=(char)(f[14]^0x14);
        f[40]=(char)(f[24]^0x24);
        f[0]=(char)(f[13]^0x11);
        f[25]=(char)(f[8]^0x13);
        f[18]=(char)(f[28]^0x16);
        f[32]=(char)(f[58]^0x5);
        f[36]=(char)(f[42]^0x61);
        f[30]=(char)(f[34]^0x11);
        // As with the other helpers, the caller receives a new array and no state is kept between
        // calls.
        return f;
    }
}
