/*
 * Stand-in for the AMap search SDK's RoutePOISearchQuery (com.amap.api.services.routepoisearch; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.routepoisearch;

import com.amap.api.services.core.LatLonPoint;
import java.util.List;

public class RoutePOISearchQuery {
    private LatLonPoint from;
    private int mode;
    private List<LatLonPoint> polylines;
    private int range;
    private RoutePOISearch.RoutePOISearchType searchType;
    private LatLonPoint to;

    public LatLonPoint getFrom() {
        return from;
    }

    public int getMode() {
        return mode;
    }

    public List<LatLonPoint> getPolylines() {
        return polylines;
    }

    public int getRange() {
        return range;
    }

    public RoutePOISearch.RoutePOISearchType getSearchType() {
        return searchType;
    }

    public LatLonPoint getTo() {
        return to;
    }
}
