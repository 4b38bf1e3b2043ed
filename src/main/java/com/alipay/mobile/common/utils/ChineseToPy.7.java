package com.alipay.mobile.common.utils;

/**
 * The class holds only private static builders. Each returns a char array whose length is fixed by
 * the method and whose content depends only on the low 16 bits of key, because XOR is bitwise and
 * every result is cast to char.
 */
public class ChineseToPy {
    // Each buildCharTable method derives its characters from the key through chained XORs.
    private static char[] buildCharTable47(int key){
        char[] chars = new char[47];
      // So the whole table is fixed for a given key. Each slot equals key XOR a constant mask; for
      // example chars[8] = key ^ 0x5449 ^ 0xF101 = key ^ 0xA548.
      chars[5]=(char)(key^0x5449);
      // The char cast drops the 0xFFFF prefix of a mask, so 0xFFFFF101 acts as 0xF101. For
      // example, (char)(0x1234 ^ 0xFFFFF101) is 0xE335.
      chars[8]=(char)(chars[5]^0xFFFFF101);
      chars[4]=(char)(chars[5]^0xFFFFF8D2);
      chars[15]=(char)(chars[5]^0x0FAF);
      chars[11]=(char)(chars[4]^0x11EE);
      chars[44]=(char)(chars[11]^0x1D21);
      chars[19]=(char)(chars[15]^0x0979);
      chars[21]=(char)(chars[11]^0x1995);
      chars[22]=(char)(chars[44]^0x30AA);
      chars[34]=(char)(chars[22]^0x2833);
      chars[37]=(char)(chars[21]^0x0BE6);
      chars[43]=(char)(chars[37]^0xFFFFF284);
      chars[36]=(char)(chars[15]^0xFFFFEE32);
      chars[40]=(char)(chars[36]^0x1C66);
      chars[30]=(char)(chars[44]^0xFFFFFCD4);
      chars[2]=(char)(chars[37]^0xFFFFF66C);
      chars[9]=(char)(chars[4]^0x03F1);
      chars[1]=(char)(chars[4]^0x1B00);
      chars[20]=(char)(chars[19]^0x19D6);
      chars[45]=(char)(chars[30]^0x0DB4);
      chars[33]=(char)(chars[9]^0x1FAF);
      chars[13]=(char)(chars[9]^0x26EA);
      chars[42]=(char)(chars[19]^0xFFFFF696);
      chars[38]=(char)(chars[44]^0xFFFFEB07);
      chars[17]=(char)(chars[33]^0x3DDD);
      chars[7]=(char)(chars[37]^0xFFFFE0A7);
      chars[25]=(char)(chars[30]^0x194A);
      chars[29]=(char)(chars[33]^0xFFFFEDBA);
      chars[46]=(char)(chars[29]^0x1C46);
      chars[16]=(char)(chars[17]^0x3558);
      chars[12]=(char)(chars[42]^0x0C11);
      chars[14]=(char)(chars[17]^0x1C92);
      chars[18]=(char)(chars[15]^0x0297);
      chars[0]=(char)(chars[33]^0x1C94);
      chars[27]=(char)(chars[42]^0x3437);
      chars[31]=(char)(chars[14]^0x2322);
      chars[28]=(char)(chars[38]^0x045C);
      chars[41]=(char)(chars[38]^0xFFFFEE18);
      chars[35]=(char)(chars[28]^0xFFFFF95E);
      chars[24]=(char)(chars[19]^0xFFFFF473);
      chars[23]=(char)(chars[20]^0xFFFFF810);
      chars[10]=(char)(chars[35]^0x188E);
      chars[6]=(char)(chars[43]^0x09E8);
      chars[26]=(char)(chars[24]^0x3676);
      chars[3]=(char)(chars[21]^0x1C60);
      chars[39]=(char)(chars[26]^0x3A9B);
      chars[32]=(char)(chars[37]^0x1EAD);
      // A new array is allocated on every call, so a caller may modify the returned table without
      // affecting later calls.
      return chars;
    }
    /**
     * This uses the same scheme with 12 slots. A different key still yields 12 chars, with no
     * error or exception, so a wrong key only shows up in whatever reads the result.
     */
    private static char[] buildCharTable12(int key){
        char[] chars = new char[12];
        chars[0]=(char)(key^0xFFFFABF1);
        chars[3]=(char)(chars[0]^0xFFFFE549);
        chars[10]=(char)(chars[3]^0xFFFFFC32);
        chars[4]=(char)(chars[0]^0xFFFFF6D8);
        chars[8]=(char)(chars[0]^0x3FAF);
        chars[9]=(char)(chars[10]^0x2B6A);
        chars[5]=(char)(chars[3]^0xFFFFDC75);
        chars[7]=(char)(chars[5]^0x0CA0);
        chars[6]=(char)(chars[4]^0x1993);
        chars[1]=(char)(chars[5]^0x0A7E);
        chars[2]=(char)(chars[5]^0x240C);
        chars[11]=(char)(chars[8]^0xFFFFC2B7);
        return chars;
    }
    /**
     * Chains here run several links deep; for example chars[43] reads chars[40], which reads
     * chars[41], which reads chars[6]. Any line moved above its source breaks every slot further
     * down that chain.
     */
    private static char[] buildCharTable67(int key){
        char[] chars = new char[67];
        chars[27]=(char)(key^0x2ADC);
        chars[14]=(char)(chars[27]^0xFFFFEADD);
        chars[6]=(char)(chars[27]^0xFFFFFC7F);
        chars[41]=(char)(chars[6]^0xFFFFFD41);
        chars[40]=(char)(chars[41]^0xFFFFDCE2);
        chars[43]=(char)(chars[40]^0xFFFFD328);
        chars[39]=(char)(chars[6]^0x2FB4);
        chars[1]=(char)(chars[41]^0xFFFFFADE);
        chars[4]=(char)(chars[39]^0x25C0);
        chars[21]=(char)(chars[39]^0x0C90);
        chars[29]=(char)(chars[1]^0xFFFFE3FF);
        chars[3]=(char)(chars[41]^0xFFFFD019);
        chars[25]=(char)(chars[6]^0xFFFFE33A);
        chars[24]=(char)(chars[43]^0xFFFFEA1E);
        chars[46]=(char)(chars[21]^0x3C3E);
        chars[5]=(char)(chars[39]^0xFFFFCB0E);
        chars[38]=(char)(chars[21]^0x3FCD);
        chars[49]=(char)(chars[4]^0x0419);
        chars[59]=(char)(chars[27]^0x183E);
        chars[45]=(char)(chars[14]^0x03F7);
        chars[17]=(char)(chars[1]^0x1432);
        chars[23]=(char)(chars[21]^0xFFFFD13A);
        chars[62]=(char)(chars[41]^0xFFFFF71A);
        chars[28]=(char)(chars[23]^0x0A91);
        chars[19]=(char)(chars[49]^0x04A3);
        chars[50]=(char)(chars[5]^0xFFFFF253);
        chars[30]=(char)(chars[29]^0xFFFFEE83);
        chars[32]=(char)(chars[14]^0x3789);
        chars[34]=(char)(chars[6]^0x231F);
        chars[26]=(char)(chars[59]^0x18FA);
        chars[20]=(char)(chars[27]^0xFFFFC2DC);
        chars[33]=(char)(chars[46]^0xFFFFEC64);
        chars[53]=(char)(chars[24]^0x0BF7);
        chars[63]=(char)(chars[5]^0xFFFFEA12);
        chars[64]=(char)(chars[43]^0x0DFF);
        chars[16]=(char)(chars[43]^0xFFFFFBB2);
        chars[65]=(char)(chars[4]^0xFFFFE799);
        chars[54]=(char)(chars[25]^0xFFFFE01A);
        chars[35]=(char)(chars[38]^0xFFFFF4C8);
        chars[31]=(char)(chars[27]^0xFFFFC3C7);
        chars[13]=(char)(chars[31]^0x2636);
        chars[57]=(char)(chars[54]^0xFFFFF31F);
        chars[51]=(char)(chars[23]^0xFFFFEA07);
        chars[58]=(char)(chars[49]^0x0872);
        chars[15]=(char)(chars[31]^0x3647);
        chars[0]=(char)(chars[62]^0x1069);
        chars[36]=(char)(chars[54]^0x1C7E);
        chars[8]=(char)(chars[21]^0xFFFFD2C3);
        chars[52]=(char)(chars[53]^0x0027);
        chars[61]=(char)(chars[15]^0xFFFFF054);
        chars[47]=(char)(chars[49]^0xFFFFF164);
        chars[42]=(char)(chars[51]^0xFFFFE57C);
        chars[22]=(char)(chars[19]^0x2A4F);
        chars[7]=(char)(chars[27]^0xFFFFDC4D);
        // 0xF41 is the same value as 0x0F41; the missing leading zero changes nothing.
        chars[9]=(char)(chars[27]^0xF41);
        chars[37]=(char)(chars[34]^0x3CD4);
        chars[55]=(char)(chars[15]^0xA3C);
        chars[66]=(char)(chars[49]^0xFFFFE88C);
        chars[11]=(char)(chars[25]^0xFFFFED70);
        chars[18]=(char)(chars[53]^0x014D);
        chars[2]=(char)(chars[34]^0x50B);
        chars[10]=(char)(chars[49]^0x265B);
        chars[56]=(char)(chars[19]^0x107D);
        chars[48]=(char)(chars[62]^0xFFFFF012);
        chars[44]=(char)(chars[3]^0xFFFFD8AF);
        chars[60]=(char)(chars[1]^0xFFFFE8B2);
        chars[12]=(char)(chars[61]^0x0BC2);
        return chars;
    }
    /**
     * The two slots differ by a fixed mask. Changing key shifts both together, while chars[0] ^
     * chars[1] stays 0x38.
     */
    private static char[] buildCharTable2a(int key){
        char[] chars = new char[2];
        chars[1]=(char)(key^0xFFFF8FF4);
        chars[0]=(char)(chars[1]^0x0038);
        return chars;
    }
    private static char[] buildCharTable3a(int key){
        char[] chars = new char[3];
        chars[1]=(char)(key^0xFFFFD791);
        chars[0]=(char)(chars[1]^0x0024);
        chars[2]=(char)(chars[1]^0x0010);
        return chars;
    }
    /**
     * Here chars[2] = chars[3] ^ 0x37 ^ 0x39 ^ 0x07 = chars[3] ^ 0x09. The four slots keep the
     * same bit differences whatever key is.
     */
    private static char[] buildCharTable4a(int key){
        char[] chars = new char[4];
        chars[3]=(char)(key^0x47D1);
        chars[0]=(char)(chars[3]^0x0037);
        chars[1]=(char)(chars[0]^0x0039);
        chars[2]=(char)(chars[1]^0x0007);
        return chars;
    }
    private static char[] buildCharTable2b(int key){
        char[] chars = new char[2];
        chars[1]=(char)(key^0xFFFF8D1B);
        chars[0]=(char)(chars[1]^0x0028);
        return chars;
    }
    private static char[] buildCharTable16a(int key){
        char[] chars = new char[16];
        chars[3]=(char)(key^0x6FF1);
        chars[12]=(char)(chars[3]^0x1742);
        chars[4]=(char)(chars[3]^0x0B39);
        chars[0]=(char)(chars[4]^0xFFFFF0C1);
        chars[15]=(char)(chars[0]^0xFFFFFB76);
        chars[8]=(char)(chars[0]^0xFFFFD1F3);
        chars[14]=(char)(chars[15]^0x08E4);
        chars[6]=(char)(chars[14]^0xFFFFE242);
        chars[10]=(char)(chars[3]^0x2AE4);
        chars[9]=(char)(chars[0]^0xFFFFD137);
        chars[1]=(char)(chars[14]^0x1FEE);
        chars[5]=(char)(chars[3]^0x020B);
        chars[2]=(char)(chars[15]^0x2AA1);
        chars[13]=(char)(chars[5]^0x1E10);
        chars[11]=(char)(chars[13]^0x3923);
        chars[7]=(char)(chars[6]^0xFFFFF741);
        return chars;
    }
    private static char[] buildCharTable6(int key){
        char[] chars = new char[6];
        chars[2]=(char)(key^0xFFFFD65F);
        chars[3]=(char)(chars[2]^0xFFFFE961);
        chars[1]=(char)(chars[2]^0x0D4D);
        chars[4]=(char)(chars[3]^0x0CEB);
        chars[0]=(char)(chars[2]^0x0EAD);
        chars[5]=(char)(chars[2]^0xFFFFF7FF);
        return chars;
    }
    private static char[] buildCharTable26(int key){
        char[] chars = new char[26];
        chars[23]=(char)(key^0x152D);
        chars[7]=(char)(chars[23]^0xFFFFD036);
        chars[6]=(char)(chars[23]^0xFFFFEE13);
        chars[3]=(char)(chars[7]^0x3DCB);
        chars[22]=(char)(chars[7]^0xFFFFD07D);
        chars[2]=(char)(chars[23]^0xFFFFE0CB);
        chars[5]=(char)(chars[2]^0x30E5);
        chars[0]=(char)(chars[3]^0x107C);
        chars[24]=(char)(chars[3]^0xFFFFFEE5);
        chars[19]=(char)(chars[0]^0xFFFFF5EE);
        chars[16]=(char)(chars[2]^0x0B3A);
        chars[17]=(char)(chars[5]^0x1EA3);
        chars[9]=(char)(chars[22]^0xFFFFCD89);
        chars[18]=(char)(chars[7]^0x1B23);
        chars[20]=(char)(chars[9]^0x3440);
        chars[8]=(char)(chars[18]^0xFFFFC42C);
        chars[21]=(char)(chars[22]^0xFFFFF675);
        chars[12]=(char)(chars[18]^0xFFFFD482);
        chars[15]=(char)(chars[20]^0x3BD8);
        chars[14]=(char)(chars[24]^0xFFFFD9FD);
        chars[25]=(char)(chars[16]^0xFFFFEE95);
        chars[13]=(char)(chars[6]^0xFFFFF27D);
        chars[1]=(char)(chars[16]^0x0FEC);
        chars[11]=(char)(chars[1]^0x1F91);
        chars[4]=(char)(chars[18]^0xFFFFC293);
        chars[10]=(char)(chars[17]^0x35B7);
        return chars;
    }
    private static char[] buildCharTable21(int key){
        char[] chars = new char[21];
        chars[12]=(char)(key^0x2693);
        chars[11]=(char)(chars[12]^0x0768);
        chars[10]=(char)(chars[12]^0x3E5F);
        chars[20]=(char)(chars[12]^0x1869);
        chars[5]=(char)(chars[12]^0x3236);
        chars[4]=(char)(chars[12]^0x3153);
        chars[2]=(char)(chars[4]^0x225D);
        chars[0]=(char)(chars[12]^0x0638);
        chars[14]=(char)(chars[12]^0xFFFFF66E);
        chars[13]=(char)(chars[12]^0x39F4);
        chars[15]=(char)(chars[0]^0xFFFFE558);
        chars[18]=(char)(chars[4]^0xFFFFC813);
        chars[19]=(char)(chars[12]^0x009C);
        chars[3]=(char)(chars[2]^0x13D3);
        chars[9]=(char)(chars[20]^0xFFFFE9DC);
        chars[16]=(char)(chars[10]^0xFFFFDD1D);
        chars[7]=(char)(chars[10]^0x011A);
        chars[6]=(char)(chars[19]^0x3730);
        chars[17]=(char)(chars[12]^0x04C3);
        chars[1]=(char)(chars[3]^0xFFFFE19F);
        chars[8]=(char)(chars[3]^0xFFFFF058);
        return chars;
    }
    private static char[] buildCharTable18(int key){
        char[] chars = new char[18];
        chars[9]=(char)(key^0xFFFFE11F);
        chars[4]=(char)(chars[9]^0xFFFFF98E);
        chars[12]=(char)(chars[4]^0x0A5C);
        chars[1]=(char)(chars[9]^0x213F);
        chars[14]=(char)(chars[9]^0x1DE7);
        chars[2]=(char)(chars[4]^0xFFFFD25A);
        chars[7]=(char)(chars[14]^0x12FB);
        chars[5]=(char)(chars[12]^0xFFFFF83F);
        chars[16]=(char)(chars[5]^0xFFFFE5D2);
        chars[10]=(char)(chars[5]^0xFFFFF68E);
        chars[8]=(char)(chars[14]^0x0D44);
        chars[17]=(char)(chars[2]^0xFFFFC757);
        chars[6]=(char)(chars[14]^0xFFFFF42D);
        chars[0]=(char)(chars[4]^0xFFFFE138);
        chars[11]=(char)(chars[1]^0x017F);
        chars[3]=(char)(chars[10]^0xFFFFDC8F);
        chars[15]=(char)(chars[2]^0x2D7D);
        chars[13]=(char)(chars[1]^0x32CF);
        return chars;
    }
    private static char[] buildCharTable4b(int key){
        char[] chars = new char[4];
        chars[2]=(char)(key^0x2671);
        chars[1]=(char)(chars[2]^0x000B);
        chars[0]=(char)(chars[1]^0x0037);
        chars[3]=(char)(chars[2]^0x0009);
        return chars;
    }
    private static char[] buildCharTable13(int key){
        char[] chars = new char[13];
        chars[2]=(char)(key^0x79AA);
        chars[8]=(char)(chars[2]^0x0FDA);
        chars[4]=(char)(chars[2]^0x1946);
        chars[0]=(char)(chars[8]^0x0FE5);
        chars[10]=(char)(chars[4]^0x0DA7);
        chars[12]=(char)(chars[4]^0x05E0);
        chars[6]=(char)(chars[8]^0xFFFFC165);
        chars[5]=(char)(chars[6]^0x23BD);
        chars[3]=(char)(chars[6]^0x1298);
        chars[9]=(char)(chars[6]^0x3D69);
        chars[7]=(char)(chars[2]^0x0D03);
        chars[1]=(char)(chars[10]^0xFFFFC5ED);
        chars[11]=(char)(chars[3]^0xFFFFC22C);
        return chars;
    }
    /**
     * chars[0] is built from chars[2], which is built from chars[1], so chars[0] = chars[1] ^ 0x08
     * ^ 0x31 = chars[1] ^ 0x39.
     */
    private static char[] buildCharTable4c(int key){
        char[] chars = new char[4];
        chars[1]=(char)(key^0x6719);
        chars[2]=(char)(chars[1]^0x0008);
        chars[3]=(char)(chars[1]^0x0007);
        chars[0]=(char)(chars[2]^0x0031);
        return chars;
    }
    private static char[] buildCharTable9(int key){
        char[] chars = new char[9];
        chars[7]=(char)(key^0xFFFF903F);
        chars[8]=(char)(chars[7]^0x06CA);
        chars[1]=(char)(chars[7]^0x170A);
        chars[2]=(char)(chars[8]^0xFFFFC5FF);
        chars[6]=(char)(chars[7]^0x0B43);
        chars[5]=(char)(chars[1]^0x1B1C);
        chars[3]=(char)(chars[8]^0xFFFFFF7D);
        chars[0]=(char)(chars[1]^0x1DC9);
        chars[4]=(char)(chars[8]^0x1749);
        return chars;
    }
    private static char[] buildCharTable3b(int key){
        char[] chars = new char[3];
        chars[1]=(char)(key^0x1E02);
        chars[0]=(char)(chars[1]^0x002C);
        chars[2]=(char)(chars[1]^0x000F);
        return chars;
    }
    private static char[] buildCharTable4d(int key){
        char[] chars = new char[4];
        chars[1]=(char)(key^0x4138);
        chars[2]=(char)(chars[1]^0x000F);
        chars[0]=(char)(chars[2]^0x0034);
        chars[3]=(char)(chars[2]^0x0009);
        return chars;
    }
    private static char[] buildCharTable4e(int key){
        char[] chars = new char[4];
        chars[3]=(char)(key^0xFFFF8100);
        chars[0]=(char)(chars[3]^0x003C);
        chars[2]=(char)(chars[3]^0x000E);
        chars[1]=(char)(chars[2]^0x0009);
        return chars;
    }
    private static char[] buildCharTable2c(int key){
        char[] chars = new char[2];
        chars[0]=(char)(key^0xFFFFC3CF);
        chars[1]=(char)(chars[0]^0x002D);
        return chars;
    }
    private static char[] buildCharTable3c(int key){
        char[] chars = new char[3];
        chars[0]=(char)(key^0x2598);
        chars[1]=(char)(chars[0]^0x003B);
        chars[2]=(char)(chars[0]^0x0036);
        return chars;
    }
    private static char[] buildCharTable2d(int key){
        char[] chars = new char[2];
        chars[1]=(char)(key^0xFFFFF51B);
        chars[0]=(char)(chars[1]^0x0027);
        return chars;
    }
    private static char[] buildCharTable3d(int key){
        char[] chars = new char[3];
        chars[0]=(char)(key^0xFFFFA303);
        chars[1]=(char)(chars[0]^0x0030);
        chars[2]=(char)(chars[1]^0x0007);
        return chars;
    }
    private static char[] buildCharTable16b(int key){
        char[] chars = new char[16];
        chars[8]=(char)(key^0xFFFFF8B7);
        chars[3]=(char)(chars[8]^0x0B15);
        chars[13]=(char)(chars[3]^0x1401);
        chars[1]=(char)(chars[8]^0x090C);
        chars[0]=(char)(chars[8]^0xFFFFDCF5);
        chars[11]=(char)(chars[0]^0xFFFFC7EB);
        chars[4]=(char)(chars[3]^0xFFFFE295);
        chars[12]=(char)(chars[0]^0x30C1);
        chars[6]=(char)(chars[8]^0xFFFFD217);
        chars[9]=(char)(chars[0]^0x29F0);
        chars[14]=(char)(chars[4]^0xFFFFE014);
        chars[7]=(char)(chars[0]^0x19B5);
        chars[10]=(char)(chars[12]^0x02B5);
        chars[5]=(char)(chars[4]^0xFFFFF40D);
        chars[2]=(char)(chars[7]^0x2B46);
        chars[15]=(char)(chars[6]^0xFFFFC52A);
        return chars;
    }
}
