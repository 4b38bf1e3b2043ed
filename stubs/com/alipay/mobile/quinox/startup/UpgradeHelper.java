/*
 * Stand-in for the framework's UpgradeHelper: compares the installed version code with the one
 * of the last run (kept in the app's preferences) to tell an upgrade or downgrade from a plain
 * start, and gives the product version (the version name).
 */
package com.alipay.mobile.quinox.startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

public class UpgradeHelper {

    public enum UpgradeEnum { NONE, UPGRADE, DOWNGRADE }

    private static final String SP_NAME = "quinox_upgrade";
    private static final String KEY_VERSION_CODE = "last_version_code";
    private static UpgradeHelper sInstance;

    private final UpgradeEnum upgrade;
    private final String productVersion;

    private UpgradeHelper(Context context) {
        long code = 0;
        String name = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            code = info.getLongVersionCode();
            name = info.versionName;
        } catch (Exception ignored) {
            // no package info: version 0, no name
        }
        productVersion = name;
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        long last = sp.getLong(KEY_VERSION_CODE, -1L);
        if (last < 0 || last == code) {
            upgrade = UpgradeEnum.NONE;
        } else {
            upgrade = code > last ? UpgradeEnum.UPGRADE : UpgradeEnum.DOWNGRADE;
        }
        sp.edit().putLong(KEY_VERSION_CODE, code).apply();
    }

    public static synchronized UpgradeHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UpgradeHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    public UpgradeEnum getUpgrade() {
        return upgrade;
    }

    public String getProductVersion() {
        return productVersion;
    }
}
