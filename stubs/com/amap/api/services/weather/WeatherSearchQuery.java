/*
 * Stand-in for the AMap search SDK's WeatherSearchQuery (com.amap.api.services.weather; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.weather;

public class WeatherSearchQuery {
    private String city;

    public String getCity() {
        return city;
    }
}
