/*
 * Stand-in for the AMap search SDK's GeocodeQuery (com.amap.api.services.geocoder; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private String city;
    private String country;
    private String locationName;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getLocationName() {
        return locationName;
    }
}
