/*
 * Stand-in for the mPaaS push adapter's entry. init keeps the application context for the push
 * SDK; the push channel itself is a host service here. It then hands on to the push SDK's own init
 * (AliPushInterface) with no app key (mPaaS's configuration file is not in this project; the push
 * SDK reads its app id from the manifest).
 */
package com.mpaas.mps.adapter.api;

import android.content.Context;

import com.alipay.pushsdk.AliPushInterface;

public class MPPush {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        AliPushInterface.init(appContext, null);
    }
}
