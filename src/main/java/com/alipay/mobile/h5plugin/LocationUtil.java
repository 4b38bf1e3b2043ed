/*
 * Wraps Android runtime permission handling and trims a six-character code. checkPermissions asks
 * ContextCompat whether two permissions are granted, and requestPermissions asks the system,
 * through ActivityCompat, to prompt for two names. All of these names are rebuilt at run time by
 * private XOR routines. The four routines share no state, each returns a fresh array, and every
 * call site passes a constant expression, so the names are the same on every call. toCityAdCode is
 * independent of the rest.
 */
package com.alipay.mobile.h5plugin;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class LocationUtil {

    /**
     * Returns true only when both checks report PERMISSION_GRANTED. The first denial returns false
     * at once, so the second name is then not even decoded.
     */
    public static boolean checkPermissions(Context context) {
        // The first name is decoded afresh on each call from a constant argument, then turned into
        // an interned String before the check.
        if (ContextCompat.checkSelfPermission(context,
                new String(decodeFirstXorChars((0x4469913c ^ 0x3f2d0c4a) - 94)).intern()) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        // The second name comes from a different routine whose argument is also a constant
        // expression, so the result is the same text on every call.
        if (ContextCompat.checkSelfPermission(context,
                new String(decodeThirdXorChars(-7 - 2023544286 ^ 0xb6926139)).intern()) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    /**
     * Nothing is returned here because the request runs asynchronously. The outcome reaches the
     * activity's onRequestPermissionsResult callback with request code 0, so the caller must
     * handle that callback, or recheck later with checkPermissions.
     */
    public static void requestPermissions(Activity activity) {
        // These two names are built by the fourth and second routines, while checkPermissions
        // reads names from the first and third. The order of this array sets the order of the
        // entries reported back in the result callback.
        ActivityCompat.requestPermissions(activity,
                new String[]{new String(decodeFourthXorChars(32 - 282649127 ^ 0x88dc5d35)).intern(), new String(decodeSecondXorChars(15243917 - -1481806069 - 32)).intern()},
                0);
    }

    /**
     * Accepts only a non-null string of exactly six chars. Anything else, including an empty
     * string or five- or seven-character input, yields null. The length test counts UTF-16 chars
     * and does not check that they are digits.
     */
    public static String toCityAdCode(String cityAdCode) {
        if (cityAdCode != null && cityAdCode.length() == 6) {
            // Keeps indices 0 to 3 and appends a two-char suffix whose second char is '0'. For
            // example, "330106" becomes "3301" followed by that suffix. The first suffix char is
            // the XOR of two constants, and only its low 16 bits survive the char cast.
            return cityAdCode.substring(0, 4) + new String(new char[]{(char) (0xffff9b45 ^ 0xffff9b75), '0'}).intern();
        }
        return null;
    }

    // 以下方法通过链式异或还原字符数组
    private static char[] decodeFirstXorChars(int paramInt) {
        // Builds a fixed 41-char array. Slot 38 is seeded from the argument, and each later
        // statement derives a slot by XOR-ing a slot assigned earlier in the method with a small
        // constant. Reordering the statements would read slots that are still zero and change the
        // text.
        char[] arrayOfChar = new char[41];
        // The cast to char keeps only the low 16 bits, so only those bits of paramInt matter.
        arrayOfChar[38] = (char) (0xffff9d51 ^ paramInt);
        arrayOfChar[37] = (char) (arrayOfChar[38] ^ 0x1d);
        arrayOfChar[0] = (char) (arrayOfChar[38] ^ 0x28);
        arrayOfChar[5] = (char) (arrayOfChar[38] ^ 0x20);
        arrayOfChar[14] = (char) (arrayOfChar[38] ^ 0x3a);
        arrayOfChar[2] = (char) (arrayOfChar[5] ^ 0xd);
        arrayOfChar[4] = (char) (arrayOfChar[5] ^ 0x6);
        arrayOfChar[40] = (char) (arrayOfChar[14] ^ 0x3d);
        arrayOfChar[6] = (char) (arrayOfChar[0] ^ 0x5);
        arrayOfChar[26] = (char) (arrayOfChar[5] ^ 0x2a);
        arrayOfChar[31] = (char) (arrayOfChar[4] ^ 0x2a);
        arrayOfChar[24] = (char) (arrayOfChar[37] ^ 0x7);
        arrayOfChar[3] = (char) (arrayOfChar[2] ^ 0x16);
        arrayOfChar[21] = (char) (arrayOfChar[38] ^ 0xa);
        arrayOfChar[22] = (char) (arrayOfChar[26] ^ 0x6);
        arrayOfChar[11] = (char) (arrayOfChar[4] ^ 0x2);
        arrayOfChar[30] = (char) (arrayOfChar[14] ^ 0x20);
        arrayOfChar[15] = (char) (arrayOfChar[24] ^ 0x3a);
        arrayOfChar[16] = (char) (arrayOfChar[30] ^ 0x3c);
        arrayOfChar[10] = (char) (arrayOfChar[5] ^ 0x1b);
        arrayOfChar[18] = (char) (arrayOfChar[38] ^ 0x67);
        arrayOfChar[39] = (char) (arrayOfChar[10] ^ 0x3d);
        arrayOfChar[23] = (char) (arrayOfChar[24] ^ 0x0);
        arrayOfChar[27] = (char) (arrayOfChar[4] ^ 0x20);
        arrayOfChar[8] = (char) (arrayOfChar[11] ^ 0x1d);
        arrayOfChar[19] = (char) (arrayOfChar[40] ^ 0xf);
        arrayOfChar[34] = (char) (arrayOfChar[4] ^ 0x20);
        arrayOfChar[29] = (char) (arrayOfChar[34] ^ 0x1d);
        arrayOfChar[9] = (char) (arrayOfChar[38] ^ 0x2c);
        arrayOfChar[7] = (char) (arrayOfChar[14] ^ 0x5d);
        arrayOfChar[25] = (char) (arrayOfChar[15] ^ 0x36);
        arrayOfChar[1] = (char) (arrayOfChar[39] ^ 0x21);
        arrayOfChar[32] = (char) (arrayOfChar[24] ^ 0xc);
        arrayOfChar[28] = (char) (arrayOfChar[21] ^ 0x2);
        arrayOfChar[33] = (char) (arrayOfChar[34] ^ 0x3);
        arrayOfChar[17] = (char) (arrayOfChar[0] ^ 0xf);
        arrayOfChar[12] = (char) (arrayOfChar[29] ^ 0x3b);
        arrayOfChar[20] = (char) (arrayOfChar[38] ^ 0xa);
        arrayOfChar[36] = (char) (arrayOfChar[7] ^ 0x6f);
        arrayOfChar[35] = (char) (arrayOfChar[18] ^ 0x6d);
        arrayOfChar[13] = (char) (arrayOfChar[37] ^ 0x27);
        return arrayOfChar;
    }

    private static char[] decodeSecondXorChars(int paramInt) {
        // Uses the same chained scheme with a 39-char array seeded at slot 25. Each slot is filled
        // from one assigned above it, so this statement order is required.
        char[] arrayOfChar = new char[39];
        // Only the low 16 bits of paramInt XOR-ed with the constant reach the seed, because of the
        // char cast.
        arrayOfChar[25] = (char) (0x2b3d ^ paramInt);
        arrayOfChar[28] = (char) (arrayOfChar[25] ^ 0x11);
        arrayOfChar[16] = (char) (arrayOfChar[25] ^ 0x30);
        arrayOfChar[35] = (char) (arrayOfChar[25] ^ 0xb);
        arrayOfChar[1] = (char) (arrayOfChar[35] ^ 0x3a);
        arrayOfChar[8] = (char) (arrayOfChar[16] ^ 0x1f);
        arrayOfChar[18] = (char) (arrayOfChar[35] ^ 0x7a);
        arrayOfChar[5] = (char) (arrayOfChar[8] ^ 0x19);
        arrayOfChar[38] = (char) (arrayOfChar[18] ^ 0x60);
        arrayOfChar[36] = (char) (arrayOfChar[38] ^ 0x7);
        arrayOfChar[0] = (char) (arrayOfChar[36] ^ 0x28);
        arrayOfChar[15] = (char) (arrayOfChar[25] ^ 0x36);
        arrayOfChar[12] = (char) (arrayOfChar[0] ^ 0x8);
        arrayOfChar[10] = (char) (arrayOfChar[16] ^ 0x1d);
        arrayOfChar[29] = (char) (arrayOfChar[0] ^ 0x24);
        arrayOfChar[4] = (char) (arrayOfChar[25] ^ 0x30);
        arrayOfChar[31] = (char) (arrayOfChar[38] ^ 0x2);
        arrayOfChar[34] = (char) (arrayOfChar[31] ^ 0xd);
        arrayOfChar[14] = (char) (arrayOfChar[38] ^ 0x3d);
        arrayOfChar[24] = (char) (arrayOfChar[1] ^ 0x3d);
        arrayOfChar[6] = (char) (arrayOfChar[38] ^ 0x2a);
        arrayOfChar[32] = (char) (arrayOfChar[12] ^ 0x26);
        arrayOfChar[19] = (char) (arrayOfChar[5] ^ 0x28);
        arrayOfChar[22] = (char) (arrayOfChar[10] ^ 0x37);
        arrayOfChar[2] = (char) (arrayOfChar[0] ^ 0x5);
        arrayOfChar[37] = (char) (arrayOfChar[6] ^ 0x2b);
        arrayOfChar[17] = (char) (arrayOfChar[14] ^ 0x1d);
        arrayOfChar[13] = (char) (arrayOfChar[5] ^ 0x1a);
        arrayOfChar[11] = (char) (arrayOfChar[31] ^ 0x21);
        arrayOfChar[26] = (char) (arrayOfChar[34] ^ 0x7);
        arrayOfChar[20] = (char) (arrayOfChar[19] ^ 0x2);
        arrayOfChar[30] = (char) (arrayOfChar[19] ^ 0x1e);
        arrayOfChar[7] = (char) (arrayOfChar[35] ^ 0x7a);
        arrayOfChar[33] = (char) (arrayOfChar[17] ^ 0x2d);
        arrayOfChar[9] = (char) (arrayOfChar[16] ^ 0xa);
        arrayOfChar[3] = (char) (arrayOfChar[4] ^ 0x1d);
        arrayOfChar[27] = (char) (arrayOfChar[24] ^ 0x1a);
        arrayOfChar[21] = (char) (arrayOfChar[27] ^ 0xa);
        arrayOfChar[23] = (char) (arrayOfChar[34] ^ 0x12);
        return arrayOfChar;
    }

    private static char[] decodeThirdXorChars(int paramInt) {
        // Uses the same chained construction with a 39-char array whose seed is slot 11. The
        // result depends only on the argument passed in, which the caller supplies as a constant
        // expression.
        char[] arrayOfChar = new char[39];
        // The seed keeps the low 16 bits of the XOR. Changing the argument alters this slot and,
        // through the chain, the slots derived from it.
        arrayOfChar[11] = (char) (0x4b4f ^ paramInt);
        arrayOfChar[22] = (char) (arrayOfChar[11] ^ 0x28);
        arrayOfChar[7] = (char) (arrayOfChar[11] ^ 0x43);
        arrayOfChar[34] = (char) (arrayOfChar[22] ^ 0x4);
        arrayOfChar[3] = (char) (arrayOfChar[11] ^ 0x1f);
        arrayOfChar[29] = (char) (arrayOfChar[7] ^ 0x6b);
        arrayOfChar[16] = (char) (arrayOfChar[11] ^ 0x2);
        arrayOfChar[12] = (char) (arrayOfChar[11] ^ 0x4);
        arrayOfChar[21] = (char) (arrayOfChar[7] ^ 0x6d);
        arrayOfChar[31] = (char) (arrayOfChar[21] ^ 0xf);
        arrayOfChar[33] = (char) (arrayOfChar[34] ^ 0x2);
        arrayOfChar[30] = (char) (arrayOfChar[31] ^ 0x13);
        arrayOfChar[5] = (char) (arrayOfChar[12] ^ 0x0);
        arrayOfChar[13] = (char) (arrayOfChar[21] ^ 0x30);
        arrayOfChar[26] = (char) (arrayOfChar[7] ^ 0x68);
        arrayOfChar[38] = (char) (arrayOfChar[13] ^ 0x3d);
        arrayOfChar[36] = (char) (arrayOfChar[34] ^ 0x8);
        arrayOfChar[32] = (char) (arrayOfChar[11] ^ 0x22);
        arrayOfChar[6] = (char) (arrayOfChar[32] ^ 0x2b);
        arrayOfChar[24] = (char) (arrayOfChar[31] ^ 0x1f);
        arrayOfChar[2] = (char) (arrayOfChar[29] ^ 0x21);
        arrayOfChar[17] = (char) (arrayOfChar[12] ^ 0x7);
        arrayOfChar[18] = (char) (arrayOfChar[34] ^ 0x6f);
        arrayOfChar[28] = (char) (arrayOfChar[2] ^ 0x2a);
        arrayOfChar[19] = (char) (arrayOfChar[21] ^ 0x2);
        arrayOfChar[20] = (char) (arrayOfChar[16] ^ 0x2c);
        arrayOfChar[35] = (char) (arrayOfChar[19] ^ 0x15);
        arrayOfChar[14] = (char) (arrayOfChar[32] ^ 0x3c);
        arrayOfChar[15] = (char) (arrayOfChar[18] ^ 0x47);
        arrayOfChar[10] = (char) (arrayOfChar[35] ^ 0x26);
        arrayOfChar[37] = (char) (arrayOfChar[35] ^ 0x1b);
        arrayOfChar[0] = (char) (arrayOfChar[38] ^ 0x2f);
        arrayOfChar[9] = (char) (arrayOfChar[10] ^ 0x17);
        arrayOfChar[23] = (char) (arrayOfChar[34] ^ 0x12);
        arrayOfChar[25] = (char) (arrayOfChar[16] ^ 0x30);
        arrayOfChar[4] = (char) (arrayOfChar[23] ^ 0x3c);
        arrayOfChar[27] = (char) (arrayOfChar[3] ^ 0x3b);
        arrayOfChar[8] = (char) (arrayOfChar[33] ^ 0x33);
        arrayOfChar[1] = (char) (arrayOfChar[26] ^ 0x28);
        return arrayOfChar;
    }

    private static char[] decodeFourthXorChars(int paramInt) {
        // Uses the same chained construction with a 41-char array seeded at slot 11. A fresh array
        // is returned on each call, so callers share no buffer.
        char[] arrayOfChar = new char[41];
        // As in the other routines, the char cast drops all but the low 16 bits of the XOR before
        // the chain starts.
        arrayOfChar[11] = (char) (0x40a1 ^ paramInt);
        arrayOfChar[33] = (char) (arrayOfChar[11] ^ 0x21);
        arrayOfChar[30] = (char) (arrayOfChar[11] ^ 0x3e);
        arrayOfChar[0] = (char) (arrayOfChar[30] ^ 0x32);
        arrayOfChar[4] = (char) (arrayOfChar[33] ^ 0x23);
        arrayOfChar[9] = (char) (arrayOfChar[11] ^ 0x8);
        arrayOfChar[36] = (char) (arrayOfChar[11] ^ 0x2c);
        arrayOfChar[26] = (char) (arrayOfChar[9] ^ 0x26);
        arrayOfChar[28] = (char) (arrayOfChar[4] ^ 0x2e);
        arrayOfChar[29] = (char) (arrayOfChar[26] ^ 0x11);
        arrayOfChar[18] = (char) (arrayOfChar[4] ^ 0x41);
        arrayOfChar[23] = (char) (arrayOfChar[26] ^ 0x10);
        arrayOfChar[22] = (char) (arrayOfChar[0] ^ 0x24);
        arrayOfChar[1] = (char) (arrayOfChar[4] ^ 0x1);
        arrayOfChar[32] = (char) (arrayOfChar[26] ^ 0x1c);
        arrayOfChar[17] = (char) (arrayOfChar[0] ^ 0xf);
        arrayOfChar[21] = (char) (arrayOfChar[17] ^ 0x2d);
        arrayOfChar[39] = (char) (arrayOfChar[36] ^ 0xe);
        arrayOfChar[6] = (char) (arrayOfChar[33] ^ 0x28);
        arrayOfChar[10] = (char) (arrayOfChar[22] ^ 0x37);
        arrayOfChar[12] = (char) (arrayOfChar[1] ^ 0x7);
        arrayOfChar[16] = (char) (arrayOfChar[32] ^ 0x30);
        arrayOfChar[35] = (char) (arrayOfChar[22] ^ 0x6);
        arrayOfChar[25] = (char) (arrayOfChar[32] ^ 0x0);
        arrayOfChar[20] = (char) (arrayOfChar[21] ^ 0x0);
        arrayOfChar[13] = (char) (arrayOfChar[6] ^ 0x17);
        arrayOfChar[2] = (char) (arrayOfChar[16] ^ 0xb);
        arrayOfChar[7] = (char) (arrayOfChar[22] ^ 0x6b);
        arrayOfChar[37] = (char) (arrayOfChar[20] ^ 0x17);
        arrayOfChar[38] = (char) (arrayOfChar[12] ^ 0x20);
        arrayOfChar[5] = (char) (arrayOfChar[22] ^ 0x2c);
        arrayOfChar[40] = (char) (arrayOfChar[22] ^ 0xb);
        arrayOfChar[31] = (char) (arrayOfChar[36] ^ 0x4);
        arrayOfChar[8] = (char) (arrayOfChar[1] ^ 0x1e);
        arrayOfChar[27] = (char) (arrayOfChar[35] ^ 0xc);
        arrayOfChar[14] = (char) (arrayOfChar[21] ^ 0x30);
        arrayOfChar[19] = (char) (arrayOfChar[13] ^ 0x32);
        arrayOfChar[34] = (char) (arrayOfChar[2] ^ 0x2b);
        arrayOfChar[15] = (char) (arrayOfChar[38] ^ 0x20);
        arrayOfChar[24] = (char) (arrayOfChar[25] ^ 0xc);
        arrayOfChar[3] = (char) (arrayOfChar[35] ^ 0x31);
        return arrayOfChar;
    }
}
