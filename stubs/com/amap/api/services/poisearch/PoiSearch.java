/*
 * Stand-in for the AMap search SDK's PoiSearch (com.amap.api.services.poisearch; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiItemSearched(PoiItem result, int errorCode);
        void onPoiSearched(PoiResult result, int errorCode);
    }

    public static class Query {
        private String extensions;
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private String building;
        private boolean cityLimit;
        private boolean requireSubPois;
        private boolean special;
        private boolean distanceSort = true;
        private LatLonPoint location;

        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public String getExtensions() {
            return extensions;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public String getBuilding() {
            return building;
        }

        public boolean getCityLimit() {
            return cityLimit;
        }

        public boolean isRequireSubPois() {
            return requireSubPois;
        }

        public boolean isSpecial() {
            return special;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }

        public LatLonPoint getLocation() {
            return location;
        }
    }

    public static class SearchBound {
        private String shape;
        private LatLonPoint center;
        private int range;
        private boolean distanceSort;
        private LatLonPoint lowerLeft;
        private LatLonPoint upperRight;
        private List<LatLonPoint> polyGonList;

        public String getShape() {
            return shape;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }

        public LatLonPoint getLowerLeft() {
            return lowerLeft;
        }

        public LatLonPoint getUpperRight() {
            return upperRight;
        }

        public List<LatLonPoint> getPolyGonList() {
            return polyGonList;
        }
    }
}
