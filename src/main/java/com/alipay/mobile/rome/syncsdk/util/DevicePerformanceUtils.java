/*
 * Picks a device performance level for the sync code. It asks DeviceInfoUtil for the level and
 * passes back any non-null answer. It falls back to LOW when that call returns null or throws an
 * Exception. Two debug lines can be logged through LogUtils under one tag, using label strings
 * that are built in place from XORed characters.
 */
package com.alipay.mobile.rome.syncsdk.util;

import com.alipay.mobile.common.netsdkextdependapi.deviceinfo.DeviceInfoUtil;
import com.alipay.mobile.common.netsdkextdependapi.deviceinfo.DeviceLevelEnum;

public class DevicePerformanceUtils {
    /**
     * Gets its result in one attempt with no caching, so each call queries DeviceInfoUtil again
     * and logs again.
     */
    public static DeviceLevelEnum getDevicePerformanceLevel() {
        // Fills a 27-char array from one seed pair. Each later slot is XORed from a slot already
        // set, so the order of these assignments must be kept.
        char[] chars = new char[27];
        chars[10] = (char)('\ueca2' ^ '\uecc4');
        chars[21] = (char)(chars[10] ^ 16);
        chars[9] = (char)(chars[10] ^ 20);
        chars[15] = (char)(chars[10] ^ 8);
        chars[8] = (char)(chars[15] ^ 11);
        chars[25] = (char)(chars[15] ^ 84);
        chars[26] = (char)(chars[10] ^ 70);
        chars[19] = (char)(chars[21] ^ 26);
        chars[20] = (char)(chars[10] ^ 3);
        chars[12] = (char)(chars[21] ^ 4);
        chars[16] = (char)(chars[21] ^ 21);
        chars[2] = (char)(chars[19] ^ 26);
        chars[24] = (char)(chars[10] ^ 70);
        chars[18] = (char)(chars[2] ^ 86);
        chars[7] = (char)(chars[16] ^ 19);
        chars[22] = (char)(chars[25] ^ 95);
        chars[17] = (char)(chars[12] ^ 23);
        chars[14] = (char)(chars[2] ^ 23);
        chars[4] = (char)(chars[15] ^ 13);
        chars[6] = (char)(chars[10] ^ 70);
        chars[23] = (char)(chars[21] ^ 26);
        chars[5] = (char)(chars[6] ^ 69);
        chars[1] = (char)(chars[10] ^ 3);
        chars[0] = (char)(chars[9] ^ 22);
        chars[13] = (char)(chars[18] ^ 77);
        chars[11] = (char)(chars[21] ^ 25);
        chars[3] = (char)(chars[10] ^ 15);
        // The label put in front of the level in the finally log line.
        String levelPrefix = (new String(chars)).intern();
        // Reuses the variable for a new 22-char array. The first array has already been turned
        // into a String, so overwriting it is harmless.
        chars = new char[22];
        chars[14] = (char)('\u51f7' ^ '\u5199');
        chars[8] = (char)(chars[14] ^ 28);
        chars[5] = (char)(chars[8] ^ 23);
        chars[9] = (char)(chars[5] ^ 3);
        chars[15] = (char)(chars[9] ^ 5);
        chars[12] = (char)(chars[15] ^ 14);
        chars[13] = (char)(chars[12] ^ 12);
        chars[1] = (char)(chars[13] ^ 4);
        chars[17] = (char)(chars[5] ^ 48);
        chars[6] = (char)(chars[14] ^ 62);
        chars[16] = (char)(chars[9] ^ 3);
        chars[11] = (char)(chars[9] ^ 20);
        chars[19] = (char)(chars[1] ^ 12);
        chars[10] = (char)(chars[16] ^ 10);
        chars[0] = (char)(chars[1] ^ 33);
        chars[2] = (char)(chars[17] ^ 35);
        chars[18] = (char)(chars[11] ^ 6);
        chars[4] = (char)(chars[14] ^ 13);
        chars[20] = (char)(chars[10] ^ 3);
        chars[3] = (char)(chars[8] ^ 27);
        chars[21] = (char)(chars[4] ^ 16);
        chars[7] = (char)(chars[3] ^ 12);
        // The log tag used by both log calls below.
        String tag = (new String(chars)).intern();
        // Returned when the device level is unavailable
        DeviceLevelEnum defaultLevel = DeviceLevelEnum.LOW;

        StringBuilder builder;
        DeviceLevelEnum level = null;
        try {
            // A non-null level returns here. The finally block still runs before the caller gets
            // it.
            level = DeviceInfoUtil.getDevicePerformanceLevel();
            // A null result is not treated as an error: it skips the catch and falls through to
            // the LOW return.
            if (level != null) {
                return level;
            }
        } catch (Exception e) {
            // This 34-char label is built only when the lookup threw, so the success path never
            // pays for it.
            chars = new char[34];
            chars[10] = (char)('\ub65d' ^ '\ub638');
            chars[6] = (char)(chars[10] ^ 12);
            chars[12] = (char)(chars[10] ^ 3);
            chars[25] = (char)(chars[6] ^ 73);
            chars[0] = (char)(chars[10] ^ 2);
            chars[15] = (char)(chars[10] ^ 8);
            chars[16] = (char)(chars[12] ^ 7);
            chars[8] = (char)(chars[25] ^ 69);
            chars[22] = (char)(chars[16] ^ 23);
            chars[3] = (char)(chars[0] ^ 35);
            chars[31] = (char)(chars[0] ^ 71);
            chars[19] = (char)(chars[16] ^ 4);
            chars[20] = (char)(chars[25] ^ 108);
            chars[29] = (char)(chars[8] ^ 10);
            chars[21] = (char)(chars[0] ^ 2);
            chars[24] = (char)(chars[19] ^ 9);
            chars[28] = (char)(chars[8] ^ 23);
            chars[18] = (char)(chars[22] ^ 21);
            chars[14] = (char)(chars[15] ^ 31);
            chars[26] = (char)(chars[16] ^ 4);
            chars[4] = (char)(chars[31] ^ 69);
            chars[2] = (char)(chars[28] ^ 6);
            chars[5] = (char)(chars[15] ^ 27);
            chars[17] = (char)(chars[29] ^ 1);
            chars[13] = (char)(chars[17] ^ 1);
            chars[30] = (char)(chars[6] ^ 27);
            chars[1] = (char)(chars[15] ^ 8);
            chars[32] = (char)(chars[22] ^ 76);
            chars[27] = (char)(chars[22] ^ 4);
            chars[11] = (char)(chars[27] ^ 0);
            chars[7] = (char)(chars[0] ^ 4);
            chars[33] = (char)(chars[1] ^ 69);
            chars[9] = (char)(chars[27] ^ 34);
            chars[23] = (char)(chars[24] ^ 9);
            String errorPrefix = (new String(chars)).intern();
            // Appends the exception itself to the label, using its toString. Only subclasses of
            // Exception reach here; an Error would propagate after the finally block.
            LogUtils.d(tag, (new StringBuilder(errorPrefix)).append(e).toString());
        } finally {
            // Runs on every exit from the try, whether the lookup returned a level, returned null
            // or threw. The value appended is the level that was looked up, or defaultLevel when
            // it was null or the lookup threw.
            builder = new StringBuilder(levelPrefix);
            LogUtils.d(tag, builder.append(level != null ? level : defaultLevel).toString());
        }

        // Reached when the lookup returned null or threw an Exception, so the caller gets LOW,
        // never null.
        return defaultLevel;
    }
}
