/*
 * Stand-in for the AMap search SDK's RideStep (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;

public class RideStep {
    private ArrayList<LatLonPoint> polyline;

    public ArrayList<LatLonPoint> getPolyline() {
        return polyline;
    }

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

    public void setPolyline(ArrayList<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    private String road;

    public void setRoad(String road) {
        this.road = road;
    }
}
