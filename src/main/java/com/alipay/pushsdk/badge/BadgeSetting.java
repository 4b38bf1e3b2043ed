/*
 * Static helpers that read and write two badge preferences through the PushPreferences instance
 * for a context: the activity class name used for the badge, and an int switch for clearing badges
 * automatically. Each method gets the preferences, assembles its key at run time by XOR from
 * constants, and does one get or put. The clear switch is stored inverted: setAutoClearBadges
 * writes 0 to enable and 1 to disable, and isAutoClearEnabled reports enabled only when the stored
 * int is 0, so both methods use the same encoding.
 */
package com.alipay.pushsdk.badge;

import android.content.Context;

import com.alipay.pushsdk.util.PushPreferences;

public class BadgeSetting {
    private static final String KEY_BADGE_ACTIVITY = "badge_activity_class";
    private static final String KEY_BADGE_CLEAR_SWITCH = "badge_clear_disable";

    /**
     * Returns whatever string PushPreferences holds under this key; what comes back when nothing
     * was stored depends on PushPreferences.getString.
     */
    public static String getBadgeActivityClass(Context context) {
        PushPreferences preferences = PushPreferences.getInstance(context);
        // Key characters are derived one from another, so each assignment must come after the
        // element it reads.
        char[] keyChars = new char[20];
        keyChars[5] = (char) (-15872 ^ -15777);
        keyChars[16] = (char) (keyChars[5] ^ 51);
        keyChars[10] = (char) (keyChars[5] ^ 41);
        keyChars[15] = (char) (keyChars[10] ^ 21);
        keyChars[12] = (char) (keyChars[5] ^ 43);
        keyChars[7] = (char) (keyChars[5] ^ 60);
        keyChars[3] = (char) (keyChars[16] ^ 11);
        keyChars[6] = (char) (keyChars[7] ^ 2);
        keyChars[19] = (char) (keyChars[5] ^ 44);
        keyChars[9] = (char) (keyChars[15] ^ 10);
        keyChars[11] = (char) (keyChars[6] ^ 8);
        keyChars[14] = (char) (keyChars[7] ^ 60);
        keyChars[13] = (char) (keyChars[16] ^ 21);
        keyChars[17] = (char) (keyChars[7] ^ 2);
        keyChars[2] = (char) (keyChars[14] ^ 59);
        keyChars[1] = (char) (keyChars[13] ^ 24);
        keyChars[0] = (char) (keyChars[15] ^ 1);
        keyChars[8] = (char) (keyChars[11] ^ 29);
        keyChars[18] = (char) (keyChars[11] ^ 26);
        keyChars[4] = (char) (keyChars[12] ^ 17);
        return preferences.getString(new String(keyChars).intern());
    }

    /**
     * Only a stored 0 means enabled. A stored 1, as written by setAutoClearBadges(context, false),
     * returns false, and so would any other nonzero int.
     */
    public static boolean isAutoClearEnabled(Context context) {
        PushPreferences preferences = PushPreferences.getInstance(context);
        char[] keyChars = new char[19];
        keyChars[3] = (char) (13430 ^ 13329);
        keyChars[13] = (char) (keyChars[3] ^ 14);
        keyChars[9] = (char) (keyChars[13] ^ 8);
        keyChars[2] = (char) (keyChars[9] ^ 5);
        keyChars[18] = (char) (keyChars[2] ^ 1);
        keyChars[8] = (char) (keyChars[2] ^ 1);
        keyChars[16] = (char) (keyChars[13] ^ 11);
        keyChars[11] = (char) (keyChars[9] ^ 62);
        keyChars[14] = (char) (keyChars[9] ^ 18);
        keyChars[0] = (char) (keyChars[16] ^ 0);
        keyChars[6] = (char) (keyChars[13] ^ 10);
        keyChars[10] = (char) (keyChars[13] ^ 27);
        keyChars[17] = (char) (keyChars[6] ^ 15);
        keyChars[4] = (char) (keyChars[9] ^ 4);
        keyChars[7] = (char) (keyChars[0] ^ 14);
        keyChars[5] = (char) (keyChars[13] ^ 54);
        keyChars[15] = (char) (keyChars[4] ^ 4);
        keyChars[12] = (char) (keyChars[17] ^ 8);
        keyChars[1] = (char) (keyChars[5] ^ 62);
        return preferences.getInt(new String(keyChars).intern()) == 0;
    }

    /**
     * Inverts the boolean on write: true stores 0 and false stores 1, which matches the read rule
     * in isAutoClearEnabled.
     */
    public static void setAutoClearBadges(Context context, boolean isEnabled) {
        PushPreferences preferences = PushPreferences.getInstance(context);
        char[] keyChars = new char[19];
        keyChars[15] = (char) (-3212 ^ -3307);
        keyChars[13] = (char) (keyChars[15] ^ 8);
        keyChars[17] = (char) (keyChars[13] ^ 5);
        keyChars[18] = (char) (keyChars[17] ^ 9);
        keyChars[3] = (char) (keyChars[13] ^ 14);
        keyChars[2] = (char) (keyChars[18] ^ 1);
        keyChars[14] = (char) (keyChars[15] ^ 18);
        keyChars[16] = (char) (keyChars[17] ^ 14);
        keyChars[8] = (char) (keyChars[3] ^ 2);
        keyChars[7] = (char) (keyChars[14] ^ 31);
        keyChars[10] = (char) (keyChars[2] ^ 22);
        keyChars[0] = (char) (keyChars[7] ^ 14);
        keyChars[1] = (char) (keyChars[7] ^ 13);
        keyChars[6] = (char) (keyChars[1] ^ 2);
        keyChars[4] = (char) (keyChars[18] ^ 0);
        keyChars[12] = (char) (keyChars[14] ^ 23);
        keyChars[11] = (char) (keyChars[1] ^ 62);
        keyChars[5] = (char) (keyChars[10] ^ 45);
        keyChars[9] = (char) (keyChars[10] ^ 19);
        preferences.putInt(new String(keyChars).intern(), isEnabled ? 0 : 1);
    }

    /**
     * Stores the given class name as it is. Null or empty names are not checked here, and what
     * putString does with null depends on PushPreferences.
     */
    public static void setBadgeActivityClassName(Context context, String activityClassName) {
        PushPreferences preferences = PushPreferences.getInstance(context);
        char[] keyChars = new char[20];
        keyChars[16] = (char) (-15401 ^ -15429);
        keyChars[11] = (char) (keyChars[16] ^ 5);
        keyChars[17] = (char) (keyChars[16] ^ 13);
        keyChars[7] = (char) (keyChars[17] ^ 2);
        keyChars[18] = (char) (keyChars[17] ^ 18);
        keyChars[8] = (char) (keyChars[17] ^ 21);
        keyChars[19] = (char) (keyChars[7] ^ 16);
        keyChars[12] = (char) (keyChars[19] ^ 7);
        keyChars[0] = (char) (keyChars[19] ^ 17);
        keyChars[4] = (char) (keyChars[11] ^ 12);
        keyChars[2] = (char) (keyChars[17] ^ 5);
        keyChars[13] = (char) (keyChars[17] ^ 24);
        keyChars[9] = (char) (keyChars[8] ^ 29);
        keyChars[14] = (char) (keyChars[2] ^ 59);
        keyChars[3] = (char) (keyChars[14] ^ 56);
        keyChars[6] = (char) (keyChars[2] ^ 5);
        keyChars[5] = (char) (keyChars[13] ^ 38);
        keyChars[10] = (char) (keyChars[13] ^ 15);
        keyChars[15] = (char) (keyChars[0] ^ 1);
        keyChars[1] = (char) (keyChars[9] ^ 8);
        preferences.putString(new String(keyChars).intern(), activityClassName);
    }
}
