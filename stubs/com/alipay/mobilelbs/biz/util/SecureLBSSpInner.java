/*
 * Stand-in for the location module's encrypted store of the last location. It encrypts nothing
 * (isNeedEncrypt is false): it is a private preference file of its own, into which the last
 * location goes the module's plain way (LBSUtil.saveLocationToSharedPreferences), and from which
 * the module reads the previous country, province, city and mainland flag back by their keys.
 * The location of another process is not read (getLocationFromMultiSp gives null).
 */
package com.alipay.mobilelbs.biz.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.framework.LauncherApplicationAgent;

public class SecureLBSSpInner {
    private static final String FILE_NAME = SecureLBSSpInner.class.getName();

    private final Context context;

    public SecureLBSSpInner() {
        this(LauncherApplicationAgent.getInstance().getApplicationContext());
    }

    public SecureLBSSpInner(Context context) {
        this.context = context;
    }

    public static boolean isNeedEncrypt(Application application) {
        return false;
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public void saveLocationToSharedPreferences(LBSLocation location, boolean saveReGeocodeInfo, String fromInfo) {
        LBSUtil.saveLocationToSharedPreferences(prefs(), location, saveReGeocodeInfo, fromInfo);
    }

    public LBSLocation getLocationFromMultiSp() {
        return null;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
