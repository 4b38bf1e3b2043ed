/*
 * Stand-in for the AMap search SDK's TimeInfosElement (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import java.util.List;

public class TimeInfosElement {
    private float duration;
    private int pathindex;
    private int restriction;
    private List<TMC> tMCs;
    private float tolls;

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setPathindex(int pathindex) {
        this.pathindex = pathindex;
    }

    public void setRestriction(int restriction) {
        this.restriction = restriction;
    }

    public void setTMCs(List<TMC> tMCs) {
        this.tMCs = tMCs;
    }

    public void setTolls(float tolls) {
        this.tolls = tolls;
    }
}
