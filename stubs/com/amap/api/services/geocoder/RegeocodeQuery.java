/*
 * Stand-in for the AMap search SDK's RegeocodeQuery (com.amap.api.services.geocoder; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private String extensions;

    public String getExtensions() {
        return extensions;
    }

    private String latLonType;

    public String getLatLonType() {
        return latLonType;
    }

    private String mode;

    public String getMode() {
        return mode;
    }

    private String poiType;

    public String getPoiType() {
        return poiType;
    }

    private LatLonPoint point;

    public LatLonPoint getPoint() {
        return point;
    }

    private float radius;

    public float getRadius() {
        return radius;
    }
}
