/*
 * Stand-in for the dynamic-release network helper: the current network's level (Wi-Fi or mobile)
 * from Android's connectivity service, and whether a resource's allowed levels let it download
 * now (no levels: any connected network).
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;

public class NetUtil {

    public enum NetLevel {
        LEVEL_WIFI("WIFI"),
        LEVEL_MOBILE("MOBILE");

        private final String desc;

        NetLevel(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return null;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetLevel.LEVEL_WIFI.getDesc() : NetLevel.LEVEL_MOBILE.getDesc();
    }

    public static boolean isNetworkUsable(Context context, List<String> netLevels) {
        String type = getNetworkType(context);
        if (type == null) {
            return false;
        }
        if (netLevels == null || netLevels.isEmpty()) {
            return true;
        }
        for (String level : netLevels) {
            if (type.equalsIgnoreCase(level)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWifiOnly(Context context, List<String> netLevels) {
        if (netLevels == null || netLevels.isEmpty()) {
            return false;
        }
        for (String level : netLevels) {
            if (!NetLevel.LEVEL_WIFI.getDesc().equalsIgnoreCase(level)) {
                return false;
            }
        }
        return true;
    }
}
