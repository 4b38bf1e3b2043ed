/*
 * Sets the app icon badge count on the launcher, and acts only when the device platform resolves
 * to HUAWEI. Callers get the single shared instance through getInstance and call setBadgeNumber,
 * which checks its arguments, asks ThirdPartyUtil for the platform and hands HUAWEI requests to
 * setHuaweiBadgeNumber. That method packs the package name, launcher activity class and count into
 * a Bundle and calls a content provider method through ContentResolver.call. The osBadgeSupported
 * map is the only shared state: it starts with HUAWEI marked supported, and the first failed
 * provider call turns that entry off, so every later request on this instance returns without
 * trying again.
 */
package com.alipay.pushsdk.badge;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.pushsdk.data.PushOsType;
import com.alipay.pushsdk.thirdparty.ThirdPartyUtil;
import com.alipay.pushsdk.util.log.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @brief 设置角标操作
 */
public class BadgeOperator {
    private static final String TAG = LogUtil.makeLogTag(BadgeOperator.class);

    /**
     * Per-platform flag checked before each badge attempt; a true entry means the provider call
     * has not failed yet. The constructor seeds the HUAWEI entry, so the Boolean unboxing in
     * setHuaweiBadgeNumber never meets a null for that key.
     */
    private final Map<PushOsType, Boolean> osBadgeSupported = new HashMap<PushOsType, Boolean>(1);

    /**
     * Holds the singleton: the JVM initializes this nested class, and so runs the private
     * constructor, only when getInstance first reads INSTANCE.
     */
    private static class Holder {
        private static final BadgeOperator INSTANCE = new BadgeOperator();
    }

    public static BadgeOperator getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Only HUAWEI is registered, starting as supported; nothing in this class sets it back to true
     * after a failure.
     */
    private BadgeOperator() {
        osBadgeSupported.put(PushOsType.HUAWEI, true);
    }


    /**
     * Entry point for badge updates. The guard accepts 0 (0 < 0 is false), so a count of 0 is sent
     * through like any other value, and the launcher class name is passed on unchanged.
     */
    public void setBadgeNumber(Context context, int badgeNumber, String launcherClassName) {
        // Rejects a null context, a null or empty launcher class name (TextUtils.isEmpty treats
        // null as empty) or a negative count. For example, badgeNumber -1 with valid other
        // arguments is logged and dropped.
        if (context == null || TextUtils.isEmpty(launcherClassName) || badgeNumber < 0) {
            // The three char arrays below are filled at run time into the labels that come before
            // context, badgeNumber and launcherClassName in the error log line. Each element is
            // derived by XOR from a constant or from an element set earlier, so the order of the
            // assignments matters.
            char[] messageChars = new char[33];
            messageChars[31] = (char) (-13837 ^ -13879);
            messageChars[6] = (char) (messageChars[31] ^ 93);
            messageChars[23] = (char) (messageChars[6] ^ 71);
            messageChars[25] = (char) (messageChars[31] ^ 85);
            messageChars[16] = (char) (messageChars[31] ^ 81);
            messageChars[19] = (char) (messageChars[31] ^ 74);
            messageChars[20] = (char) (messageChars[23] ^ 69);
            messageChars[22] = (char) (messageChars[20] ^ 73);
            messageChars[32] = (char) (messageChars[20] ^ 69);
            messageChars[24] = (char) (messageChars[32] ^ 67);
            messageChars[0] = (char) (messageChars[31] ^ 73);
            messageChars[1] = (char) (messageChars[24] ^ 6);
            messageChars[14] = (char) (messageChars[24] ^ 67);
            messageChars[29] = (char) (messageChars[32] ^ 88);
            messageChars[21] = (char) (messageChars[22] ^ 72);
            messageChars[15] = (char) (messageChars[20] ^ 22);
            messageChars[8] = (char) (messageChars[24] ^ 45);
            messageChars[7] = (char) (messageChars[31] ^ 95);
            messageChars[5] = (char) (messageChars[16] ^ 15);
            messageChars[11] = (char) (messageChars[31] ^ 88);
            messageChars[9] = (char) (messageChars[21] ^ 17);
            messageChars[17] = (char) (messageChars[23] ^ 73);
            messageChars[28] = (char) (messageChars[31] ^ 95);
            messageChars[10] = (char) (messageChars[16] ^ 6);
            messageChars[26] = (char) (messageChars[24] ^ 13);
            messageChars[2] = (char) (messageChars[29] ^ 12);
            messageChars[4] = (char) (messageChars[21] ^ 5);
            messageChars[18] = (char) (messageChars[5] ^ 20);
            messageChars[13] = (char) (messageChars[10] ^ 31);
            messageChars[12] = (char) (messageChars[26] ^ 11);
            messageChars[27] = (char) (messageChars[17] ^ 29);
            messageChars[30] = (char) (messageChars[0] ^ 7);
            messageChars[3] = (char) (messageChars[19] ^ 50);
            char[] messageChars2 = new char[10];
            messageChars2[7] = (char) (20445 ^ 20399);
            messageChars2[6] = (char) (messageChars2[7] ^ 23);
            messageChars2[2] = (char) (messageChars2[7] ^ 28);
            messageChars2[8] = (char) (messageChars2[2] ^ 84);
            messageChars2[0] = (char) (messageChars2[7] ^ 94);
            messageChars2[1] = (char) (messageChars2[6] ^ 69);
            messageChars2[4] = (char) (messageChars2[2] ^ 3);
            messageChars2[9] = (char) (messageChars2[8] ^ 26);
            messageChars2[3] = (char) (messageChars2[6] ^ 16);
            messageChars2[5] = (char) (messageChars2[4] ^ 15);
            char[] messageChars3 = new char[17];
            messageChars3[14] = (char) (-20696 ^ -20654);
            messageChars3[8] = (char) (messageChars3[14] ^ 14);
            messageChars3[10] = (char) (messageChars3[14] ^ 57);
            messageChars3[0] = (char) (messageChars3[10] ^ 111);
            messageChars3[2] = (char) (messageChars3[14] ^ 27);
            messageChars3[3] = (char) (messageChars3[10] ^ 32);
            messageChars3[4] = (char) (messageChars3[14] ^ 14);
            messageChars3[1] = (char) (messageChars3[14] ^ 90);
            messageChars3[16] = (char) (messageChars3[1] ^ 0);
            messageChars3[11] = (char) (messageChars3[4] ^ 24);
            messageChars3[7] = (char) (messageChars3[4] ^ 29);
            messageChars3[5] = (char) (messageChars3[4] ^ 29);
            messageChars3[15] = (char) (messageChars3[5] ^ 83);
            messageChars3[13] = (char) (messageChars3[16] ^ 90);
            messageChars3[12] = (char) (messageChars3[0] ^ 77);
            messageChars3[9] = (char) (messageChars3[12] ^ 24);
            messageChars3[6] = (char) (messageChars3[16] ^ 86);
            // String concatenation calls toString on context, so the log shows its string form,
            // and a null context prints as "null" rather than throwing.
            LogUtil.e(TAG, new String(messageChars).intern() + context
                + new String(messageChars2).intern() + badgeNumber
                + new String(messageChars3).intern() + launcherClassName);
            // Returning here means invalid input gets no platform lookup and no provider call.
            return;
        }

        // Platform detection is delegated on every call; this class does not cache the result.
        PushOsType osType = ThirdPartyUtil.getPlatform(context);
        // Any other platform value falls through with no effect, so on non-HUAWEI devices this
        // method does nothing.
        if (osType == PushOsType.HUAWEI) {
            setHuaweiBadgeNumber(context, badgeNumber, launcherClassName);
        }
    }

    /**
     * Relies on setBadgeNumber, its only caller here, having checked the arguments. Works in three
     * steps: build the extras Bundle, parse the provider Uri, then call the named provider method
     * with a null arg and the Bundle.
     */
    private void setHuaweiBadgeNumber(Context context, int badgeNumber, String launcherClassName) {
        // Returns at once after an earlier attempt failed. get returns a Boolean that is unboxed,
        // which depends on the constructor having put the HUAWEI key.
        if (!osBadgeSupported.get(PushOsType.HUAWEI)) {
            return;
        }
        // Everything from building the Bundle to the provider call sits inside one try, so an
        // exception at any step, including one thrown by ContentResolver.call, reaches the catch
        // below.
        try {
            Bundle extra = new Bundle();
            // Each Bundle key is assembled character by character from XOR'd values, and its array
            // is fully filled before new String reads it.
            char[] keyChars1 = new char[7];
            keyChars1[4] = (char) (-11264 ^ -11167);
            keyChars1[2] = (char) (keyChars1[4] ^ 2);
            keyChars1[0] = (char) (keyChars1[2] ^ 19);
            keyChars1[1] = (char) (keyChars1[2] ^ 2);
            keyChars1[6] = (char) (keyChars1[1] ^ 4);
            keyChars1[3] = (char) (keyChars1[1] ^ 10);
            keyChars1[5] = (char) (keyChars1[0] ^ 23);
            // First extra: the app's own package name, taken from context.getPackageName().
            extra.putString(new String(keyChars1).intern(), context.getPackageName());
            char[] keyChars2 = new char[5];
            keyChars2[4] = (char) (24812 ^ 24735);
            keyChars2[1] = (char) (keyChars2[4] ^ 31);
            keyChars2[3] = (char) (keyChars2[1] ^ 31);
            keyChars2[2] = (char) (keyChars2[4] ^ 18);
            keyChars2[0] = (char) (keyChars2[2] ^ 2);
            // Second extra: the launcher activity class name exactly as the caller passed it.
            extra.putString(new String(keyChars2).intern(), launcherClassName);
            char[] keyChars3 = new char[11];
            keyChars3[0] = (char) (9314 ^ 9216);
            keyChars3[4] = (char) (keyChars3[0] ^ 7);
            keyChars3[2] = (char) (keyChars3[0] ^ 6);
            keyChars3[3] = (char) (keyChars3[2] ^ 3);
            keyChars3[8] = (char) (keyChars3[4] ^ 7);
            keyChars3[9] = (char) (keyChars3[8] ^ 7);
            keyChars3[10] = (char) (keyChars3[4] ^ 23);
            keyChars3[7] = (char) (keyChars3[10] ^ 31);
            keyChars3[1] = (char) (keyChars3[8] ^ 3);
            keyChars3[6] = (char) (keyChars3[1] ^ 20);
            keyChars3[5] = (char) (keyChars3[2] ^ 10);
            // Third extra, stored as an int: the badge count, already checked to be zero or more.
            extra.putInt(new String(keyChars3).intern(), badgeNumber);
            ContentResolver contentResolver = context.getContentResolver();
            // Characters of the provider URI string, built the same way; Uri.parse below turns the
            // finished string into the target Uri.
            char[] uriChars = new char[53];
            uriChars[49] = (char) (26431 ^ 26459);
            uriChars[9] = (char) (uriChars[49] ^ 75);
            uriChars[10] = (char) (uriChars[9] ^ 76);
            uriChars[38] = (char) (uriChars[49] ^ 23);
            uriChars[3] = (char) (uriChars[9] ^ 91);
            uriChars[14] = (char) (uriChars[49] ^ 12);
            uriChars[25] = (char) (uriChars[14] ^ 7);
            uriChars[34] = (char) (uriChars[9] ^ 71);
            uriChars[47] = (char) (uriChars[14] ^ 10);
            uriChars[18] = (char) (uriChars[38] ^ 22);
            uriChars[35] = (char) (uriChars[10] ^ 6);
            uriChars[2] = (char) (uriChars[10] ^ 13);
            uriChars[46] = (char) (uriChars[47] ^ 77);
            uriChars[24] = (char) (uriChars[47] ^ 16);
            uriChars[31] = (char) (uriChars[10] ^ 22);
            uriChars[4] = (char) (uriChars[3] ^ 17);
            uriChars[45] = (char) (uriChars[2] ^ 29);
            uriChars[41] = (char) (uriChars[49] ^ 16);
            uriChars[11] = (char) (uriChars[9] ^ 64);
            uriChars[23] = (char) (uriChars[47] ^ 6);
            uriChars[39] = (char) (uriChars[2] ^ 11);
            uriChars[27] = (char) (uriChars[3] ^ 16);
            uriChars[43] = (char) (uriChars[9] ^ 65);
            uriChars[20] = (char) (uriChars[43] ^ 64);
            uriChars[5] = (char) (uriChars[27] ^ 10);
            uriChars[37] = (char) (uriChars[9] ^ 1);
            uriChars[0] = (char) (uriChars[23] ^ 7);
            uriChars[12] = (char) (uriChars[14] ^ 5);
            uriChars[19] = (char) (uriChars[3] ^ 29);
            uriChars[40] = (char) (uriChars[41] ^ 0);
            uriChars[33] = (char) (uriChars[9] ^ 76);
            uriChars[7] = (char) (uriChars[47] ^ 88);
            uriChars[29] = (char) (uriChars[10] ^ 15);
            uriChars[15] = (char) (uriChars[25] ^ 26);
            uriChars[22] = (char) (uriChars[20] ^ 64);
            uriChars[50] = (char) (uriChars[41] ^ 19);
            uriChars[8] = (char) (uriChars[12] ^ 66);
            uriChars[48] = (char) (uriChars[2] ^ 15);
            uriChars[36] = (char) (uriChars[23] ^ 22);
            uriChars[32] = (char) (uriChars[10] ^ 13);
            uriChars[42] = (char) (uriChars[8] ^ 70);
            uriChars[51] = (char) (uriChars[35] ^ 0);
            uriChars[6] = (char) (uriChars[11] ^ 27);
            uriChars[13] = (char) (uriChars[25] ^ 65);
            uriChars[16] = (char) (uriChars[15] ^ 20);
            uriChars[44] = (char) (uriChars[4] ^ 2);
            uriChars[28] = (char) (uriChars[9] ^ 1);
            uriChars[52] = (char) (uriChars[9] ^ 0);
            uriChars[30] = (char) (uriChars[27] ^ 5);
            uriChars[1] = (char) (uriChars[36] ^ 29);
            uriChars[21] = (char) (uriChars[7] ^ 91);
            uriChars[26] = (char) (uriChars[11] ^ 6);
            uriChars[17] = (char) (uriChars[30] ^ 22);
            Uri uri = Uri.parse(new String(uriChars).intern());
            // Characters of the provider method name given to call.
            char[] methodChars = new char[12];
            methodChars[9] = (char) (15169 ^ 15141);
            methodChars[3] = (char) (methodChars[9] ^ 10);
            methodChars[8] = (char) (methodChars[9] ^ 5);
            methodChars[10] = (char) (methodChars[8] ^ 6);
            methodChars[5] = (char) (methodChars[8] ^ 4);
            methodChars[1] = (char) (methodChars[5] ^ 13);
            methodChars[2] = (char) (methodChars[10] ^ 6);
            methodChars[7] = (char) (methodChars[3] ^ 12);
            methodChars[0] = (char) (methodChars[2] ^ 2);
            methodChars[4] = (char) (methodChars[7] ^ 5);
            methodChars[11] = (char) (methodChars[0] ^ 6);
            methodChars[6] = (char) (methodChars[11] ^ 58);
            // The Bundle returned by call is ignored, so the update counts as done whenever no
            // exception is thrown.
            contentResolver.call(uri, new String(methodChars).intern(), null, extra);
        } catch (Exception e) {
            // Characters of the error message that is logged together with the exception.
            char[] logChars = new char[44];
            logChars[21] = (char) (9100 ^ 9192);
            logChars[30] = (char) (logChars[21] ^ 17);
            logChars[18] = (char) (logChars[30] ^ 27);
            logChars[36] = (char) (logChars[21] ^ 68);
            logChars[22] = (char) (logChars[18] ^ 1);
            logChars[38] = (char) (logChars[21] ^ 5);
            logChars[14] = (char) (logChars[36] ^ 0);
            logChars[33] = (char) (logChars[21] ^ 11);
            logChars[17] = (char) (logChars[18] ^ 1);
            logChars[35] = (char) (logChars[38] ^ 21);
            logChars[24] = (char) (logChars[21] ^ 23);
            logChars[0] = (char) (logChars[38] ^ 2);
            logChars[42] = (char) (logChars[17] ^ 85);
            logChars[39] = (char) (logChars[14] ^ 68);
            logChars[25] = (char) (logChars[14] ^ 78);
            logChars[43] = (char) (logChars[22] ^ 79);
            logChars[7] = (char) (logChars[35] ^ 84);
            logChars[26] = (char) (logChars[14] ^ 7);
            logChars[4] = (char) (logChars[35] ^ 17);
            logChars[19] = (char) (logChars[24] ^ 22);
            logChars[32] = (char) (logChars[24] ^ 3);
            logChars[40] = (char) (logChars[0] ^ 4);
            logChars[15] = (char) (logChars[35] ^ 4);
            logChars[8] = (char) (logChars[22] ^ 7);
            logChars[16] = (char) (logChars[32] ^ 24);
            logChars[12] = (char) (logChars[16] ^ 13);
            logChars[1] = (char) (logChars[18] ^ 27);
            logChars[37] = (char) (logChars[1] ^ 23);
            logChars[10] = (char) (logChars[17] ^ 14);
            logChars[28] = (char) (logChars[40] ^ 71);
            logChars[2] = (char) (logChars[14] ^ 82);
            logChars[3] = (char) (logChars[33] ^ 29);
            logChars[11] = (char) (logChars[0] ^ 20);
            logChars[41] = (char) (logChars[33] ^ 10);
            logChars[13] = (char) (logChars[15] ^ 25);
            logChars[34] = (char) (logChars[36] ^ 82);
            logChars[23] = (char) (logChars[10] ^ 4);
            logChars[27] = (char) (logChars[37] ^ 22);
            logChars[6] = (char) (logChars[2] ^ 6);
            logChars[20] = (char) (logChars[34] ^ 82);
            logChars[5] = (char) (logChars[26] ^ 73);
            logChars[31] = (char) (logChars[33] ^ 31);
            logChars[9] = (char) (logChars[15] ^ 5);
            logChars[29] = (char) (logChars[40] ^ 20);
            LogUtil.e(TAG, new String(logChars)
                .intern(), e);
            // Marks HUAWEI unsupported for the rest of this singleton's life, so a single failure
            // stops all later badge updates, with no further provider calls or log lines.
            osBadgeSupported.put(PushOsType.HUAWEI, false);
        }
    }
}
