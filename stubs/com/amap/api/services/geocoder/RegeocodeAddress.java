/*
 * Stand-in for the AMap search SDK's RegeocodeAddress (com.amap.api.services.geocoder; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.road.Crossroad;
import java.util.ArrayList;
import java.util.List;

public class RegeocodeAddress {
    private String city;

    public String getCity() {
        return city;
    }

    private String cityCode;

    public String getCityCode() {
        return cityCode;
    }

    private String province;

    public String getProvince() {
        return province;
    }

    private String adCode;

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    private List<AoiItem> aois;

    public void setAois(List<AoiItem> aois) {
        this.aois = aois;
    }

    private String building;

    public void setBuilding(String building) {
        this.building = building;
    }

    private List<BusinessArea> businessAreas;

    public void setBusinessAreas(List<BusinessArea> businessAreas) {
        this.businessAreas = businessAreas;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    private String country;

    public void setCountry(String country) {
        this.country = country;
    }

    private String countryCode;

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    private List<Crossroad> crossroads;

    public void setCrossroads(List<Crossroad> crossroads) {
        this.crossroads = crossroads;
    }

    private String district;

    public void setDistrict(String district) {
        this.district = district;
    }

    private String formatAddress;

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    private String neighborhood;

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    private ArrayList<PoiItem> pois;

    public void setPois(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    private List<RegeocodeRoad> roads;

    public void setRoads(List<RegeocodeRoad> roads) {
        this.roads = roads;
    }

    private StreetNumber streetNumber;

    public void setStreetNumber(StreetNumber streetNumber) {
        this.streetNumber = streetNumber;
    }

    private String towncode;

    public void setTowncode(String towncode) {
        this.towncode = towncode;
    }

    private String township;

    public void setTownship(String township) {
        this.township = township;
    }
}
