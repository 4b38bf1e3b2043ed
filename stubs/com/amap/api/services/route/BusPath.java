/*
 * Stand-in for the AMap search SDK's BusPath (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import java.util.List;

public class BusPath extends Path {
    private float busDistance;
    private float cost;
    private float distance;
    private long duration;
    private boolean nightBus;
    private List<BusStep> steps;
    private float walkDistance;

    public void setBusDistance(float busDistance) {
        this.busDistance = busDistance;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setNightBus(boolean nightBus) {
        this.nightBus = nightBus;
    }

    public void setSteps(List<BusStep> steps) {
        this.steps = steps;
    }

    public void setWalkDistance(float walkDistance) {
        this.walkDistance = walkDistance;
    }
}
