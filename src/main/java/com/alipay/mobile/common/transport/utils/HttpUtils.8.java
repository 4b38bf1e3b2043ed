package com.alipay.mobile.common.transport.utils;

// Private static helpers that build character tables from a seed by chained XOR.
public class HttpUtils {

    /**
     * Returns a new 19-char array on every call, so a caller may change it without affecting later
     * calls. Only the first assignment reads the seed. Every later slot is a small constant XOR a
     * slot already written, so each char is the seed slot XOR a fixed constant.
     */
    private static char[] decodeXorTable1(int i) {
        char[] cArr = new char[19];
        cArr[10] = (char)(-11947^i);
        cArr[13] = (char)(5^cArr[10]);
        cArr[14] = (char)(10^cArr[13]);
        cArr[3] = (char)(84^cArr[13]);
        cArr[5] = (char)(30^cArr[3]);
        cArr[11] = (char)(1^cArr[14]);
        cArr[7] = (char)(5^cArr[13]);
        cArr[17] = (char)(95^cArr[3]);
        cArr[8] = (char)(1^cArr[14]);
        cArr[9] = (char)(13^cArr[8]);
        cArr[15] = (char)(65^cArr[11]);
        cArr[4] = (char)(91^cArr[14]);
        cArr[2] = (char)(73^cArr[5]);
        cArr[16] = (char)(7^cArr[13]);
        cArr[6] = (char)(27^cArr[8]);
        cArr[18] = (char)(93^cArr[3]);
        cArr[1] = (char)(25^cArr[6]);
        cArr[0] = (char)(4^cArr[18]);
        cArr[12] = (char)(77^cArr[15]);
        return cArr;
    }

    /**
     * Same scheme with 13 chars; slot 5 takes the seed and the rest chain from it.
     */
    private static char[] decodeXorTable10(int i) {
        char[] cArr = new char[13];
        cArr[5] = (char)(21527^i);
        cArr[9] = (char)(26^cArr[5]);
        cArr[10] = (char)(90^cArr[5]);
        cArr[2] = (char)(73^cArr[10]);
        cArr[7] = (char)(13^cArr[9]);
        cArr[1] = (char)(67^cArr[10]);
        cArr[8] = (char)(3^cArr[2]);
        cArr[0] = (char)(14^cArr[2]);
        cArr[11] = (char)(14^cArr[1]);
        cArr[12] = (char)(9^cArr[2]);
        // XOR with 0 makes slot 4 an exact copy of slot 10.
        cArr[4] = (char)(0^cArr[10]);
        cArr[6] = (char)(12^cArr[9]);
        cArr[3] = (char)(92^cArr[1]);
        return cArr;
    }

    /**
     * Same scheme with 13 chars, seeded through slot 5.
     */
    private static char[] decodeXorTable11(int i) {
        char[] cArr = new char[13];
        cArr[5] = (char)(-19544^i);
        cArr[3] = (char)(70^cArr[5]);
        cArr[11] = (char)(23^cArr[5]);
        cArr[8] = (char)(86^cArr[3]);
        cArr[10] = (char)(90^cArr[5]);
        cArr[4] = (char)(74^cArr[8]);
        cArr[1] = (char)(14^cArr[11]);
        cArr[12] = (char)(64^cArr[10]);
        cArr[0] = (char)(4^cArr[1]);
        // XOR with 0 copies slot 11 unchanged into slot 7.
        cArr[7] = (char)(0^cArr[11]);
        cArr[2] = (char)(85^cArr[3]);
        cArr[9] = (char)(92^cArr[3]);
        cArr[6] = (char)(76^cArr[10]);
        return cArr;
    }

    /**
     * Same scheme with 19 chars, seeded through slot 8.
     */
    private static char[] decodeXorTable12(int i) {
        char[] cArr = new char[19];
        cArr[8] = (char)(-25119^i);
        cArr[0] = (char)(6^cArr[8]);
        cArr[1] = (char)(2^cArr[8]);
        cArr[5] = (char)(67^cArr[1]);
        cArr[11] = (char)(6^cArr[0]);
        cArr[15] = (char)(65^cArr[8]);
        cArr[16] = (char)(77^cArr[5]);
        cArr[3] = (char)(93^cArr[1]);
        cArr[13] = (char)(11^cArr[8]);
        cArr[17] = (char)(65^cArr[5]);
        cArr[6] = (char)(90^cArr[15]);
        cArr[9] = (char)(82^cArr[3]);
        // XOR with 0 copies slot 16, so slot 16 must already be set here.
        cArr[12] = (char)(0^cArr[16]);
        cArr[2] = (char)(8^cArr[8]);
        cArr[14] = (char)(64^cArr[15]);
        cArr[7] = (char)(8^cArr[0]);
        cArr[18] = (char)(25^cArr[6]);
        cArr[4] = (char)(80^cArr[9]);
        cArr[10] = (char)(5^cArr[13]);
        return cArr;
    }

    /**
     * Same scheme with 21 chars, seeded through slot 18.
     */
    private static char[] decodeXorTable13(int i) {
        char[] cArr = new char[21];
        cArr[18] = (char)(-1859^i);
        cArr[8] = (char)(2^cArr[18]);
        cArr[6] = (char)(10^cArr[18]);
        cArr[2] = (char)(18^cArr[8]);
        cArr[3] = (char)(77^cArr[18]);
        cArr[4] = (char)(8^cArr[6]);
        cArr[0] = (char)(21^cArr[4]);
        cArr[9] = (char)(10^cArr[2]);
        cArr[13] = (char)(17^cArr[0]);
        cArr[17] = (char)(79^cArr[8]);
        cArr[12] = (char)(11^cArr[8]);
        cArr[14] = (char)(16^cArr[2]);
        cArr[19] = (char)(65^cArr[3]);
        cArr[16] = (char)(26^cArr[6]);
        cArr[11] = (char)(1^cArr[18]);
        cArr[7] = (char)(26^cArr[12]);
        cArr[20] = (char)(67^cArr[3]);
        cArr[10] = (char)(12^cArr[18]);
        cArr[1] = (char)(22^cArr[7]);
        cArr[5] = (char)(21^cArr[9]);
        cArr[15] = (char)(27^cArr[10]);
        return cArr;
    }

    /**
     * Same scheme with 14 chars, seeded through slot 6.
     */
    private static char[] decodeXorTable14(int i) {
        char[] cArr = new char[14];
        cArr[6] = (char)(-27845^i);
        cArr[5] = (char)(5^cArr[6]);
        cArr[4] = (char)(13^cArr[5]);
        cArr[7] = (char)(15^cArr[5]);
        cArr[2] = (char)(15^cArr[4]);
        cArr[0] = (char)(3^cArr[2]);
        cArr[1] = (char)(5^cArr[4]);
        cArr[8] = (char)(9^cArr[0]);
        cArr[13] = (char)(3^cArr[2]);
        cArr[9] = (char)(2^cArr[5]);
        cArr[12] = (char)(1^cArr[9]);
        cArr[11] = (char)(10^cArr[6]);
        cArr[3] = (char)(67^cArr[13]);
        cArr[10] = (char)(65^cArr[12]);
        return cArr;
    }

    /**
     * Same scheme with 17 chars, seeded through slot 11.
     */
    private static char[] decodeXorTable15(int i) {
        char[] cArr = new char[17];
        cArr[11] = (char)(-1681^i);
        cArr[9] = (char)(8^cArr[11]);
        cArr[5] = (char)(14^cArr[9]);
        cArr[12] = (char)(24^cArr[11]);
        cArr[1] = (char)(7^cArr[11]);
        cArr[10] = (char)(9^cArr[12]);
        cArr[16] = (char)(10^cArr[5]);
        cArr[14] = (char)(4^cArr[5]);
        cArr[13] = (char)(73^cArr[5]);
        cArr[6] = (char)(67^cArr[16]);
        cArr[2] = (char)(10^cArr[12]);
        cArr[15] = (char)(8^cArr[5]);
        cArr[7] = (char)(8^cArr[9]);
        cArr[3] = (char)(8^cArr[11]);
        cArr[8] = (char)(10^cArr[1]);
        cArr[4] = (char)(67^cArr[6]);
        cArr[0] = (char)(25^cArr[4]);
        return cArr;
    }

    /**
     * Same scheme with 14 chars, seeded through slot 5.
     */
    private static char[] decodeXorTable16(int i) {
        char[] cArr = new char[14];
        cArr[5] = (char)(-23889^i);
        cArr[2] = (char)(93^cArr[5]);
        cArr[6] = (char)(88^cArr[2]);
        cArr[9] = (char)(7^cArr[6]);
        cArr[8] = (char)(13^cArr[6]);
        cArr[0] = (char)(9^cArr[9]);
        cArr[13] = (char)(4^cArr[6]);
        cArr[10] = (char)(73^cArr[0]);
        cArr[1] = (char)(16^cArr[0]);
        cArr[7] = (char)(13^cArr[9]);
        cArr[11] = (char)(4^cArr[0]);
        cArr[12] = (char)(2^cArr[13]);
        cArr[4] = (char)(80^cArr[2]);
        cArr[3] = (char)(31^cArr[2]);
        return cArr;
    }

    /**
     * Same scheme with 15 chars, seeded through slot 13.
     */
    private static char[] decodeXorTable17(int i) {
        char[] cArr = new char[15];
        cArr[13] = (char)(-14754^i);
        cArr[11] = (char)(65^cArr[13]);
        cArr[6] = (char)(3^cArr[13]);
        cArr[12] = (char)(77^cArr[11]);
        cArr[10] = (char)(2^cArr[6]);
        cArr[4] = (char)(65^cArr[13]);
        cArr[1] = (char)(68^cArr[11]);
        cArr[3] = (char)(95^cArr[10]);
        cArr[0] = (char)(11^cArr[6]);
        cArr[9] = (char)(85^cArr[3]);
        cArr[7] = (char)(14^cArr[0]);
        cArr[8] = (char)(77^cArr[11]);
        cArr[5] = (char)(6^cArr[0]);
        cArr[14] = (char)(14^cArr[8]);
        cArr[2] = (char)(91^cArr[11]);
        return cArr;
    }

    /**
     * Same scheme with 19 chars, seeded through slot 4.
     */
    private static char[] decodeXorTable18(int i) {
        char[] cArr = new char[19];
        cArr[4] = (char)(-8116^i);
        cArr[3] = (char)(4^cArr[4]);
        cArr[11] = (char)(95^cArr[3]);
        cArr[16] = (char)(83^cArr[3]);
        // XOR with 0 copies slot 11 into slot 17.
        cArr[17] = (char)(0^cArr[11]);
        cArr[9] = (char)(13^cArr[11]);
        cArr[0] = (char)(6^cArr[11]);
        cArr[5] = (char)(71^cArr[0]);
        cArr[1] = (char)(67^cArr[5]);
        cArr[15] = (char)(67^cArr[1]);
        cArr[12] = (char)(1^cArr[9]);
        cArr[6] = (char)(23^cArr[16]);
        cArr[13] = (char)(74^cArr[5]);
        cArr[2] = (char)(73^cArr[15]);
        cArr[8] = (char)(6^cArr[0]);
        cArr[18] = (char)(2^cArr[11]);
        cArr[14] = (char)(1^cArr[8]);
        cArr[10] = (char)(3^cArr[9]);
        cArr[7] = (char)(14^cArr[8]);
        return cArr;
    }

    /**
     * Same scheme with 14 chars, seeded through slot 11.
     */
    private static char[] decodeXorTable19(int i) {
        char[] cArr = new char[14];
        cArr[11] = (char)(-10938^i);
        cArr[0] = (char)(4^cArr[11]);
        cArr[10] = (char)(73^cArr[0]);
        cArr[12] = (char)(65^cArr[10]);
        cArr[4] = (char)(6^cArr[0]);
        cArr[2] = (char)(29^cArr[10]);
        cArr[5] = (char)(13^cArr[4]);
        cArr[7] = (char)(4^cArr[0]);
        cArr[8] = (char)(11^cArr[12]);
        cArr[6] = (char)(71^cArr[10]);
        cArr[9] = (char)(7^cArr[6]);
        // XOR with 0 copies slot 8 into slot 1.
        cArr[1] = (char)(0^cArr[8]);
        cArr[13] = (char)(3^cArr[9]);
        cArr[3] = (char)(64^cArr[9]);
        return cArr;
    }

    /**
     * Same scheme with 15 chars, seeded through slot 4.
     */
    private static char[] decodeXorTable2(int i) {
        char[] cArr = new char[15];
        cArr[4] = (char)(-19042^i);
        cArr[7] = (char)(71^cArr[4]);
        cArr[0] = (char)(67^cArr[4]);
        cArr[8] = (char)(25^cArr[7]);
        cArr[3] = (char)(93^cArr[4]);
        cArr[5] = (char)(17^cArr[8]);
        cArr[10] = (char)(87^cArr[4]);
        cArr[2] = (char)(26^cArr[7]);
        cArr[1] = (char)(12^cArr[0]);
        cArr[13] = (char)(2^cArr[0]);
        cArr[11] = (char)(79^cArr[1]);
        cArr[9] = (char)(79^cArr[4]);
        cArr[14] = (char)(29^cArr[8]);
        cArr[12] = (char)(2^cArr[1]);
        cArr[6] = (char)(3^cArr[13]);
        return cArr;
    }

    /**
     * Same scheme with 17 chars, seeded through slot 6.
     */
    private static char[] decodeXorTable20(int i) {
        char[] cArr = new char[17];
        cArr[6] = (char)(-25814^i);
        cArr[2] = (char)(67^cArr[6]);
        cArr[10] = (char)(77^cArr[6]);
        cArr[11] = (char)(7^cArr[10]);
        // XOR with 0 copies the seed slot 6 into slot 13.
        cArr[13] = (char)(0^cArr[6]);
        cArr[15] = (char)(65^cArr[6]);
        cArr[12] = (char)(64^cArr[6]);
        cArr[4] = (char)(30^cArr[13]);
        cArr[7] = (char)(81^cArr[4]);
        cArr[1] = (char)(68^cArr[4]);
        cArr[3] = (char)(93^cArr[6]);
        cArr[5] = (char)(71^cArr[1]);
        cArr[14] = (char)(83^cArr[4]);
        cArr[0] = (char)(20^cArr[3]);
        cArr[9] = (char)(6^cArr[15]);
        cArr[8] = (char)(66^cArr[13]);
        // XOR with 0 copies slot 2 into slot 16.
        cArr[16] = (char)(0^cArr[2]);
        return cArr;
    }

    /**
     * Same scheme with 15 chars, seeded through slot 7.
     */
    private static char[] decodeXorTable3(int i) {
        char[] cArr = new char[15];
        cArr[7] = (char)(-26120^i);
        cArr[9] = (char)(13^cArr[7]);
        cArr[4] = (char)(74^cArr[9]);
        cArr[8] = (char)(7^cArr[9]);
        cArr[6] = (char)(8^cArr[9]);
        cArr[10] = (char)(2^cArr[6]);
        cArr[1] = (char)(68^cArr[4]);
        cArr[11] = (char)(77^cArr[8]);
        cArr[0] = (char)(4^cArr[8]);
        cArr[2] = (char)(18^cArr[0]);
        cArr[13] = (char)(6^cArr[7]);
        cArr[5] = (char)(15^cArr[10]);
        cArr[14] = (char)(4^cArr[7]);
        cArr[3] = (char)(94^cArr[6]);
        cArr[12] = (char)(14^cArr[14]);
        return cArr;
    }

    /**
     * Same scheme with 17 chars, seeded through slot 10.
     */
    private static char[] decodeXorTable4(int i) {
        char[] cArr = new char[17];
        cArr[10] = (char)(-4034^i);
        cArr[12] = (char)(13^cArr[10]);
        cArr[15] = (char)(12^cArr[10]);
        cArr[11] = (char)(10^cArr[12]);
        cArr[1] = (char)(27^cArr[15]);
        cArr[8] = (char)(2^cArr[12]);
        cArr[16] = (char)(25^cArr[1]);
        cArr[4] = (char)(83^cArr[10]);
        cArr[14] = (char)(7^cArr[11]);
        cArr[0] = (char)(19^cArr[1]);
        cArr[6] = (char)(73^cArr[0]);
        cArr[7] = (char)(2^cArr[10]);
        cArr[9] = (char)(5^cArr[8]);
        cArr[13] = (char)(30^cArr[4]);
        cArr[2] = (char)(14^cArr[10]);
        cArr[3] = (char)(16^cArr[10]);
        cArr[5] = (char)(82^cArr[14]);
        return cArr;
    }

    /**
     * Same scheme with 21 chars, seeded through slot 17.
     */
    private static char[] decodeXorTable5(int i) {
        char[] cArr = new char[21];
        cArr[17] = (char)(-29656^i);
        // XOR with 0 copies the seed slot 17 into slot 3.
        cArr[3] = (char)(0^cArr[17]);
        cArr[15] = (char)(90^cArr[3]);
        cArr[19] = (char)(65^cArr[17]);
        cArr[8] = (char)(14^cArr[19]);
        cArr[5] = (char)(3^cArr[19]);
        cArr[13] = (char)(10^cArr[19]);
        cArr[6] = (char)(8^cArr[8]);
        cArr[14] = (char)(6^cArr[13]);
        cArr[12] = (char)(6^cArr[5]);
        // XOR with 0 copies slot 8 into slot 4.
        cArr[4] = (char)(0^cArr[8]);
        cArr[7] = (char)(31^cArr[19]);
        cArr[10] = (char)(65^cArr[17]);
        cArr[11] = (char)(76^cArr[17]);
        // XOR with 0 copies slot 14 into slot 18.
        cArr[18] = (char)(0^cArr[14]);
        cArr[2] = (char)(16^cArr[14]);
        cArr[16] = (char)(28^cArr[10]);
        cArr[0] = (char)(10^cArr[7]);
        cArr[20] = (char)(12^cArr[8]);
        cArr[1] = (char)(6^cArr[6]);
        cArr[9] = (char)(27^cArr[11]);
        return cArr;
    }

    /**
     * Same scheme with 14 chars, seeded through slot 2.
     */
    private static char[] decodeXorTable6(int i) {
        char[] cArr = new char[14];
        cArr[2] = (char)(-18277^i);
        cArr[0] = (char)(84^cArr[2]);
        cArr[12] = (char)(92^cArr[2]);
        cArr[5] = (char)(3^cArr[12]);
        cArr[6] = (char)(6^cArr[12]);
        cArr[9] = (char)(9^cArr[0]);
        cArr[3] = (char)(66^cArr[5]);
        cArr[1] = (char)(25^cArr[9]);
        cArr[13] = (char)(2^cArr[12]);
        cArr[4] = (char)(8^cArr[6]);
        cArr[7] = (char)(20^cArr[1]);
        cArr[10] = (char)(64^cArr[9]);
        cArr[8] = (char)(19^cArr[1]);
        cArr[11] = (char)(15^cArr[5]);
        return cArr;
    }

    /**
     * Same scheme with 14 chars, seeded through slot 10. This seed constant is positive, but the
     * cast still keeps only the low 16 bits.
     */
    private static char[] decodeXorTable7(int i) {
        char[] cArr = new char[14];
        cArr[10] = (char)(341^i);
        cArr[11] = (char)(77^cArr[10]);
        cArr[6] = (char)(10^cArr[11]);
        cArr[3] = (char)(71^cArr[6]);
        cArr[13] = (char)(4^cArr[6]);
        cArr[9] = (char)(64^cArr[10]);
        cArr[2] = (char)(82^cArr[11]);
        cArr[12] = (char)(12^cArr[11]);
        cArr[8] = (char)(10^cArr[9]);
        cArr[5] = (char)(93^cArr[2]);
        cArr[0] = (char)(4^cArr[11]);
        cArr[1] = (char)(3^cArr[0]);
        cArr[4] = (char)(5^cArr[1]);
        cArr[7] = (char)(2^cArr[4]);
        return cArr;
    }

    /**
     * Same scheme with 19 chars, seeded through slot 10.
     */
    private static char[] decodeXorTable8(int i) {
        char[] cArr = new char[19];
        cArr[10] = (char)(-5401^i);
        cArr[6] = (char)(21^cArr[10]);
        cArr[16] = (char)(23^cArr[6]);
        cArr[3] = (char)(68^cArr[6]);
        cArr[5] = (char)(79^cArr[10]);
        cArr[13] = (char)(5^cArr[10]);
        cArr[9] = (char)(76^cArr[5]);
        cArr[7] = (char)(3^cArr[9]);
        cArr[14] = (char)(64^cArr[5]);
        cArr[17] = (char)(27^cArr[6]);
        cArr[18] = (char)(3^cArr[14]);
        cArr[15] = (char)(74^cArr[13]);
        cArr[11] = (char)(65^cArr[15]);
        cArr[12] = (char)(83^cArr[3]);
        cArr[2] = (char)(73^cArr[15]);
        cArr[1] = (char)(12^cArr[7]);
        cArr[8] = (char)(13^cArr[9]);
        cArr[0] = (char)(10^cArr[16]);
        cArr[4] = (char)(90^cArr[9]);
        return cArr;
    }

    /**
     * Same scheme with 14 chars, seeded through slot 11.
     */
    private static char[] decodeXorTable9(int i) {
        char[] cArr = new char[14];
        cArr[11] = (char)(26724^i);
        cArr[6] = (char)(10^cArr[11]);
        cArr[0] = (char)(14^cArr[6]);
        cArr[9] = (char)(7^cArr[6]);
        cArr[8] = (char)(7^cArr[11]);
        cArr[12] = (char)(6^cArr[6]);
        cArr[7] = (char)(10^cArr[6]);
        cArr[5] = (char)(11^cArr[0]);
        cArr[13] = (char)(10^cArr[0]);
        cArr[4] = (char)(14^cArr[12]);
        cArr[3] = (char)(77^cArr[11]);
        cArr[10] = (char)(79^cArr[4]);
        cArr[1] = (char)(13^cArr[6]);
        cArr[2] = (char)(83^cArr[4]);
        return cArr;
    }
}
