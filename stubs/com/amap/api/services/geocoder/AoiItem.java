/*
 * Stand-in for the AMap search SDK's AoiItem (com.amap.api.services.geocoder; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class AoiItem {
    private String adcode;

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    private float area;

    public void setArea(float area) {
        this.area = area;
    }

    private String id;

    public void setId(String id) {
        this.id = id;
    }

    private LatLonPoint location;

    public void setLocation(LatLonPoint location) {
        this.location = location;
    }

    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
