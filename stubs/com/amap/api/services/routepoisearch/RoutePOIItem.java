/*
 * Stand-in for the AMap search SDK's RoutePOIItem (com.amap.api.services.routepoisearch; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.routepoisearch;

import com.amap.api.services.core.LatLonPoint;

public class RoutePOIItem {
    private float distance;
    private float duration;
    private String iD;
    private LatLonPoint point;
    private String title;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setPoint(LatLonPoint point) {
        this.point = point;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
