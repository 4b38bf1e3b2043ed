/*
 * Stand-in for the logging framework's application information holder (outside code): the app
 * context set by LoggerFactoryBinder.bind, its meta-data, version name and debuggable flag.
 */
package com.alipay.mobile.common.logging.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ApplicationInfoProvider {
    private static final ApplicationInfoProvider INSTANCE = new ApplicationInfoProvider();
    private volatile Context context;

    public static ApplicationInfoProvider getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public boolean isDebuggable() {
        return LoggingUtil.isDebuggable(context);
    }

    /** The app's info with its meta-data (an empty bundle when the manifest declares none). */
    public ApplicationInfo getMetaDataAppInfo() {
        ApplicationInfo info;
        try {
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            info = context.getApplicationInfo();
        }
        if (info.metaData == null) {
            info.metaData = new android.os.Bundle();
        }
        return info;
    }

    public String getPackageVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }
}
