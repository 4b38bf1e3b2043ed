/*
 * Stand-in for the AMap search SDK's RoutePOIItem (com.amap.api.services.routepoisearch; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.routepoisearch;

import com.amap.api.services.core.LatLonPoint;

public class RoutePOIItem {
    private float distance;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    private float duration;

    public void setDuration(float duration) {
        this.duration = duration;
    }

    private String iD;

    public void setID(String iD) {
        this.iD = iD;
    }

    private LatLonPoint point;

    public void setPoint(LatLonPoint point) {
        this.point = point;
    }

    private String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
