/*
 * Stand-in for the AMap search SDK's BusStationResult (com.amap.api.services.busline; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.busline;

import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.List;

public class BusStationResult {
    private BusStationQuery query;
    private int pageCount;
    private List<SuggestionCity> searchSuggestionCities;
    private List<String> searchSuggestionKeywords;
    private ArrayList<BusStationItem> items;

    public static BusStationResult createPagedResult(BusStationQuery query, int pageCount, List<SuggestionCity> cities,
    List<String> keywords, ArrayList<BusStationItem> items) {
        BusStationResult result = new BusStationResult();
        result.query = query;
        result.pageCount = pageCount;
        result.searchSuggestionCities = cities;
        result.searchSuggestionKeywords = keywords;
        result.items = items;
        return result;
    }
}
