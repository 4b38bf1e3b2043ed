/*
 * Stand-in for the media components' application adapter (outside code): the application
 * context of the running framework.
 */
package com.alipay.mobile.beehive.ykplayer.adapter;

import android.content.Context;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public class ApplicationAdapter {
    public static Context getApplicationContext() {
        return LauncherApplicationAgent.getInstance().getApplicationContext();
    }
}
