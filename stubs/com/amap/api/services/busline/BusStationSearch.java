/*
 * Stand-in for the AMap search SDK's BusStationSearch (com.amap.api.services.busline; the SDK is not served by
 * a registry). Holds the listener the project's result handler calls.
 */
package com.amap.api.services.busline;

public class BusStationSearch {
    public interface OnBusStationSearchListener {
        void onBusStationSearched(BusStationResult result, int errorCode);
    }
}
