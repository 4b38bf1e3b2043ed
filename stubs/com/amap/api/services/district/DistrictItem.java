/*
 * Stand-in for the AMap search SDK's DistrictItem (com.amap.api.services.district; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;

public class DistrictItem {
    private String adcode;

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    private LatLonPoint center;

    public void setCenter(LatLonPoint center) {
        this.center = center;
    }

    private String citycode;

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    private String[] districtBoundary;

    public void setDistrictBoundary(String[] districtBoundary) {
        this.districtBoundary = districtBoundary;
    }

    private String level;

    public void setLevel(String level) {
        this.level = level;
    }

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    private ArrayList<DistrictItem> subDistrict;

    public void setSubDistrict(ArrayList<DistrictItem> subDistrict) {
        this.subDistrict = subDistrict;
    }
}
