/*
 * Stand-in for the AMap search SDK's IndoorData (com.amap.api.services.poisearch; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.poisearch;

public class IndoorData {
    private String poiId;
    private int floor;
    private String floorName;

    public IndoorData(String poiId, int floor, String floorName) {
        this.poiId = poiId;
        this.floor = floor;
        this.floorName = floorName;
    }
}
