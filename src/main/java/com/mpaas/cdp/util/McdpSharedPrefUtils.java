/*
 * Reads from one preferences store, named by a NativeBridge string and fetched on each call
 * through the application context held by MCdpApi; absent keys yield the caller's default.
 */
package com.mpaas.cdp.util;

import com.alipay.android.phone.mobilesdk.storage.sp.APSharedPreferences;
import com.alipay.android.phone.mobilesdk.storage.sp.SharedPreferencesManager;
import com.mpaas.cdp.api.MCdpApi;

import strings.NativeBridge;

public class McdpSharedPrefUtils {
    private static APSharedPreferences getPrefs(){
        return SharedPreferencesManager.getInstance(MCdpApi.API.api().getApplicationContext(), NativeBridge.decode(7737));
    }

    public static boolean getBoolean(String key, boolean defaultValue){
        return getPrefs().getBoolean(key, defaultValue);
    }

    public static String getString(String key, String defaultValue){
        return getPrefs().getString(key,defaultValue);
    }



}
