/*
 * Serves the older location API. Both once-location requests unpack MPRequestParams into the
 * positional arguments of LBSLocationManagerProxy.requestOnceLocation, adapting the listener with
 * MPLBSAdapter.wrap and the H5 flag with MPLBSAdapter.isH5. Reverse geocoding and both check-in
 * methods throw UnsupportedOperationException.
 */
package com.mpaas.adapter.lbs;

import android.content.Context;

import com.alipay.mobile.common.lbs.LBSLocationManagerProxy;
import com.alipay.mobile.map.model.geocode.ReGeocodeResult;
import com.alipay.mobile.mpaas.adapter.MPRequestParams;

import strings.NativeBridge;

public class OldILBSVersionProxy extends AbsLBSVersionProxy {

    @Override
    public ReGeocodeResult doRequestGeo(double lat, double lng, int type) {
        // MPLBSAdapter.doRequestGeo reaches this exception with no fallback whenever the factory
        // picked this proxy.
        throw new UnsupportedOperationException(NativeBridge.getString(364));
    }

    @Override
    public void userCheckIn(double lat, double lng, String userId) {
        throw new UnsupportedOperationException(NativeBridge.getString(365));
    }

    @Override
    public void userCheckInWithLastKnownLocation(String userId) {
        throw new UnsupportedOperationException(NativeBridge.getString(366));
    }

    @Override
    public void doRequestOnceLocation(Context context, MPLBSAdapterLocationListener listener, MPRequestParams params) {
        // The argument order must match requestOnceLocation exactly, since several neighbouring
        // arguments share a type; a null params throws NullPointerException at the first getter.
        LBSLocationManagerProxy.getInstance().requestOnceLocation(context,
                MPLBSAdapter.wrap(listener),
                params.getBizType(),
                MPLBSAdapter.isH5(params.isH5()),
                params.getCacheTime(),
                params.getOverTime(),
                false,
                params.isNeedSpeed(),
                params.isHighAccuracy(),
                params.isWifiScan(),
                params.isLocationFromAmapApp());
    }

    @Override
    public void doRequestOnceLocationWithGeo(Context context, MPLBSAdapterLocationListener listener, MPRequestParams params) {
        // Identical to doRequestOnceLocation except for true in place of false as the seventh
        // argument.
        LBSLocationManagerProxy.getInstance().requestOnceLocation(context,
                MPLBSAdapter.wrap(listener),
                params.getBizType(),
                MPLBSAdapter.isH5(params.isH5()),
                params.getCacheTime(),
                params.getOverTime(),
                true,
                params.isNeedSpeed(),
                params.isHighAccuracy(),
                params.isWifiScan(),
                params.isLocationFromAmapApp());
    }
}
