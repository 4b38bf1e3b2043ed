/*
 * Stand-in for the AMap search SDK's CircleTrafficQuery (com.amap.api.services.traffic; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.traffic;

import com.amap.api.services.core.LatLonPoint;

public class CircleTrafficQuery {
    private LatLonPoint centerPoint;
    private String extensions;
    private int level;
    private int radius;

    public LatLonPoint getCenterPoint() {
        return centerPoint;
    }

    public String getExtensions() {
        return extensions;
    }

    public int getLevel() {
        return level;
    }

    public int getRadius() {
        return radius;
    }
}
