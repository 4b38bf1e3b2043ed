/*
 * Stand-in for the AMap search SDK's TimeInfosElement (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import java.util.List;

public class TimeInfosElement {
    private float duration;

    public void setDuration(float duration) {
        this.duration = duration;
    }

    private int pathindex;

    public void setPathindex(int pathindex) {
        this.pathindex = pathindex;
    }

    private int restriction;

    public void setRestriction(int restriction) {
        this.restriction = restriction;
    }

    private List<TMC> tMCs;

    public void setTMCs(List<TMC> tMCs) {
        this.tMCs = tMCs;
    }

    private float tolls;

    public void setTolls(float tolls) {
        this.tolls = tolls;
    }
}
