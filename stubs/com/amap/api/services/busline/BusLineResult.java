/*
 * Stand-in for the AMap search SDK's BusLineResult (com.amap.api.services.busline; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.busline;

import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.List;

public class BusLineResult {
    private BusLineQuery query;
    private int pageCount;
    private List<SuggestionCity> searchSuggestionCities;
    private List<String> searchSuggestionKeywords;
    private ArrayList<BusLineItem> items;

    public static BusLineResult createPagedResult(BusLineQuery query, int pageCount, List<SuggestionCity> cities,
    List<String> keywords, ArrayList<BusLineItem> items) {
        BusLineResult result = new BusLineResult();
        result.query = query;
        result.pageCount = pageCount;
        result.searchSuggestionCities = cities;
        result.searchSuggestionKeywords = keywords;
        result.items = items;
        return result;
    }
}
