/*
 * Stand-in for the AMap search SDK's BusStationQuery (com.amap.api.services.busline; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.busline;

public class BusStationQuery {
    private String city;
    private int pageNumber;
    private int pageSize;
    private String queryString;

    public String getCity() {
        return city;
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
