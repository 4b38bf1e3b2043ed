/*
 * Stand-in for the AMap search SDK's Crossroad (com.amap.api.services.road; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.road;

import com.amap.api.services.core.LatLonPoint;

public class Crossroad {
    private LatLonPoint centerPoint;

    public void setCenterPoint(LatLonPoint centerPoint) {
        this.centerPoint = centerPoint;
    }

    private String direction;

    public void setDirection(String direction) {
        this.direction = direction;
    }

    private float distance;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    private String firstRoadId;

    public void setFirstRoadId(String firstRoadId) {
        this.firstRoadId = firstRoadId;
    }

    private String firstRoadName;

    public void setFirstRoadName(String firstRoadName) {
        this.firstRoadName = firstRoadName;
    }

    private String id;

    public void setId(String id) {
        this.id = id;
    }

    private String secondRoadId;

    public void setSecondRoadId(String secondRoadId) {
        this.secondRoadId = secondRoadId;
    }

    private String secondRoadName;

    public void setSecondRoadName(String secondRoadName) {
        this.secondRoadName = secondRoadName;
    }
}
