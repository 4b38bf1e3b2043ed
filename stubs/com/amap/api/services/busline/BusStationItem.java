/*
 * Stand-in for the AMap search SDK's BusStationItem (com.amap.api.services.busline; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.busline;

import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;

public class BusStationItem {
    private String adCode;

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    private ArrayList<BusLineItem> busLineItems;

    public void setBusLineItems(ArrayList<BusLineItem> busLineItems) {
        this.busLineItems = busLineItems;
    }

    private String busStationId;

    public void setBusStationId(String busStationId) {
        this.busStationId = busStationId;
    }

    private String busStationName;

    public void setBusStationName(String busStationName) {
        this.busStationName = busStationName;
    }

    private String cityCode;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    private LatLonPoint latLonPoint;

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }
}
