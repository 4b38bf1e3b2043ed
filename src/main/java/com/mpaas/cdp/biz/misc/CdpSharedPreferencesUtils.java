/*
 * Wraps one SharedPreferences file per logged-in user: getSharedSp opens it by a name built from a
 * fixed prefix plus the current user id, so switching users switches the file.
 */
package com.mpaas.cdp.biz.misc;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.mpaas.cdp.api.MCdpApi;

import strings.NativeBridge;

/**
 * static method
 *
 */
public class CdpSharedPreferencesUtils {
    private static final String SP_NAME = null;

    static {
        NativeBridge.initFields(CdpSharedPreferencesUtils.class, 1904);
    }

    private static SharedPreferences getSharedSp() {
        Context context = MCdpApi.API.api().getApplicationContext();
        return context.getSharedPreferences(name(), Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return getSharedSp().getString(key, defaultValue);
    }

    private static String name() {
        String userId = LoggerFactory.getLogContext().getUserId();
        // With no user id, data goes to the file named by the prefix alone.
        if (!TextUtils.isEmpty(userId)) {
            userId = NativeBridge.decode(11518) + userId;
        } else {
            userId = NativeBridge.decode(11518);
        }
        return userId;
    }

    public static void putString(String key, String value) {
        // The file is resolved again on each call, so a user switch takes effect at once; commit
        // writes synchronously and blocks the caller.
        getSharedSp().edit().putString(key, value).commit();
    }

    public static String getString(String key) {
        return getString(key, NativeBridge.decode(11517));
    }
}
