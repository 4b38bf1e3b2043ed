/*
 * Stand-in for the mPaaS push adapter's entry. init keeps the application context for the push
 * SDK; the push channel itself is a host service here.
 */
package com.mpaas.mps.adapter.api;

import android.content.Context;

public class MPPush {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
