/*
 * Stand-in for the logging framework's reader of the app's mPaaS settings: values from the
 * manifest's application meta-data (the gateway URL under "mpaasapi", as ReadSettingServerUrl
 * reads it), one by key or all of its string values.
 */
package com.alipay.mobile.common.logging.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class MpaasPropertiesUtil {

    public static String getKeyFromManifest(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static Map<String, String> doGetMpaasProperties(Context context) {
        Map<String, String> properties = new HashMap<String, String>();
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    Object value = metaData.get(key);
                    if (value instanceof String) {
                        properties.put(key, (String) value);
                    }
                }
            }
        } catch (Exception e) {
            // no package information: no properties
        }
        return properties;
    }

    public static String getMpaasapi(Context context) {
        return getKeyFromManifest(context, "mpaasapi");
    }

    /** The mPaaS app id comes from the mPaaS configuration file, which this build does not hold: none. */
    public static String getAppID(Context context) {
        return null;
    }

    /** The mPaaS app name comes from the mPaaS configuration file, which this build does not hold: none. */
    public static String getMpaasAppName(Context context) {
        return null;
    }
}
