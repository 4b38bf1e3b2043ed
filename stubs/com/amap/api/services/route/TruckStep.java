/*
 * Stand-in for the AMap search SDK's TruckStep (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import java.util.List;

public class TruckStep {
    private String action;

    public void setAction(String action) {
        this.action = action;
    }

    private String assistantAction;

    public void setAssistantAction(String assistantAction) {
        this.assistantAction = assistantAction;
    }

    private float distance;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    private float duration;

    public void setDuration(float duration) {
        this.duration = duration;
    }

    private String instruction;

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    private String orientation;

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    private List<LatLonPoint> polyline;

    public void setPolyline(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    private String road;

    public void setRoad(String road) {
        this.road = road;
    }

    private List<RouteSearchCity> routeSearchCityList;

    public void setRouteSearchCityList(List<RouteSearchCity> routeSearchCityList) {
        this.routeSearchCityList = routeSearchCityList;
    }

    private List<TMC> tMCs;

    public void setTMCs(List<TMC> tMCs) {
        this.tMCs = tMCs;
    }

    private float tollDistance;

    public void setTollDistance(float tollDistance) {
        this.tollDistance = tollDistance;
    }

    private String tollRoad;

    public void setTollRoad(String tollRoad) {
        this.tollRoad = tollRoad;
    }

    private float tolls;

    public void setTolls(float tolls) {
        this.tolls = tolls;
    }
}
