/*
 * Stand-in for the AMap search SDK's RouteSearchCity (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import java.util.List;

public class RouteSearchCity {
    private List<District> districts;
    private String searchCityName;
    private String searchCitycode;
    private String searchCityhAdCode;

    public void setDistricts(List<District> districts) {
        this.districts = districts;
    }

    public void setSearchCityName(String searchCityName) {
        this.searchCityName = searchCityName;
    }

    public void setSearchCitycode(String searchCitycode) {
        this.searchCitycode = searchCitycode;
    }

    public void setSearchCityhAdCode(String searchCityhAdCode) {
        this.searchCityhAdCode = searchCityhAdCode;
    }
}
