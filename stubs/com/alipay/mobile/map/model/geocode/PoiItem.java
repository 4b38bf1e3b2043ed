/*
 * Stand-in for the framework's point of interest near a reverse-geocoded point.
 */
package com.alipay.mobile.map.model.geocode;

import com.alipay.mobile.map.model.LatLonPoint;

import java.io.Serializable;

public class PoiItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private LatLonPoint point;

    public PoiItem(String title, LatLonPoint point) {
        this.title = title;
        this.point = point;
    }

    public String getTitle() {
        return title;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
