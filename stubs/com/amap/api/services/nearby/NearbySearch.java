/*
 * Stand-in for the AMap search SDK's NearbySearch (com.amap.api.services.nearby; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.nearby;

import com.amap.api.services.core.LatLonPoint;

public class NearbySearch {
    public interface NearbyListener {
        void onNearbyInfoSearched(NearbySearchResult result, int errorCode);
        void onNearbyInfoUploaded(int errorCode);
        void onUserInfoCleared(int errorCode);
    }

    public static class NearbyQuery {
        private LatLonPoint centerPoint;

        public LatLonPoint getCenterPoint() {
            return centerPoint;
        }

        private int radius;

        public int getRadius() {
            return radius;
        }

        private int timeRange;

        public int getTimeRange() {
            return timeRange;
        }

        private int type;

        public int getType() {
            return type;
        }
    }
}
