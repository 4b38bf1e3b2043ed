/*
 * Stand-in for the AMap search SDK's NearbySearchResult (com.amap.api.services.nearby; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.nearby;

import java.util.ArrayList;

public class NearbySearchResult {
    private ArrayList<NearbyInfo> nearbyInfoList;

    public void setNearbyInfoList(ArrayList<NearbyInfo> nearbyInfoList) {
        this.nearbyInfoList = nearbyInfoList;
    }
}
