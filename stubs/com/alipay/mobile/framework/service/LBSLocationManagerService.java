/*
 * Stand-in for the framework's location service interface: one-shot and continuous location by
 * request, stopping a continuous one, and the last known location. The location module's
 * implementation (com.alipay.mobilelbs.biz.core.LBSLocationServiceImpl) is registered under this
 * name by MicroApplicationContext.
 */
package com.alipay.mobile.framework.service;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.framework.service.ext.ExternalService;

import java.util.concurrent.TimeUnit;

public abstract class LBSLocationManagerService extends ExternalService {
    /** How old a cached fix that a last-known request accepts may be, by default. */
    public static final long LAST_LOCATION_CACHETIME = TimeUnit.MINUTES.toMillis(30);

    public abstract void locationWithRequest(LBSLocationRequest request, OnLBSLocationListener listener);

    public abstract void stopLocation(OnLBSLocationListener listener);

    public abstract LBSLocation getLastKnownLocation(LBSLocationRequest request);
}
