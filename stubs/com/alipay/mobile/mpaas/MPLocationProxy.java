/*
 * Stand-in for the location SDK's service interface of its older API, found through the
 * framework by its name: reverse geocoding and the user's check-in. No implementation is
 * registered in this build (the location module's check-in and geocoder stay behind the newer
 * adapter), so MPLocationService's geocode and check-in calls find none.
 */
package com.alipay.mobile.mpaas;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.map.model.geocode.ReGeocodeResult;
import com.alipay.mobile.mpaas.adapter.MPRequestParams;

public interface MPLocationProxy {
    ReGeocodeResult doRequestGeo(MPRequestParams params, MPLocationType locationType);

    void userCheckIn(LBSLocation location, String bizType);
}
