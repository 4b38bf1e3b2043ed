/*
 * Stand-in for the sync SDK's application-context holder: the framework's application context.
 */
package com.alipay.mobile.rome.syncsdk.util;

import android.content.Context;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public final class AppContextHelper {
    public static Context getApplicationContext() {
        return LauncherApplicationAgent.getInstance().getApplicationContext();
    }
}
