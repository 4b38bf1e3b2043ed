/*
 * Stand-in for the AMap search SDK's RegeocodeRoad (com.amap.api.services.geocoder; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeRoad {
    private String direction;

    public void setDirection(String direction) {
        this.direction = direction;
    }

    private float distance;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    private String id;

    public void setId(String id) {
        this.id = id;
    }

    private LatLonPoint latLngPoint;

    public void setLatLngPoint(LatLonPoint latLngPoint) {
        this.latLngPoint = latLngPoint;
    }

    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
