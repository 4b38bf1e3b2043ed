/*
 * Stand-in for the AMap search SDK's obfuscated POI search parameters com.amap.api.services.a.ac
 * (the SDK is not served by a registry): the query (a) and the search bound (b) that the POI
 * request reads.
 */
package com.amap.api.services.a;

import com.amap.api.services.poisearch.PoiSearch;

public class ac {
    public PoiSearch.Query a;
    public PoiSearch.SearchBound b;

    public ac(PoiSearch.Query query, PoiSearch.SearchBound bound) {
        this.a = query;
        this.b = bound;
    }
}
