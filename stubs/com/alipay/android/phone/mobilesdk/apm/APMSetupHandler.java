/*
 * Stand-in for the APM SDK's APMSetupHandler: on a process launch it records, in the APM's
 * preferences, when this process was launched and how many launches there were.
 */
package com.alipay.android.phone.mobilesdk.apm;

import android.content.SharedPreferences;

import com.alipay.android.phone.mobilesdk.apm.util.APMUtil;

public class APMSetupHandler {

    static final String KEY_LAUNCH_TIME = "process_launch_time";
    static final String KEY_LAUNCH_COUNT = "process_launch_count";

    public static void onProcessLaunch() {
        SharedPreferences sp = APMUtil.getSharedPreferences(APMUtil.application);
        if (sp == null) {
            return;
        }
        sp.edit().putLong(KEY_LAUNCH_TIME, System.currentTimeMillis())
                .putInt(KEY_LAUNCH_COUNT, sp.getInt(KEY_LAUNCH_COUNT, 0) + 1).apply();
    }
}
