package com.alipay.mobile.nebulacore.wallet;

import com.alibaba.fastjson.JSONArray;
import com.alipay.mobile.h5container.api.H5AvailablePageData;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds per-page state fields and a set of private builders, each turning an int seed into a
 * fixed-length char array.
 */
public class H5LoggerPlugin extends H5SimplePlugin {
    /**
     * started and firstLoadFlag are AtomicBooleans, so a compareAndSet from false to true on
     * either succeeds only once, even across threads. The other flags are plain booleans with no
     * such guarantee.
     */
    private AtomicBoolean started = new AtomicBoolean(false);
    private boolean reportEnabled = false;
    private boolean sampleEnabled = true;
    private AtomicBoolean firstLoadFlag = new AtomicBoolean(false);
    private boolean dslErrorFlag = false;
    private String appId;
    private String appVersion;
    private String startUrl;
    private String bizType;
    private String bizScenario;
    private int errorCode;
    private String errorMessage;
    private String extraInfo;
    private HashMap<String, String> extraParams;
    private String pageUrl;
    private HashMap<String, Object> contextParams;
    private H5Page page;
    private String bugmeViewId;
    private H5PageData pageData;
    private boolean dataLoaded;
    private H5AvailablePageData availablePageData;
    private boolean pageLoaded;
    private JSONArray logEntries;

    // Each decoder builds a char array from the seed by a fixed chain of XORs.
    private char[] decodeCl(int sp) {
        // The array length fixes the output length. Every one of the twelve slots is assigned
        // exactly once below.
        char[] en = new char[12];
        // Only the low 16 bits of sp reach the result, because the cast to char drops the upper
        // half of the XOR. The 0xffff prefix on the constant is dropped the same way. Seeds that
        // differ by 0x10000 therefore yield identical arrays.
        en[0] = (char) (0xffff92e7 ^ sp);
        // Each later slot is derived from a slot already filled, so these statements must stay in
        // this order. Moving one above its source would read the default zero char and corrupt
        // every slot that depends on it.
        en[9] = (char) (en[0] ^ 23);
        en[10] = (char) (en[0] ^ 22);
        en[3] = (char) (en[9] ^ 20);
        en[6] = (char) (en[10] ^ 27);
        en[4] = (char) (en[6] ^ 25);
        en[8] = (char) (en[0] ^ 35);
        en[11] = (char) (en[3] ^ 14);
        en[5] = (char) (en[8] ^ 40);
        en[2] = (char) (en[10] ^ 28);
        en[7] = (char) (en[6] ^ 29);
        en[1] = (char) (en[4] ^ 19);
        return en;
    }

    /**
     * Static and instance builders work alike and none reads or writes object state, so the result
     * depends on the seed alone.
     */
    private static char[] decodeCm(int sp) {
        char[] en = new char[8];
        en[6] = (char) (0x1579 ^ sp);
        en[1] = (char) (en[6] ^ 60);
        en[4] = (char) (en[6] ^ 32);
        en[7] = (char) (en[6] ^ 45);
        en[3] = (char) (en[7] ^ 8);
        en[5] = (char) (en[4] ^ 10);
        en[0] = (char) (en[1] ^ 5);
        en[2] = (char) (en[5] ^ 1);
        return en;
    }

    private static char[] decodeCn(int sp) {
        char[] en = new char[11];
        en[2] = (char) (0xffff96a9 ^ sp);
        // XOR with 0 copies en[2], so slots 1 and 2 always hold the same char. Slots 4 and 10, and
        // slots 0 and 6, are paired the same way.
        en[1] = (char) (en[2] ^ 0);
        en[7] = (char) (en[2] ^ 28);
        en[3] = (char) (en[2] ^ 29);
        en[5] = (char) (en[2] ^ 32);
        en[10] = (char) (en[7] ^ 28);
        en[4] = (char) (en[10] ^ 0);
        en[0] = (char) (en[7] ^ 11);
        en[9] = (char) (en[2] ^ 23);
        en[8] = (char) (en[7] ^ 10);
        en[6] = (char) (en[0] ^ 0);
        return en;
    }

    private static char[] decodeCo(int sp) {
        char[] en = new char[2];
        // The two chars differ only in the lowest bit, since en[0] is en[1] ^ 1.
        en[1] = (char) (0xffffeca5 ^ sp);
        en[0] = (char) (en[1] ^ 1);
        return en;
    }

    private static char[] decodeCp(int sp) {
        char[] en = new char[4];
        en[1] = (char) (0x2c06 ^ sp);
        en[3] = (char) (en[1] ^ 28);
        en[0] = (char) (en[1] ^ 13);
        en[2] = (char) (en[0] ^ 4);
        return en;
    }

    private char[] decodeCq(int sp) {
        char[] en = new char[8];
        en[0] = (char) (0x2b0e ^ sp);
        en[3] = (char) (en[0] ^ 3);
        en[1] = (char) (en[0] ^ 7);
        en[4] = (char) (en[1] ^ 19);
        en[5] = (char) (en[1] ^ 12);
        en[6] = (char) (en[1] ^ 10);
        en[2] = (char) (en[4] ^ 30);
        en[7] = (char) (en[0] ^ 16);
        return en;
    }

    private char[] decodeCr(int sp) {
        char[] en = new char[8];
        en[2] = (char) (0xffffb29d ^ sp);
        en[3] = (char) (en[2] ^ 14);
        en[0] = (char) (en[3] ^ 28);
        en[7] = (char) (en[2] ^ 6);
        en[1] = (char) (en[0] ^ 5);
        en[6] = (char) (en[3] ^ 37);
        en[4] = (char) (en[7] ^ 13);
        en[5] = (char) (en[6] ^ 42);
        return en;
    }

    private char[] decodeCs(int sp) {
        char[] en = new char[7];
        en[6] = (char) (0x7544 ^ sp);
        en[2] = (char) (en[6] ^ 13);
        en[0] = (char) (en[2] ^ 10);
        en[5] = (char) (en[0] ^ 6);
        en[1] = (char) (en[5] ^ 9);
        en[4] = (char) (en[6] ^ 15);
        en[3] = (char) (en[0] ^ 0);
        return en;
    }

    private static char[] decodeCt(int sp) {
        char[] en = new char[16];
        en[11] = (char) (0xffffeb2b ^ sp);
        en[1] = (char) (en[11] ^ 122);
        en[5] = (char) (en[1] ^ 114);
        en[6] = (char) (en[5] ^ 2);
        en[8] = (char) (en[6] ^ 4);
        en[10] = (char) (en[8] ^ 15);
        en[7] = (char) (en[11] ^ 16);
        en[13] = (char) (en[10] ^ 3);
        en[3] = (char) (en[11] ^ 31);
        en[9] = (char) (en[8] ^ 3);
        en[14] = (char) (en[8] ^ 0);
        en[15] = (char) (en[5] ^ 11);
        en[4] = (char) (en[9] ^ 3);
        en[2] = (char) (en[9] ^ 29);
        en[0] = (char) (en[7] ^ 23);
        en[12] = (char) (en[7] ^ 13);
        return en;
    }

    private char[] decodeCu(int sp) {
        char[] en = new char[11];
        en[5] = (char) (0x4ce1 ^ sp);
        en[1] = (char) (en[5] ^ 5);
        en[10] = (char) (en[5] ^ 84);
        en[7] = (char) (en[5] ^ 28);
        en[0] = (char) (en[1] ^ 50);
        en[6] = (char) (en[1] ^ 24);
        en[9] = (char) (en[6] ^ 17);
        en[3] = (char) (en[9] ^ 11);
        en[2] = (char) (en[7] ^ 26);
        en[4] = (char) (en[1] ^ 11);
        en[8] = (char) (en[4] ^ 3);
        return en;
    }

    private char[] decodeCv(int sp) {
        char[] en = new char[5];
        en[2] = (char) (0x3577 ^ sp);
        en[4] = (char) (en[2] ^ 21);
        // en[1] and en[4] are both en[2] ^ 21, so they are always equal.
        en[1] = (char) (en[2] ^ 21);
        en[0] = (char) (en[4] ^ 7);
        en[3] = (char) (en[1] ^ 6);
        return en;
    }

    private char[] decodeCw(int sp) {
        char[] en = new char[11];
        en[8] = (char) (0x6452 ^ sp);
        en[4] = (char) (en[8] ^ 1);
        en[9] = (char) (en[4] ^ 12);
        en[1] = (char) (en[8] ^ 11);
        en[5] = (char) (en[4] ^ 29);
        en[0] = (char) (en[1] ^ 21);
        en[10] = (char) (en[5] ^ 23);
        en[3] = (char) (en[5] ^ 20);
        en[2] = (char) (en[5] ^ 0);
        en[6] = (char) (en[4] ^ 2);
        en[7] = (char) (en[5] ^ 19);
        return en;
    }

    private static char[] decodeCx(int sp) {
        char[] en = new char[6];
        en[2] = (char) (0xffff8613 ^ sp);
        en[3] = (char) (en[2] ^ 39);
        en[4] = (char) (en[2] ^ 47);
        en[1] = (char) (en[3] ^ 6);
        en[5] = (char) (en[2] ^ 38);
        en[0] = (char) (en[5] ^ 12);
        return en;
    }

    private static char[] decodeCy(int sp) {
        char[] en = new char[3];
        en[0] = (char) (0xffffe4cb ^ sp);
        en[1] = (char) (en[0] ^ 28);
        en[2] = (char) (en[0] ^ 10);
        return en;
    }

    private char[] decodeCz(int sp) {
        char[] en = new char[10];
        en[6] = (char) (0xfffffef8 ^ sp);
        en[2] = (char) (en[6] ^ 20);
        en[4] = (char) (en[6] ^ 28);
        en[1] = (char) (en[6] ^ 25);
        en[7] = (char) (en[1] ^ 8);
        en[3] = (char) (en[6] ^ 1);
        en[8] = (char) (en[3] ^ 17);
        en[5] = (char) (en[6] ^ 1);
        en[0] = (char) (en[3] ^ 42);
        en[9] = (char) (en[1] ^ 81);
        return en;
    }

    private static char[] decodeD(int sp) {
        char[] en = new char[14];
        en[8] = (char) (0xffff9648 ^ sp);
        en[9] = (char) (en[8] ^ 60);
        en[11] = (char) (en[9] ^ 11);
        en[1] = (char) (en[9] ^ 89);
        en[10] = (char) (en[1] ^ 64);
        en[13] = (char) (en[9] ^ 2);
        en[6] = (char) (en[11] ^ 2);
        en[4] = (char) (en[10] ^ 18);
        en[3] = (char) (en[6] ^ 10);
        en[5] = (char) (en[9] ^ 11);
        en[2] = (char) (en[1] ^ 121);
        en[7] = (char) (en[3] ^ 29);
        en[0] = (char) (en[7] ^ 58);
        en[12] = (char) (en[7] ^ 27);
        return en;
    }

    private char[] decodeE(int sp) {
        char[] en = new char[7];
        en[1] = (char) (0x4307 ^ sp);
        en[6] = (char) (en[1] ^ 11);
        en[3] = (char) (en[6] ^ 29);
        en[5] = (char) (en[3] ^ 28);
        en[4] = (char) (en[5] ^ 6);
        en[0] = (char) (en[4] ^ 31);
        en[2] = (char) (en[3] ^ 1);
        return en;
    }

    private static char[] decodeF(int sp) {
        // Ignores the seed and always returns a zero-length array.
        return new char[0];
    }

    private char[] decodeG(int sp) {
        // Ignores the seed and always returns a zero-length array.
        return new char[0];
    }

    private static char[] decodeH(int sp) {
        char[] en = new char[8];
        en[5] = (char) (0xffffe8e4 ^ sp);
        en[4] = (char) (en[5] ^ 44);
        en[1] = (char) (en[5] ^ 14);
        en[2] = (char) (en[5] ^ 6);
        en[3] = (char) (en[4] ^ 47);
        en[0] = (char) (en[2] ^ 15);
        en[6] = (char) (en[2] ^ 13);
        en[7] = (char) (en[5] ^ 10);
        return en;
    }

    private static char[] decodeI(int sp) {
        char[] en = new char[5];
        en[0] = (char) (0x7ea5 ^ sp);
        en[3] = (char) (en[0] ^ 10);
        en[2] = (char) (en[3] ^ 29);
        // en[1] and en[2] are both en[3] ^ 29, and en[4] copies en[1], so slots 1, 2 and 4 are
        // always equal.
        en[1] = (char) (en[3] ^ 29);
        en[4] = (char) (en[1] ^ 0);
        return en;
    }

    private char[] decodeJ(int sp) {
        char[] en = new char[6];
        en[5] = (char) (0xffffe43f ^ sp);
        en[4] = (char) (en[5] ^ 6);
        en[3] = (char) (en[5] ^ 7);
        en[2] = (char) (en[4] ^ 20);
        en[0] = (char) (en[5] ^ 0);
        en[1] = (char) (en[3] ^ 0);
        return en;
    }

    private char[] decodeK(int sp) {
        char[] en = new char[6];
        en[4] = (char) (0xffffb0ec ^ sp);
        en[2] = (char) (en[4] ^ 46);
        en[5] = (char) (en[2] ^ 3);
        en[3] = (char) (en[2] ^ 2);
        en[1] = (char) (en[4] ^ 40);
        en[0] = (char) (en[4] ^ 57);
        return en;
    }

    private static char[] decodeL(int sp) {
        char[] en = new char[5];
        en[4] = (char) (0xffff8993 ^ sp);
        en[0] = (char) (en[4] ^ 36);
        en[1] = (char) (en[0] ^ 26);
        en[2] = (char) (en[0] ^ 58);
        en[3] = (char) (en[2] ^ 3);
        return en;
    }

    private static char[] decodeM(int sp) {
        char[] en = new char[11];
        en[1] = (char) (0x5e70 ^ sp);
        en[5] = (char) (en[1] ^ 21);
        en[6] = (char) (en[5] ^ 23);
        en[0] = (char) (en[1] ^ 17);
        en[8] = (char) (en[5] ^ 12);
        en[9] = (char) (en[6] ^ 29);
        en[2] = (char) (en[0] ^ 17);
        en[10] = (char) (en[2] ^ 30);
        en[4] = (char) (en[1] ^ 38);
        en[7] = (char) (en[2] ^ 3);
        en[3] = (char) (en[8] ^ 17);
        return en;
    }

    private char[] decodeN(int sp) {
        char[] en = new char[15];
        en[10] = (char) (0xffffdc8a ^ sp);
        en[6] = (char) (en[10] ^ 56);
        en[14] = (char) (en[10] ^ 84);
        en[4] = (char) (en[14] ^ 84);
        en[3] = (char) (en[10] ^ 27);
        en[8] = (char) (en[6] ^ 43);
        en[13] = (char) (en[14] ^ 69);
        en[7] = (char) (en[14] ^ 79);
        en[11] = (char) (en[4] ^ 13);
        en[2] = (char) (en[3] ^ 2);
        en[1] = (char) (en[6] ^ 41);
        en[5] = (char) (en[3] ^ 10);
        en[9] = (char) (en[5] ^ 69);
        en[12] = (char) (en[11] ^ 9);
        en[0] = (char) (en[9] ^ 82);
        return en;
    }

    private static char[] decodeO(int sp) {
        char[] en = new char[5];
        en[1] = (char) (0x31ec ^ sp);
        // Slots 1, 2 and 4 are always equal, because each XOR here with 0 copies the same char.
        en[4] = (char) (en[1] ^ 0);
        en[0] = (char) (en[4] ^ 23);
        en[2] = (char) (en[4] ^ 0);
        en[3] = (char) (en[0] ^ 10);
        return en;
    }

    private static char[] decodeP(int sp) {
        char[] en = new char[3];
        en[2] = (char) (0x1c77 ^ sp);
        en[1] = (char) (en[2] ^ 10);
        en[0] = (char) (en[1] ^ 11);
        return en;
    }

    private static char[] decodeQ(int sp) {
        // Ignores the seed and always returns a zero-length array.
        return new char[0];
    }

    private static char[] decodeR(int sp) {
        char[] en = new char[7];
        en[1] = (char) (0x78f5 ^ sp);
        en[3] = (char) (en[1] ^ 28);
        en[2] = (char) (en[3] ^ 35);
        en[4] = (char) (en[2] ^ 47);
        en[6] = (char) (en[3] ^ 3);
        en[0] = (char) (en[4] ^ 10);
        en[5] = (char) (en[1] ^ 18);
        return en;
    }

    private static char[] decodeS(int sp) {
        char[] en = new char[3];
        en[1] = (char) (0xffffe84c ^ sp);
        en[0] = (char) (en[1] ^ 3);
        en[2] = (char) (en[0] ^ 20);
        return en;
    }

    private static char[] decodeT(int sp) {
        char[] en = new char[10];
        en[1] = (char) (0x3672 ^ sp);
        en[4] = (char) (en[1] ^ 12);
        en[6] = (char) (en[1] ^ 55);
        en[3] = (char) (en[4] ^ 6);
        en[8] = (char) (en[6] ^ 36);
        en[5] = (char) (en[4] ^ 1);
        en[2] = (char) (en[1] ^ 23);
        en[7] = (char) (en[5] ^ 23);
        en[9] = (char) (en[2] ^ 17);
        en[0] = (char) (en[7] ^ 24);
        return en;
    }

    private char[] decodeU(int sp) {
        char[] en = new char[42];
        // This is the longest chain: all 42 slots trace back to en[22], so a single seed
        // determines the whole array. Any edit to one step changes every slot derived after it.
        en[22] = (char) (0xffff9c54 ^ sp);
        en[36] = (char) (en[22] ^ 116);
        en[19] = (char) (en[22] ^ 71);
        en[10] = (char) (en[36] ^ 51);
        en[32] = (char) (en[10] ^ 23);
        en[2] = (char) (en[36] ^ 6);
        en[28] = (char) (en[22] ^ 65);
        en[5] = (char) (en[36] ^ 59);
        en[20] = (char) (en[10] ^ 2);
        en[9] = (char) (en[5] ^ 0);
        en[13] = (char) (en[19] ^ 14);
        en[18] = (char) (en[36] ^ 51);
        en[0] = (char) (en[10] ^ 15);
        en[14] = (char) (en[32] ^ 19);
        en[16] = (char) (en[2] ^ 30);
        en[4] = (char) (en[16] ^ 33);
        en[39] = (char) (en[9] ^ 10);
        en[7] = (char) (en[14] ^ 6);
        en[17] = (char) (en[32] ^ 31);
        en[8] = (char) (en[10] ^ 43);
        en[24] = (char) (en[0] ^ 9);
        en[29] = (char) (en[0] ^ 28);
        en[25] = (char) (en[20] ^ 2);
        en[35] = (char) (en[0] ^ 13);
        en[40] = (char) (en[39] ^ 11);
        en[12] = (char) (en[39] ^ 9);
        en[21] = (char) (en[12] ^ 30);
        en[27] = (char) (en[10] ^ 35);
        en[37] = (char) (en[36] ^ 59);
        en[33] = (char) (en[7] ^ 4);
        en[1] = (char) (en[16] ^ 121);
        en[23] = (char) (en[19] ^ 23);
        en[3] = (char) (en[9] ^ 10);
        en[30] = (char) (en[40] ^ 15);
        en[31] = (char) (en[17] ^ 65);
        en[6] = (char) (en[3] ^ 17);
        en[41] = (char) (en[32] ^ 74);
        en[34] = (char) (en[17] ^ 8);
        en[11] = (char) (en[4] ^ 46);
        en[38] = (char) (en[5] ^ 4);
        en[26] = (char) (en[4] ^ 8);
        en[15] = (char) (en[18] ^ 12);
        return en;
    }

    private char[] decodeV(int sp) {
        char[] en = new char[7];
        en[2] = (char) (0x46da ^ sp);
        en[3] = (char) (en[2] ^ 7);
        en[4] = (char) (en[3] ^ 29);
        en[1] = (char) (en[2] ^ 1);
        en[5] = (char) (en[1] ^ 0);
        en[6] = (char) (en[1] ^ 29);
        en[0] = (char) (en[4] ^ 25);
        return en;
    }

    private char[] decodeW(int sp) {
        char[] en = new char[8];
        en[3] = (char) (0xffffb959 ^ sp);
        en[4] = (char) (en[3] ^ 6);
        en[0] = (char) (en[3] ^ 8);
        en[6] = (char) (en[0] ^ 40);
        en[2] = (char) (en[6] ^ 61);
        en[7] = (char) (en[3] ^ 13);
        en[1] = (char) (en[4] ^ 12);
        en[5] = (char) (en[0] ^ 15);
        return en;
    }

    private static char[] decodeX(int sp) {
        char[] en = new char[9];
        en[5] = (char) (0x5eef ^ sp);
        en[2] = (char) (en[5] ^ 3);
        en[6] = (char) (en[5] ^ 18);
        en[7] = (char) (en[5] ^ 44);
        en[4] = (char) (en[6] ^ 30);
        en[8] = (char) (en[6] ^ 19);
        en[3] = (char) (en[7] ^ 63);
        en[1] = (char) (en[7] ^ 44);
        en[0] = (char) (en[5] ^ 23);
        return en;
    }

    private char[] decodeY(int sp) {
        char[] en = new char[7];
        en[3] = (char) (0x42b4 ^ sp);
        en[5] = (char) (en[3] ^ 36);
        en[6] = (char) (en[5] ^ 21);
        en[1] = (char) (en[6] ^ 21);
        en[4] = (char) (en[3] ^ 45);
        en[0] = (char) (en[3] ^ 53);
        // en[2] and en[5] are both en[3] ^ 36, and en[1] = en[6] ^ 21 = en[5], so slots 1, 2 and 5
        // always match.
        en[2] = (char) (en[3] ^ 36);
        return en;
    }

    private char[] decodeZ(int sp) {
        char[] en = new char[8];
        en[5] = (char) (0xffff9f8c ^ sp);
        en[6] = (char) (en[5] ^ 19);
        en[3] = (char) (en[5] ^ 58);
        en[2] = (char) (en[3] ^ 43);
        en[0] = (char) (en[6] ^ 9);
        en[1] = (char) (en[2] ^ 8);
        en[7] = (char) (en[1] ^ 3);
        en[4] = (char) (en[3] ^ 41);
        return en;
    }
}
