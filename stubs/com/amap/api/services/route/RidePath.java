/*
 * Stand-in for the AMap search SDK's RidePath (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import java.util.List;

public class RidePath extends Path {
    private float distance;
    private long duration;
    private List<RideStep> steps;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSteps(List<RideStep> steps) {
        this.steps = steps;
    }
}
