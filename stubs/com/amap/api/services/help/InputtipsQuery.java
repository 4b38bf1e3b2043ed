/*
 * Stand-in for the AMap search SDK's InputtipsQuery (com.amap.api.services.help; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class InputtipsQuery {
    private String city;

    public String getCity() {
        return city;
    }

    private boolean cityLimit;

    public boolean getCityLimit() {
        return cityLimit;
    }

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    private LatLonPoint location;

    public LatLonPoint getLocation() {
        return location;
    }

    private String type;

    public String getType() {
        return type;
    }
}
