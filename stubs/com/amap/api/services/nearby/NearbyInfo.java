/*
 * Stand-in for the AMap search SDK's NearbyInfo (com.amap.api.services.nearby; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.nearby;

import com.amap.api.services.core.LatLonPoint;

public class NearbyInfo {
    private int distance;
    private int drivingDistance;
    private LatLonPoint point;
    private long timeStamp;
    private String userID;

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDrivingDistance(int drivingDistance) {
        this.drivingDistance = drivingDistance;
    }

    public void setPoint(LatLonPoint point) {
        this.point = point;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
