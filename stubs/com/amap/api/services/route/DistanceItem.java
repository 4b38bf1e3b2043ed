/*
 * Stand-in for the AMap search SDK's DistanceItem (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

public class DistanceItem {
    private int destId;

    public void setDestId(int destId) {
        this.destId = destId;
    }

    private float distance;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    private float duration;

    public void setDuration(float duration) {
        this.duration = duration;
    }

    private int errorCode;

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    private String errorInfo;

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    private int originId;

    public void setOriginId(int originId) {
        this.originId = originId;
    }
}
