/*
 * Stand-in for the AMap search SDK's BusPath (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import java.util.List;

public class BusPath extends Path {
    private float busDistance;

    public void setBusDistance(float busDistance) {
        this.busDistance = busDistance;
    }

    private float cost;

    public void setCost(float cost) {
        this.cost = cost;
    }

    private float distance;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    private long duration;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    private boolean nightBus;

    public void setNightBus(boolean nightBus) {
        this.nightBus = nightBus;
    }

    private List<BusStep> steps;

    public void setSteps(List<BusStep> steps) {
        this.steps = steps;
    }

    private float walkDistance;

    public void setWalkDistance(float walkDistance) {
        this.walkDistance = walkDistance;
    }
}
