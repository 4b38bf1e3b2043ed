/*
 * Stand-in for the AMap search SDK's BusLineSearch (com.amap.api.services.busline; the SDK is not served by
 * a registry). Holds the listener the project's result handler calls.
 */
package com.amap.api.services.busline;

public class BusLineSearch {
    public interface OnBusLineSearchListener {
        void onBusLineSearched(BusLineResult result, int errorCode);
    }
}
