/*
 * Stand-in for the location module's implementation of the framework's location service, which
 * the first commit does not hold: a one-shot request goes to LBSLocationAndReGeoCodeModule, a
 * continuous one to an LBSContinueLocationModule kept per listener until stopLocation, and the
 * last known location is the module's cached one for the request.
 */
package com.alipay.mobilelbs.biz.core;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.framework.service.LBSLocationManagerService;
import com.alipay.mobile.framework.service.OnLBSLocationListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LBSLocationServiceImpl extends LBSLocationManagerService {
    private final Map<OnLBSLocationListener, LBSContinueLocationModule> continueModules = new ConcurrentHashMap<>();

    @Override
    public void locationWithRequest(LBSLocationRequest request, OnLBSLocationListener listener) {
        if (request.isOnceLocation()) {
            new LBSLocationAndReGeoCodeModule(request, listener, null, System.currentTimeMillis()).startLocation();
            return;
        }
        LBSContinueLocationModule module = new LBSContinueLocationModule(request, listener);
        if (listener != null) {
            continueModules.put(listener, module);
        }
        module.startLocation();
    }

    @Override
    public void stopLocation(OnLBSLocationListener listener) {
        LBSContinueLocationModule module = listener == null ? null : continueModules.remove(listener);
        if (module != null) {
            module.stopLocation();
        }
    }

    @Override
    public LBSLocation getLastKnownLocation(LBSLocationRequest request) {
        if (request == null) {
            request = new LBSLocationRequest();
            request.setCacheTimeInterval(LAST_LOCATION_CACHETIME);
        }
        return new LBSLocationAndReGeoCodeModule(request, null, null, System.currentTimeMillis()).getLastKnownLocation();
    }
}
