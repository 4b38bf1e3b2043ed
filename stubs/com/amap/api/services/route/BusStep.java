/*
 * Stand-in for the AMap search SDK's BusStep (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import java.util.List;

public class BusStep {
    private List<RouteBusLineItem> busLines;

    public List<RouteBusLineItem> getBusLines() {
        return busLines;
    }

    private RouteRailwayItem railway;

    public RouteRailwayItem getRailway() {
        return railway;
    }

    private TaxiItem taxi;

    public TaxiItem getTaxi() {
        return taxi;
    }

    private RouteBusWalkItem walk;

    public RouteBusWalkItem getWalk() {
        return walk;
    }

    public void setBusLines(List<RouteBusLineItem> busLines) {
        this.busLines = busLines;
    }

    private Doorway entrance;

    public void setEntrance(Doorway entrance) {
        this.entrance = entrance;
    }

    private Doorway exit;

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
