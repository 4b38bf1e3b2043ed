/*
 * Stand-in for the AMap search SDK's RouteBusLineItem (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import java.util.Date;
import java.util.List;

public class RouteBusLineItem {
    private BusStationItem arrivalBusStation;
    private String busLineId;
    private String busLineName;
    private String busLineType;
    private BusStationItem departureBusStation;
    private float distance;
    private float duration;
    private Date firstBusTime;
    private Date lastBusTime;
    private int passStationNum;
    private List<BusStationItem> passStations;
    private List<LatLonPoint> polyline;

    public void setArrivalBusStation(BusStationItem arrivalBusStation) {
        this.arrivalBusStation = arrivalBusStation;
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

    public void setDepartureBusStation(BusStationItem departureBusStation) {
        this.departureBusStation = departureBusStation;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setFirstBusTime(Date firstBusTime) {
        this.firstBusTime = firstBusTime;
    }

    public void setLastBusTime(Date lastBusTime) {
        this.lastBusTime = lastBusTime;
    }

    public void setPassStationNum(int passStationNum) {
        this.passStationNum = passStationNum;
    }

    public void setPassStations(List<BusStationItem> passStations) {
        this.passStations = passStations;
    }

    public void setPolyline(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public float getDistance() {
        return distance;
    }
}
