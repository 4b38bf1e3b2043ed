/*
 * Stand-in for the AMap search SDK's CloudSearch (com.amap.api.services.cloud; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.cloud;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class CloudSearch {
    public static class SearchBound {
        private String shape;
        private LatLonPoint center;
        private int range;
        private LatLonPoint lowerLeft;
        private LatLonPoint upperRight;
        private List<LatLonPoint> polyGonList;
        private String city;

        public String getShape() {
            return shape;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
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

        public String getCity() {
            return city;
        }
    }

    public interface OnCloudSearchListener {
        void onCloudItemDetailSearched(CloudItemDetail result, int errorCode);
        void onCloudSearched(CloudResult result, int errorCode);
    }

    public static class Query {
        private SearchBound bound;

        public SearchBound getBound() {
            return bound;
        }

        private String filterNumString;

        public String getFilterNumString() {
            return filterNumString;
        }

        private String filterString;

        public String getFilterString() {
            return filterString;
        }

        private int pageNum;

        public int getPageNum() {
            return pageNum;
        }

        private int pageSize;

        public int getPageSize() {
            return pageSize;
        }

        private String queryString;

        public String getQueryString() {
            return queryString;
        }

        private Object sortingrules;

        public Object getSortingrules() {
            return sortingrules;
        }

        private String tableID;

        public String getTableID() {
            return tableID;
        }
    }
}
