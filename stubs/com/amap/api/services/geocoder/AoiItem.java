/*
 * Stand-in for the AMap search SDK's AoiItem (com.amap.api.services.geocoder; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class AoiItem {
    private String adcode;
    private float area;
    private String id;
    private LatLonPoint location;
    private String name;

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setArea(float area) {
        this.area = area;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(LatLonPoint location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }
}
