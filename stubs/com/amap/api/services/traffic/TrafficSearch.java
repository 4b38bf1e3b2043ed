/*
 * Stand-in for the AMap search SDK's TrafficSearch (com.amap.api.services.traffic; the SDK is not served by
 * a registry). Holds the listener the project's result handler calls.
 */
package com.amap.api.services.traffic;

public class TrafficSearch {
    public interface OnTrafficSearchListener {
        void onRoadTrafficSearched(TrafficStatusResult result, int errorCode);
    }
}
