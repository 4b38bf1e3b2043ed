/*
 * Stand-in for the framework's location request bean: the business type, reverse-geocode level,
 * request rule, time-out and cache interval (ms) of one location request.
 */
package com.alipay.mobile.common.lbs;

public class LBSLocationRequest {
    private String bizType;
    private int reGeoLevel;
    private int requestRule;
    private long timeOut;
    private long cacheTimeInterval;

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
