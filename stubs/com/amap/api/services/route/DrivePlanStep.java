/*
 * Stand-in for the AMap search SDK's DrivePlanStep (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;

public class DrivePlanStep {
    private String adCode;
    private float distance;
    private ArrayList<LatLonPoint> polyline;
    private String road;
    private boolean toll;

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setPolyline(ArrayList<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public void setToll(boolean toll) {
        this.toll = toll;
    }
}
