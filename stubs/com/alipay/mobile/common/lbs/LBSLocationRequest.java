/*
 * Stand-in for the framework's location request bean: the business type, reverse-geocode level,
 * request rule, time-out and cache interval (ms) of one location request, whether it is one-shot
 * (the default) or continuous (with its callback interval), what it asks for (address, speed,
 * high accuracy), its extra info, the handler its callbacks run on (none: the caller's thread) and the point of
 * an address-only request.
 */
package com.alipay.mobile.common.lbs;

import android.os.Handler;

import java.util.Map;

public class LBSLocationRequest {
    private String bizType;
    private int reGeoLevel;
    private int requestRule;
    private long timeOut;
    private long cacheTimeInterval;
    private boolean onceLocation = true;
    private long callbackInterval;
    private boolean needAddress;
    private boolean needSpeed;
    private boolean highAccuracy;
    private Map<String, Object> extraInfo;
    private Handler mCallBackHandler;
    private LBSLocation location;

    /** The point of an address-only request. */
    public LBSLocation getLocation() {
        return location;
    }

    public void setLocation(LBSLocation location) {
        this.location = location;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public long getCallbackInterval() {
        return callbackInterval;
    }

    public void setCallbackInterval(long callbackInterval) {
        this.callbackInterval = callbackInterval;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isNeedSpeed() {
        return needSpeed;
    }

    public void setNeedSpeed(boolean needSpeed) {
        this.needSpeed = needSpeed;
    }

    public boolean isHighAccuracy() {
        return highAccuracy;
    }

    public void setIsHighAccuracy(boolean highAccuracy) {
        this.highAccuracy = highAccuracy;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Handler getmCallBackHandler() {
        return mCallBackHandler;
    }

    public int getRequestRule() {
        return requestRule;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public int getReGeoLevel() {
        return reGeoLevel;
    }

    public void setReGeoLevel(int reGeoLevel) {
        this.reGeoLevel = reGeoLevel;
    }

    public void setRequestRule(int requestRule) {
        this.requestRule = requestRule;
    }

    public long getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    public long getCacheTimeInterval() {
        return cacheTimeInterval;
    }

    public void setCacheTimeInterval(long cacheTimeInterval) {
        this.cacheTimeInterval = cacheTimeInterval;
    }
}
