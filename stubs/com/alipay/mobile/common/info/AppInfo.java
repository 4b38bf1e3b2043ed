/*
 * Stand-in for the common library's app info: this package's version, and its release channel
 * (not configured in this build, so none).
 */
package com.alipay.mobile.common.info;

import android.content.Context;

public class AppInfo {
    private static AppInfo instance;

    private final String mProductVersion;
    private final String mChannels;
    private final String mProductName;
    private final boolean mDebuggable;

    private AppInfo(Context context) {
        String version = null;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        mProductVersion = version;
        mChannels = null;
        mProductName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        mDebuggable = (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static synchronized AppInfo createInstance(Context context) {
        if (instance == null) {
            instance = new AppInfo(context);
        }
        return instance;
    }

    public static AppInfo getInstance() {
        return instance;
    }

    public String getmProductVersion() {
        return mProductVersion;
    }

    /** The product version (the same as getmProductVersion). */
    public String getProductVersion() {
        return mProductVersion;
    }

    public String getmChannels() {
        return mChannels;
    }

    /** The app's label. */
    public String getProductName() {
        return mProductName;
    }

    /** Whether the app is built debuggable. */
    public boolean isDebuggable() {
        return mDebuggable;
    }

    /** The product id, release type and install id come from the release configuration,
     * which this build does not hold: none. */
    public String getProductID() {
        return null;
    }

    public String getReleaseType() {
        return null;
    }

    public String getmAwid() {
        return null;
    }
}
