/*
 * Stand-in for the lite log SDK's app facts (closed SDK): the process name (the app's main
 * process), the app id (its package) and its version name.
 */
package com.drabelio.stack.lite.aplog.core;

import android.content.Context;

public class ContextInfo {
    private final String packageName;
    private String appVersion = "";

    public ContextInfo(Context context) {
        packageName = context.getPackageName();
        try {
            appVersion = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception ignored) {
            // no version: left empty
        }
    }

    public String getProcessName() {
        return packageName;
    }

    public String getAppId() {
        return packageName;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
