package com.drabevia.mpaas.update;

import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.mobile.framework.LauncherApplicationAgent;

import java.io.File;

/**
 * Keeps the version and the path of the React Native bundle that the resource update installed.
 * With no installed bundle, getBundlePath gives null and React Native loads the bundle asset.
 */
public class BundleManager {
    private static final String PREFS_NAME = "rn_bundle_info";
    private static final String KEY_VERSION = "bundle_version";
    private static final String KEY_PATH = "bundle_path";

    private static SharedPreferences prefs() {
        Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getBundlePath() {
        SharedPreferences prefs = prefs();
        String path = prefs == null ? null : prefs.getString(KEY_PATH, null);
        return path != null && new File(path).exists() ? path : null;
    }

    /** True when the offered version is not the one installed, or no bundle is installed. */
    public static boolean shouldUpdate(String version) {
        SharedPreferences prefs = prefs();
        return prefs == null || getBundlePath() == null || !version.equals(prefs.getString(KEY_VERSION, null));
    }

    public static void setBundleInfo(String version, String path) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(KEY_VERSION, version).putString(KEY_PATH, path).apply();
        }
    }
}
