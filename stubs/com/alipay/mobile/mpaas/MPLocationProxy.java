/*
 * Stand-in for the location SDK's service interface of its older API, found through the
 * framework by its name: reverse geocoding and the user's check-in, carried out by the location
 * module's MPLocationProxyImpl, which the framework registers.
 */
package com.alipay.mobile.mpaas;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.map.model.geocode.ReGeocodeResult;
import com.alipay.mobile.mpaas.adapter.MPRequestParams;

public interface MPLocationProxy {
    ReGeocodeResult doRequestGeo(MPRequestParams params, MPLocationType locationType);

    void userCheckIn(LBSLocation location, String bizType);
}
