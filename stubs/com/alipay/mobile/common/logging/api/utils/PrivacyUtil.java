/*
 * Stand-in for the logging framework's privacy-consent state (outside code): whether the user has
 * agreed (held in memory once set, else read from the app's private preferences) and the app's
 * privacy dialog hook, which the app in this source does not register.
 */
package com.alipay.mobile.common.logging.api.utils;

import android.content.Context;

public final class PrivacyUtil {
    private static final String PREFS = "privacy_consent";
    private static final String KEY_AGREED = "agreed";

    private static volatile Boolean agreedInMemory;

    /** The app asks for privacy consent before its start (the consent flow is on). */
    public static boolean NEW_PRIVACY = true;

    private PrivacyUtil() {
    }

    public static boolean isUserAgreed(Context context) {
        Boolean agreed = agreedInMemory;
        if (agreed != null) {
            return agreed;
        }
        if (context == null) {
            return false;
        }
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean(KEY_AGREED, false);
    }

    public static void setAgreedInMemory(Context context, boolean agreed) {
        agreedInMemory = agreed;
    }

    public static PrivacyListener getPrivacyListener() {
        return null;
    }
}
