/*
 * Stand-in for the AMap search SDK's DistrictSearchQuery (com.amap.api.services.district; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.district;

public class DistrictSearchQuery {
    private boolean checkKeyWords;
    private String keywords;
    private int pageNum;
    private int pageSize;
    private int subDistrict;
    private boolean showBoundary;

    public boolean checkKeyWords() {
        return checkKeyWords;
    }

    public String getKeywords() {
        return keywords;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSubDistrict() {
        return subDistrict;
    }

    public boolean isShowBoundary() {
        return showBoundary;
    }
}
