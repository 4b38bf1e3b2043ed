/*
 * Stand-in for the transport layer's gateway-address reader (outside code). The gateway URL is
 * the app's meta-data "mpaasapi" (the key the app's own MpaasPropertiesUtil reads); runs and tests
 * point it at the local gateway on 127.0.0.1.
 */
package com.alipay.mobile.common.transport.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ReadSettingServerUrl {
    public static final String GW_URL_META = "mpaasapi";
    private static final ReadSettingServerUrl INSTANCE = new ReadSettingServerUrl();

    public static ReadSettingServerUrl getInstance() {
        return INSTANCE;
    }

    public String getGWFURL(Context context) {
        if (context == null) return null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? null : metaData.getString(GW_URL_META);
        } catch (Exception e) {
            LogCatUtil.warn("ReadSettingServerUrl", e);
            return null;
        }
    }
}
