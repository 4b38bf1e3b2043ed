/*
 * Stand-in for the location adapter's request parameters, made with a builder: business type,
 * high accuracy, the continuous-location distance and interval, and the point and area level of a
 * reverse geocode. The others the callers read keep their defaults (nothing sets them): cache time
 * and time-out are the location proxy's own 30 s interval and 31 s time-out; not an H5 page; no
 * speed, Wi-Fi scan, AMap-app location, cache level or request rule.
 */
package com.alipay.mobile.mpaas.adapter;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.proxy.LBSLocationManagerProxyNewVersion;

public class MPRequestParams {
    private final Builder builder;

    private MPRequestParams(Builder builder) {
        this.builder = builder;
    }

    public static Builder newMPRequestParams() {
        return new Builder();
    }

    public String getBizType() {
        return builder.bizType;
    }

    public boolean isH5() {
        return builder.h5;
    }

    public long getCacheTime() {
        return builder.cacheTime;
    }

    public long getOverTime() {
        return builder.overTime;
    }

    public boolean isNeedSpeed() {
        return builder.needSpeed;
    }

    public boolean isHighAccuracy() {
        return builder.highAccuracy;
    }

    public boolean isWifiScan() {
        return builder.wifiScan;
    }

    public boolean isLocationFromAmapApp() {
        return builder.locationFromAmapApp;
    }

    public float getMinDistance() {
        return builder.minDistance;
    }

    public int getCallbackInterval() {
        return builder.callbackInterval;
    }

    public int getReGeoLevel() {
        return builder.reGeoLevel;
    }

    public int getReGeoCodeLevel() {
        return builder.reGeoCodeLevel;
    }

    public int getRequestRule() {
        return builder.requestRule;
    }

    public LBSLocation getLBSLocation() {
        return builder.LBSLocation;
    }

    /** Collects the parameters; each setter returns the builder. */
    public static class Builder {
        private String bizType = null;
        private boolean h5 = false;
        private long cacheTime = LBSLocationManagerProxyNewVersion.DEFAULT_LOCATION_INTERVAL;
        private long overTime = LBSLocationManagerProxyNewVersion.LOCATION_TIME_OUT;
        private boolean needSpeed = false;
        private boolean highAccuracy = false;
        private boolean wifiScan = false;
        private boolean locationFromAmapApp = false;
        private float minDistance = 0f;
        private int callbackInterval = 0;
        private int reGeoLevel = 0;
        private int reGeoCodeLevel = 0;
        private int requestRule = 0;
        private LBSLocation LBSLocation = null;

        public Builder bizType(String bizType) {
            this.bizType = bizType;
            return this;
        }

        public Builder highAccuracy(boolean highAccuracy) {
            this.highAccuracy = highAccuracy;
            return this;
        }

        public Builder minDistance(float minDistance) {
            this.minDistance = minDistance;
            return this;
        }

        public Builder callbackInterval(int callbackInterval) {
            this.callbackInterval = callbackInterval;
            return this;
        }

        public Builder reGeoLevel(int reGeoLevel) {
            this.reGeoLevel = reGeoLevel;
            return this;
        }

        public Builder LBSLocation(LBSLocation LBSLocation) {
            this.LBSLocation = LBSLocation;
            return this;
        }

        public MPRequestParams build() {
            return new MPRequestParams(this);
        }
    }
}
