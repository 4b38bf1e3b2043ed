/*
 * Builds three char tables, each computed from one int argument, in a class that extends
 * MetaInfoCfg and adds no fields of its own. Each builder XORs a fixed int constant with the
 * argument, stores the low 16 bits in one starting slot, then fills every other slot by XORing a
 * slot set earlier with a small constant. The three builders share no state and do not call each
 * other. Each call allocates a new array, so two calls with the same argument return equal but
 * separate tables.
 */
package com.alipay.mobile.core.impl;

import com.alipay.mobile.framework.MetaInfoCfg;

// Three private helpers that each build a char table from an int seed by chained XOR steps.
public class ExtFrameworkMetaInfo extends MetaInfoCfg {
   
    /**
     * Returns a 121-slot table seeded at slot 52. Every XOR constant in the chain is below 0x80,
     * so every entry differs from the seed only in its low seven bits. The upper nine bits of each
     * entry equal those of (char) (0xffffee1c ^ keyPart). The method reads no fields and has no
     * side effects, so changing one constant only changes the entries that derive from that slot.
     */
    @SuppressWarnings("unused")
	private char[] buildKeyTableOne(int keyPart) {
        // Only the low 16 bits of this int reach the table, through the char cast below. For
        // keyPart = 1 the value is 0xffffee1d, so slot 52 becomes 0xee1d. Changing bits 16 and
        // above of keyPart has no effect on the result.
        int keyValue = 0xffffee1c ^ keyPart;
        char[] keyTable = new char[121];

        // Everything else in the table derives from this seed slot. It must be set first, because
        // every later step reads either this slot or a slot derived from it.
        keyTable[52] = (char) keyValue;
        // The char operand is promoted to int for the XOR. The result always fits in 16 bits, so
        // the cast loses nothing. Continuing the keyPart = 1 example: 0xee1d ^ 0x0010 = 0xee0d.
        keyTable[44] = (char) (keyTable[52] ^ 0x0010);
        keyTable[2] = (char) (keyTable[44] ^ 0x001e);
        keyTable[69] = (char) (keyTable[52] ^ 0x0007);
        keyTable[11] = (char) (keyTable[44] ^ 0x0012);
        keyTable[16] = (char) (keyTable[44] ^ 0x001a);
        keyTable[45] = (char) (keyTable[2] ^ 0x0008);
        keyTable[67] = (char) (keyTable[2] ^ 0x0002);
        keyTable[104] = (char) (keyTable[2] ^ 0x002b);
        keyTable[79] = (char) (keyTable[67] ^ 0x000d);
        keyTable[91] = (char) (keyTable[45] ^ 0x000a);
        keyTable[105] = (char) (keyTable[52] ^ 0x0011);
        keyTable[117] = (char) (keyTable[67] ^ 0x0026);
        // Slot 117 is slot 67 ^ 0x26, so XORing with 0x26 again makes slot 15 equal to slot 67.
        // Slot 53, further down, follows the same path and also equals slot 67.
        keyTable[15] = (char) (keyTable[117] ^ 0x0026);
        keyTable[20] = (char) (keyTable[69] ^ 0x000c);
        keyTable[119] = (char) (keyTable[104] ^ 0x0020);
        keyTable[63] = (char) (keyTable[15] ^ 0x000e);
        keyTable[46] = (char) (keyTable[104] ^ 0x0034);
        keyTable[7] = (char) (keyTable[105] ^ 0x0002);
        keyTable[75] = (char) (keyTable[79] ^ 0x0007);
        keyTable[24] = (char) (keyTable[63] ^ 0x004f);
        keyTable[115] = (char) (keyTable[7] ^ 0x0004);
        keyTable[114] = (char) (keyTable[46] ^ 0x0017);
        keyTable[47] = (char) (keyTable[105] ^ 0x0004);
        keyTable[0] = (char) (keyTable[11] ^ 0x0002);
        keyTable[81] = (char) (keyTable[79] ^ 0x000e);
        keyTable[98] = (char) (keyTable[119] ^ 0x0014);
        keyTable[18] = (char) (keyTable[117] ^ 0x0067);
        keyTable[27] = (char) (keyTable[7] ^ 0x0012);
        keyTable[101] = (char) (keyTable[16] ^ 0x000a);
        keyTable[9] = (char) (keyTable[91] ^ 0x0016);
        keyTable[21] = (char) (keyTable[16] ^ 0x0006);
        // Uses the same source and constant as slot 16, so slots 16, 28 and 100 always hold the
        // same char.
        keyTable[28] = (char) (keyTable[44] ^ 0x001a);
        keyTable[60] = (char) (keyTable[18] ^ 0x004f);
        keyTable[23] = (char) (keyTable[18] ^ 0x004b);
        keyTable[73] = (char) (keyTable[9] ^ 0x0016);
        keyTable[54] = (char) (keyTable[20] ^ 0x0005);
        keyTable[41] = (char) (keyTable[15] ^ 0x000d);
        keyTable[106] = (char) (keyTable[18] ^ 0x004f);
        keyTable[103] = (char) (keyTable[11] ^ 0x003e);
        keyTable[42] = (char) (keyTable[27] ^ 0x000b);
        keyTable[4] = (char) (keyTable[115] ^ 0x0015);
        keyTable[6] = (char) (keyTable[41] ^ 0x000b);
        // XOR with zero copies slot 67, so slots 67 and 120 are always equal.
        keyTable[120] = (char) (keyTable[67] ^ 0x0000);
        keyTable[5] = (char) (keyTable[63] ^ 0x000d);
        keyTable[110] = (char) (keyTable[7] ^ 0x001f);
        keyTable[97] = (char) (keyTable[60] ^ 0x0004);
        keyTable[13] = (char) (keyTable[9] ^ 0x001d);
        keyTable[83] = (char) (keyTable[5] ^ 0x001f);
        keyTable[107] = (char) (keyTable[16] ^ 0x0004);
        keyTable[31] = (char) (keyTable[115] ^ 0x0007);
        keyTable[64] = (char) (keyTable[81] ^ 0x0002);
        keyTable[92] = (char) (keyTable[119] ^ 0x0008);
        keyTable[25] = (char) (keyTable[110] ^ 0x0002);
        keyTable[102] = (char) (keyTable[115] ^ 0x0011);
        keyTable[53] = (char) (keyTable[117] ^ 0x0026);
        keyTable[19] = (char) (keyTable[69] ^ 0x0014);
        // A zero XOR makes slot 51 a copy of slot 18. Slots 108 and 37 below build on it.
        keyTable[51] = (char) (keyTable[18] ^ 0x0000);
        keyTable[61] = (char) (keyTable[44] ^ 0x000a);
        keyTable[89] = (char) (keyTable[101] ^ 0x000e);
        keyTable[48] = (char) (keyTable[97] ^ 0x000c);
        keyTable[1] = (char) (keyTable[19] ^ 0x001f);
        keyTable[17] = (char) (keyTable[105] ^ 0x0016);
        keyTable[118] = (char) (keyTable[31] ^ 0x001d);
        keyTable[34] = (char) (keyTable[75] ^ 0x004b);
        keyTable[43] = (char) (keyTable[60] ^ 0x001b);
        keyTable[99] = (char) (keyTable[48] ^ 0x001f);
        keyTable[90] = (char) (keyTable[1] ^ 0x0002);
        keyTable[113] = (char) (keyTable[118] ^ 0x0023);
        // Repeats the expression used for slots 16 and 28. A constant change here affects only
        // slot 100, not the other two.
        keyTable[100] = (char) (keyTable[44] ^ 0x001a);
        keyTable[8] = (char) (keyTable[63] ^ 0x0000);
        keyTable[22] = (char) (keyTable[9] ^ 0x0017);
        keyTable[71] = (char) (keyTable[28] ^ 0x0019);
        keyTable[50] = (char) (keyTable[31] ^ 0x0016);
        keyTable[72] = (char) (keyTable[119] ^ 0x000e);
        keyTable[62] = (char) (keyTable[53] ^ 0x0030);
        keyTable[55] = (char) (keyTable[102] ^ 0x003a);
        keyTable[80] = (char) (keyTable[118] ^ 0x0007);
        keyTable[109] = (char) (keyTable[7] ^ 0x0007);
        keyTable[116] = (char) (keyTable[21] ^ 0x000e);
        keyTable[108] = (char) (keyTable[51] ^ 0x004b);
        keyTable[36] = (char) (keyTable[22] ^ 0x0001);
        keyTable[37] = (char) (keyTable[51] ^ 0x0043);
        keyTable[77] = (char) (keyTable[90] ^ 0x0000);
        keyTable[112] = (char) (keyTable[60] ^ 0x000a);
        keyTable[85] = (char) (keyTable[63] ^ 0x000a);
        keyTable[65] = (char) (keyTable[9] ^ 0x001d);
        keyTable[70] = (char) (keyTable[6] ^ 0x0036);
        keyTable[82] = (char) (keyTable[6] ^ 0x000c);
        keyTable[12] = (char) (keyTable[55] ^ 0x0031);
        keyTable[111] = (char) (keyTable[55] ^ 0x002d);
        keyTable[56] = (char) (keyTable[11] ^ 0x0000);
        keyTable[10] = (char) (keyTable[9] ^ 0x0057);
        keyTable[38] = (char) (keyTable[85] ^ 0x0006);
        keyTable[74] = (char) (keyTable[92] ^ 0x0000);
        keyTable[3] = (char) (keyTable[27] ^ 0x004c);
        keyTable[68] = (char) (keyTable[75] ^ 0x000c);
        keyTable[95] = (char) (keyTable[103] ^ 0x0025);
        keyTable[32] = (char) (keyTable[82] ^ 0x0001);
        keyTable[94] = (char) (keyTable[104] ^ 0x002f);
        keyTable[86] = (char) (keyTable[23] ^ 0x003a);
        keyTable[57] = (char) (keyTable[23] ^ 0x0009);
        keyTable[88] = (char) (keyTable[104] ^ 0x0029);
        keyTable[29] = (char) (keyTable[69] ^ 0x0008);
        // Same source and constant as slot 0, so slots 0 and 49 always match.
        keyTable[49] = (char) (keyTable[11] ^ 0x0002);
        keyTable[14] = (char) (keyTable[43] ^ 0x0008);
        keyTable[84] = (char) (keyTable[46] ^ 0x0016);
        keyTable[78] = (char) (keyTable[6] ^ 0x0006);
        keyTable[58] = (char) (keyTable[108] ^ 0x000c);
        keyTable[96] = (char) (keyTable[67] ^ 0x001c);
        keyTable[33] = (char) (keyTable[101] ^ 0x0008);
        keyTable[59] = (char) (keyTable[52] ^ 0x0013);
        keyTable[35] = (char) (keyTable[57] ^ 0x000f);
        keyTable[40] = (char) (keyTable[89] ^ 0x0003);
        keyTable[87] = (char) (keyTable[58] ^ 0x000a);
        keyTable[39] = (char) (keyTable[55] ^ 0x0030);
        keyTable[30] = (char) (keyTable[111] ^ 0x0017);
        keyTable[93] = (char) (keyTable[87] ^ 0x0001);
        keyTable[76] = (char) (keyTable[19] ^ 0x002f);
        keyTable[26] = (char) (keyTable[32] ^ 0x000b);
        // This is the last step. Slot 66 depends on slot 58, which in turn depends on slot 108
        // and, through it, on slots 51 and 18. The order of that chain must be kept.
        keyTable[66] = (char) (keyTable[58] ^ 0x001b);
        // Returns the newly allocated array. The caller owns it, and nothing in this class keeps a
        // reference to it.
        return keyTable;
    }
    /**
     * Returns a 103-slot table seeded at slot 42 from 28659 ^ keyPart. Every XOR constant in the
     * chain is at most 93, so each entry shares its upper nine bits with the seed. The pattern
     * matches the first builder, but the indices and constants are independent of it.
     */
    @SuppressWarnings("unused")
	private char[] buildKeyTableTwo(int keyPart) {
        // Only the low 16 bits survive the cast below. For keyPart = 1, 28659 ^ 1 = 28658
        // (0x6ff2).
        int base_key = 28659^keyPart;
        char[] ext_key_table;
        ext_key_table = new char[103];
        // The seed slot. With keyPart = 1 it holds 0x6ff2.
        ext_key_table[42] = (char)(base_key);
        // With keyPart = 1 this gives 0x6ff2 ^ 70 (0x46) = 0x6fb4.
        ext_key_table[20] = (char)(ext_key_table[42]^70);
        // Slot 72, set later with the same source and constant, is always equal to slot 5.
        ext_key_table[5] = (char)(ext_key_table[42]^66);
        ext_key_table[63] = (char)(ext_key_table[5]^4);
        ext_key_table[55] = (char)(ext_key_table[5]^2);
        ext_key_table[88] = (char)(ext_key_table[42]^79);
        ext_key_table[0] = (char)(ext_key_table[20]^11);
        ext_key_table[95] = (char)(ext_key_table[20]^37);
        ext_key_table[22] = (char)(ext_key_table[95]^35);
        ext_key_table[54] = (char)(ext_key_table[22]^15);
        ext_key_table[15] = (char)(ext_key_table[42]^65);
        ext_key_table[47] = (char)(ext_key_table[95]^44);
        ext_key_table[58] = (char)(ext_key_table[22]^1);
        ext_key_table[34] = (char)(ext_key_table[54]^79);
        ext_key_table[68] = (char)(ext_key_table[15]^2);
        ext_key_table[46] = (char)(ext_key_table[22]^49);
        ext_key_table[67] = (char)(ext_key_table[47]^62);
        ext_key_table[27] = (char)(ext_key_table[42]^76);
        ext_key_table[80] = (char)(ext_key_table[68]^2);
        ext_key_table[29] = (char)(ext_key_table[55]^2);
        ext_key_table[96] = (char)(ext_key_table[58]^10);
        ext_key_table[40] = (char)(ext_key_table[47]^6);
        ext_key_table[70] = (char)(ext_key_table[47]^3);
        ext_key_table[30] = (char)(ext_key_table[63]^13);
        ext_key_table[16] = (char)(ext_key_table[46]^54);
        ext_key_table[33] = (char)(ext_key_table[88]^10);
        ext_key_table[86] = (char)(ext_key_table[88]^39);
        ext_key_table[2] = (char)(ext_key_table[86]^43);
        ext_key_table[71] = (char)(ext_key_table[55]^7);
        ext_key_table[31] = (char)(ext_key_table[2]^30);
        ext_key_table[49] = (char)(ext_key_table[20]^1);
        ext_key_table[37] = (char)(ext_key_table[47]^14);
        ext_key_table[79] = (char)(ext_key_table[27]^22);
        // A zero XOR copies slot 54. Slot 98 therefore repeats slot 54, and slots 36, 51, 19 and
        // 90 build on that copy.
        ext_key_table[98] = (char)(ext_key_table[54]^0);
        ext_key_table[1] = (char)(ext_key_table[22]^1);
        ext_key_table[65] = (char)(ext_key_table[0]^13);
        // Uses the same source and constant as slot 31, so slots 31 and 78 are always equal.
        ext_key_table[78] = (char)(ext_key_table[2]^30);
        ext_key_table[36] = (char)(ext_key_table[98]^21);
        ext_key_table[45] = (char)(ext_key_table[70]^15);
        ext_key_table[57] = (char)(ext_key_table[33]^25);
        ext_key_table[102] = (char)(ext_key_table[5]^3);
        ext_key_table[74] = (char)(ext_key_table[79]^7);
        ext_key_table[92] = (char)(ext_key_table[27]^13);
        ext_key_table[23] = (char)(ext_key_table[67]^58);
        ext_key_table[89] = (char)(ext_key_table[96]^8);
        ext_key_table[97] = (char)(ext_key_table[74]^7);
        ext_key_table[38] = (char)(ext_key_table[15]^29);
        ext_key_table[44] = (char)(ext_key_table[97]^27);
        ext_key_table[73] = (char)(ext_key_table[20]^13);
        ext_key_table[18] = (char)(ext_key_table[70]^76);
        ext_key_table[60] = (char)(ext_key_table[65]^10);
        ext_key_table[77] = (char)(ext_key_table[38]^45);
        ext_key_table[10] = (char)(ext_key_table[74]^93);
        // Same expression as slot 71, so slots 59 and 71 match. Slot 7 below derives from slot 59.
        ext_key_table[59] = (char)(ext_key_table[55]^7);
        ext_key_table[100] = (char)(ext_key_table[34]^64);
        ext_key_table[53] = (char)(ext_key_table[45]^50);
        ext_key_table[82] = (char)(ext_key_table[49]^8);
        ext_key_table[94] = (char)(ext_key_table[78]^24);
        ext_key_table[48] = (char)(ext_key_table[96]^9);
        ext_key_table[41] = (char)(ext_key_table[34]^75);
        ext_key_table[21] = (char)(ext_key_table[86]^41);
        ext_key_table[87] = (char)(ext_key_table[100]^28);
        ext_key_table[35] = (char)(ext_key_table[21]^28);
        ext_key_table[69] = (char)(ext_key_table[60]^11);
        ext_key_table[6] = (char)(ext_key_table[27]^11);
        ext_key_table[39] = (char)(ext_key_table[45]^12);
        // A zero XOR makes slot 66 a copy of slot 96.
        ext_key_table[66] = (char)(ext_key_table[96]^0);
        ext_key_table[14] = (char)(ext_key_table[16]^27);
        ext_key_table[25] = (char)(ext_key_table[67]^50);
        ext_key_table[101] = (char)(ext_key_table[71]^15);
        ext_key_table[90] = (char)(ext_key_table[98]^4);
        ext_key_table[11] = (char)(ext_key_table[27]^3);
        ext_key_table[51] = (char)(ext_key_table[36]^21);
        ext_key_table[50] = (char)(ext_key_table[6]^25);
        ext_key_table[99] = (char)(ext_key_table[74]^58);
        ext_key_table[4] = (char)(ext_key_table[38]^19);
        ext_key_table[76] = (char)(ext_key_table[89]^6);
        ext_key_table[28] = (char)(ext_key_table[101]^15);
        ext_key_table[12] = (char)(ext_key_table[68]^3);
        ext_key_table[93] = (char)(ext_key_table[45]^31);
        ext_key_table[84] = (char)(ext_key_table[102]^10);
        ext_key_table[43] = (char)(ext_key_table[12]^13);
        ext_key_table[26] = (char)(ext_key_table[57]^29);
        ext_key_table[91] = (char)(ext_key_table[95]^58);
        ext_key_table[7] = (char)(ext_key_table[59]^25);
        ext_key_table[19] = (char)(ext_key_table[51]^17);
        ext_key_table[64] = (char)(ext_key_table[91]^24);
        ext_key_table[9] = (char)(ext_key_table[29]^21);
        ext_key_table[85] = (char)(ext_key_table[48]^51);
        ext_key_table[72] = (char)(ext_key_table[42]^66);
        ext_key_table[62] = (char)(ext_key_table[93]^2);
        // Slot 74 ^ 93 was already stored in slot 10, so slot 24 always equals slot 10.
        ext_key_table[24] = (char)(ext_key_table[74]^93);
        ext_key_table[56] = (char)(ext_key_table[48]^8);
        ext_key_table[52] = (char)(ext_key_table[92]^22);
        ext_key_table[81] = (char)(ext_key_table[65]^28);
        ext_key_table[13] = (char)(ext_key_table[82]^5);
        ext_key_table[83] = (char)(ext_key_table[65]^9);
        ext_key_table[61] = (char)(ext_key_table[55]^49);
        ext_key_table[32] = (char)(ext_key_table[95]^41);
        ext_key_table[3] = (char)(ext_key_table[22]^64);
        ext_key_table[75] = (char)(ext_key_table[61]^59);
        ext_key_table[8] = (char)(ext_key_table[29]^13);
        // This is the final step. It reads slot 44, which is reached through slots 27, 79, 74 and
        // 97, so all of those must be set before this line.
        ext_key_table[17] = (char)(ext_key_table[44]^11);
        // Returns a newly allocated array that no field keeps.
        return ext_key_table;
    }
    /**
     * Returns a 117-slot table seeded at slot 33 from 17111 ^ keyPart. The XOR constants are at
     * most 92, so every entry keeps the seed's upper nine bits. Like the other builders, it reads
     * no fields and returns a new array on every call.
     */
    @SuppressWarnings("unused")
	private char[] buildKeyTableThree(int keyPart) {
        // For keyPart = 1 this is 17111 ^ 1 = 17110 (0x42d6). Only its low 16 bits reach slot 33.
        int base_key = 17111 ^ keyPart;
        char[] ext_key_table = new char[117];
        // Every later slot derives from this seed slot, directly or through a chain of earlier
        // slots.
        ext_key_table[33] = (char)(base_key);
        // With keyPart = 1 this gives 0x42d6 ^ 4 = 0x42d2.
        ext_key_table[116] = (char)(ext_key_table[33]^4);
        ext_key_table[24] = (char)(ext_key_table[33]^69);
        ext_key_table[4] = (char)(ext_key_table[116]^14);
        // Slot 32, set later with the same source and constant, always equals slot 67.
        ext_key_table[67] = (char)(ext_key_table[24]^74);
        ext_key_table[54] = (char)(ext_key_table[67]^5);
        ext_key_table[103] = (char)(ext_key_table[33]^6);
        ext_key_table[108] = (char)(ext_key_table[116]^4);
        ext_key_table[41] = (char)(ext_key_table[67]^10);
        ext_key_table[75] = (char)(ext_key_table[24]^67);
        ext_key_table[90] = (char)(ext_key_table[33]^10);
        ext_key_table[39] = (char)(ext_key_table[103]^20);
        ext_key_table[52] = (char)(ext_key_table[54]^12);
        ext_key_table[76] = (char)(ext_key_table[103]^2);
        // Slot 77 below uses the identical expression, so slots 27 and 77 always match. Slots 0
        // and 61 derive from slot 27.
        ext_key_table[27] = (char)(ext_key_table[24]^76);
        ext_key_table[100] = (char)(ext_key_table[54]^39);
        ext_key_table[53] = (char)(ext_key_table[41]^49);
        // A zero XOR makes slot 59 a copy of slot 39. Several later slots (71, 92, 84 and 22) read
        // it.
        ext_key_table[59] = (char)(ext_key_table[39]^0);
        ext_key_table[16] = (char)(ext_key_table[75]^4);
        ext_key_table[29] = (char)(ext_key_table[75]^1);
        ext_key_table[115] = (char)(ext_key_table[33]^13);
        ext_key_table[71] = (char)(ext_key_table[59]^22);
        ext_key_table[49] = (char)(ext_key_table[116]^65);
        ext_key_table[88] = (char)(ext_key_table[4]^15);
        ext_key_table[81] = (char)(ext_key_table[52]^30);
        ext_key_table[74] = (char)(ext_key_table[116]^48);
        ext_key_table[92] = (char)(ext_key_table[59]^24);
        ext_key_table[32] = (char)(ext_key_table[24]^74);
        ext_key_table[95] = (char)(ext_key_table[4]^17);
        ext_key_table[73] = (char)(ext_key_table[33]^14);
        ext_key_table[25] = (char)(ext_key_table[52]^0);
        ext_key_table[114] = (char)(ext_key_table[52]^3);
        ext_key_table[78] = (char)(ext_key_table[16]^0);
        ext_key_table[2] = (char)(ext_key_table[88]^3);
        ext_key_table[48] = (char)(ext_key_table[76]^29);
        ext_key_table[113] = (char)(ext_key_table[67]^45);
        ext_key_table[94] = (char)(ext_key_table[90]^0);
        ext_key_table[93] = (char)(ext_key_table[16]^13);
        ext_key_table[13] = (char)(ext_key_table[93]^0);
        ext_key_table[85] = (char)(ext_key_table[90]^21);
        ext_key_table[82] = (char)(ext_key_table[108]^15);
        ext_key_table[62] = (char)(ext_key_table[103]^3);
        ext_key_table[110] = (char)(ext_key_table[93]^1);
        // Slot 67 ^ 5 is also how slot 54 was set, so slots 54, 58 and 44 are always equal.
        ext_key_table[58] = (char)(ext_key_table[67]^5);
        ext_key_table[104] = (char)(ext_key_table[32]^1);
        ext_key_table[7] = (char)(ext_key_table[67]^20);
        ext_key_table[87] = (char)(ext_key_table[32]^5);
        ext_key_table[19] = (char)(ext_key_table[33]^27);
        ext_key_table[65] = (char)(ext_key_table[95]^31);
        ext_key_table[10] = (char)(ext_key_table[104]^75);
        // Slot 23 is set later the same way, so slots 97 and 23 match.
        ext_key_table[97] = (char)(ext_key_table[19]^21);
        ext_key_table[77] = (char)(ext_key_table[24]^76);
        ext_key_table[38] = (char)(ext_key_table[81]^29);
        ext_key_table[109] = (char)(ext_key_table[113]^4);
        ext_key_table[55] = (char)(ext_key_table[62]^2);
        ext_key_table[9] = (char)(ext_key_table[25]^20);
        ext_key_table[57] = (char)(ext_key_table[116]^31);
        ext_key_table[44] = (char)(ext_key_table[67]^5);
        ext_key_table[83] = (char)(ext_key_table[48]^25);
        ext_key_table[50] = (char)(ext_key_table[82]^7);
        ext_key_table[35] = (char)(ext_key_table[57]^4);
        ext_key_table[111] = (char)(ext_key_table[39]^13);
        ext_key_table[14] = (char)(ext_key_table[54]^19);
        ext_key_table[3] = (char)(ext_key_table[13]^74);
        ext_key_table[40] = (char)(ext_key_table[2]^12);
        ext_key_table[96] = (char)(ext_key_table[2]^25);
        ext_key_table[66] = (char)(ext_key_table[33]^2);
        ext_key_table[69] = (char)(ext_key_table[29]^28);
        ext_key_table[102] = (char)(ext_key_table[93]^5);
        ext_key_table[84] = (char)(ext_key_table[59]^38);
        ext_key_table[5] = (char)(ext_key_table[41]^2);
        ext_key_table[101] = (char)(ext_key_table[41]^28);
        ext_key_table[23] = (char)(ext_key_table[19]^21);
        ext_key_table[15] = (char)(ext_key_table[90]^14);
        ext_key_table[63] = (char)(ext_key_table[108]^15);
        ext_key_table[79] = (char)(ext_key_table[90]^13);
        ext_key_table[30] = (char)(ext_key_table[113]^44);
        ext_key_table[72] = (char)(ext_key_table[73]^11);
        ext_key_table[18] = (char)(ext_key_table[111]^90);
        ext_key_table[98] = (char)(ext_key_table[49]^92);
        ext_key_table[60] = (char)(ext_key_table[87]^62);
        ext_key_table[11] = (char)(ext_key_table[78]^8);
        ext_key_table[1] = (char)(ext_key_table[25]^2);
        ext_key_table[46] = (char)(ext_key_table[53]^43);
        ext_key_table[12] = (char)(ext_key_table[2]^3);
        ext_key_table[64] = (char)(ext_key_table[23]^23);
        // A zero XOR copies slot 14, so slot 107 equals slot 14.
        ext_key_table[107] = (char)(ext_key_table[14]^0);
        ext_key_table[99] = (char)(ext_key_table[73]^58);
        ext_key_table[22] = (char)(ext_key_table[59]^23);
        ext_key_table[8] = (char)(ext_key_table[66]^8);
        ext_key_table[26] = (char)(ext_key_table[16]^6);
        ext_key_table[91] = (char)(ext_key_table[88]^0);
        ext_key_table[28] = (char)(ext_key_table[75]^4);
        ext_key_table[20] = (char)(ext_key_table[8]^9);
        ext_key_table[42] = (char)(ext_key_table[108]^10);
        ext_key_table[31] = (char)(ext_key_table[76]^28);
        ext_key_table[21] = (char)(ext_key_table[41]^1);
        ext_key_table[112] = (char)(ext_key_table[87]^0);
        ext_key_table[86] = (char)(ext_key_table[115]^15);
        ext_key_table[51] = (char)(ext_key_table[73]^10);
        ext_key_table[68] = (char)(ext_key_table[100]^25);
        ext_key_table[45] = (char)(ext_key_table[101]^2);
        ext_key_table[43] = (char)(ext_key_table[85]^16);
        ext_key_table[36] = (char)(ext_key_table[16]^0);
        ext_key_table[6] = (char)(ext_key_table[30]^12);
        ext_key_table[47] = (char)(ext_key_table[18]^75);
        ext_key_table[34] = (char)(ext_key_table[29]^66);
        // Slot 27 must already be set here. It is written near the top of the method from slot 24.
        ext_key_table[0] = (char)(ext_key_table[27]^1);
        ext_key_table[37] = (char)(ext_key_table[68]^62);
        ext_key_table[61] = (char)(ext_key_table[27]^3);
        ext_key_table[89] = (char)(ext_key_table[7]^9);
        ext_key_table[56] = (char)(ext_key_table[114]^7);
        ext_key_table[70] = (char)(ext_key_table[63]^12);
        ext_key_table[17] = (char)(ext_key_table[20]^12);
        ext_key_table[105] = (char)(ext_key_table[21]^24);
        ext_key_table[80] = (char)(ext_key_table[57]^21);
        ext_key_table[106] = (char)(ext_key_table[37]^14);
        // Returns the newly built array, which the caller owns.
        return ext_key_table;
    }
}
