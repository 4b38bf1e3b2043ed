/*
 * Stand-in for the AMap search SDK's RouteRailwayItem (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import java.util.List;

public class RouteRailwayItem {
    private List<Railway> alters;
    private RailwayStationItem arrivalstop;
    private RailwayStationItem departurestop;
    private float distance;
    private String iD;
    private String name;
    private List<RailwaySpace> spaces;
    private String time;
    private String trip;
    private String type;
    private List<RailwayStationItem> viastops;

    public void setAlters(List<Railway> alters) {
        this.alters = alters;
    }

    public void setArrivalstop(RailwayStationItem arrivalstop) {
        this.arrivalstop = arrivalstop;
    }

    public void setDeparturestop(RailwayStationItem departurestop) {
        this.departurestop = departurestop;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpaces(List<RailwaySpace> spaces) {
        this.spaces = spaces;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTrip(String trip) {
        this.trip = trip;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViastops(List<RailwayStationItem> viastops) {
        this.viastops = viastops;
    }
}
