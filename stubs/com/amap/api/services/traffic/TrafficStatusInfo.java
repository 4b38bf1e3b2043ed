/*
 * Stand-in for the AMap search SDK's TrafficStatusInfo (com.amap.api.services.traffic; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.traffic;

import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;

public class TrafficStatusInfo {
    private int angle;

    public void setAngle(int angle) {
        this.angle = angle;
    }

    private ArrayList<LatLonPoint> coordinates;

    public void setCoordinates(ArrayList<LatLonPoint> coordinates) {
        this.coordinates = coordinates;
    }

    private String direction;

    public void setDirection(String direction) {
        this.direction = direction;
    }

    private String lcodes;

    public void setLcodes(String lcodes) {
        this.lcodes = lcodes;
    }

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    private float speed;

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    private String status;

    public void setStatus(String status) {
        this.status = status;
    }
}
