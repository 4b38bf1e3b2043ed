/*
 * Stand-in for the AMap search SDK's TruckPath (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import java.util.List;

public class TruckPath {
    private float distance;
    private long duration;
    private int restriction;
    private List<TruckStep> steps;
    private String strategy;
    private float tollDistance;
    private float tolls;
    private int totalTrafficlights;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setRestriction(int restriction) {
        this.restriction = restriction;
    }

    public void setSteps(List<TruckStep> steps) {
        this.steps = steps;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public void setTollDistance(float tollDistance) {
        this.tollDistance = tollDistance;
    }

    public void setTolls(float tolls) {
        this.tolls = tolls;
    }

    public void setTotalTrafficlights(int totalTrafficlights) {
        this.totalTrafficlights = totalTrafficlights;
    }
}
