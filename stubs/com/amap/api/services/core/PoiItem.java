/*
 * Stand-in for the AMap search SDK's PoiItem (com.amap.api.services.core; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.core;

import com.amap.api.services.poisearch.IndoorData;
import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.PoiItemExtension;
import com.amap.api.services.poisearch.SubPoiItem;
import java.util.ArrayList;
import java.util.List;

public class PoiItem {
    private String poiId;
    private LatLonPoint latLonPoint;
    private String title;
    private String snippet;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    private String adCode;

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    private String adName;

    public void setAdName(String adName) {
        this.adName = adName;
    }

    private String businessArea;

    public void setBusinessArea(String businessArea) {
        this.businessArea = businessArea;
    }

    private String cityCode;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    private String cityName;

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    private String direction;

    public void setDirection(String direction) {
        this.direction = direction;
    }

    private int distance;

    public void setDistance(int distance) {
        this.distance = distance;
    }

    private String email;

    public void setEmail(String email) {
        this.email = email;
    }

    private LatLonPoint enter;

    public void setEnter(LatLonPoint enter) {
        this.enter = enter;
    }

    private LatLonPoint exit;

    public void setExit(LatLonPoint exit) {
        this.exit = exit;
    }

    private IndoorData indoorDate;

    public void setIndoorDate(IndoorData indoorDate) {
        this.indoorDate = indoorDate;
    }

    private boolean indoorMap;

    public void setIndoorMap(boolean indoorMap) {
        this.indoorMap = indoorMap;
    }

    private String parkingType;

    public void setParkingType(String parkingType) {
        this.parkingType = parkingType;
    }

    private List<Photo> photos;

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    private PoiItemExtension poiExtension;

    public void setPoiExtension(PoiItemExtension poiExtension) {
        this.poiExtension = poiExtension;
    }

    private String postcode;

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    private String provinceCode;

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    private String provinceName;

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    private String shopID;

    public void setShopID(String shopID) {
        this.shopID = shopID;
    }

    private ArrayList<SubPoiItem> subPois;

    public void setSubPois(ArrayList<SubPoiItem> subPois) {
        this.subPois = subPois;
    }

    private String tel;

    public void setTel(String tel) {
        this.tel = tel;
    }

    private String typeCode;

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    private String typeDes;

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }

    private String website;

    public void setWebsite(String website) {
        this.website = website;
    }
}
