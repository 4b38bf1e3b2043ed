/*
 * Returns a string from the app's manifest meta-data for the given key, or null when the package
 * info or its meta-data bundle cannot be read.
 */
package cn.com.drabevia.goose.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class MateUtils {
    public static String getMetaData(Context context, String key) {
        ApplicationInfo appInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Bundle.getString also gives null when the key is absent or holds a value that is not a
        // String.
        if (appInfo != null && appInfo.metaData != null)
            return appInfo.metaData.getString(key);
        return null;
    }
}
