/*
 * Stand-in for the AMap search SDK's RoutePOISearchQuery (com.amap.api.services.routepoisearch; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.routepoisearch;

import com.amap.api.services.core.LatLonPoint;
import java.util.List;

public class RoutePOISearchQuery {
    private LatLonPoint from;

    public LatLonPoint getFrom() {
        return from;
    }

    private int mode;

    public int getMode() {
        return mode;
    }

    private List<LatLonPoint> polylines;

    public List<LatLonPoint> getPolylines() {
        return polylines;
    }

    private int range;

    public int getRange() {
        return range;
    }

    private RoutePOISearch.RoutePOISearchType searchType;

    public RoutePOISearch.RoutePOISearchType getSearchType() {
        return searchType;
    }

    private LatLonPoint to;

    public LatLonPoint getTo() {
        return to;
    }
}
