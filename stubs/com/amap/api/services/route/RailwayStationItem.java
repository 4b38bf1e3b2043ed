/*
 * Stand-in for the AMap search SDK's RailwayStationItem (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

public class RailwayStationItem {
    private String adcode;
    private String iD;
    private LatLonPoint location;
    private String name;
    private String time;
    private float wait;
    private boolean isEnd;
    private boolean isStart;

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setLocation(LatLonPoint location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWait(float wait) {
        this.wait = wait;
    }

    public void setisEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public void setisStart(boolean isStart) {
        this.isStart = isStart;
    }
}
