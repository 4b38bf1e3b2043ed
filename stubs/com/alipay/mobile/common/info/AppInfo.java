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

    private AppInfo(Context context) {
        String version = null;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        mProductVersion = version;
        mChannels = null;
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

    public String getmChannels() {
        return mChannels;
    }
}
