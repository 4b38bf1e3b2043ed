/*
 * Stand-in for the AMap search SDK's TruckStep (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import java.util.List;

public class TruckStep {
    private String action;
    private String assistantAction;
    private float distance;
    private float duration;
    private String instruction;
    private String orientation;
    private List<LatLonPoint> polyline;
    private String road;
    private List<RouteSearchCity> routeSearchCityList;
    private List<TMC> tMCs;
    private float tollDistance;
    private String tollRoad;
    private float tolls;

    public void setAction(String action) {
        this.action = action;
    }

    public void setAssistantAction(String assistantAction) {
        this.assistantAction = assistantAction;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setPolyline(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public void setRouteSearchCityList(List<RouteSearchCity> routeSearchCityList) {
        this.routeSearchCityList = routeSearchCityList;
    }

    public void setTMCs(List<TMC> tMCs) {
        this.tMCs = tMCs;
    }

    public void setTollDistance(float tollDistance) {
        this.tollDistance = tollDistance;
    }

    public void setTollRoad(String tollRoad) {
        this.tollRoad = tollRoad;
    }

    public void setTolls(float tolls) {
        this.tolls = tolls;
    }
}
