/*
 * Gates behaviour on the Android API level and returns one of two strings built at run time
 * according to it. isSdkAtLeast requires both the device's SDK_INT and the app's targetSdkVersion
 * to reach the requested level. getSdkDependentValue calls it with TIRAMISU (API 33) to choose
 * between decodeSecond and decodeFirst, each of which fills a char array from a seed by chained
 * XOR.
 */
package com.alipay.mobile.scansdk.util;

import android.content.Context;
import android.os.Build;

public class SdkVersionUtil2 {
    /**
     * Both conditions must hold. A device at 34 with target 31, asked for 33, returns false
     * because the target falls short, and a null context returns false before any check.
     */
    public static boolean isSdkAtLeast(Context context, int sdkVersion) {
        if (context == null) {
            return false;
        }
        if (android.os.Build.VERSION.SDK_INT >= sdkVersion && context.getApplicationInfo().targetSdkVersion >= sdkVersion) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 按系统及目标 SDK 版本返回对应的字符串
     */
    public static String getSdkDependentValue(Context context) {
        // The result is interned, so equal values share one instance. A null context makes
        // isSdkAtLeast false, so the lower-level branch is taken rather than an exception being
        // raised.
        String value;
        if (SdkVersionUtil2.isSdkAtLeast(context, Build.VERSION_CODES.TIRAMISU)) {
            value = new String(decodeSecond(-100 - 1227348870 ^ 0xfc233ad1))
                    .intern();
        } else {
            value = new String(decodeFirst((0x733a92b2 ^ 0x5de552a2) - 7))
                    .intern();
        }
        return value;
    }

    /**
     * 低版本使用的字符
     */
    static private char[] decodeFirst(int seed) {
        // Fills a 40-char array: chars[5] is derived from the seed, and each later entry is XORed
        // from one already set, so reordering the assignments would change the output.
        char[] chars = new char[40];
        chars[5] = (char) (seed ^ 0xffffc060);
        chars[26] = (char) (chars[5] ^ 61);
        chars[36] = (char) (chars[5] ^ 59);
        chars[33] = (char) (chars[36] ^ 1);
        chars[34] = (char) (chars[5] ^ 61);
        chars[4] = (char) (chars[26] ^ 59);
        chars[23] = (char) (chars[36] ^ 13);
        chars[13] = (char) (chars[26] ^ 39);
        chars[27] = (char) (chars[13] ^ 54);
        chars[2] = (char) (chars[4] ^ 11);
        chars[21] = (char) (chars[13] ^ 50);
        chars[16] = (char) (chars[26] ^ 59);
        chars[20] = (char) (chars[23] ^ 26);
        chars[14] = (char) (chars[2] ^ 23);
        chars[25] = (char) (chars[21] ^ 25);
        chars[15] = (char) (chars[5] ^ 0);
        chars[1] = (char) (chars[34] ^ 58);
        chars[39] = (char) (chars[26] ^ 17);
        chars[22] = (char) (chars[5] ^ 45);
        chars[11] = (char) (chars[1] ^ 3);
        chars[31] = (char) (chars[22] ^ 8);
        chars[28] = (char) (chars[11] ^ 63);
        chars[12] = (char) (chars[11] ^ 4);
        chars[18] = (char) (chars[25] ^ 118);
        chars[38] = (char) (chars[39] ^ 2);
        chars[30] = (char) (chars[12] ^ 40);
        chars[24] = (char) (chars[18] ^ 107);
        chars[3] = (char) (chars[34] ^ 38);
        chars[35] = (char) (chars[22] ^ 11);
        chars[9] = (char) (chars[30] ^ 36);
        chars[29] = (char) (chars[34] ^ 26);
        chars[37] = (char) (chars[33] ^ 18);
        chars[8] = (char) (chars[1] ^ 30);
        chars[6] = (char) (chars[18] ^ 74);
        chars[32] = (char) (chars[21] ^ 30);
        chars[0] = (char) (chars[14] ^ 18);
        chars[7] = (char) (chars[21] ^ 111);
        chars[10] = (char) (chars[28] ^ 32);
        chars[17] = (char) (chars[15] ^ 7);
        chars[19] = (char) (chars[23] ^ 13);
        return chars;
    }
    /**
     * 高版本使用的字符
     */
    static private char[] decodeSecond(int seed) {
        // Same scheme with 36 chars, starting from chars[30], which is derived from the seed. The
        // caller always passes the same constant int expression, so the returned text does not
        // vary between calls.
        char[] chars = new char[36];
        chars[30] = (char) (seed ^ 7822);
        chars[31] = (char) (chars[30] ^ 4);
        chars[21] = (char) (chars[30] ^ 8);
        chars[28] = (char) (chars[21] ^ 0);
        chars[12] = (char) (chars[28] ^ 40);
        chars[19] = (char) (chars[12] ^ 59);
        chars[16] = (char) (chars[28] ^ 46);
        chars[9] = (char) (chars[12] ^ 12);
        chars[7] = (char) (chars[19] ^ 124);
        chars[1] = (char) (chars[9] ^ 11);
        chars[20] = (char) (chars[31] ^ 8);
        chars[35] = (char) (chars[31] ^ 30);
        chars[17] = (char) (chars[9] ^ 11);
        chars[32] = (char) (chars[35] ^ 18);
        chars[8] = (char) (chars[17] ^ 30);
        chars[15] = (char) (chars[8] ^ 25);
        chars[3] = (char) (chars[28] ^ 51);
        chars[33] = (char) (chars[19] ^ 21);
        chars[23] = (char) (chars[9] ^ 58);
        chars[29] = (char) (chars[17] ^ 49);
        chars[2] = (char) (chars[35] ^ 55);
        chars[27] = (char) (chars[35] ^ 26);
        chars[10] = (char) (chars[17] ^ 28);
        chars[25] = (char) (chars[33] ^ 2);
        chars[14] = (char) (chars[27] ^ 58);
        chars[0] = (char) (chars[14] ^ 18);
        chars[13] = (char) (chars[14] ^ 0);
        chars[18] = (char) (chars[3] ^ 92);
        chars[6] = (char) (chars[13] ^ 23);
        chars[11] = (char) (chars[32] ^ 44);
        chars[5] = (char) (chars[10] ^ 27);
        chars[4] = (char) (chars[1] ^ 1);
        chars[24] = (char) (chars[21] ^ 12);
        chars[22] = (char) (chars[15] ^ 45);
        chars[34] = (char) (chars[2] ^ 33);
        chars[26] = (char) (chars[10] ^ 54);
        return chars;
    }



}
