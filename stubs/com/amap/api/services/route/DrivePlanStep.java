/*
 * Stand-in for the AMap search SDK's DrivePlanStep (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;

public class DrivePlanStep {
    private String adCode;

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    private float distance;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    private ArrayList<LatLonPoint> polyline;

    public void setPolyline(ArrayList<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    private String road;

    public void setRoad(String road) {
        this.road = road;
    }

    private boolean toll;

    public void setToll(boolean toll) {
        this.toll = toll;
    }
}
