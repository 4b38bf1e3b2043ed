/*
 * Stand-in for the AMap search SDK's BusRouteResult (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import java.util.List;

public class BusRouteResult {
    private List<BusPath> paths;
    private LatLonPoint startPos;
    private LatLonPoint targetPos;
    private float taxiCost;

    public void setPaths(List<BusPath> paths) {
        this.paths = paths;
    }

    public void setStartPos(LatLonPoint startPos) {
        this.startPos = startPos;
    }

    public void setTargetPos(LatLonPoint targetPos) {
        this.targetPos = targetPos;
    }

    public void setTaxiCost(float taxiCost) {
        this.taxiCost = taxiCost;
    }
}
