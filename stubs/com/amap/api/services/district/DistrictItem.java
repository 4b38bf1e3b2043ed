/*
 * Stand-in for the AMap search SDK's DistrictItem (com.amap.api.services.district; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;

public class DistrictItem {
    private String adcode;
    private LatLonPoint center;
    private String citycode;
    private String[] districtBoundary;
    private String level;
    private String name;
    private ArrayList<DistrictItem> subDistrict;

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setCenter(LatLonPoint center) {
        this.center = center;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setDistrictBoundary(String[] districtBoundary) {
        this.districtBoundary = districtBoundary;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubDistrict(ArrayList<DistrictItem> subDistrict) {
        this.subDistrict = subDistrict;
    }
}
