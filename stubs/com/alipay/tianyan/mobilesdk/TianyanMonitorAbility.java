/*
 * Stand-in for the monitoring SDK's abilities (outside code): sends the monitor's notices as
 * local broadcasts within the app.
 */
package com.alipay.tianyan.mobilesdk;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public class TianyanMonitorAbility {

    public static boolean sendLocalBroadcast(Intent intent) {
        return LocalBroadcastManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext())
            .sendBroadcast(intent);
    }
}
