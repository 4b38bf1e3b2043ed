/*
 * Stand-in for the AMap search SDK's RoutePOISearchResult (com.amap.api.services.routepoisearch; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.routepoisearch;

import java.util.ArrayList;

public class RoutePOISearchResult {
    private ArrayList<RoutePOIItem> routePois;
    private RoutePOISearchQuery query;

    public RoutePOISearchResult(ArrayList<RoutePOIItem> routePois, RoutePOISearchQuery query) {
        this.routePois = routePois;
        this.query = query;
    }
}
