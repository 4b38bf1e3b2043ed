/*
 * Stand-in for the mPaaS push adapter's entry; the push channel itself is a host service here.
 * init hands the application context on to the push SDK's own init (AliPushInterface) with no app
 * key (mPaaS's configuration file is not in this project; the push SDK reads its app id from the
 * manifest).
 */
package com.mpaas.mps.adapter.api;

import android.content.Context;

import com.alipay.pushsdk.AliPushInterface;

public class MPPush {

    public static void init(Context context) {
        AliPushInterface.init(context.getApplicationContext(), null);
    }
}
