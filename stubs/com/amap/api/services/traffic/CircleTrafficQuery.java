/*
 * Stand-in for the AMap search SDK's CircleTrafficQuery (com.amap.api.services.traffic; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.traffic;

import com.amap.api.services.core.LatLonPoint;

public class CircleTrafficQuery {
    private LatLonPoint centerPoint;

    public LatLonPoint getCenterPoint() {
        return centerPoint;
    }

    private String extensions;

    public String getExtensions() {
        return extensions;
    }

    private int level;

    public int getLevel() {
        return level;
    }

    private int radius;

    public int getRadius() {
        return radius;
    }
}
