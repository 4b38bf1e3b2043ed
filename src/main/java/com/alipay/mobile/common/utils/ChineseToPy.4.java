package com.alipay.mobile.common.utils;

// Private helpers that each build and return a char array derived from an int key.
public class ChineseToPy {
    /**
     * Builds a fresh 26-char array from the key, so each call returns a new array the caller may
     * change. Slot 14 is seeded from the key and every other slot is XORed from a slot written
     * earlier. Each of the 26 slots is written exactly once.
     */
    private static char[] createXorTable1(int param)
    {
        char buf[] = new char[26];
        // Only the low 16 bits of the key matter, because the cast to char keeps bits 0-15. A key
        // of 0x10000 gives the same array as 0.
        buf[14] = (char)(0x26CF ^ param);
        buf[4] = (char)(buf[14] ^ 0x2B1A);
        // 0xFFFFED3D is a negative int, but after the char cast it acts exactly like 0xED3D. The
        // sign-extended form doesn't change the result.
        buf[25] = (char)(buf[4] ^ 0xFFFFED3D);
        buf[11] = (char)(buf[4] ^ 0xFFFFFAE3);
        // Because each slot is the seed XOR a fixed constant, the XOR of any two slots does not
        // depend on the key. Here buf[14] ^ buf[17] is always 0x3AF5.
        buf[17] = (char)(buf[14] ^ 0x3AF5);
        buf[2] = (char)(buf[17] ^ 0xFFFFF32E);
        buf[10] = (char)(buf[11] ^ 0x01B4);
        buf[3] = (char)(buf[25] ^ 0xFFFFF13D);
        buf[15] = (char)(buf[25] ^ 0xFFFFF630);
        buf[24] = (char)(buf[25] ^ 0x1D2C);
        buf[7] = (char)(buf[15] ^ 0xFFFFEFD4);
        buf[9] = (char)(buf[17] ^ 0x3809);
        buf[5] = (char)(buf[17] ^ 0xFFFFF2F2);
        buf[18] = (char)(buf[7] ^ 0xFFFFF164);
        buf[1] = (char)(buf[2] ^ 0x161F);
        buf[16] = (char)(buf[18] ^ 0x0627);
        buf[20] = (char)(buf[15] ^ 0x0912);
        buf[19] = (char)(buf[18] ^ 0xFFFFF262);
        buf[6] = (char)(buf[15] ^ 0x3FB9);
        buf[0] = (char)(buf[2] ^ 0xFFFFE631);
        buf[13] = (char)(buf[18] ^ 0xFFFFF160);
        buf[12] = (char)(buf[18] ^ 0xFFFFFAC2);
        buf[22] = (char)(buf[20] ^ 0x1244);
        buf[8] = (char)(buf[9] ^ 0x0FAF);
        buf[23] = (char)(buf[18] ^ 0xFFFFF503);
        buf[21] = (char)(buf[16] ^ 0x158A);
        return buf;
    }

    /**
     * Two-char variant: buf[1] always differs from buf[0] by 0x003B, whatever the key.
     */
    private static char[] createXorTable2(int param)
    {
        char[] buf = new char[2];
        // XORing the key with k XORs every output char with (k & 0xFFFF). For example, flipping
        // key bit 0 flips bit 0 of both chars.
        buf[0] = (char)(0xFFFF97B0 ^ param);
        buf[1] = (char)(buf[0] ^ 0x003B);
        return buf;
    }

    private static char[] createXorTable3(int param)
    {
        char[] buf = new char[2];
        buf[0] = (char)(0xFFFFC23C ^ param);
        buf[1] = (char)(buf[0] ^ 0x10B9);
        return buf;
    }

    /**
     * buf[2] is the seed here, so buf[1] must be set before buf[0], which reads it.
     */
    private static char[] createXorTable4(int param)
    {
        char[] buf = new char[4];
        buf[2] = (char)(0x23BE ^ param);
        buf[1] = (char)(buf[2] ^ 0x02FA);
        buf[0] = (char)(buf[1] ^ 0x2C86);
        buf[3] = (char)(buf[2] ^ 0x039E);
        return buf;
    }

    /**
     * Seventeen slots, seeded at buf[1]. Every slot is written once, and each read refers to a
     * slot already written above.
     */
    private static char[] createXorTable5(int param)
    {
        char[] buf = new char[17];
        buf[1] = (char)(0xFFFFC2EC ^ param);
        buf[3] = (char)(buf[1] ^ 0xFFFFFD8A);
        // buf[16] must come before buf[5] and buf[15], which both read it.
        buf[16] = (char)(buf[3] ^ 0xFFFFE511);
        buf[4] = (char)(buf[3] ^ 0x188C);
        buf[9] = (char)(buf[3] ^ 0x2AB0);
        buf[6] = (char)(buf[1] ^ 0xFFFFD470);
        buf[5] = (char)(buf[16] ^ 0xFFFFFA2D);
        buf[12] = (char)(buf[3] ^ 0x24D9);
        buf[10] = (char)(buf[4] ^ 0xFFFFE1A5);
        buf[15] = (char)(buf[16] ^ 0xFFFFE7E6);
        buf[14] = (char)(buf[9] ^ 0xFFFFD0B2);
        buf[11] = (char)(buf[3] ^ 0x2F09);
        buf[8] = (char)(buf[10] ^ 0xFFFFEF37);
        buf[2] = (char)(buf[6] ^ 0x3EC6);
        buf[0] = (char)(buf[2] ^ 0x0EBC);
        buf[13] = (char)(buf[9] ^ 0x3E08);
        buf[7] = (char)(buf[14] ^ 0xFFFFE37E);
        return buf;
    }

    /**
     * Small tables such as this one use short constants. Those only change the low bits, so the
     * chars stay within a narrow band around the seed.
     */
    private static char[] createXorTable6(int param)
    {
        char[] buf = new char[4];
        buf[0] = (char)(0x1D4E ^ param);
        buf[3] = (char)(buf[0] ^ 0x3F);
        buf[1] = (char)(buf[0] ^ 0x38);
        buf[2] = (char)(buf[3] ^ 0xF);
        return buf;
    }

    /**
     * buf[3] is read by three later lines, so it must stay ahead of them.
     */
    private static char[] createXorTable7(int param)
    {
        char[] buf = new char[5];
        buf[1] = (char)(0x4781 ^ param);
        buf[3] = (char)(buf[1] ^ 9);
        buf[2] = (char)(buf[3] ^ 0x14);
        buf[0] = (char)(buf[3] ^ 0x32);
        buf[4] = (char)(buf[3] ^ 8);
        return buf;
    }

    /**
     * The seed is buf[11]. buf[9], buf[12] and buf[6] are each read again further down, so the
     * chain depth reaches four here.
     */
    private static char[] createXorTable8(int param)
    {
        char[] buf = new char[16];
        buf[11] = (char)(0x1CB9 ^ param);
        buf[9] = (char)(buf[11] ^ 0x01B1);
        buf[1] = (char)(buf[11] ^ 0x1835);
        buf[6] = (char)(buf[11] ^ 0x345F);
        buf[14] = (char)(buf[6] ^ 0xFFFFD3DD);
        buf[3] = (char)(buf[11] ^ 0xFFFFF4C6);
        buf[12] = (char)(buf[9] ^ 0x0609);
        buf[0] = (char)(buf[12] ^ 0xFFFFF09F);
        buf[13] = (char)(buf[12] ^ 0xFFFFE31A);
        buf[7] = (char)(buf[3] ^ 0x0D37);
        buf[15] = (char)(buf[1] ^ 0xFFFFF9FA);
        buf[8] = (char)(buf[6] ^ 0x361C);
        buf[5] = (char)(buf[12] ^ 0xFFFFF16F);
        buf[2] = (char)(buf[7] ^ 0xFFFFE5B4);
        buf[4] = (char)(buf[0] ^ 0xFFFFFB39);
        buf[10] = (char)(buf[9] ^ 0xFFFFFDBC);
        return buf;
    }

    private static char[] createXorTable9(int param)
    {
        char[] buf = new char[3];
        buf[2] = (char)(0x1D9E ^ param);
        buf[1] = (char)(buf[2] ^ 8);
        buf[0] = (char)(buf[1] ^ 0x2C);
        return buf;
    }

    private static char[] createXorTable10(int param)
    {
        char[] buf = new char[2];
        buf[1] = (char)(0x5A86 ^ param);
        buf[0] = (char)(buf[1] ^ 0xFFFFEC20);
        return buf;
    }

    private static char[] createXorTable11(int param)
    {
        char[] buf = new char[4];
        buf[1] = (char)(0xFFFFBF0F ^ param);
        buf[2] = (char)(buf[1] ^ 0x14);
        buf[3] = (char)(buf[1] ^ 0x1C);
        buf[0] = (char)(buf[1] ^ 0x0032);
        return buf;
    }

    /**
     * Twenty-five slots, seeded at buf[21]. buf[13], buf[1], buf[7] and buf[9] form the longest
     * dependency chain, so their relative order is fixed.
     */
    private static char[] createXorTable12(int param)
    {
        char[] buf = new char[25];
        buf[21] = (char)(0x6142 ^ param);
        buf[13] = (char)(buf[21] ^ 0xFFFFD732);
        buf[20] = (char)(buf[13] ^ 0xFFFFD080);
        buf[1] = (char)(buf[20] ^ 0xFFFFD87D);
        buf[8] = (char)(buf[21] ^ 0xFFFFD78F);
        buf[0] = (char)(buf[21] ^ 0xFFFFEBF3);
        buf[11] = (char)(buf[0] ^ 0xFFFFE1FB);
        buf[3] = (char)(buf[21] ^ 0xFFFFDF95);
        buf[16] = (char)(buf[21] ^ 0xFFFFF3FA);
        buf[12] = (char)(buf[13] ^ 0x204E);
        buf[7] = (char)(buf[1] ^ 0x248E);
        buf[6] = (char)(buf[13] ^ 0x05B5);
        buf[15] = (char)(buf[1] ^ 0x36D7);
        buf[17] = (char)(buf[13] ^ 0x3ABD);
        buf[5] = (char)(buf[11] ^ 0x0C04);
        buf[23] = (char)(buf[7] ^ 0x0366);
        buf[9] = (char)(buf[7] ^ 0xFFFFF26C);
        buf[19] = (char)(buf[12] ^ 0xFFFFE5BC);
        buf[14] = (char)(buf[21] ^ 0xFFFFD986);
        buf[22] = (char)(buf[9] ^ 0x0909);
        buf[18] = (char)(buf[5] ^ 0x156F);
        buf[4] = (char)(buf[3] ^ 0x30E2);
        buf[24] = (char)(buf[11] ^ 0x1C3C);
        buf[10] = (char)(buf[16] ^ 0x19A1);
        buf[2] = (char)(buf[3] ^ 0x3C28);
        return buf;
    }

    private static char[] createXorTable13(int param)
    {
        char[] buf = new char[3];
        buf[1] = (char)(0xFFFF8E0F ^ param);
        buf[0] = (char)(buf[1] ^ 0x0032);
        buf[2] = (char)(buf[0] ^ 0x0026);
        return buf;
    }

    private static char[] createXorTable14(int param)
    {
        char[] buf = new char[13];
        buf[11] = (char)(0xFFFFB6F6 ^ param);
        buf[4] = (char)(buf[11] ^ 0x14A6);
        buf[12] = (char)(buf[11] ^ 0x0FBD);
        buf[10] = (char)(buf[4] ^ 0x0DD4);
        buf[1] = (char)(buf[11] ^ 0x01AE);
        buf[3] = (char)(buf[12] ^ 0xFFFFDB3F);
        buf[2] = (char)(buf[11] ^ 0xFFFFDA91);
        buf[7] = (char)(buf[1] ^ 0x1625);
        buf[9] = (char)(buf[1] ^ 0xFFFFD5A9);
        buf[5] = (char)(buf[12] ^ 0x1B1C);
        buf[0] = (char)(buf[4] ^ 0xFFFFF605);
        buf[8] = (char)(buf[5] ^ 0x135B);
        buf[6] = (char)(buf[11] ^ 0xFFFFEC69);
        return buf;
    }

    private static char[] createXorTable15(int param)
    {
        char[] buf = new char[2];
        buf[1] = (char)(0x15DC ^ param);
        buf[0] = (char)(buf[1] ^ 0x0038);
        return buf;
    }

    /**
     * Twenty-two slots, seeded at buf[21]. buf[17] and buf[4] feed several later slots and must
     * stay early.
     */
    private static char[] createXorTable16(int param)
    {
        char[] buf = new char[22];
        buf[21] = (char)(0xFFFFE4D4 ^ param);
        buf[0] = (char)(buf[21] ^ 0xFFFFDCB2);
        buf[11] = (char)(buf[21] ^ 0x1D36);
        buf[17] = (char)(buf[11] ^ 0xFFFFE3EE);
        buf[4] = (char)(buf[17] ^ 0x1EC0);
        buf[1] = (char)(buf[17] ^ 0x2B43);
        buf[5] = (char)(buf[4] ^ 0x19D9);
        buf[8] = (char)(buf[11] ^ 0xFFFFC827);
        buf[19] = (char)(buf[4] ^ 0xFFFFEC76);
        buf[9] = (char)(buf[21] ^ 0x07F5);
        buf[10] = (char)(buf[5] ^ 0x26A6);
        buf[3] = (char)(buf[19] ^ 0xFFFFED6F);
        buf[20] = (char)(buf[19] ^ 0xFFFFFCC1);
        buf[18] = (char)(buf[17] ^ 0x0B8C);
        buf[12] = (char)(buf[3] ^ 0xFFFFFB0B);
        buf[14] = (char)(buf[18] ^ 0x1409);
        buf[13] = (char)(buf[5] ^ 0xFFFFF6B5);
        buf[6] = (char)(buf[11] ^ 0x15FA);
        buf[2] = (char)(buf[13] ^ 0xFFFFDF35);
        buf[15] = (char)(buf[6] ^ 0xFFFFFA50);
        buf[7] = (char)(buf[20] ^ 0x1480);
        buf[16] = (char)(buf[1] ^ 0x26EC);
        return buf;
    }

    private static char[] createXorTable17(int param)
    {
        char[] buf = new char[3];
        buf[0] = (char)(0xFFFFB4DF ^ param);
        buf[2] = (char)(buf[0] ^ 0x24);
        buf[1] = (char)(buf[2] ^ 0x0C);
        return buf;
    }

    private static char[] createXorTable18(int param)
    {
        char[] buf = new char[4];
        buf[2] = (char)(0xFFFF926D ^ param);
        buf[0] = (char)(buf[2] ^ 0x25);
        buf[3] = (char)(buf[2] ^ 0x0E);
        buf[1] = (char)(buf[3] ^ 0x06);
        return buf;
    }

    private static char[] createXorTable19(int param)
    {
        char[] buf = new char[3];
        buf[1] = (char)(0xFFFFC55B ^ param);
        buf[2] = (char)(buf[1] ^ 0x0C);
        buf[0] = (char)(buf[2] ^ 0x3D);
        return buf;
    }

    /**
     * The seed is buf[3]. buf[5] feeds buf[0], buf[2] and buf[7], so it has to be assigned second.
     */
    private static char[] createXorTable20(int param)
    {
        char[] buf = new char[9];
        buf[3] = (char)(0x3F44 ^ param);
        buf[5] = (char)(buf[3] ^ 0x1F76);
        buf[0] = (char)(buf[5] ^ 0x35D5);
        buf[1] = (char)(buf[3] ^ 0x1CA6);
        buf[2] = (char)(buf[5] ^ 0xFFFFF4AA);
        buf[6] = (char)(buf[3] ^ 0x31DD);
        buf[8] = (char)(buf[1] ^ 0xFFFFE08D);
        buf[4] = (char)(buf[0] ^ 0xFFFFC349);
        buf[7] = (char)(buf[5] ^ 0xFFFFE252);
        return buf;
    }

    private static char[] createXorTable21(int param)
    {
        char[] buf = new char[3];
        buf[2] = (char)(0x1CF5 ^ param);
        buf[1] = (char)(buf[2] ^ 0x001A);
        buf[0] = (char)(buf[2] ^ 0x002B);
        return buf;
    }

    private static char[] createXorTable22(int param)
    {
        char[] buf = new char[15];
        buf[0] = (char)(0x3959 ^ param);
        buf[9] = (char)(buf[0] ^ 0xFFFFC650);
        buf[13] = (char)(buf[0] ^ 0x21C5);
        buf[1] = (char)(buf[9] ^ 0xFFFFFDCD);
        buf[3] = (char)(buf[1] ^ 0x36BA);
        buf[7] = (char)(buf[13] ^ 0x0A31);
        buf[12] = (char)(buf[1] ^ 0xFFFFF84B);
        buf[14] = (char)(buf[13] ^ 0x0D9C);
        buf[8] = (char)(buf[7] ^ 0x2F60);
        buf[10] = (char)(buf[12] ^ 0xFFFFE777);
        buf[4] = (char)(buf[8] ^ 0x2BC1);
        buf[6] = (char)(buf[3] ^ 0xFFFFD5AD);
        buf[5] = (char)(buf[13] ^ 0xFFFFEDE0);
        buf[2] = (char)(buf[12] ^ 0x0C30);
        buf[11] = (char)(buf[13] ^ 0xFFFFE22F);
        return buf;
    }

    private static char[] createXorTable23(int param)
    {
        char[] buf = new char[13];
        buf[5] = (char)(0x25B4 ^ param);
        buf[4] = (char)(buf[5] ^ 0x180C);
        buf[12] = (char)(buf[4] ^ 0x3472);
        buf[0] = (char)(buf[4] ^ 0x2974);
        buf[2] = (char)(buf[4] ^ 0x000C);
        buf[3] = (char)(buf[12] ^ 0x2B74);
        buf[9] = (char)(buf[5] ^ 0x375D);
        buf[10] = (char)(buf[5] ^ 0xFFFFD789);
        buf[7] = (char)(buf[2] ^ 0xFFFFD96C);
        buf[1] = (char)(buf[10] ^ 0xFFFFDD3F);
        buf[11] = (char)(buf[10] ^ 0xFFFFF983);
        buf[6] = (char)(buf[0] ^ 0x388F);
        buf[8] = (char)(buf[0] ^ 0x3339);
        return buf;
    }

    private static char[] createXorTable24(int param)
    {
        char[] buf = new char[16];
        buf[1] = (char)(0x6AD6 ^ param);
        buf[10] = (char)(buf[1] ^ 0x1D83);
        buf[12] = (char)(buf[10] ^ 0x11BF);
        buf[6] = (char)(buf[1] ^ 0xFFFFF4B8);
        buf[15] = (char)(buf[6] ^ 0x15B2);
        buf[7] = (char)(buf[15] ^ 0xFFFFDE55);
        buf[11] = (char)(buf[15] ^ 0xFFFFD0E9);
        buf[14] = (char)(buf[11] ^ 0x29DF);
        buf[9] = (char)(buf[7] ^ 0xFFFFCCA4);
        buf[3] = (char)(buf[14] ^ 0x0B95);
        buf[8] = (char)(buf[3] ^ 0x240F);
        buf[0] = (char)(buf[9] ^ 0xFFFFF817);
        buf[5] = (char)(buf[8] ^ 0x0612);
        buf[13] = (char)(buf[6] ^ 0xFFFFF0A5);
        buf[4] = (char)(buf[7] ^ 0xFFFFDE9C);
        buf[2] = (char)(buf[4] ^ 0xFFFFF880);
        return buf;
    }

    private static char[] createXorTable25(int param)
    {
        char[] buf = new char[3];
        buf[2] = (char)(0xFFFFB317 ^ param);
        buf[0] = (char)(buf[2] ^ 0x0020);
        buf[1] = (char)(buf[0] ^ 0x002B);
        return buf;
    }

    private static char[] createXorTable26(int param)
    {
        char[] buf = new char[3];
        buf[0] = (char)(0x17BC ^ param);
        buf[1] = (char)(buf[0] ^ 0x0023);
        buf[2] = (char)(buf[0] ^ 0x002F);
        return buf;
    }

    /**
     * Decimal and hex constants are equivalent here. ^ 61 is the same as ^ 0x3D.
     */
    private static char[] createXorTable27(int param)
    {
        char[] buf = new char[5];
        buf[4] = (char)(0x6886 ^ param);
        buf[3] = (char)(buf[4] ^ 9);
        buf[0] = (char)(buf[4] ^ 61);
        buf[2] = (char)(buf[3] ^ 11);
        buf[1] = (char)(buf[2] ^ 13);
        return buf;
    }

    /**
     * Twenty-one slots, seeded at buf[19]. buf[6] and buf[16] each feed several later slots.
     */
    private static char[] createXorTable28(int param)
    {
        char[] buf = new char[21];
        buf[19] = (char)(0x284B ^ param);
        buf[20] = (char)(buf[19] ^ 0x0879);
        buf[6] = (char)(buf[19] ^ 0xFFFFDBAC);
        buf[16] = (char)(buf[6] ^ 0x2955);
        buf[12] = (char)(buf[16] ^ 0x3158);
        buf[9] = (char)(buf[6] ^ 0xFFFFDF66);
        buf[15] = (char)(buf[6] ^ 0x2F49);
        buf[3] = (char)(buf[6] ^ 0x2385);
        buf[5] = (char)(buf[6] ^ 0x2DBF);
        buf[14] = (char)(buf[9] ^ 0xFFFFE30C);
        buf[8] = (char)(buf[5] ^ 0xFFFFE3A4);
        buf[7] = (char)(buf[19] ^ 0xFFFFC7F3);
        buf[1] = (char)(buf[20] ^ 0x0BA6);
        buf[11] = (char)(buf[7] ^ 0x1C0D);
        buf[18] = (char)(buf[15] ^ 0x1741);
        buf[17] = (char)(buf[1] ^ 0xFFFFF2DD);
        buf[13] = (char)(buf[5] ^ 0xFFFFE4E3);
        buf[0] = (char)(buf[16] ^ 0x3F9B);
        buf[2] = (char)(buf[16] ^ 0x361F);
        buf[4] = (char)(buf[16] ^ 0x3A09);
        buf[10] = (char)(buf[17] ^ 0x0B74);
        return buf;
    }

    /**
     * Fifteen slots, seeded at buf[12], each written once. The mixed decimal constants 9752 and
     * 11128 below are plain ints and are truncated by the cast in the same way as the hex ones.
     */
    private static char[] createXorTable29(int param)
    {
        char[] buf = new char[15];
        buf[12] = (char)(0xFFFF810D ^ param);
        buf[13] = (char)(buf[12] ^ 0xDD2);
        buf[5] = (char)(buf[13] ^ 0x279B);
        buf[1] = (char)(buf[12] ^ 0xFFFFF57E);
        buf[0] = (char)(buf[5] ^ 0xBBC);
        buf[9] = (char)(buf[0] ^ 0xFFFFC7A6);
        buf[14] = (char)(buf[0] ^ 0xFFFFC9C0);
        // buf[7] must precede buf[3] and buf[10], which derive from it.
        buf[7] = (char)(buf[5] ^ 9752);
        buf[3] = (char)(buf[7] ^ 11128);
        buf[8] = (char)(buf[14] ^ 0xFFFFF3DD);
        buf[6] = (char)(buf[12] ^ 0x3978);
        buf[10] = (char)(buf[7] ^ 0xFFFFE06C);
        buf[11] = (char)(buf[1] ^ 0xFFFFE08F);
        buf[4] = (char)(buf[11] ^ 0x3758);
        buf[2] = (char)(buf[1] ^ 0x176B);
        return buf;
    }

    /**
     * The decimal seed constant 19297 fits within 16 bits, so the cast keeps all of it.
     */
    private static char[] createXorTable30(int param)
    {
        char[] buf = new char[3];
        buf[2] = (char)(19297 ^ param);
        buf[1] = (char)(buf[2] ^ 0x1C);
        buf[0] = (char)(buf[1] ^ 0x2F);
        return buf;
    }

    /**
     * Twelve slots, seeded at buf[7]. buf[9] is read three times and buf[11] feeds buf[0], so both
     * must stay above those reads.
     */
    private static char[] createXorTable31(int param)
    {
        char[] buf = new char[12];
        buf[7] = (char)(0x20F5 ^ param);
        buf[4] = (char)(buf[7] ^ 0xFFFFD71A);
        buf[8] = (char)(buf[7] ^ 0xFFFFED88);
        buf[9] = (char)(buf[4] ^ 0x3290);
        buf[11] = (char)(buf[9] ^ 0xFFFFF7F4);
        buf[5] = (char)(buf[9] ^ 0x32E0);
        buf[3] = (char)(buf[9] ^ 0xFFFFF270);
        buf[10] = (char)(buf[3] ^ 0xFFFFE37C);
        buf[1] = (char)(buf[7] ^ 0x0488);
        buf[6] = (char)(buf[7] ^ 0xFFFFD2B2);
        buf[2] = (char)(buf[1] ^ 0x19BC);
        buf[0] = (char)(buf[11] ^ 0xFFFFF767);
        return buf;
    }

    private static char[] createXorTable32(int param)
    {
        char[] buf = new char[3];
        buf[2] = (char)(0x4BFE ^ param);
        buf[1] = (char)(buf[2] ^ 0x000F);
        buf[0] = (char)(buf[2] ^ 0x0028);
        return buf;
    }

    /**
     * buf[2] differs from buf[1] only in bit 0, for any key.
     */
    private static char[] createXorTable33(int param)
    {
        char[] buf = new char[3];
        buf[1] = (char)(0xFFFFC001 ^ param);
        buf[0] = (char)(buf[1] ^ 0x0032);
        buf[2] = (char)(buf[1] ^ 0x0001);
        return buf;
    }

}
