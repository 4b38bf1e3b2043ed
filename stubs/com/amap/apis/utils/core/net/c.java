/*
 * Stand-in for the AMap SDKs' base of SDK-service requests (com.amap.apis.utils.core.net.c):
 * keeps the context and the request's ApiConfig (as SdkInfo) for the subclass.
 */
package com.amap.apis.utils.core.net;

import android.content.Context;

import com.amap.api.services.request.ApiConfig;

public abstract class c extends g {
    protected Context a;
    protected SdkInfo b;

    public c(Context context, ApiConfig config) {
        this.a = context;
        this.b = new SdkInfo(config);
    }
}
