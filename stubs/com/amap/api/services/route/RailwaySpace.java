/*
 * Stand-in for the AMap search SDK's RailwaySpace (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

public class RailwaySpace {
    private String code;
    private float cost;

    public RailwaySpace(String code, float cost) {
        this.code = code;
        this.cost = cost;
    }
}
