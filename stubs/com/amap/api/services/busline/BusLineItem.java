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

    public void setBasicPrice(float basicPrice) {
        this.basicPrice = basicPrice;
    }

    private ArrayList<LatLonPoint> bounds;

    public void setBounds(ArrayList<LatLonPoint> bounds) {
        this.bounds = bounds;
    }

    private String busCompany;

    public void setBusCompany(String busCompany) {
        this.busCompany = busCompany;
    }

    private String busLineId;

    public void setBusLineId(String busLineId) {
        this.busLineId = busLineId;
    }

    private String busLineName;

    public void setBusLineName(String busLineName) {
        this.busLineName = busLineName;
    }

    private String busLineType;

    public void setBusLineType(String busLineType) {
        this.busLineType = busLineType;
    }

    private ArrayList<BusStationItem> busStations;

    public void setBusStations(ArrayList<BusStationItem> busStations) {
        this.busStations = busStations;
    }

    private String cityCode;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    private ArrayList<LatLonPoint> directionsCoordinates;

    public void setDirectionsCoordinates(ArrayList<LatLonPoint> directionsCoordinates) {
        this.directionsCoordinates = directionsCoordinates;
    }

    private float distance;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    private Date firstBusTime;

    public void setFirstBusTime(Date firstBusTime) {
        this.firstBusTime = firstBusTime;
    }

    private Date lastBusTime;

    public void setLastBusTime(Date lastBusTime) {
        this.lastBusTime = lastBusTime;
    }

    private String originatingStation;

    public void setOriginatingStation(String originatingStation) {
        this.originatingStation = originatingStation;
    }

    private String terminalStation;

    public void setTerminalStation(String terminalStation) {
        this.terminalStation = terminalStation;
    }

    private float totalPrice;

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }
}
