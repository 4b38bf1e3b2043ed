/*
 * Stand-in for the AMap search SDK's BusLineQuery (com.amap.api.services.busline; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.busline;

public class BusLineQuery {
    public enum SearchType {
        BY_LINE_ID, BY_LINE_NAME
    }

    private SearchType category;

    public SearchType getCategory() {
        return category;
    }

    private String city;

    public String getCity() {
        return city;
    }

    private String extensions;

    public String getExtensions() {
        return extensions;
    }

    private int pageNumber;

    public int getPageNumber() {
        return pageNumber;
    }

    private int pageSize;

    public int getPageSize() {
        return pageSize;
    }

    private String queryString;

    public String getQueryString() {
        return queryString;
    }
}
