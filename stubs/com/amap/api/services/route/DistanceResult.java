/*
 * Stand-in for the AMap search SDK's DistanceResult (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import java.util.List;

public class DistanceResult {
    private List<DistanceItem> distanceResults;

    public void setDistanceResults(List<DistanceItem> distanceResults) {
        this.distanceResults = distanceResults;
    }
}
