/*
 * Stand-in for the location module's listener-wrapper base of the older location core (not in
 * the first commit): holds the result record a one-shot wrapper hands to its listeners (the SDK's
 * fix, the location made from it, an error code).
 */
package com.alipay.mobilelbs.biz.core.deprecated;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.amap.api.location.AMapLocation;

public class LocationListenerWrapper {

    public static class LocationResultWrapper {
        public AMapLocation amapLocation;
        public LBSLocation location;
        public int errorCode;
    }
}
