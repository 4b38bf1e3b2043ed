/*
 * Stand-in for the AMap search SDK's PoiResult (com.amap.api.services.poisearch; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {
    private PoiSearch.Query query;
    private PoiSearch.SearchBound bound;
    private List<String> searchSuggestionKeywords;
    private List<SuggestionCity> searchSuggestionCitys;
    private int pageSize;
    private int pageCount;
    private ArrayList<PoiItem> pois;

    public static PoiResult createPagedResult(PoiSearch.Query query, PoiSearch.SearchBound bound,
            List<String> suggestionKeywords, List<SuggestionCity> suggestionCities, int pageSize,
            int pageCount, ArrayList<PoiItem> pois) {
        PoiResult result = new PoiResult();
        result.query = query;
        result.bound = bound;
        result.searchSuggestionKeywords = suggestionKeywords;
        result.searchSuggestionCitys = suggestionCities;
        result.pageSize = pageSize;
        result.pageCount = pageCount;
        result.pois = pois;
        return result;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }

    public int getPageCount() {
        return pageCount;
    }
}
