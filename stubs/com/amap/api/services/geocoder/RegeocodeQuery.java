/*
 * Stand-in for the AMap search SDK's RegeocodeQuery (com.amap.api.services.geocoder; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private String extensions;
    private String latLonType;
    private String mode;
    private String poiType;
    private LatLonPoint point;
    private float radius;

    public String getExtensions() {
        return extensions;
    }

    public String getLatLonType() {
        return latLonType;
    }

    public String getMode() {
        return mode;
    }

    public String getPoiType() {
        return poiType;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public float getRadius() {
        return radius;
    }
}
