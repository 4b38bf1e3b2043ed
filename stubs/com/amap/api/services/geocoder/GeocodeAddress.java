/*
 * Stand-in for the AMap search SDK's GeocodeAddress (com.amap.api.services.geocoder; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private String adcode;

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    private String building;

    public void setBuilding(String building) {
        this.building = building;
    }

    private String city;

    public void setCity(String city) {
        this.city = city;
    }

    private String country;

    public void setCountry(String country) {
        this.country = country;
    }

    private String district;

    public void setDistrict(String district) {
        this.district = district;
    }

    private String formatAddress;

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    private LatLonPoint latLonPoint;

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    private String level;

    public void setLevel(String level) {
        this.level = level;
    }

    private String neighborhood;

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    private String postcode;

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    private String province;

    public void setProvince(String province) {
        this.province = province;
    }

    private String township;

    public void setTownship(String township) {
        this.township = township;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
