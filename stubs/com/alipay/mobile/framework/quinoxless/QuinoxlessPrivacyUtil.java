/*
 * Stand-in for the framework's QuinoxlessPrivacyUtil: reads the privacy switch (whether device
 * identifiers may be read) from the application's manifest meta-data; off when not declared.
 */
package com.alipay.mobile.framework.quinoxless;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class QuinoxlessPrivacyUtil {

    static final String META_PRIVACY_SWITCHER = "mpaas_privacy_switcher";

    public static boolean getPrivacySwitcher(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null && info.metaData.getBoolean(META_PRIVACY_SWITCHER, false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
