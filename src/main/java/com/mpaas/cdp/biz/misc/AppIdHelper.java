/*
 * Works out which app id an Activity belongs to. The one-argument getAppId finds the Activity's
 * MicroApplication through getMicroAppByActivty, which recognises only BaseActivity and
 * BaseFragmentActivity. The two-argument form then chooses the id. Two specific activity classes
 * yield their TabHost's current tab tag, others yield the micro app's id, and the remaining cases
 * fall back to a fixed default.
 */
package com.mpaas.cdp.biz.misc;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TabHost;

import com.alipay.mobile.framework.app.MicroApplication;
import com.alipay.mobile.framework.app.ui.BaseActivity;
import com.alipay.mobile.framework.app.ui.BaseFragmentActivity;

import strings.NativeBridge;

/**
 * 获取appId
 *
 */
public class AppIdHelper {

    public static String getAppId(Activity activity) {
        // Here a null activity gives null, unlike the two-argument form, which returns the default
        // for it.
        if (activity == null) {
            return null;
        }
        MicroApplication microApplication = getMicroAppByActivty(activity);
        return getAppId(activity, microApplication);
    }

    public static MicroApplication getMicroAppByActivty(Activity activity) {
        if (activity instanceof BaseActivity) {
            return ((BaseActivity) activity).getActivityApplication();
        } else if (activity instanceof BaseFragmentActivity) {
            return ((BaseFragmentActivity) activity).getActivityApplication();
        }
        return null;
    }

    public static String getAppId(Activity activity, MicroApplication microApplication) {
        String defaultAppId = NativeBridge.decode(5925);

        if (activity == null) {
            return defaultAppId;
        }

        if (TextUtils.equals(NativeBridge.decode(5926), activity.getClass().getName())
                || TextUtils.equals(NativeBridge.decode(5927), activity.getClass().getName())) {
            // For these two classes the tab tag wins, and the microApplication argument is never
            // consulted.
            TabHost tabHost = (TabHost) activity.findViewById(android.R.id.tabhost);
            if (tabHost != null) {
                return tabHost.getCurrentTabTag();
            } else {
                return defaultAppId;
            }
        }

        if (microApplication == null) {
            return defaultAppId;
        }
        String appId = microApplication.getAppId();
        if (appId != null) {
            return appId;
        }
        return defaultAppId;
    }
}
