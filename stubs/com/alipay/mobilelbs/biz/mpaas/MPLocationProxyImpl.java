/*
 * Stand-in for the location module's service behind the older location API (MPLocationProxy; its
 * class is not in the first commit). The framework registers it; a reverse geocode hands on to
 * MPLBSReGeocode (cache, then the geocoding RPC), a check-in to MPLBSReportService with the
 * business type as the app id.
 */
package com.alipay.mobilelbs.biz.mpaas;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.map.model.geocode.ReGeocodeResult;
import com.alipay.mobile.mpaas.MPLocationProxy;
import com.alipay.mobile.mpaas.MPLocationType;
import com.alipay.mobile.mpaas.adapter.MPRequestParams;

public class MPLocationProxyImpl implements MPLocationProxy {
    private final MPLBSReGeocode reGeocode = new MPLBSReGeocode();

    @Override
    public ReGeocodeResult doRequestGeo(MPRequestParams params, MPLocationType locationType) {
        return reGeocode.doRequestReGeocode(params, locationType);
    }

    @Override
    public void userCheckIn(LBSLocation location, String bizType) {
        MPLBSReportService.report(location, null, bizType, false);
    }
}
