/*
 * Stand-in for the AMap search SDK's DistanceItem (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

public class DistanceItem {
    private int destId;
    private float distance;
    private float duration;
    private int errorCode;
    private String errorInfo;
    private int originId;

    public void setDestId(int destId) {
        this.destId = destId;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setOriginId(int originId) {
        this.originId = originId;
    }
}
