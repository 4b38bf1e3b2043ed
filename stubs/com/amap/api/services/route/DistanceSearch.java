/*
 * Stand-in for the AMap search SDK's DistanceSearch (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import java.util.List;

public class DistanceSearch {
    public static class DistanceQuery {
        private LatLonPoint destination;

        public LatLonPoint getDestination() {
            return destination;
        }

        private String extensions;

        public String getExtensions() {
            return extensions;
        }

        private List<LatLonPoint> origins;

        public List<LatLonPoint> getOrigins() {
            return origins;
        }

        private int type;

        public int getType() {
            return type;
        }
    }

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }
}
