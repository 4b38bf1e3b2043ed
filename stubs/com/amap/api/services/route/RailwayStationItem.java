/*
 * Stand-in for the AMap search SDK's RailwayStationItem (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

public class RailwayStationItem {
    private String adcode;

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    private String iD;

    public void setID(String iD) {
        this.iD = iD;
    }

    private LatLonPoint location;

    public void setLocation(LatLonPoint location) {
        this.location = location;
    }

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    private String time;

    public void setTime(String time) {
        this.time = time;
    }

    private float wait;

    public void setWait(float wait) {
        this.wait = wait;
    }

    private boolean isEnd;

    public void setisEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    private boolean isStart;

    public void setisStart(boolean isStart) {
        this.isStart = isStart;
    }
}
