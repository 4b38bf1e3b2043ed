/*
 * Stand-in for the AMap search SDK's BusinessArea (com.amap.api.services.geocoder; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class BusinessArea {
    private LatLonPoint centerPoint;
    private String name;

    public void setCenterPoint(LatLonPoint centerPoint) {
        this.centerPoint = centerPoint;
    }

    public void setName(String name) {
        this.name = name;
    }
}
