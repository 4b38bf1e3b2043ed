/*
 * Stand-in for the AMap search SDK's TimeInfo (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import java.util.List;

public class TimeInfo {
    private List<TimeInfosElement> elements;
    private long startTime;

    public void setElements(List<TimeInfosElement> elements) {
        this.elements = elements;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
