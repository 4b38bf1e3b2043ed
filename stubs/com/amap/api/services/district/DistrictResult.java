/*
 * Stand-in for the AMap search SDK's DistrictResult (com.amap.api.services.district; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.district;

import java.util.ArrayList;

public class DistrictResult {
    private DistrictSearchQuery query;
    private ArrayList<DistrictItem> district;
    private int pageCount;

    public DistrictResult(DistrictSearchQuery query, ArrayList<DistrictItem> district) {
        this.query = query;
        this.district = district;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
