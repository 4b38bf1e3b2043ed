package com.alipay.mobile.common.logging;

import com.alipay.fulllink.msg.FieldInfo;
import java.util.List;

/*
 * Each private helper rebuilds an encoded char sequence from an integer key.
 */
public class LoggerFactoryBinder {
    /**
     * Body is supplied by native code through JNI; calling any of these before the matching native
     * library is bound throws UnsatisfiedLinkError.
     */
    public static native int linkRollbackTransaction(String transactionId_);

    public static native int linkStartTransaction(String transactionId_, String action_, String appId_, String[] keys_, String[] values_);

    public static native int linkEndTransaction(String transactionId_);

    /**
     * Takes both a raw byte array and a list of FieldInfo for the same call; the Java side passes
     * them through unchanged.
     */
    public static native int linkRecordTransaction(String transactionId_, long time_, byte[] binFields_, List<FieldInfo> fields_);

    /**
     * Rebuilds eleven chars from one key. Only slot 6 depends on the key directly; all other slots
     * are chained off it, so a wrong key shifts every char by XOR rather than failing.
     */
    private static char[] decodeChunk01(int key) {
        char[] chArray = new char[11];
        // The cast to char keeps only the low 16 bits, so the 0xffff prefix never reaches the
        // result. Keys that differ only above bit 15, such as 0x1234 and 0x11234, give the same
        // chars.
        chArray[6] = (char) (0xffff9d9c ^ key);
        chArray[10] = (char) (chArray[6] ^ 5);
        chArray[2] = (char) (chArray[6] ^ 19);
        chArray[8] = (char) (chArray[2] ^ 23);
        chArray[3] = (char) (chArray[2] ^ 25);
        chArray[5] = (char) (chArray[8] ^ 21);
        chArray[7] = (char) (chArray[8] ^ 6);
        chArray[1] = (char) (chArray[6] ^ 14);
        chArray[0] = (char) (chArray[7] ^ 20);
        chArray[4] = (char) (chArray[8] ^ 22);
        chArray[9] = (char) (chArray[8] ^ 44);
        return chArray;
    }

    private static char[] decodeChunk02(int key) {
        char[] chArray = new char[1];
        // Single char from the low 16 bits of key ^ 0x97f7; bits of key above 15 have no effect.
        chArray[0] = (char) (0xffff97f7 ^ key);
        return chArray;
    }

    private static char[] decodeChunk03(int key) {
        char[] chArray = new char[1];
        // Single char from key ^ 0x52ff; only the low 16 bits of key matter.
        chArray[0] = (char) (0x52ff ^ key);
        return chArray;
    }

    private static char[] decodeChunk04(int key) {
        char[] chArray = new char[9];
        // Same scheme as decodeChunk01 with slot 3 as the seed; slots 5 and 8 both take seed ^ 18,
        // so they always hold equal chars.
        chArray[3] = (char) (0xffffb8e3 ^ key);
        chArray[1] = (char) (chArray[3] ^ 3);
        chArray[7] = (char) (chArray[1] ^ 22);
        chArray[5] = (char) (chArray[3] ^ 18);
        chArray[8] = (char) (chArray[3] ^ 18);
        chArray[6] = (char) (chArray[8] ^ 17);
        chArray[0] = (char) (chArray[1] ^ 21);
        chArray[4] = (char) (chArray[7] ^ 44);
        chArray[2] = (char) (chArray[5] ^ 6);
        return chArray;
    }

    private static char[] decodeChunk05(int key) {
        char[] chArray = new char[9];
        // Here the key sits on the left of the XOR; the order of operands makes no difference to
        // the result.
        chArray[6] = (char) (key ^ 60313);
        chArray[4] = (char) (chArray[6] ^ 2);
        chArray[5] = (char) (chArray[4] ^ 5);
        chArray[1] = (char) (chArray[4] ^ 13);
        chArray[2] = (char) (chArray[5] ^ 26);
        chArray[7] = (char) (chArray[5] ^ 12);
        chArray[3] = (char) (chArray[2] ^ 22);
        chArray[8] = (char) (chArray[1] ^ 92);
        chArray[0] = (char) (chArray[3] ^ 7);
        return chArray;
    }

    private static char[] decodeChunk06(int key) {
        char[] chArray = new char[23];
        chArray[14] = (char) (0x2318 ^ key);
        chArray[11] = (char) (chArray[14] ^ 9);
        chArray[8] = (char) (chArray[11] ^ 15);
        // XOR with 0 copies the char, so slot 0 always equals slot 11. Slots 8 and 5, and slots 13
        // and 8, are tied the same way, and slots 10 and 4 both take slot 14 ^ 58.
        chArray[0] = (char) (chArray[11] ^ 0);
        chArray[10] = (char) (chArray[14] ^ 58);
        chArray[1] = (char) (chArray[0] ^ 13);
        chArray[20] = (char) (chArray[14] ^ 12);
        chArray[4] = (char) (chArray[14] ^ 58);
        chArray[21] = (char) (chArray[20] ^ 4);
        chArray[18] = (char) (chArray[11] ^ 51);
        chArray[16] = (char) (chArray[14] ^ 22);
        chArray[5] = (char) (chArray[11] ^ 15);
        chArray[7] = (char) (chArray[18] ^ 58);
        chArray[19] = (char) (chArray[0] ^ 24);
        chArray[22] = (char) (chArray[11] ^ 9);
        chArray[17] = (char) (chArray[0] ^ 9);
        chArray[9] = (char) (chArray[1] ^ 10);
        chArray[2] = (char) (chArray[11] ^ 31);
        chArray[3] = (char) (chArray[22] ^ 17);
        chArray[6] = (char) (chArray[22] ^ 13);
        chArray[13] = (char) (chArray[8] ^ 0);
        chArray[12] = (char) (chArray[9] ^ 2);
        chArray[15] = (char) (chArray[3] ^ 26);
        return chArray;
    }

    private static char[] decodeChunk07(int key) {
        char[] chArray = new char[7];
        // Slot 1 is slot 4 ^ 12, the same as slot 3, so those two chars always match.
        chArray[4] = (char) (key ^ 28472);
        chArray[3] = (char) (chArray[4] ^ 12);
        chArray[5] = (char) (chArray[3] ^ 85);
        chArray[2] = (char) (chArray[3] ^ 19);
        chArray[6] = (char) (chArray[2] ^ 72);
        chArray[0] = (char) (chArray[6] ^ 74);
        chArray[1] = (char) (chArray[4] ^ 12);
        return chArray;
    }

    private static char[] decodeChunk08(int key) {
        char[] chArray = new char[16];
        // Slot 7 copies the seed through ^ 0, and slot 3 is slot 12 ^ 15, which equals the seed as
        // well.
        chArray[2] = (char) (key ^ 17516);
        chArray[7] = (char) (chArray[2] ^ 0);
        chArray[12] = (char) (chArray[2] ^ 15);
        chArray[10] = (char) (chArray[12] ^ 2);
        chArray[1] = (char) (chArray[12] ^ 62);
        chArray[13] = (char) (chArray[10] ^ 9);
        chArray[11] = (char) (chArray[12] ^ 7);
        chArray[3] = (char) (chArray[12] ^ 15);
        chArray[8] = (char) (chArray[3] ^ 18);
        chArray[14] = (char) (chArray[3] ^ 91);
        chArray[0] = (char) (chArray[12] ^ 3);
        chArray[9] = (char) (chArray[1] ^ 53);
        chArray[6] = (char) (chArray[11] ^ 11);
        chArray[5] = (char) (chArray[7] ^ 65);
        chArray[4] = (char) (chArray[14] ^ 105);
        chArray[15] = (char) (chArray[8] ^ 83);
        return chArray;
    }

    private static char[] decodeChunk09(int key) {
        char[] chArray = new char[45];
        // The 45-slot chain starts at slot 2; several later steps use ^ 0 and so duplicate an
        // earlier slot (13 from 42, 8 from 41, 22 from 16, 3 from 10).
        chArray[2] = (char) (key ^ 9735);
        chArray[14] = (char) (chArray[2] ^ 4);
        chArray[38] = (char) (chArray[14] ^ 36);
        chArray[40] = (char) (chArray[14] ^ 7);
        chArray[26] = (char) (chArray[14] ^ 37);
        chArray[19] = (char) (chArray[38] ^ 46);
        chArray[0] = (char) (chArray[26] ^ 47);
        chArray[35] = (char) (chArray[38] ^ 40);
        chArray[42] = (char) (chArray[14] ^ 14);
        chArray[20] = (char) (chArray[26] ^ 41);
        chArray[16] = (char) (chArray[19] ^ 23);
        chArray[33] = (char) (chArray[20] ^ 23);
        chArray[21] = (char) (chArray[33] ^ 2);
        chArray[39] = (char) (chArray[26] ^ 45);
        chArray[13] = (char) (chArray[42] ^ 0);
        chArray[17] = (char) (chArray[0] ^ 6);
        chArray[41] = (char) (chArray[13] ^ 6);
        chArray[31] = (char) (chArray[14] ^ 29);
        chArray[37] = (char) (chArray[35] ^ 17);
        chArray[7] = (char) (chArray[39] ^ 17);
        chArray[4] = (char) (chArray[26] ^ 45);
        chArray[18] = (char) (chArray[7] ^ 2);
        chArray[1] = (char) (chArray[2] ^ 2);
        chArray[12] = (char) (chArray[18] ^ 29);
        chArray[28] = (char) (chArray[20] ^ 2);
        chArray[30] = (char) (chArray[33] ^ 28);
        chArray[5] = (char) (chArray[28] ^ 11);
        chArray[29] = (char) (chArray[5] ^ 37);
        chArray[25] = (char) (chArray[38] ^ 99);
        chArray[6] = (char) (chArray[26] ^ 37);
        chArray[15] = (char) (chArray[18] ^ 28);
        chArray[10] = (char) (chArray[26] ^ 98);
        chArray[34] = (char) (chArray[21] ^ 19);
        chArray[9] = (char) (chArray[31] ^ 13);
        chArray[8] = (char) (chArray[41] ^ 0);
        chArray[22] = (char) (chArray[16] ^ 0);
        chArray[27] = (char) (chArray[13] ^ 8);
        chArray[23] = (char) (chArray[31] ^ 27);
        chArray[44] = (char) (chArray[0] ^ 17);
        chArray[32] = (char) (chArray[30] ^ 11);
        chArray[43] = (char) (chArray[37] ^ 17);
        chArray[3] = (char) (chArray[10] ^ 0);
        chArray[11] = (char) (chArray[27] ^ 3);
        chArray[36] = (char) (chArray[0] ^ 19);
        chArray[24] = (char) (chArray[41] ^ 19);
        return chArray;
    }

    private static char[] decodeChunk10(int key) {
        char[] chArray = new char[28];
        // Seed for a 28-char result taken from key ^ 42525 (0xa61d), truncated to 16 bits.
        chArray[6] = (char) (key ^ 42525);
        chArray[9] = (char) (chArray[6] ^ 51);
        chArray[23] = (char) (chArray[6] ^ 28);
        chArray[14] = (char) (chArray[9] ^ 51);
        chArray[8] = (char) (chArray[23] ^ 35);
        chArray[7] = (char) (chArray[8] ^ 29);
        chArray[1] = (char) (chArray[6] ^ 57);
        chArray[15] = (char) (chArray[23] ^ 30);
        chArray[0] = (char) (chArray[1] ^ 13);
        chArray[16] = (char) (chArray[15] ^ 27);
        chArray[26] = (char) (chArray[1] ^ 45);
        chArray[19] = (char) (chArray[14] ^ 4);
        chArray[2] = (char) (chArray[14] ^ 55);
        chArray[21] = (char) (chArray[6] ^ 15);
        chArray[5] = (char) (chArray[15] ^ 38);
        chArray[11] = (char) (chArray[1] ^ 26);
        chArray[10] = (char) (chArray[15] ^ 55);
        chArray[3] = (char) (chArray[11] ^ 22);
        chArray[17] = (char) (chArray[19] ^ 2);
        chArray[4] = (char) (chArray[6] ^ 35);
        chArray[22] = (char) (chArray[26] ^ 7);
        chArray[25] = (char) (chArray[11] ^ 38);
        chArray[20] = (char) (chArray[0] ^ 33);
        chArray[12] = (char) (chArray[5] ^ 7);
        chArray[18] = (char) (chArray[21] ^ 30);
        chArray[13] = (char) (chArray[9] ^ 94);
        chArray[24] = (char) (chArray[12] ^ 60);
        chArray[27] = (char) (chArray[10] ^ 59);
        return chArray;
    }

    /**
     * The key is ignored and the array has length zero, so any caller that joins this result adds
     * nothing to the sequence.
     */
    private static char[] decodeChunk11(int key) {
        return new char[0];
    }

    private static char[] decodeChunk12(int key) {
        char[] chArray = new char[103];
        // A negative int constant keeps only its low 16 bits here: -26558 is 0xffff9842, so the
        // seed is key ^ 0x9842 once cast to char. Later steps read slots 77, 89, 42 and others,
        // which must already be set when read.
        chArray[83] = (char) (key ^ -26558);
        chArray[77] = (char) (chArray[83] ^ 26);
        chArray[2] = (char) (chArray[83] ^ 73);
        chArray[13] = (char) (chArray[83] ^ 0);
        // The operand is a char, so it lies between 0 and 65535; the 0xffff high half of this
        // constant only sets bits that the cast to char drops, so this step behaves as a XOR with
        // 0x8180.
        chArray[89] = (char) (chArray[77] ^ 0xffff8180);
        chArray[42] = (char) (chArray[89] ^ 0xffffdf85);
        chArray[34] = (char) (chArray[42] ^ 24150);
        chArray[102] = (char) (chArray[34] ^ 12322);
        chArray[52] = (char) (chArray[77] ^ 23);
        chArray[26] = (char) (chArray[2] ^ 0xffff916d);
        chArray[68] = (char) (chArray[77] ^ 16);
        chArray[14] = (char) (chArray[89] ^ 0xffff8194);
        chArray[72] = (char) (chArray[102] ^ 12395);
        chArray[9] = (char) (chArray[14] ^ 36);
        chArray[27] = (char) (chArray[72] ^ 32519);
        chArray[23] = (char) (chArray[102] ^ 32460);
        chArray[32] = (char) (chArray[52] ^ 20079);
        chArray[98] = (char) (chArray[72] ^ 0x4e8c);
        chArray[40] = (char) (chArray[42] ^ 24081);
        chArray[0] = (char) (chArray[52] ^ 24780);
        chArray[28] = (char) (chArray[68] ^ 20046);
        chArray[44] = (char) (chArray[102] ^ 12322);
        chArray[96] = (char) (chArray[0] ^ 0x6088);
        chArray[10] = (char) (chArray[77] ^ 28);
        chArray[64] = (char) (chArray[96] ^ 69);
        chArray[82] = (char) (chArray[102] ^ 12388);
        chArray[53] = (char) (chArray[68] ^ 17);
        chArray[63] = (char) (chArray[89] ^ 0xffff81dd);
        chArray[85] = (char) (chArray[82] ^ 65);
        chArray[30] = (char) (chArray[53] ^ 20156);
        chArray[16] = (char) (chArray[2] ^ 29288);
        chArray[1] = (char) (chArray[9] ^ 30407);
        chArray[11] = (char) (chArray[0] ^ 24774);
        chArray[20] = (char) (chArray[34] ^ 30798);
        chArray[24] = (char) (chArray[34] ^ 21550);
        chArray[38] = (char) (chArray[42] ^ 24080);
        chArray[93] = (char) (chArray[14] ^ 83);
        chArray[36] = (char) (chArray[14] ^ 8);
        chArray[29] = (char) (chArray[14] ^ 24484);
        chArray[22] = (char) (chArray[14] ^ 0xffff8b90);
        chArray[101] = (char) (chArray[68] ^ 26447);
        chArray[50] = (char) (chArray[89] ^ 0xffff8192);
        chArray[19] = (char) (chArray[93] ^ 27479);
        chArray[25] = (char) (chArray[1] ^ 9588);
        chArray[92] = (char) (chArray[16] ^ 29286);
        chArray[51] = (char) (chArray[63] ^ 64);
        chArray[56] = (char) (chArray[30] ^ 20138);
        chArray[73] = (char) (chArray[85] ^ 64);
        chArray[43] = (char) (chArray[22] ^ 0xffffd7f1);
        chArray[47] = (char) (chArray[96] ^ 79);
        chArray[66] = (char) (chArray[26] ^ 0xffff913e);
        chArray[55] = (char) (chArray[92] ^ 71);
        chArray[58] = (char) (chArray[34] ^ 66);
        chArray[45] = (char) (chArray[77] ^ 84);
        chArray[95] = (char) (chArray[0] ^ 24731);
        chArray[41] = (char) (chArray[98] ^ 0xffffb1e9);
        chArray[91] = (char) (chArray[92] ^ 28);
        chArray[35] = (char) (chArray[30] ^ 20109);
        chArray[33] = (char) (chArray[28] ^ 0xffffc150);
        chArray[57] = (char) (chArray[36] ^ 65);
        chArray[46] = (char) (chArray[10] ^ 12);
        chArray[86] = (char) (chArray[91] ^ 18);
        chArray[65] = (char) (chArray[72] ^ 8);
        chArray[54] = (char) (chArray[26] ^ 0xffff9122);
        chArray[59] = (char) (chArray[58] ^ 13);
        chArray[49] = (char) (chArray[77] ^ 93);
        chArray[61] = (char) (chArray[11] ^ 29);
        chArray[70] = (char) (chArray[49] ^ 64);
        chArray[18] = (char) (chArray[23] ^ 195);
        chArray[39] = (char) (chArray[86] ^ 73);
        chArray[80] = (char) (chArray[98] ^ 20106);
        chArray[90] = (char) (chArray[43] ^ 23590);
        chArray[97] = (char) (chArray[39] ^ 0x53a3);
        chArray[12] = (char) (chArray[9] ^ 37);
        chArray[99] = (char) (chArray[101] ^ 10534);
        chArray[8] = (char) (chArray[22] ^ 0xffff8bd7);
        chArray[31] = (char) (chArray[99] ^ 0x2bba);
        chArray[3] = (char) (chArray[90] ^ 77);
        chArray[71] = (char) (chArray[32] ^ 20077);
        chArray[76] = (char) (chArray[12] ^ 7);
        chArray[88] = (char) (chArray[83] ^ 32462);
        chArray[21] = (char) (chArray[42] ^ 0xffffa17a);
        chArray[75] = (char) (chArray[19] ^ 27398);
        chArray[7] = (char) (chArray[61] ^ 32);
        chArray[74] = (char) (chArray[55] ^ 83);
        chArray[62] = (char) (chArray[82] ^ 18);
        chArray[6] = (char) (chArray[86] ^ 65);
        chArray[69] = (char) (chArray[35] ^ 44);
        chArray[94] = (char) (chArray[62] ^ 90);
        chArray[60] = (char) (chArray[96] ^ 79);
        chArray[100] = (char) (chArray[54] ^ 29223);
        chArray[5] = (char) (chArray[39] ^ 8);
        chArray[87] = (char) (chArray[40] ^ 21280);
        chArray[48] = (char) (chArray[74] ^ 87);
        chArray[17] = (char) (chArray[42] ^ 14682);
        chArray[79] = (char) (chArray[69] ^ 12);
        chArray[78] = (char) (chArray[2] ^ 89);
        chArray[4] = (char) (chArray[52] ^ 52);
        chArray[67] = (char) (chArray[13] ^ 16);
        chArray[37] = (char) (chArray[90] ^ 78);
        chArray[15] = (char) (chArray[93] ^ 20);
        chArray[84] = (char) (chArray[6] ^ 6);
        chArray[81] = (char) (chArray[98] ^ 20107);
        return chArray;
    }

    private static char[] decodeChunk13(int key) {
        char[] chArray = new char[1];
        // Single char from key ^ 23609; as in the other one-char helpers, only the low 16 bits of
        // key count.
        chArray[0] = (char) (key ^ 23609);
        return chArray;
    }

    private static char[] decodeChunk14(int key) {
        char[] chArray = new char[1];
        // -19390 is 0xffffb442 as an int, so after the cast the char is key ^ 0xb442 in its low 16
        // bits.
        chArray[0] = (char) (key ^ -19390);
        return chArray;
    }

    private static char[] decodeChunk15(int key) {
        char[] chArray = new char[13];
        // Seed for thirteen chars; each later slot reads only slots assigned above it, so this
        // line must stay first.
        chArray[3] = (char) (key ^ 13734);
        chArray[9] = (char) (chArray[3] ^ 26);
        chArray[12] = (char) (chArray[9] ^ 8);
        chArray[1] = (char) (chArray[9] ^ 30);
        chArray[7] = (char) (chArray[1] ^ 13);
        chArray[10] = (char) (chArray[9] ^ 3);
        chArray[2] = (char) (chArray[7] ^ 22);
        chArray[8] = (char) (chArray[10] ^ 12);
        chArray[4] = (char) (chArray[8] ^ 2);
        chArray[0] = (char) (chArray[8] ^ 19);
        chArray[6] = (char) (chArray[12] ^ 1);
        chArray[5] = (char) (chArray[3] ^ 2);
        chArray[11] = (char) (chArray[6] ^ 16);
        return chArray;
    }

    private static char[] decodeChunk16(int key) {
        char[] chArray = new char[1];
        // Single char from key ^ 23056, truncated to 16 bits by the cast.
        chArray[0] = (char) (key ^ 23056);
        return chArray;
    }
}
