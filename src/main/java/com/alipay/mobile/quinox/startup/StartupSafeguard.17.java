package com.alipay.mobile.quinox.startup;

/**
 * Holds only private builders of char arrays and no fields, so each result depends only on the int
 * passed in. Every call allocates a new array and hands it back without keeping a reference.
 */
public final class StartupSafeguard {

    // char[22] built by chained XOR from the seed
    private char[] xorChars22(int s) {
        // The length is fixed at 22, and the assignments below write every index from 0 to 21
        // exactly once, so no slot keeps its default zero.
        char[] r = new char[22];
        // The seed enters only through r[14]. Every later slot is an earlier slot XOR a constant,
        // so each entry works out to s XOR a fixed per-index mask: r[20] = s^0x35C4^0xB =
        // s^0x35CF, and r[3] copies r[20] because XOR with 0 changes nothing.
        r[14]=(char)(s^0x35C4);r[20]=(char)(r[14]^0xB);r[3]=(char)(r[20]^0);
        // Order matters because each right-hand side reads a slot already assigned above, as r[18]
        // reads r[3]. Moving a statement ahead of its source would read an unset zero and silently
        // change that entry.
        r[18]=(char)(r[3]^0x43);r[16]=(char)(r[3]^0xA);r[11]=(char)(r[20]^0xE);
        r[8]=(char)(r[11]^0xC);r[4]=(char)(r[14]^0xF);r[19]=(char)(r[8]^0x17);
        r[7]=(char)(r[8]^6);r[10]=(char)(r[18]^0x71);r[5]=(char)(r[10]^0x2C);
        r[15]=(char)(r[14]^0xF);r[2]=(char)(r[8]^0x1D);r[13]=(char)(r[16]^9);
        r[1]=(char)(r[16]^2);r[6]=(char)(r[3]^0x1E);r[0]=(char)(r[1]^0x15);
        r[17]=(char)(r[7]^0x1A);r[21]=(char)(r[7]^5);r[9]=(char)(r[1]^0xB);
        r[12]=(char)(r[16]^8);
        return r;
    }

    // char[23] built by chained XOR from the seed
    private char[] xorChars23(int s) {
        // All 23 indices are assigned once. The anchor is r[19] = s^0x5D26, and every other entry
        // is reached from it through one or more XOR links.
        char[] r = new char[23];
        // Chains can run several links deep, so r[0] = r[14]^0x6E = s^0x5D26^0x6D^0x6E = s^0x5D25.
        // Editing one intermediate constant shifts every slot downstream of it.
        r[19]=(char)(s^0x5D26);r[2]=(char)(r[19]^0x41);r[14]=(char)(r[19]^0x6D);
        r[21]=(char)(r[19]^0x43);r[0]=(char)(r[14]^0x6E);r[3]=(char)(r[21]^2);
        r[18]=(char)(r[3]^0xA);r[6]=(char)(r[3]^0x41);r[4]=(char)(r[19]^0x42);
        r[10]=(char)(r[0]^0x4A);r[9]=(char)(r[18]^2);r[1]=(char)(r[10]^0x13);
        r[16]=(char)(r[6]^0x4D);r[11]=(char)(r[1]^0x1D);r[5]=(char)(r[11]^0x1A);
        r[7]=(char)(r[16]^0x2F);r[15]=(char)(r[1]^0x15);r[17]=(char)(r[6]^0x46);
        r[8]=(char)(r[4]^3);r[12]=(char)(r[19]^0x40);r[20]=(char)(r[9]^0x1F);
        r[13]=(char)(r[16]^4);r[22]=(char)(r[3]^3);
        return r;
    }

    // char[26] built by chained XOR from the seed
    private char[] xorChars26(int s) {
        char[] r = new char[26];
        // The anchor here is r[1], so r[0] = s^0x3A16 and r[23] = s^0x3A1D. Later slots branch
        // from those, so r[1] must stay the first assignment.
        r[1]=(char)(s^0x3A00);r[0]=(char)(r[1]^0x16);r[23]=(char)(r[1]^0x1D);
        r[13]=(char)(r[1]^0x21);r[15]=(char)(r[13]^0x30);r[20]=(char)(r[0]^1);
        r[21]=(char)(r[15]^0x11);r[11]=(char)(r[20]^0x17);r[17]=(char)(r[15]^0x27);
        r[7]=(char)(r[0]^0x20);r[4]=(char)(r[23]^0x11);r[6]=(char)(r[21]^0x1C);
        r[25]=(char)(r[11]^9);r[14]=(char)(r[11]^4);r[8]=(char)(r[1]^0xD);
        r[19]=(char)(r[11]^0xA);r[5]=(char)(r[13]^0x30);r[16]=(char)(r[13]^0x25);
        r[18]=(char)(r[1]^0x11);r[2]=(char)(r[23]^0x1B);r[24]=(char)(r[4]^4);
        r[10]=(char)(r[15]^6);r[22]=(char)(r[15]^0x5A);r[9]=(char)(r[15]^0x15);
        r[12]=(char)(r[4]^0xD);r[3]=(char)(r[8]^0x1D);
        return r;
    }

    // char[12] built by chained XOR from the seed
    private char[] xorChars12(int s) {
        char[] r = new char[12];
        // All 12 slots are filled from the anchor r[1] = s^0x3275. For example, r[5] = s^0x3274
        // and r[11] = r[5]^0x1D = s^0x3269.
        r[1]=(char)(s^0x3275);r[5]=(char)(r[1]^1);r[7]=(char)(r[1]^0x37);
        r[11]=(char)(r[5]^0x1D);r[3]=(char)(r[11]^0x1A);r[10]=(char)(r[7]^0x30);
        r[8]=(char)(r[5]^7);r[0]=(char)(r[8]^0x21);r[4]=(char)(r[10]^7);
        r[9]=(char)(r[11]^9);r[2]=(char)(r[7]^0x22);r[6]=(char)(r[2]^0x11);
        return r;
    }

    // char[53] built by chained XOR from the seed
    private char[] xorChars53(int s) {
        char[] r = new char[53];
        // The longest chain starts at r[23] = s^0x50B7 and fans out through intermediates such as
        // r[40] and r[35]. Every right-hand side names a slot assigned earlier on the same line or
        // a previous line.
        r[23]=(char)(s^0x50B7);r[9]=(char)(r[23]^6);r[28]=(char)(r[9]^0x1A);
        r[27]=(char)(r[9]^0x4E);r[8]=(char)(r[23]^0xD);r[43]=(char)(r[23]^0x2B);
        r[40]=(char)(r[8]^4);r[33]=(char)(r[40]^3);r[35]=(char)(r[40]^0xE);
        r[3]=(char)(r[43]^0x30);r[50]=(char)(r[40]^0xC);r[14]=(char)(r[40]^0x18);
        r[18]=(char)(r[33]^0x17);r[45]=(char)(r[35]^6);r[48]=(char)(r[28]^0x20);
        r[15]=(char)(r[40]^0x41);r[46]=(char)(r[35]^0xC);r[38]=(char)(r[35]^0x65);
        r[37]=(char)(r[50]^0x43);r[47]=(char)(r[45]^2);r[12]=(char)(r[48]^0x19);
        r[32]=(char)(r[33]^7);r[25]=(char)(r[46]^0xD);r[20]=(char)(r[48]^0x31);
        r[19]=(char)(r[25]^0x1D);r[13]=(char)(r[50]^0xC);r[51]=(char)(r[14]^0x1C);
        r[49]=(char)(r[28]^0x1D);r[39]=(char)(r[12]^1);r[41]=(char)(r[15]^0x53);
        r[10]=(char)(r[8]^0x11);r[22]=(char)(r[47]^0x3B);r[0]=(char)(r[32]^0x31);
        r[29]=(char)(r[32]^0xA);r[36]=(char)(r[32]^0x11);r[44]=(char)(r[22]^0x3C);
        // r[26] = r[40]^4 and r[40] = r[8]^4, so the two masks cancel and r[26] always equals
        // r[8].
        r[17]=(char)(r[51]^4);r[26]=(char)(r[40]^4);r[11]=(char)(r[10]^0x54);
        // r[1] = r[43]^0x2B and r[43] = r[23]^0x2B, so r[1] always equals the anchor r[23].
        r[52]=(char)(r[33]^0x58);r[1]=(char)(r[43]^0x2B);r[21]=(char)(r[33]^0x42);
        r[24]=(char)(r[44]^3);r[16]=(char)(r[41]^0x30);r[42]=(char)(r[40]^0x15);
        r[2]=(char)(r[10]^0x1D);r[4]=(char)(r[18]^0x55);r[31]=(char)(r[35]^0x3D);
        r[5]=(char)(r[31]^0x11);r[30]=(char)(r[14]^0x59);r[6]=(char)(r[45]^5);
        r[34]=(char)(r[51]^0xA);r[7]=(char)(r[44]^5);
        return r;
    }

    // char[15] built by chained XOR from the seed
    private char[] xorChars15(int s) {
        char[] r = new char[15];
        // The anchor is r[1] = s^0xE47C, and all 15 indices are written once. r[14] = r[13]^1 =
        // s^0xE462 shows how two links compose into a single mask.
        r[1]=(char)(s^0xE47C);r[7]=(char)(r[1]^0x1E);r[6]=(char)(r[7]^5);
        r[0]=(char)(r[1]^0x22);r[12]=(char)(r[0]^0x28);r[4]=(char)(r[7]^0x39);
        r[11]=(char)(r[7]^0x42);r[3]=(char)(r[6]^0xA);r[13]=(char)(r[1]^0x1F);
        r[8]=(char)(r[0]^0x7E);r[14]=(char)(r[13]^1);r[9]=(char)(r[8]^0x5D);
        r[10]=(char)(r[4]^0x25);r[2]=(char)(r[10]^0x1F);r[5]=(char)(r[0]^0x24);
        return r;
    }

    // char[58] built by chained XOR from the seed
    private char[] xorChars58(int s) {
        // Later XORs promote chars to int and cast back. Both operands fit in 16 bits, so those
        // casts never drop anything, and only the anchor line can truncate.
        char[] r = new char[58];
        // The constant 0xFFFFED0A has its upper 16 bits set, but the char cast keeps only the low
        // 16 bits. The result is therefore the same as s^0xED0A, and the high bits of neither s
        // nor the constant reach the array.
        r[30]=(char)(s^0xFFFFED0A);r[25]=(char)(r[30]^0xB);r[13]=(char)(r[30]^7);
        r[57]=(char)(r[25]^7);r[54]=(char)(r[57]^0x1B);r[34]=(char)(r[13]^0x11);
        r[1]=(char)(r[34]^0x1C);r[29]=(char)(r[13]^0x14);r[33]=(char)(r[25]^0xF);
        r[15]=(char)(r[54]^0x1E);r[10]=(char)(r[13]^0x4C);r[9]=(char)(r[15]^0x15);
        r[43]=(char)(r[10]^0x6D);r[16]=(char)(r[9]^0x1C);r[0]=(char)(r[54]^0x11);
        r[48]=(char)(r[33]^0x29);r[52]=(char)(r[48]^0x24);r[2]=(char)(r[54]^0x1F);
        r[35]=(char)(r[9]^0x11);r[32]=(char)(r[1]^0x1D);r[12]=(char)(r[57]^6);
        r[21]=(char)(r[16]^8);r[45]=(char)(r[32]^0x13);r[28]=(char)(r[43]^0x2A);
        r[55]=(char)(r[15]^0x2D);r[53]=(char)(r[2]^8);r[22]=(char)(r[45]^0xE);
        r[8]=(char)(r[0]^2);r[5]=(char)(r[16]^9);r[41]=(char)(r[0]^0x15);
        r[19]=(char)(r[41]^0x19);r[51]=(char)(r[5]^8);r[24]=(char)(r[2]^0x43);
        r[14]=(char)(r[53]^0xC);r[26]=(char)(r[51]^5);r[49]=(char)(r[43]^0x22);
        // r[42] copies r[53] through XOR with 0, so those two entries are equal for every seed.
        r[42]=(char)(r[53]^0);r[46]=(char)(r[10]^0x5D);r[39]=(char)(r[55]^0x35);
        r[23]=(char)(r[33]^0xF);r[31]=(char)(r[51]^7);r[20]=(char)(r[22]^2);
        r[40]=(char)(r[2]^4);r[17]=(char)(r[45]^0x4F);r[7]=(char)(r[2]^0x1D);
        r[4]=(char)(r[21]^0xC);r[11]=(char)(r[40]^4);r[38]=(char)(r[51]^5);
        r[37]=(char)(r[30]^0x2B);r[18]=(char)(r[39]^0x17);r[56]=(char)(r[51]^0x14);
        r[6]=(char)(r[42]^0xC);r[47]=(char)(r[33]^9);r[27]=(char)(r[56]^4);
        r[44]=(char)(r[40]^0x1B);r[3]=(char)(r[26]^0x4F);r[36]=(char)(r[49]^0x4F);
        r[50]=(char)(r[27]^0x1A);
        return r;
    }

    // char[28] built by chained XOR from the seed
    private char[] xorChars28(int s) {
        char[] r = new char[28];
        // After the char cast, 0xFFFF8F75 reduces to an effective mask of 0x8F75. r[10], r[15] and
        // r[3] are each r[13]^0x32, and r[17] and r[5] copy r[9] and r[25] through XOR with 0, so
        // those groups always hold equal values.
        r[13]=(char)(s^0xFFFF8F75);r[4]=(char)(r[13]^1);r[22]=(char)(r[4]^0x33);
        r[19]=(char)(r[13]^3);r[23]=(char)(r[19]^0xD);r[0]=(char)(r[19]^5);
        r[10]=(char)(r[13]^0x32);r[20]=(char)(r[4]^0x33);r[18]=(char)(r[0]^0xE);
        r[15]=(char)(r[13]^0x32);r[6]=(char)(r[4]^0x19);r[9]=(char)(r[13]^5);
        r[16]=(char)(r[20]^0x28);r[25]=(char)(r[4]^0xD);r[21]=(char)(r[15]^0x3C);
        r[12]=(char)(r[0]^2);r[27]=(char)(r[25]^9);r[1]=(char)(r[20]^0x3A);
        r[26]=(char)(r[18]^0x16);r[14]=(char)(r[10]^0x3A);r[8]=(char)(r[1]^6);
        r[24]=(char)(r[12]^0x1B);r[2]=(char)(r[13]^0x14);r[17]=(char)(r[9]^0);
        r[5]=(char)(r[25]^0);r[3]=(char)(r[13]^0x32);r[11]=(char)(r[4]^0x18);
        r[7]=(char)(r[14]^0xB);
        return r;
    }

    // char[3] built by chained XOR from the seed
    private char[] xorChars3a(int s) {
        char[] r = new char[3];
        // r[0] = s^0x1ACD is the anchor, and r[1] and r[2] both derive directly from it with masks
        // 0x5D and 0x41.
        r[0]=(char)(s^0x1ACD);r[1]=(char)(r[0]^0x5D);r[2]=(char)(r[0]^0x41);
        return r;
    }

    // char[3] built by chained XOR from the seed
    private char[] xorChars3b(int s) {
        char[] r = new char[3];
        // Here the anchor is the last slot, r[2] = s^0x24A2, and the chain runs backward: r[1] =
        // s^0x24BF and r[0] = s^0x24BE.
        r[2]=(char)(s^0x24A2);r[1]=(char)(r[2]^0x1D);r[0]=(char)(r[1]^1);
        return r;
    }

    // char[3] built by chained XOR from the seed
    private char[] xorChars3c(int s) {
        char[] r = new char[3];
        // r[2] is r[0]^0, so the first and last entries are equal for every seed. Both hold
        // s^0x531C^0x1D = s^0x5301.
        r[1]=(char)(s^0x531C);r[0]=(char)(r[1]^0x1D);r[2]=(char)(r[0]^0);
        return r;
    }

    // char[12] built by chained XOR from the seed
    private char[] xorChars12b(int s) {
        char[] r = new char[12];
        // The effective anchor mask is 0xA407 after the char cast, and all 12 indices are written
        // once, branching out from r[11].
        r[11]=(char)(s^0xFFFFA407);r[3]=(char)(r[11]^0x12);r[9]=(char)(r[11]^0x1B);
        r[4]=(char)(r[9]^6);r[1]=(char)(r[3]^0xD);r[10]=(char)(r[11]^0x16);
        r[2]=(char)(r[4]^0xB);r[5]=(char)(r[3]^0x31);r[0]=(char)(r[4]^0xD);
        r[8]=(char)(r[1]^0xF);r[6]=(char)(r[10]^4);r[7]=(char)(r[1]^0x18);
        return r;
    }

    // char[38] built by chained XOR from the seed
    private char[] xorChars38(int s) {
        char[] r = new char[38];
        // The anchor is r[6] = s^0x6877. r[14] is r[6]^0x75 and r[8] is r[14]^0x75, so the masks
        // cancel and r[8] equals r[6] for every seed.
        r[6]=(char)(s^0x6877);r[35]=(char)(r[6]^0x72);r[14]=(char)(r[6]^0x75);
        r[30]=(char)(r[14]^0xA);r[7]=(char)(r[30]^0x68);r[8]=(char)(r[14]^0x75);
        r[32]=(char)(r[8]^0x64);r[16]=(char)(r[32]^0x6D);r[2]=(char)(r[16]^0x4E);
        r[24]=(char)(r[14]^0x67);r[18]=(char)(r[24]^0x12);r[33]=(char)(r[32]^0x16);
        r[26]=(char)(r[2]^0x4F);r[25]=(char)(r[16]^9);r[10]=(char)(r[14]^6);
        r[12]=(char)(r[24]^0x75);r[5]=(char)(r[26]^0x44);r[28]=(char)(r[2]^0x32);
        r[36]=(char)(r[28]^7);r[17]=(char)(r[26]^4);r[11]=(char)(r[35]^0x1B);
        r[29]=(char)(r[28]^6);r[23]=(char)(r[5]^0x4C);r[37]=(char)(r[8]^9);
        r[1]=(char)(r[33]^0x3B);r[9]=(char)(r[32]^0x6C);r[20]=(char)(r[14]^0x3A);
        r[34]=(char)(r[9]^0x6D);r[15]=(char)(r[33]^1);r[13]=(char)(r[16]^0x6B);
        r[3]=(char)(r[35]^0x3C);r[0]=(char)(r[9]^0x5B);r[22]=(char)(r[12]^0x22);
        r[19]=(char)(r[1]^0xA);r[27]=(char)(r[22]^0x27);r[31]=(char)(r[15]^0x12);
        r[4]=(char)(r[9]^0x49);r[21]=(char)(r[35]^0x36);
        return r;
    }

    // char[51] built by chained XOR from the seed
    private char[] xorChars51(int s) {
        char[] r = new char[51];
        // The effective mask is 0x9608 after the cast. Several slots duplicate others through XOR
        // with 0 (r[40] = r[47], r[30] = r[7], r[25] = r[13], r[17] = r[7]), so r[17] and r[30]
        // always match.
        r[16]=(char)(s^0xFFFF9608);r[47]=(char)(r[16]^0x1A);r[45]=(char)(r[16]^0x1C);
        r[1]=(char)(r[45]^6);r[46]=(char)(r[45]^0xD);r[2]=(char)(r[1]^1);
        r[34]=(char)(r[16]^6);r[40]=(char)(r[47]^0);r[7]=(char)(r[46]^0xA);
        r[38]=(char)(r[46]^0x16);r[20]=(char)(r[7]^0xA);r[8]=(char)(r[47]^0xD);
        r[23]=(char)(r[7]^0x49);r[9]=(char)(r[40]^6);r[29]=(char)(r[46]^0x17);
        r[13]=(char)(r[40]^0x10);r[30]=(char)(r[7]^0);r[6]=(char)(r[7]^5);
        r[28]=(char)(r[2]^0x19);r[19]=(char)(r[20]^0xD);r[39]=(char)(r[13]^0x1F);
        r[12]=(char)(r[6]^9);r[42]=(char)(r[13]^0x14);r[14]=(char)(r[38]^5);
        r[36]=(char)(r[7]^0x1B);r[10]=(char)(r[23]^0x54);r[3]=(char)(r[40]^0x1B);
        r[24]=(char)(r[23]^0x65);r[31]=(char)(r[28]^0x1F);r[37]=(char)(r[2]^6);
        r[27]=(char)(r[14]^0x15);r[33]=(char)(r[1]^0x48);r[18]=(char)(r[9]^0xB);
        r[41]=(char)(r[36]^0x52);r[50]=(char)(r[36]^0x5C);r[32]=(char)(r[27]^0xB);
        r[15]=(char)(r[7]^0xC);r[26]=(char)(r[40]^0xB);r[25]=(char)(r[13]^0);
        r[49]=(char)(r[40]^0x1B);r[4]=(char)(r[16]^0x52);r[44]=(char)(r[41]^0x55);
        r[0]=(char)(r[26]^0x37);r[5]=(char)(r[24]^0x26);r[11]=(char)(r[45]^0x4E);
        r[22]=(char)(r[45]^0x1D);r[48]=(char)(r[28]^0x15);r[21]=(char)(r[6]^9);
        r[17]=(char)(r[7]^0);r[35]=(char)(r[38]^0x1D);r[43]=(char)(r[10]^0x15);
        return r;
    }
}
