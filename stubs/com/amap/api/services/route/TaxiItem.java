/*
 * Stand-in for the AMap search SDK's TaxiItem (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

public class TaxiItem {
    private LatLonPoint destination;
    private float distance;
    private float duration;
    private LatLonPoint origin;
    private String sname;
    private String tname;

    public void setDestination(LatLonPoint destination) {
        this.destination = destination;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setOrigin(LatLonPoint origin) {
        this.origin = origin;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }
}
