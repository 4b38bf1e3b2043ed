/*
 * Stand-in for the AMap search SDK's BusStationItem (com.amap.api.services.busline; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.busline;

import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;

public class BusStationItem {
    private String adCode;
    private ArrayList<BusLineItem> busLineItems;
    private String busStationId;
    private String busStationName;
    private String cityCode;
    private LatLonPoint latLonPoint;

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setBusLineItems(ArrayList<BusLineItem> busLineItems) {
        this.busLineItems = busLineItems;
    }

    public void setBusStationId(String busStationId) {
        this.busStationId = busStationId;
    }

    public void setBusStationName(String busStationName) {
        this.busStationName = busStationName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }
}
