/*
 * Stand-in for the AMap search SDK's TruckPath (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import java.util.List;

public class TruckPath {
    private float distance;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    private long duration;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    private int restriction;

    public void setRestriction(int restriction) {
        this.restriction = restriction;
    }

    private List<TruckStep> steps;

    public void setSteps(List<TruckStep> steps) {
        this.steps = steps;
    }

    private String strategy;

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    private float tollDistance;

    public void setTollDistance(float tollDistance) {
        this.tollDistance = tollDistance;
    }

    private float tolls;

    public void setTolls(float tolls) {
        this.tolls = tolls;
    }

    private int totalTrafficlights;

    public void setTotalTrafficlights(int totalTrafficlights) {
        this.totalTrafficlights = totalTrafficlights;
    }
}
