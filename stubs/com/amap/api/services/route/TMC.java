/*
 * Stand-in for the AMap search SDK's TMC (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import java.util.List;

public class TMC {
    private int distance;
    private List<LatLonPoint> polyline;
    private String status;

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setPolyline(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
