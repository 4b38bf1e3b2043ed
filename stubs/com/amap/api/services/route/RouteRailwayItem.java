/*
 * Stand-in for the AMap search SDK's RouteRailwayItem (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import java.util.List;

public class RouteRailwayItem {
    private List<Railway> alters;

    public void setAlters(List<Railway> alters) {
        this.alters = alters;
    }

    private RailwayStationItem arrivalstop;

    public void setArrivalstop(RailwayStationItem arrivalstop) {
        this.arrivalstop = arrivalstop;
    }

    private RailwayStationItem departurestop;

    public void setDeparturestop(RailwayStationItem departurestop) {
        this.departurestop = departurestop;
    }

    private float distance;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    private String iD;

    public void setID(String iD) {
        this.iD = iD;
    }

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    private List<RailwaySpace> spaces;

    public void setSpaces(List<RailwaySpace> spaces) {
        this.spaces = spaces;
    }

    private String time;

    public void setTime(String time) {
        this.time = time;
    }

    private String trip;

    public void setTrip(String trip) {
        this.trip = trip;
    }

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    private List<RailwayStationItem> viastops;

    public void setViastops(List<RailwayStationItem> viastops) {
        this.viastops = viastops;
    }
}
