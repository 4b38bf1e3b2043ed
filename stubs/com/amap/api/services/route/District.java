/*
 * Stand-in for the AMap search SDK's District (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

public class District {
    private String districtAdcode;
    private String districtName;

    public void setDistrictAdcode(String districtAdcode) {
        this.districtAdcode = districtAdcode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}
