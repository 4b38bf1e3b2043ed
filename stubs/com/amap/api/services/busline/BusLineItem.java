/*
 * Stand-in for the AMap search SDK's BusLineItem (com.amap.api.services.busline; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.busline;

import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;
import java.util.Date;

public class BusLineItem {
    private float basicPrice;
    private ArrayList<LatLonPoint> bounds;
    private String busCompany;
    private String busLineId;
    private String busLineName;
    private String busLineType;
    private ArrayList<BusStationItem> busStations;
    private String cityCode;
    private ArrayList<LatLonPoint> directionsCoordinates;
    private float distance;
    private Date firstBusTime;
    private Date lastBusTime;
    private String originatingStation;
    private String terminalStation;
    private float totalPrice;

    public void setBasicPrice(float basicPrice) {
        this.basicPrice = basicPrice;
    }

    public void setBounds(ArrayList<LatLonPoint> bounds) {
        this.bounds = bounds;
    }

    public void setBusCompany(String busCompany) {
        this.busCompany = busCompany;
    }

    public void setBusLineId(String busLineId) {
        this.busLineId = busLineId;
    }

    public void setBusLineName(String busLineName) {
        this.busLineName = busLineName;
    }

    public void setBusLineType(String busLineType) {
        this.busLineType = busLineType;
    }

    public void setBusStations(ArrayList<BusStationItem> busStations) {
        this.busStations = busStations;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDirectionsCoordinates(ArrayList<LatLonPoint> directionsCoordinates) {
        this.directionsCoordinates = directionsCoordinates;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setFirstBusTime(Date firstBusTime) {
        this.firstBusTime = firstBusTime;
    }

    public void setLastBusTime(Date lastBusTime) {
        this.lastBusTime = lastBusTime;
    }

    public void setOriginatingStation(String originatingStation) {
        this.originatingStation = originatingStation;
    }

    public void setTerminalStation(String terminalStation) {
        this.terminalStation = terminalStation;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }
}
