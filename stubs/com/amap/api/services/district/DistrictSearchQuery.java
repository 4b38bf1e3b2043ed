/*
 * Stand-in for the AMap search SDK's DistrictSearchQuery (com.amap.api.services.district; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.district;

public class DistrictSearchQuery {
    private boolean checkKeyWords;

    public boolean checkKeyWords() {
        return checkKeyWords;
    }

    private String keywords;

    public String getKeywords() {
        return keywords;
    }

    private int pageNum;

    public int getPageNum() {
        return pageNum;
    }

    private int pageSize;

    public int getPageSize() {
        return pageSize;
    }

    private int subDistrict;

    public int getSubDistrict() {
        return subDistrict;
    }

    private boolean showBoundary;

    public boolean isShowBoundary() {
        return showBoundary;
    }
}
