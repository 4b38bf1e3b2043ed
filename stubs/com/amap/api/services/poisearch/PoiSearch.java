/*
 * Stand-in for the AMap search SDK's PoiSearch (com.amap.api.services.poisearch; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiItemSearched(PoiItem result, int errorCode);
        void onPoiSearched(PoiResult result, int errorCode);
    }

    public static class Query {
        private String extensions;

        public String getExtensions() {
            return extensions;
        }
    }

    public static class SearchBound {
    }
}
