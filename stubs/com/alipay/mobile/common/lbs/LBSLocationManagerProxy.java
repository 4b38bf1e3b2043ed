/*
 * Stand-in for the framework's location proxy entry point: one instance that hands each call on
 * to the proxy over the framework's location service (LBSLocationManagerProxyNewVersion).
 */
package com.alipay.mobile.common.lbs;

import android.content.Context;

import com.alipay.mobile.common.lbs.proxy.AbsLBSLocationManagerProxy;
import com.alipay.mobile.common.lbs.proxy.LBSLocationManagerProxyNewVersion;

public class LBSLocationManagerProxy {
    private static final LBSLocationManagerProxy INSTANCE = new LBSLocationManagerProxy();

    private final AbsLBSLocationManagerProxy proxy = LBSLocationManagerProxyNewVersion.newInstance();

    public static LBSLocationManagerProxy getInstance() {
        return INSTANCE;
    }

    public void requestOnceLocation(Context context, LBSLocationListener listener, String bizType, String scenario,
                                    long cacheTimeInterval, long timeOut, boolean isNeedAddress, boolean needSpeed,
                                    boolean isHighAccuracy, boolean enableSDKNetWorkLocation, boolean needting) {
        proxy.requestOnceLocation(context, listener, bizType, scenario, cacheTimeInterval, timeOut, isNeedAddress,
                needSpeed, isHighAccuracy, enableSDKNetWorkLocation, needting);
    }

    public void requestContinueLocation(Context context, LBSLocationListener listener, String bizType, String scenario,
                                        long intervalTime, float distanceFilter, boolean isHighAccuracy, boolean needSpeed) {
        proxy.requestContinueLocation(context, listener, bizType, scenario, intervalTime, distanceFilter, isHighAccuracy, needSpeed);
    }

    public void removeUpdatesContinuous(Context context, LBSLocationListener listener) {
        proxy.removeUpdatesContinuous(context, listener);
    }

    public void doRequestLocationUpdates(Context context, boolean needAddress, LBSLocationListener listener, long maxAge,
                                         long timeout, boolean forceRefresh, String appId, boolean isQueue, String scene) {
        proxy.doRequestLocationUpdates(context, needAddress, listener, maxAge, timeout, forceRefresh, appId, isQueue, scene);
    }

    public LBSLocation getLastKnownLocation(Context context) {
        return proxy.getLastKnownLocation(context);
    }
}
