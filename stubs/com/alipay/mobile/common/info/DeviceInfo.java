/*
 * Stand-in for the common library's device info: this device's make, model and OS version, a
 * device id kept per installation (the client id builds on it), and no location or telephony
 * ids (not read in this build).
 */
package com.alipay.mobile.common.info;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.UUID;

public class DeviceInfo {
    private static DeviceInfo instance;

    private final String mDid;

    private DeviceInfo(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("common_device_info", Context.MODE_PRIVATE);
        String did = prefs.getString("did", null);
        if (did == null) {
            did = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("did", did).apply();
        }
        mDid = did;
    }

    public static synchronized DeviceInfo createInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    public static DeviceInfo getInstance() {
        return instance;
    }

    public String getmDid() {
        return mDid;
    }

    /** No telephony identity is read here (the app has no privileged phone permission). */
    public String getImei() {
        return "";
    }

    public String getImsi() {
        return "";
    }

    public String getClientId() {
        return mDid;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getmMobileBrand() {
        return Build.BRAND;
    }

    public String getmMobileModel() {
        return Build.MODEL;
    }

    /** The screen's size in pixels. */
    public int getScreenHeight() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public int getScreenWidth() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public String getLatitude() {
        return null;
    }

    public String getLongitude() {
        return null;
    }
}
