/*
 * Stand-in for the AMap search SDK's DrivePlanPath (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import java.util.List;

public class DrivePlanPath {
    private float distance;
    private List<DrivePlanStep> steps;
    private int trafficLights;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setSteps(List<DrivePlanStep> steps) {
        this.steps = steps;
    }

    public void setTrafficLights(int trafficLights) {
        this.trafficLights = trafficLights;
    }
}
