/*
 * Stand-in for the AMap search SDK's TrafficStatusInfo (com.amap.api.services.traffic; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.traffic;

import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;

public class TrafficStatusInfo {
    private int angle;
    private ArrayList<LatLonPoint> coordinates;
    private String direction;
    private String lcodes;
    private String name;
    private float speed;
    private String status;

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setCoordinates(ArrayList<LatLonPoint> coordinates) {
        this.coordinates = coordinates;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setLcodes(String lcodes) {
        this.lcodes = lcodes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
