/*
 * Stand-in for the mobile-foundation client's device authentication (vendor's closed SDK core,
 * not in this source): the device id is the device's Android ID.
 */
package com.ralsalor.common.security;

import android.content.Context;
import android.provider.Settings;

public final class WLDeviceAuthManager {

    private static final WLDeviceAuthManager INSTANCE = new WLDeviceAuthManager();

    private WLDeviceAuthManager() {
    }

    public static WLDeviceAuthManager getInstance() {
        return INSTANCE;
    }

    public String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
