/*
 * Stand-in for the AMap search SDK's TaxiItem (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

public class TaxiItem {
    private LatLonPoint destination;

    public void setDestination(LatLonPoint destination) {
        this.destination = destination;
    }

    private float distance;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    private float duration;

    public void setDuration(float duration) {
        this.duration = duration;
    }

    private LatLonPoint origin;

    public void setOrigin(LatLonPoint origin) {
        this.origin = origin;
    }

    private String sname;

    public void setSname(String sname) {
        this.sname = sname;
    }

    private String tname;

    public void setTname(String tname) {
        this.tname = tname;
    }
}
