/*
 * Stand-in for the AMap search SDK's CloudResult (com.amap.api.services.cloud; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.cloud;

import java.util.ArrayList;

public class CloudResult {
    private CloudSearch.Query query;
    private int count;
    private CloudSearch.SearchBound bound;
    private int pageSize;
    private ArrayList<CloudItem> clouds;

    public static CloudResult createPagedResult(CloudSearch.Query query, int count, CloudSearch.SearchBound bound,
    int pageSize, ArrayList<CloudItem> clouds) {
        CloudResult result = new CloudResult();
        result.query = query;
        result.count = count;
        result.bound = bound;
        result.pageSize = pageSize;
        result.clouds = clouds;
        return result;
    }
}
