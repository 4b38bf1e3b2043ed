/*
 * Stand-in for the AMap search SDK's CloudItem (com.amap.api.services.cloud; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.cloud;

import java.util.HashMap;

import com.amap.api.services.core.LatLonPoint;

public class CloudItem {
    private String id;
    private LatLonPoint latLonPoint;
    private String title;
    private String snippet;
    private HashMap<String, String> customfield;

    public CloudItem(String id, LatLonPoint latLonPoint, String title, String snippet) {
        this.id = id;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public void setCustomfield(HashMap<String, String> customfield) {
        this.customfield = customfield;
    }
}
