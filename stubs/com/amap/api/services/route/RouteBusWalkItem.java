/*
 * Stand-in for the AMap search SDK's RouteBusWalkItem (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

public class RouteBusWalkItem extends WalkPath {
    private LatLonPoint destination;
    private LatLonPoint origin;

    public void setDestination(LatLonPoint destination) {
        this.destination = destination;
    }

    public void setOrigin(LatLonPoint origin) {
        this.origin = origin;
    }
}
