/*
 * Stand-in for the AMap search SDK's BusStep (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import java.util.List;

public class BusStep {
    private List<RouteBusLineItem> busLines;
    private RouteRailwayItem railway;
    private TaxiItem taxi;
    private RouteBusWalkItem walk;
    private Doorway entrance;
    private Doorway exit;

    public List<RouteBusLineItem> getBusLines() {
        return busLines;
    }

    public RouteRailwayItem getRailway() {
        return railway;
    }

    public TaxiItem getTaxi() {
        return taxi;
    }

    public RouteBusWalkItem getWalk() {
        return walk;
    }

    public void setBusLines(List<RouteBusLineItem> busLines) {
        this.busLines = busLines;
    }

    public void setEntrance(Doorway entrance) {
        this.entrance = entrance;
    }

    public void setExit(Doorway exit) {
        this.exit = exit;
    }

    public void setRailway(RouteRailwayItem railway) {
        this.railway = railway;
    }

    public void setTaxi(TaxiItem taxi) {
        this.taxi = taxi;
    }

    public void setWalk(RouteBusWalkItem walk) {
        this.walk = walk;
    }
}
