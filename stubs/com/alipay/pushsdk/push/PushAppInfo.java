/*
 * Stand-in for the push SDK's record of the app's push id and key: kept in PushPreferences so a
 * later service start reads what the app registered.
 */
package com.alipay.pushsdk.push;

import android.content.Context;

import com.alipay.pushsdk.util.PushPreferences;

public class PushAppInfo {

    private static final String KEY_APP_ID = "push_app_id";
    private static final String KEY_APP_KEY = "push_app_key";

    private final PushPreferences mPreferences;

    public PushAppInfo(Context context) {
        mPreferences = PushPreferences.getInstance(context);
    }

    public String getAppId() {
        return mPreferences.getString(KEY_APP_ID);
    }

    public void setAppId(String appId) {
        mPreferences.putString(KEY_APP_ID, appId);
    }

    public String getAppKey() {
        return mPreferences.getString(KEY_APP_KEY);
    }

    public void setAppKey(String appKey) {
        mPreferences.putString(KEY_APP_KEY, appKey);
    }
}
