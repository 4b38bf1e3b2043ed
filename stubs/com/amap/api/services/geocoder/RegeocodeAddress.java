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
    private String cityCode;
    private String province;
    private String adCode;
    private List<AoiItem> aois;
    private String building;
    private List<BusinessArea> businessAreas;
    private String country;
    private String countryCode;
    private List<Crossroad> crossroads;
    private String district;
    private String formatAddress;
    private String neighborhood;
    private ArrayList<PoiItem> pois;
    private List<RegeocodeRoad> roads;
    private StreetNumber streetNumber;
    private String towncode;
    private String township;

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getProvince() {
        return province;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAois(List<AoiItem> aois) {
        this.aois = aois;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setBusinessAreas(List<BusinessArea> businessAreas) {
        this.businessAreas = businessAreas;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCrossroads(List<Crossroad> crossroads) {
        this.crossroads = crossroads;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public void setPois(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRoads(List<RegeocodeRoad> roads) {
        this.roads = roads;
    }

    public void setStreetNumber(StreetNumber streetNumber) {
        this.streetNumber = streetNumber;
    }

    public void setTowncode(String towncode) {
        this.towncode = towncode;
    }

    public void setTownship(String township) {
        this.township = township;
    }
}
