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

    public void setArrivalBusStation(BusStationItem arrivalBusStation) {
        this.arrivalBusStation = arrivalBusStation;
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

    private BusStationItem departureBusStation;

    public void setDepartureBusStation(BusStationItem departureBusStation) {
        this.departureBusStation = departureBusStation;
    }

    private float distance;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    private float duration;

    public void setDuration(float duration) {
        this.duration = duration;
    }

    private Date firstBusTime;

    public void setFirstBusTime(Date firstBusTime) {
        this.firstBusTime = firstBusTime;
    }

    private Date lastBusTime;

    public void setLastBusTime(Date lastBusTime) {
        this.lastBusTime = lastBusTime;
    }

    private int passStationNum;

    public void setPassStationNum(int passStationNum) {
        this.passStationNum = passStationNum;
    }

    private List<BusStationItem> passStations;

    public void setPassStations(List<BusStationItem> passStations) {
        this.passStations = passStations;
    }

    private List<LatLonPoint> polyline;

    public void setPolyline(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public float getDistance() {
        return distance;
    }
}
