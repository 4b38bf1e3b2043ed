/*
 * Stand-in for the AMap search SDK's TrafficStatusResult (com.amap.api.services.traffic; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.traffic;

import java.util.List;

public class TrafficStatusResult {
    private String description;
    private TrafficStatusEvaluation evaluation;
    private List<TrafficStatusInfo> roads;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEvaluation(TrafficStatusEvaluation evaluation) {
        this.evaluation = evaluation;
    }

    public void setRoads(List<TrafficStatusInfo> roads) {
        this.roads = roads;
    }
}
