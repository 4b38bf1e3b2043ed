/*
 * Stand-in for the AMap search SDK's InputtipsQuery (com.amap.api.services.help; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class InputtipsQuery {
    private String city;
    private boolean cityLimit;
    private String keyword;
    private LatLonPoint location;
    private String type;

    public String getCity() {
        return city;
    }

    public boolean getCityLimit() {
        return cityLimit;
    }

    public String getKeyword() {
        return keyword;
    }

    public LatLonPoint getLocation() {
        return location;
    }

    public String getType() {
        return type;
    }
}
