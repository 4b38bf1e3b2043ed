package com.alipay.mobile.common.utils;

/**
 * 把中文转成拼音的实用工具类
 *
 */
public class ChineseToPy {

    
    /**
     * Every helper here follows one scheme. The seed is XORed with a fixed int to fill one slot,
     * and each other slot is XORed from a slot already filled. Because XOR chains compose, every
     * returned char equals the low 16 bits of seed ^ some fixed constant. Flipping one bit of seed
     * flips that same bit in every char: seed and seed ^ 1 give arrays that differ only in the
     * lowest bit of each element.
     */
    private static char[] decodeChunkR(int seed) {
        // A fresh array is built on every call, so a caller can change the returned chars without
        // affecting later calls.
        char[] PinyinAEntriesR = new char[4];
        // The (char) cast keeps only the low 16 bits, so the 0xFFFF prefix of the constant has no
        // effect. For example, (char)(0x12345 ^ 0xFFFF0000) is 0x2345, the same as (char)0x12345.
        // By the same rule, seeds that differ by a multiple of 65536, such as 5 and 65541, return
        // identical arrays.
        PinyinAEntriesR[2] = ((char)(seed ^ 0xFFFFDAD8));
        // This line reads slot 2, so it must stay below the line that writes slot 2. Moved above
        // it, it would read the default '\0', and the result would no longer depend on seed.
        PinyinAEntriesR[1] = ((char)(PinyinAEntriesR[2] ^ 7));
        PinyinAEntriesR[3] = ((char)(PinyinAEntriesR[2] ^ 9));
        // Slot 0 is derived from slot 3, not slot 2, so the line writing slot 3 has to run first.
        PinyinAEntriesR[0] = ((char)(PinyinAEntriesR[3] ^ 42));
        return PinyinAEntriesR;
    }

    
    /**
     * Slot 0 is taken from seed here, and both other slots are single XOR steps away from it.
     */
    private static char[] decodeChunkS(int seed) {
        char[] PinyinAEntriesS = new char[3];
        PinyinAEntriesS[0] = ((char)(seed ^ 0xFFFF8D66));
        PinyinAEntriesS[1] = ((char)(PinyinAEntriesS[0] ^ 45));
        PinyinAEntriesS[2] = ((char)(PinyinAEntriesS[0] ^ 37));
        return PinyinAEntriesS;
    }

    
    /**
     * Slot 1 comes from seed, and slot 0 is derived from it, so the assignments run in reverse
     * index order.
     */
    private static char[] decodeChunkT(int seed) {
        char[] PinyinAEntriesT = new char[2];
        PinyinAEntriesT[1] = ((char)(seed ^ 2037));
        PinyinAEntriesT[0] = ((char)(PinyinAEntriesT[1] ^ 60));
        return PinyinAEntriesT;
    }

    
    /**
     * Slot 2 is derived from slot 0, and slots 1 and 3 are derived from slot 2. The writes to
     * slots 0 and 2 must therefore stay ahead of the other two.
     */
    private static char[] decodeChunkU(int seed) {
        char[] PinyinAEntriesU = new char[4];
        PinyinAEntriesU[0] = ((char)(seed ^ 0xFFFFB8A8));
        PinyinAEntriesU[2] = ((char)(PinyinAEntriesU[0] ^ 38));
        PinyinAEntriesU[3] = ((char)(PinyinAEntriesU[2] ^ 9));
        PinyinAEntriesU[1] = ((char)(PinyinAEntriesU[2] ^ 11));
        return PinyinAEntriesU;
    }

    
    /**
     * Slot 11 is the only slot fed by seed. Slots 9, 5, 4, 7 and 0 then serve as intermediate
     * sources, so each of those writes must precede every line that reads it.
     */
    private static char[] decodeChunkV(int seed) {
        char[] PinyinAEntriesV = new char[12];
        PinyinAEntriesV[11] = ((char)(seed ^ 18243));
        PinyinAEntriesV[9] = ((char)(PinyinAEntriesV[11] ^ 346));
        // Only the low 16 bits of 0xFFFFEBEB reach slot 5, because the char cast drops the rest.
        PinyinAEntriesV[5] = ((char)(PinyinAEntriesV[11] ^ 0xFFFFEBEB));
        PinyinAEntriesV[4] = ((char)(PinyinAEntriesV[9] ^ 0xFFFFF6E0));
        PinyinAEntriesV[7] = ((char)(PinyinAEntriesV[5] ^ 5423));
        PinyinAEntriesV[0] = ((char)(PinyinAEntriesV[4] ^ 0xFFFFDD1A));
        PinyinAEntriesV[6] = ((char)(PinyinAEntriesV[9] ^ 3966));
        PinyinAEntriesV[1] = ((char)(PinyinAEntriesV[4] ^ 0xFFFFEED0));
        PinyinAEntriesV[3] = ((char)(PinyinAEntriesV[11] ^ 0xFFFFED9D));
        PinyinAEntriesV[10] = ((char)(PinyinAEntriesV[7] ^ 914));
        PinyinAEntriesV[2] = ((char)(PinyinAEntriesV[0] ^ 13515));
        PinyinAEntriesV[8] = ((char)(PinyinAEntriesV[0] ^ 0xFFFFC5F1));
        return PinyinAEntriesV;
    }

    
    /**
     * Slot 1 is derived from slot 2, not from slot 0, so slot 2 is written before slot 1.
     */
    private static char[] decodeChunkW(int seed) {
        char[] PinyinAEntriesW = new char[3];
        PinyinAEntriesW[0] = ((char)(seed ^ 0xFFFFC948));
        PinyinAEntriesW[2] = ((char)(PinyinAEntriesW[0] ^ 48));
        PinyinAEntriesW[1] = ((char)(PinyinAEntriesW[2] ^ 8));
        return PinyinAEntriesW;
    }

    
    /**
     * Slot 3 is fed by seed. Slot 1 is two steps away, through slot 2.
     */
    private static char[] decodeChunkX(int seed) {
        char[] PinyinAEntriesX = new char[4];
        PinyinAEntriesX[3] = ((char)(seed ^ 2717));
        PinyinAEntriesX[0] = ((char)(PinyinAEntriesX[3] ^ 34));
        PinyinAEntriesX[2] = ((char)(PinyinAEntriesX[3] ^ 15));
        PinyinAEntriesX[1] = ((char)(PinyinAEntriesX[2] ^ 8));
        return PinyinAEntriesX;
    }

    
    /**
     * Slot 0 comes from slot 2, which comes from slot 1. That gives a three-step chain whose order
     * cannot be changed.
     */
    private static char[] decodeChunkY(int seed) {
        char[] PinyinAEntriesY = new char[3];
        PinyinAEntriesY[1] = ((char)(seed ^ 0xFFFFC301));
        PinyinAEntriesY[2] = ((char)(PinyinAEntriesY[1] ^ 7));
        PinyinAEntriesY[0] = ((char)(PinyinAEntriesY[2] ^ 35));
        return PinyinAEntriesY;
    }

    
    /**
     * Slot 4 is fed by seed. Slots 1 and 2 both depend on slot 0, which must be written first.
     */
    private static char[] decodeChunkZ(int seed) {
        char[] PinyinAEntriesZ = new char[5];
        PinyinAEntriesZ[4] = ((char)(seed ^ 0xFFFF969E));
        PinyinAEntriesZ[0] = ((char)(PinyinAEntriesZ[4] ^ 2514));
        PinyinAEntriesZ[1] = ((char)(PinyinAEntriesZ[0] ^ 431));
        PinyinAEntriesZ[3] = ((char)(PinyinAEntriesZ[4] ^ 14695));
        PinyinAEntriesZ[2] = ((char)(PinyinAEntriesZ[0] ^ 14662));
        return PinyinAEntriesZ;
    }

    
    /**
     * Three slots are derived directly from slot 5. Slot 3 is reached only through slots 0 and 1.
     */
    private static char[] decodeChunkA(int seed) {
        char[] PinyinAEntriesA = new char[6];
        PinyinAEntriesA[5] = ((char)(seed ^ 0xFFFF92D0));
        PinyinAEntriesA[2] = ((char)(PinyinAEntriesA[5] ^ 0xFFFFEE1D));
        PinyinAEntriesA[0] = ((char)(PinyinAEntriesA[5] ^ 0xFFFFE7CD));
        PinyinAEntriesA[4] = ((char)(PinyinAEntriesA[5] ^ 0xFFFFD952));
        PinyinAEntriesA[1] = ((char)(PinyinAEntriesA[0] ^ 13914));
        PinyinAEntriesA[3] = ((char)(PinyinAEntriesA[1] ^ 12900));
        return PinyinAEntriesA;
    }

    
    /**
     * Both slots end up as low16(seed) XOR a fixed value, so they always differ from each other by
     * the same bit pattern.
     */
    private static char[] decodeChunkB(int seed) {
        char[] PinyinAEntriesB = new char[2];
        PinyinAEntriesB[1] = ((char)(seed ^ 0xFFFFA639));
        PinyinAEntriesB[0] = ((char)(PinyinAEntriesB[1] ^ 0xFFFFF306));
        return PinyinAEntriesB;
    }

    
    /**
     * Slot 0 differs from slot 1 only in the bits set in 56, for every seed.
     */
    private static char[] decodeChunkC(int seed) {
        char[] PinyinAEntriesC = new char[2];
        PinyinAEntriesC[1] = ((char)(seed ^ 20011));
        PinyinAEntriesC[0] = ((char)(PinyinAEntriesC[1] ^ 56));
        return PinyinAEntriesC;
    }

    
    /**
     * Slot 8 is fed by seed. Slot 0 is the last slot written, because it sits at the end of the
     * chain 8, 3, 6, 9, 0.
     */
    private static char[] decodeChunkD(int seed) {
        char[] PinyinAEntriesD = new char[11];
        PinyinAEntriesD[8] = ((char)(seed ^ 5391));
        PinyinAEntriesD[3] = ((char)(PinyinAEntriesD[8] ^ 1752));
        PinyinAEntriesD[5] = ((char)(PinyinAEntriesD[8] ^ 9807));
        PinyinAEntriesD[6] = ((char)(PinyinAEntriesD[3] ^ 0xFFFFEFF2));
        PinyinAEntriesD[7] = ((char)(PinyinAEntriesD[8] ^ 12854));
        PinyinAEntriesD[10] = ((char)(PinyinAEntriesD[6] ^ 5050));
        PinyinAEntriesD[2] = ((char)(PinyinAEntriesD[7] ^ 354));
        PinyinAEntriesD[1] = ((char)(PinyinAEntriesD[8] ^ 2853));
        PinyinAEntriesD[4] = ((char)(PinyinAEntriesD[1] ^ 12398));
        PinyinAEntriesD[9] = ((char)(PinyinAEntriesD[6] ^ 7978));
        PinyinAEntriesD[0] = ((char)(PinyinAEntriesD[9] ^ 0xFFFFC2D8));
        return PinyinAEntriesD;
    }

    
    /**
     * Slot 5 is fed by seed. Slot 0 is written last, through slot 9, so that chain's order must be
     * kept.
     */
    private static char[] decodeChunkE(int seed) {
        char[] PinyinAEntriesE = new char[14];
        PinyinAEntriesE[5] = ((char)(seed ^ 0xFFFFA0A9));
        PinyinAEntriesE[9] = ((char)(PinyinAEntriesE[5] ^ 0xFFFFD986));
        PinyinAEntriesE[3] = ((char)(PinyinAEntriesE[5] ^ 2939));
        PinyinAEntriesE[6] = ((char)(PinyinAEntriesE[5] ^ 0xFFFFDFED));
        PinyinAEntriesE[12] = ((char)(PinyinAEntriesE[9] ^ 0xFFFFD580));
        PinyinAEntriesE[7] = ((char)(PinyinAEntriesE[6] ^ 1092));
        PinyinAEntriesE[8] = ((char)(PinyinAEntriesE[12] ^ 0xFFFFD815));
        PinyinAEntriesE[10] = ((char)(PinyinAEntriesE[3] ^ 0xFFFFF524));
        PinyinAEntriesE[1] = ((char)(PinyinAEntriesE[5] ^ 0xFFFFFE34));
        PinyinAEntriesE[2] = ((char)(PinyinAEntriesE[8] ^ 8321));
        PinyinAEntriesE[11] = ((char)(PinyinAEntriesE[3] ^ 0xFFFFF3A8));
        PinyinAEntriesE[4] = ((char)(PinyinAEntriesE[5] ^ 992));
        PinyinAEntriesE[13] = ((char)(PinyinAEntriesE[3] ^ 7115));
        PinyinAEntriesE[0] = ((char)(PinyinAEntriesE[9] ^ 0xFFFFD847));
        return PinyinAEntriesE;
    }

    
    /**
     * The assignment order follows data dependencies, not index order. Slot 22 must come after
     * slot 1, which comes after slot 16, and slot 0 must come after slot 22.
     */
    private static char[] decodeChunkF(int seed) {
        char[] PinyinAEntriesF = new char[24];
        PinyinAEntriesF[19] = ((char)(seed ^ 12473));
        PinyinAEntriesF[6] = ((char)(PinyinAEntriesF[19] ^ 4932));
        PinyinAEntriesF[14] = ((char)(PinyinAEntriesF[6] ^ 0xFFFFC147));
        PinyinAEntriesF[16] = ((char)(PinyinAEntriesF[6] ^ 0xFFFFFD0A));
        PinyinAEntriesF[20] = ((char)(PinyinAEntriesF[19] ^ 0xFFFFF82F));
        PinyinAEntriesF[9] = ((char)(PinyinAEntriesF[19] ^ 731));
        PinyinAEntriesF[1] = ((char)(PinyinAEntriesF[16] ^ 1603));
        PinyinAEntriesF[18] = ((char)(PinyinAEntriesF[6] ^ 0xFFFFF677));
        PinyinAEntriesF[3] = ((char)(PinyinAEntriesF[6] ^ 3016));
        PinyinAEntriesF[15] = ((char)(PinyinAEntriesF[20] ^ 10591));
        PinyinAEntriesF[13] = ((char)(PinyinAEntriesF[3] ^ 0xFFFFC25F));
        PinyinAEntriesF[4] = ((char)(PinyinAEntriesF[14] ^ 5037));
        PinyinAEntriesF[12] = ((char)(PinyinAEntriesF[18] ^ 0xFFFFEF93));
        PinyinAEntriesF[22] = ((char)(PinyinAEntriesF[1] ^ 0xFFFFE918));
        PinyinAEntriesF[2] = ((char)(PinyinAEntriesF[6] ^ 0xFFFFE429));
        PinyinAEntriesF[0] = ((char)(PinyinAEntriesF[22] ^ 0xFFFFFABC));
        PinyinAEntriesF[11] = ((char)(PinyinAEntriesF[0] ^ 5885));
        PinyinAEntriesF[8] = ((char)(PinyinAEntriesF[6] ^ 0xFFFFCD05));
        PinyinAEntriesF[7] = ((char)(PinyinAEntriesF[12] ^ 0xFFFFE8F1));
        PinyinAEntriesF[10] = ((char)(PinyinAEntriesF[18] ^ 16052));
        PinyinAEntriesF[21] = ((char)(PinyinAEntriesF[9] ^ 0xFFFFF1FD));
        PinyinAEntriesF[23] = ((char)(PinyinAEntriesF[8] ^ 0xFFFFCF44));
        PinyinAEntriesF[17] = ((char)(PinyinAEntriesF[14] ^ 0xFFFFCDED));
        PinyinAEntriesF[5] = ((char)(PinyinAEntriesF[9] ^ 7674));
        return PinyinAEntriesF;
    }

    
    /**
     * Slot 8 is fed by seed. Slot 9 is written last, through the chain 8, 0, 5, 14, 18, 9. Moving
     * any of those lines up would make slot 9 read '\0'.
     */
    private static char[] decodeChunkG(int seed) {
        char[] PinyinAEntriesG = new char[27];
        PinyinAEntriesG[8] = ((char)(seed ^ 0xFFFF8BD9));
        PinyinAEntriesG[4] = ((char)(PinyinAEntriesG[8] ^ 12843));
        PinyinAEntriesG[15] = ((char)(PinyinAEntriesG[8] ^ 0xFFFFD4DB));
        PinyinAEntriesG[7] = ((char)(PinyinAEntriesG[4] ^ 0xFFFFEA51));
        PinyinAEntriesG[19] = ((char)(PinyinAEntriesG[15] ^ 0xFFFFDE3B));
        PinyinAEntriesG[11] = ((char)(PinyinAEntriesG[15] ^ 0xFFFFD6CD));
        PinyinAEntriesG[16] = ((char)(PinyinAEntriesG[4] ^ 13760));
        PinyinAEntriesG[23] = ((char)(PinyinAEntriesG[19] ^ 10574));
        PinyinAEntriesG[20] = ((char)(PinyinAEntriesG[11] ^ 8298));
        PinyinAEntriesG[25] = ((char)(PinyinAEntriesG[20] ^ 0xFFFFFDB9));
        PinyinAEntriesG[21] = ((char)(PinyinAEntriesG[23] ^ 6762));
        PinyinAEntriesG[0] = ((char)(PinyinAEntriesG[8] ^ 1807));
        PinyinAEntriesG[1] = ((char)(PinyinAEntriesG[0] ^ 12857));
        PinyinAEntriesG[3] = ((char)(PinyinAEntriesG[19] ^ 14810));
        PinyinAEntriesG[2] = ((char)(PinyinAEntriesG[20] ^ 5860));
        PinyinAEntriesG[6] = ((char)(PinyinAEntriesG[15] ^ 0xFFFFF75D));
        PinyinAEntriesG[5] = ((char)(PinyinAEntriesG[0] ^ 1704));
        PinyinAEntriesG[10] = ((char)(PinyinAEntriesG[7] ^ 0xFFFFF714));
        PinyinAEntriesG[26] = ((char)(PinyinAEntriesG[11] ^ 0xFFFFDA73));
        PinyinAEntriesG[22] = ((char)(PinyinAEntriesG[19] ^ 12552));
        PinyinAEntriesG[17] = ((char)(PinyinAEntriesG[16] ^ 2883));
        PinyinAEntriesG[14] = ((char)(PinyinAEntriesG[5] ^ 10201));
        PinyinAEntriesG[12] = ((char)(PinyinAEntriesG[16] ^ 1242));
        PinyinAEntriesG[24] = ((char)(PinyinAEntriesG[1] ^ 0xFFFFF1E7));
        PinyinAEntriesG[18] = ((char)(PinyinAEntriesG[14] ^ 1178));
        PinyinAEntriesG[13] = ((char)(PinyinAEntriesG[22] ^ 0xFFFFE669));
        PinyinAEntriesG[9] = ((char)(PinyinAEntriesG[18] ^ 0xFFFFF897));
        return PinyinAEntriesG;
    }

    
    /**
     * Slot 0 is two steps from seed, through slots 2 and 1.
     */
    private static char[] decodeChunkH(int seed) {
        char[] PinyinAEntriesH = new char[3];
        PinyinAEntriesH[2] = ((char)(seed ^ 0xFFFFDDBA));
        PinyinAEntriesH[1] = ((char)(PinyinAEntriesH[2] ^ 16));
        PinyinAEntriesH[0] = ((char)(PinyinAEntriesH[1] ^ 44));
        return PinyinAEntriesH;
    }

    
    /**
     * Slot 1 differs from slot 0 by a fixed 16-bit pattern, whatever the seed.
     */
    private static char[] decodeChunkI(int seed) {
        char[] PinyinAEntriesI = new char[2];
        PinyinAEntriesI[0] = ((char)(seed ^ 13462));
        PinyinAEntriesI[1] = ((char)(PinyinAEntriesI[0] ^ 15016));
        return PinyinAEntriesI;
    }

    
    /**
     * The chain runs from slot 2 to slot 1 to slot 0, so these lines run in reverse index order.
     */
    private static char[] decodeChunkJ(int seed) {
        char[] PinyinAEntriesJ = new char[3];
        PinyinAEntriesJ[2] = ((char)(seed ^ 0xFFFF938C));
        PinyinAEntriesJ[1] = ((char)(PinyinAEntriesJ[2] ^ 27));
        PinyinAEntriesJ[0] = ((char)(PinyinAEntriesJ[1] ^ 33));
        return PinyinAEntriesJ;
    }

    
    /**
     * This is one of the longest chains. Slot 26 is the only slot fed by seed. Slots 10, 11, 32,
     * 33 and 16 each feed several later slots, so reordering any line risks reading an unwritten
     * '\0'.
     */
    private static char[] decodeChunkK(int seed) {
        char[] PinyinAEntriesK = new char[35];
        PinyinAEntriesK[26] = ((char)(seed ^ 20966));
        PinyinAEntriesK[4] = ((char)(PinyinAEntriesK[26] ^ 15339));
        PinyinAEntriesK[10] = ((char)(PinyinAEntriesK[26] ^ 0xFFFFF4E3));
        PinyinAEntriesK[25] = ((char)(PinyinAEntriesK[10] ^ 5221));
        PinyinAEntriesK[11] = ((char)(PinyinAEntriesK[26] ^ 12314));
        PinyinAEntriesK[7] = ((char)(PinyinAEntriesK[26] ^ 0xFFFFF8D7));
        PinyinAEntriesK[2] = ((char)(PinyinAEntriesK[10] ^ 0xFFFFCD87));
        PinyinAEntriesK[33] = ((char)(PinyinAEntriesK[11] ^ 0xFFFFD8CF));
        PinyinAEntriesK[32] = ((char)(PinyinAEntriesK[26] ^ 7022));
        PinyinAEntriesK[28] = ((char)(PinyinAEntriesK[32] ^ 0xFFFFEE60));
        PinyinAEntriesK[3] = ((char)(PinyinAEntriesK[10] ^ 0xFFFFDBCD));
        PinyinAEntriesK[20] = ((char)(PinyinAEntriesK[33] ^ 0xFFFFD424));
        PinyinAEntriesK[22] = ((char)(PinyinAEntriesK[26] ^ 0xFFFFEFBB));
        PinyinAEntriesK[30] = ((char)(PinyinAEntriesK[33] ^ 0xFFFFFE9D));
        PinyinAEntriesK[5] = ((char)(PinyinAEntriesK[32] ^ 10643));
        PinyinAEntriesK[19] = ((char)(PinyinAEntriesK[30] ^ 0xFFFFF278));
        PinyinAEntriesK[12] = ((char)(PinyinAEntriesK[25] ^ 0xFFFFFAE7));
        PinyinAEntriesK[16] = ((char)(PinyinAEntriesK[5] ^ 2145));
        PinyinAEntriesK[13] = ((char)(PinyinAEntriesK[26] ^ 11946));
        PinyinAEntriesK[31] = ((char)(PinyinAEntriesK[10] ^ 4687));
        PinyinAEntriesK[6] = ((char)(PinyinAEntriesK[11] ^ 0xFFFFD31D));
        PinyinAEntriesK[17] = ((char)(PinyinAEntriesK[13] ^ 458));
        PinyinAEntriesK[21] = ((char)(PinyinAEntriesK[16] ^ 14210));
        PinyinAEntriesK[1] = ((char)(PinyinAEntriesK[10] ^ 0xFFFFF309));
        PinyinAEntriesK[14] = ((char)(PinyinAEntriesK[7] ^ 0xFFFFFF3C));
        PinyinAEntriesK[29] = ((char)(PinyinAEntriesK[1] ^ 4725));
        PinyinAEntriesK[27] = ((char)(PinyinAEntriesK[33] ^ 7263));
        PinyinAEntriesK[0] = ((char)(PinyinAEntriesK[27] ^ 0xFFFFC2DE));
        PinyinAEntriesK[9] = ((char)(PinyinAEntriesK[31] ^ 0xFFFFF3C3));
        PinyinAEntriesK[18] = ((char)(PinyinAEntriesK[19] ^ 5282));
        PinyinAEntriesK[23] = ((char)(PinyinAEntriesK[28] ^ 0xFFFFE69B));
        PinyinAEntriesK[34] = ((char)(PinyinAEntriesK[16] ^ 0xFFFFD70E));
        PinyinAEntriesK[8] = ((char)(PinyinAEntriesK[28] ^ 6253));
        PinyinAEntriesK[24] = ((char)(PinyinAEntriesK[34] ^ 0xFFFFEFD4));
        PinyinAEntriesK[15] = ((char)(PinyinAEntriesK[27] ^ 3753));
        return PinyinAEntriesK;
    }

    
    /**
     * Slot 0 is fed by seed. Slot 3 is reached through slot 8, and slots 1 and 5 through slot 7,
     * which itself depends on slot 4.
     */
    private static char[] decodeChunkL(int seed) {
        char[] PinyinAEntriesL = new char[9];
        PinyinAEntriesL[0] = ((char)(seed ^ 22942));
        PinyinAEntriesL[8] = ((char)(PinyinAEntriesL[0] ^ 7984));
        PinyinAEntriesL[4] = ((char)(PinyinAEntriesL[0] ^ 3904));
        PinyinAEntriesL[7] = ((char)(PinyinAEntriesL[4] ^ 0xFFFFED7E));
        PinyinAEntriesL[1] = ((char)(PinyinAEntriesL[7] ^ 4511));
        PinyinAEntriesL[6] = ((char)(PinyinAEntriesL[4] ^ 0xFFFFDD35));
        PinyinAEntriesL[2] = ((char)(PinyinAEntriesL[4] ^ 0xFFFFE3A0));
        PinyinAEntriesL[5] = ((char)(PinyinAEntriesL[7] ^ 3562));
        PinyinAEntriesL[3] = ((char)(PinyinAEntriesL[8] ^ 0xFFFFE405));
        return PinyinAEntriesL;
    }

    
    /**
     * All three other slots are one XOR step from slot 2, so only the write to slot 2 has to come
     * first.
     */
    private static char[] decodeChunkM(int seed) {
        char[] PinyinAEntriesM = new char[4];
        PinyinAEntriesM[2] = ((char)(seed ^ 10826));
        PinyinAEntriesM[0] = ((char)(PinyinAEntriesM[2] ^ 61));
        PinyinAEntriesM[3] = ((char)(PinyinAEntriesM[2] ^ 9));
        PinyinAEntriesM[1] = ((char)(PinyinAEntriesM[2] ^ 11));
        return PinyinAEntriesM;
    }

    
    /**
     * Slot 0 depends on slot 1, which depends on slot 2.
     */
    private static char[] decodeChunkN(int seed) {
        char[] PinyinAEntriesN = new char[3];
        PinyinAEntriesN[2] = ((char)(seed ^ 0xFFFF8BF8));
        PinyinAEntriesN[1] = ((char)(PinyinAEntriesN[2] ^ 8));
        PinyinAEntriesN[0] = ((char)(PinyinAEntriesN[1] ^ 37));
        return PinyinAEntriesN;
    }

    
    /**
     * Slot 3 depends on slot 0, which depends on slot 2. Slot 1 depends only on slot 2.
     */
    private static char[] decodeChunkO(int seed) {
        char[] PinyinAEntriesO = new char[4];
        PinyinAEntriesO[2] = ((char)(seed ^ 0xFFFFD33D));
        PinyinAEntriesO[0] = ((char)(PinyinAEntriesO[2] ^ 32));
        PinyinAEntriesO[3] = ((char)(PinyinAEntriesO[0] ^ 41));
        PinyinAEntriesO[1] = ((char)(PinyinAEntriesO[2] ^ 1));
        return PinyinAEntriesO;
    }

    
    /**
     * This is a single slot with no chain, so the result is simply the low 16 bits of seed ^ 2353.
     */
    private static char[] decodeChunkP(int seed) {
        char[] PinyinAEntriesP = new char[1];
        PinyinAEntriesP[0] = ((char)(seed ^ 2353));
        return PinyinAEntriesP;
    }

    
    /**
     * Slot 6 is fed by seed. Slot 0 is reached only through slot 1, and slot 5 also comes from
     * slot 1.
     */
    private static char[] decodeChunkQ(int seed) {
        char[] PinyinAEntriesQ = new char[8];
        PinyinAEntriesQ[6] = ((char)(seed ^ 13718));
        PinyinAEntriesQ[3] = ((char)(PinyinAEntriesQ[6] ^ 0xFFFFC56B));
        PinyinAEntriesQ[1] = ((char)(PinyinAEntriesQ[6] ^ 1236));
        PinyinAEntriesQ[2] = ((char)(PinyinAEntriesQ[3] ^ 503));
        PinyinAEntriesQ[5] = ((char)(PinyinAEntriesQ[1] ^ 0xFFFFF1D8));
        PinyinAEntriesQ[7] = ((char)(PinyinAEntriesQ[6] ^ 0xFFFFDD4F));
        PinyinAEntriesQ[4] = ((char)(PinyinAEntriesQ[3] ^ 8823));
        PinyinAEntriesQ[0] = ((char)(PinyinAEntriesQ[1] ^ 0xFFFFEDCF));
        return PinyinAEntriesQ;
    }

    
    /**
     * Slot 0 differs from slot 1 only in the bits set in 61, for every seed.
     */
    private static char[] decodeChunkRr(int seed) {
        char[] PinyinAEntriesRr = new char[2];
        PinyinAEntriesRr[1] = ((char)(seed ^ 31430));
        PinyinAEntriesRr[0] = ((char)(PinyinAEntriesRr[1] ^ 61));
        return PinyinAEntriesRr;
    }

    
    /**
     * Slot 1 comes from slot 3, not slot 2, so slot 3 is written before slot 1.
     */
    private static char[] decodeChunkSs(int seed) {
        char[] PinyinAEntriesSs = new char[4];
        PinyinAEntriesSs[2] = ((char)(seed ^ 0xFFFFD5A3));
        PinyinAEntriesSs[3] = ((char)(PinyinAEntriesSs[2] ^ 15));
        PinyinAEntriesSs[0] = ((char)(PinyinAEntriesSs[2] ^ 53));
        PinyinAEntriesSs[1] = ((char)(PinyinAEntriesSs[3] ^ 27));
        return PinyinAEntriesSs;
    }

    
    /**
     * This is the longest array, with 41 slots. Slot 14 is fed by seed, and every other slot
     * descends from it through intermediate slots such as 34, 38, 7 and 35. A line can be moved
     * only if it stays below every line that writes the slot it reads.
     */
    private static char[] decodeChunkT2(int seed) {
        char[] PinyinAEntriesT2 = new char[41];
        PinyinAEntriesT2[14] = ((char)(seed ^ 0xFFFF9D55));
        PinyinAEntriesT2[33] = ((char)(PinyinAEntriesT2[14] ^ 0xFFFFF278));
        PinyinAEntriesT2[34] = ((char)(PinyinAEntriesT2[33] ^ 0xFFFFECED));
        PinyinAEntriesT2[13] = ((char)(PinyinAEntriesT2[14] ^ 4925));
        PinyinAEntriesT2[26] = ((char)(PinyinAEntriesT2[34] ^ 4293));
        PinyinAEntriesT2[38] = ((char)(PinyinAEntriesT2[26] ^ 0xFFFFEC20));
        PinyinAEntriesT2[8] = ((char)(PinyinAEntriesT2[34] ^ 7275));
        PinyinAEntriesT2[28] = ((char)(PinyinAEntriesT2[38] ^ 5123));
        PinyinAEntriesT2[39] = ((char)(PinyinAEntriesT2[14] ^ 7236));
        PinyinAEntriesT2[16] = ((char)(PinyinAEntriesT2[38] ^ 1419));
        PinyinAEntriesT2[7] = ((char)(PinyinAEntriesT2[14] ^ 6192));
        PinyinAEntriesT2[35] = ((char)(PinyinAEntriesT2[7] ^ 4906));
        PinyinAEntriesT2[23] = ((char)(PinyinAEntriesT2[26] ^ 0xFFFFFCD7));
        PinyinAEntriesT2[4] = ((char)(PinyinAEntriesT2[38] ^ 3206));
        PinyinAEntriesT2[2] = ((char)(PinyinAEntriesT2[35] ^ 3552));
        PinyinAEntriesT2[18] = ((char)(PinyinAEntriesT2[2] ^ 3779));
        // Slot 40 depends on slot 28, which depends on slot 38, which depends on slot 26. Slot 31
        // and slot 25 then chain off slot 40.
        PinyinAEntriesT2[40] = ((char)(PinyinAEntriesT2[28] ^ 0xFFFFF484));
        PinyinAEntriesT2[24] = ((char)(PinyinAEntriesT2[39] ^ 0xFFFFEC37));
        PinyinAEntriesT2[21] = ((char)(PinyinAEntriesT2[28] ^ 3252));
        PinyinAEntriesT2[31] = ((char)(PinyinAEntriesT2[40] ^ 4874));
        PinyinAEntriesT2[9] = ((char)(PinyinAEntriesT2[7] ^ 6364));
        PinyinAEntriesT2[20] = ((char)(PinyinAEntriesT2[40] ^ 0xFFFFCB0E));
        PinyinAEntriesT2[17] = ((char)(PinyinAEntriesT2[35] ^ 0xFFFFCA30));
        PinyinAEntriesT2[0] = ((char)(PinyinAEntriesT2[7] ^ 1257));
        PinyinAEntriesT2[25] = ((char)(PinyinAEntriesT2[31] ^ 0xFFFFE08B));
        PinyinAEntriesT2[1] = ((char)(PinyinAEntriesT2[4] ^ 9195));
        PinyinAEntriesT2[32] = ((char)(PinyinAEntriesT2[34] ^ 3954));
        PinyinAEntriesT2[15] = ((char)(PinyinAEntriesT2[4] ^ 8151));
        PinyinAEntriesT2[36] = ((char)(PinyinAEntriesT2[1] ^ 0xFFFFCD4E));
        PinyinAEntriesT2[12] = ((char)(PinyinAEntriesT2[17] ^ 0xFFFFD2BA));
        PinyinAEntriesT2[30] = ((char)(PinyinAEntriesT2[17] ^ 0xFFFFD026));
        PinyinAEntriesT2[22] = ((char)(PinyinAEntriesT2[0] ^ 0xFFFFD4FA));
        PinyinAEntriesT2[19] = ((char)(PinyinAEntriesT2[0] ^ 0xFFFFE088));
        PinyinAEntriesT2[5] = ((char)(PinyinAEntriesT2[26] ^ 0xFFFFF39C));
        PinyinAEntriesT2[6] = ((char)(PinyinAEntriesT2[4] ^ 9197));
        PinyinAEntriesT2[29] = ((char)(PinyinAEntriesT2[33] ^ 1662));
        PinyinAEntriesT2[27] = ((char)(PinyinAEntriesT2[8] ^ 0xFFFFE811));
        PinyinAEntriesT2[3] = ((char)(PinyinAEntriesT2[1] ^ 3570));
        PinyinAEntriesT2[11] = ((char)(PinyinAEntriesT2[12] ^ 6877));
        PinyinAEntriesT2[37] = ((char)(PinyinAEntriesT2[30] ^ 4382));
        PinyinAEntriesT2[10] = ((char)(PinyinAEntriesT2[33] ^ 5259));
        return PinyinAEntriesT2;
    }

    
    /**
     * Slot 1 differs from slot 0 only in the bits set in 46.
     */
    private static char[] decodeChunkU2(int seed) {
        char[] PinyinAEntriesU2 = new char[2];
        PinyinAEntriesU2[0] = ((char)(seed ^ 0xFFFFBFC0));
        PinyinAEntriesU2[1] = ((char)(PinyinAEntriesU2[0] ^ 46));
        return PinyinAEntriesU2;
    }

    
    /**
     * Slot 1 is fed by seed. Slot 16 is reached through slots 13, 17, 5 and 2, and slot 11 through
     * slots 13, 14, 18 and 3.
     */
    private static char[] decodeChunkV2(int seed) {
        char[] PinyinAEntriesV2 = new char[20];
        PinyinAEntriesV2[1] = ((char)(seed ^ 216));
        PinyinAEntriesV2[13] = ((char)(PinyinAEntriesV2[1] ^ 10986));
        PinyinAEntriesV2[17] = ((char)(PinyinAEntriesV2[13] ^ 0xFFFFFF7D));
        PinyinAEntriesV2[6] = ((char)(PinyinAEntriesV2[1] ^ 2164));
        PinyinAEntriesV2[4] = ((char)(PinyinAEntriesV2[17] ^ 0xFFFFE447));
        PinyinAEntriesV2[7] = ((char)(PinyinAEntriesV2[17] ^ 0xFFFFFE97));
        PinyinAEntriesV2[14] = ((char)(PinyinAEntriesV2[13] ^ 7604));
        PinyinAEntriesV2[18] = ((char)(PinyinAEntriesV2[14] ^ 6477));
        PinyinAEntriesV2[8] = ((char)(PinyinAEntriesV2[1] ^ 0xFFFFD244));
        PinyinAEntriesV2[5] = ((char)(PinyinAEntriesV2[17] ^ 0xFFFFDDE7));
        PinyinAEntriesV2[2] = ((char)(PinyinAEntriesV2[5] ^ 0xFFFFC8B8));
        PinyinAEntriesV2[0] = ((char)(PinyinAEntriesV2[5] ^ 0xFFFFC611));
        PinyinAEntriesV2[10] = ((char)(PinyinAEntriesV2[1] ^ 2974));
        PinyinAEntriesV2[12] = ((char)(PinyinAEntriesV2[6] ^ 12933));
        PinyinAEntriesV2[15] = ((char)(PinyinAEntriesV2[7] ^ 0xFFFFEAEB));
        PinyinAEntriesV2[3] = ((char)(PinyinAEntriesV2[18] ^ 13733));
        PinyinAEntriesV2[16] = ((char)(PinyinAEntriesV2[2] ^ 0xFFFFFD55));
        PinyinAEntriesV2[11] = ((char)(PinyinAEntriesV2[3] ^ 15396));
        PinyinAEntriesV2[19] = ((char)(PinyinAEntriesV2[8] ^ 3914));
        PinyinAEntriesV2[9] = ((char)(PinyinAEntriesV2[5] ^ 12362));
        return PinyinAEntriesV2;
    }

    
    /**
     * Slot 0 is two XOR steps from slot 2, through slot 1.
     */
    private static char[] decodeChunkW2(int seed) {
        char[] PinyinAEntriesW2 = new char[3];
        PinyinAEntriesW2[2] = ((char)(seed ^ 0xFFFF9D6A));
        PinyinAEntriesW2[1] = ((char)(PinyinAEntriesW2[2] ^ 27));
        PinyinAEntriesW2[0] = ((char)(PinyinAEntriesW2[1] ^ 47));
        return PinyinAEntriesW2;
    }

    
    /**
     * Slot 31 is fed by seed. Slots 17, 2 and 33 are the main intermediate sources, and slot 14
     * sits deepest, at the end of the chain 31, 34, 17, 33, 23, 26, 14.
     */
    private static char[] decodeChunkX2(int seed) {
        char[] PinyinAEntriesX2 = new char[36];
        PinyinAEntriesX2[31] = ((char)(seed ^ 0xFFFFF505));
        PinyinAEntriesX2[18] = ((char)(PinyinAEntriesX2[31] ^ 0xFFFFD45B));
        PinyinAEntriesX2[34] = ((char)(PinyinAEntriesX2[31] ^ 4394));
        PinyinAEntriesX2[17] = ((char)(PinyinAEntriesX2[34] ^ 0xFFFFC1D0));
        PinyinAEntriesX2[28] = ((char)(PinyinAEntriesX2[31] ^ 3461));
        PinyinAEntriesX2[6] = ((char)(PinyinAEntriesX2[31] ^ 0xFFFFD6CD));
        PinyinAEntriesX2[19] = ((char)(PinyinAEntriesX2[17] ^ 1560));
        PinyinAEntriesX2[33] = ((char)(PinyinAEntriesX2[17] ^ 0xFFFFC2EC));
        PinyinAEntriesX2[2] = ((char)(PinyinAEntriesX2[31] ^ 213));
        PinyinAEntriesX2[10] = ((char)(PinyinAEntriesX2[2] ^ 0xFFFFE397));
        PinyinAEntriesX2[20] = ((char)(PinyinAEntriesX2[10] ^ 4562));
        PinyinAEntriesX2[23] = ((char)(PinyinAEntriesX2[33] ^ 4807));
        PinyinAEntriesX2[15] = ((char)(PinyinAEntriesX2[28] ^ 3084));
        PinyinAEntriesX2[29] = ((char)(PinyinAEntriesX2[6] ^ 8311));
        PinyinAEntriesX2[25] = ((char)(PinyinAEntriesX2[2] ^ 0xFFFFFA62));
        PinyinAEntriesX2[3] = ((char)(PinyinAEntriesX2[33] ^ 0xFFFFC678));
        PinyinAEntriesX2[32] = ((char)(PinyinAEntriesX2[20] ^ 0xFFFFF53F));
        PinyinAEntriesX2[9] = ((char)(PinyinAEntriesX2[25] ^ 2907));
        PinyinAEntriesX2[35] = ((char)(PinyinAEntriesX2[17] ^ 0xFFFFC786));
        PinyinAEntriesX2[27] = ((char)(PinyinAEntriesX2[9] ^ 1424));
        PinyinAEntriesX2[4] = ((char)(PinyinAEntriesX2[35] ^ 0xFFFFF426));
        PinyinAEntriesX2[0] = ((char)(PinyinAEntriesX2[28] ^ 0xFFFFD16D));
        PinyinAEntriesX2[24] = ((char)(PinyinAEntriesX2[10] ^ 3760));
        PinyinAEntriesX2[13] = ((char)(PinyinAEntriesX2[17] ^ 13158));
        PinyinAEntriesX2[30] = ((char)(PinyinAEntriesX2[35] ^ 0xFFFFE64F));
        PinyinAEntriesX2[26] = ((char)(PinyinAEntriesX2[23] ^ 6257));
        PinyinAEntriesX2[12] = ((char)(PinyinAEntriesX2[15] ^ 3570));
        PinyinAEntriesX2[5] = ((char)(PinyinAEntriesX2[2] ^ 0xFFFFE080));
        PinyinAEntriesX2[11] = ((char)(PinyinAEntriesX2[15] ^ 0xFFFFD748));
        PinyinAEntriesX2[16] = ((char)(PinyinAEntriesX2[2] ^ 0xFFFFD936));
        PinyinAEntriesX2[22] = ((char)(PinyinAEntriesX2[2] ^ 714));
        PinyinAEntriesX2[1] = ((char)(PinyinAEntriesX2[34] ^ 0xFFFFC813));
        PinyinAEntriesX2[14] = ((char)(PinyinAEntriesX2[26] ^ 0xFFFFCE66));
        PinyinAEntriesX2[8] = ((char)(PinyinAEntriesX2[6] ^ 5512));
        PinyinAEntriesX2[21] = ((char)(PinyinAEntriesX2[24] ^ 2288));
        PinyinAEntriesX2[7] = ((char)(PinyinAEntriesX2[25] ^ 2573));
        return PinyinAEntriesX2;
    }

}
