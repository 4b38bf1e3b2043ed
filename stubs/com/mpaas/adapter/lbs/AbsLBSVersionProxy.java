/*
 * Stand-in for the location adapter's proxy base: the calls MPLBSAdapter hands on to the proxy of
 * the location version in use. Whether only AMap locating is wanted is kept here for proxies that
 * read it.
 */
package com.mpaas.adapter.lbs;

import android.content.Context;

import com.alipay.mobile.map.model.geocode.ReGeocodeResult;
import com.alipay.mobile.mpaas.adapter.MPRequestParams;

public abstract class AbsLBSVersionProxy {
    protected boolean onlyAmapLocation;

    public void onlyAmapLocation(boolean isOnlyAmap) {
        onlyAmapLocation = isOnlyAmap;
    }

    public abstract ReGeocodeResult doRequestGeo(double lat, double lng, int type);

    public abstract void userCheckIn(double lat, double lng, String userId);

    public abstract void userCheckInWithLastKnownLocation(String userId);

    public abstract void doRequestOnceLocation(Context context, MPLBSAdapterLocationListener listener, MPRequestParams params);

    public abstract void doRequestOnceLocationWithGeo(Context context, MPLBSAdapterLocationListener listener, MPRequestParams params);
}
