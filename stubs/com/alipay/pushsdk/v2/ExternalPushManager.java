/*
 * Stand-in for the push SDK's manager of the external channel: init hands the registration on to
 * the proxy that ExternalPushProxyFactory picks (FCM when it loads, else the empty proxy).
 */
package com.alipay.pushsdk.v2;

import android.content.Context;

import com.alipay.pushsdk.RegisterInfo;

public class ExternalPushManager {

    private static ExternalPushManager sInstance;

    private final Context mContext;

    private ExternalPushManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized ExternalPushManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ExternalPushManager(context);
        }
        return sInstance;
    }

    public void init(RegisterInfo registerInfo) {
        ExternalPushProxyFactory.getOrCreate(mContext).init(registerInfo);
    }
}
