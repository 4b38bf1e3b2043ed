/*
 * Stand-in for the AMap search SDK's Doorway (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

public class Doorway {
    private LatLonPoint latLonPoint;
    private String name;

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public void setName(String name) {
        this.name = name;
    }
}
