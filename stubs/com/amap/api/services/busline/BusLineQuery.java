/*
 * Stand-in for the AMap search SDK's BusLineQuery (com.amap.api.services.busline; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.busline;

public class BusLineQuery {
    private SearchType category;
    private String city;
    private String extensions;
    private int pageNumber;
    private int pageSize;
    private String queryString;

    public enum SearchType {
        BY_LINE_ID, BY_LINE_NAME
    }

    public SearchType getCategory() {
        return category;
    }

    public String getCity() {
        return city;
    }

    public String getExtensions() {
        return extensions;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getQueryString() {
        return queryString;
    }
}
