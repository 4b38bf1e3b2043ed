/*
 * Stand-in for the AMap search SDK's ShareSearch (com.amap.api.services.share; the SDK is not served by
 * a registry). Holds the listener the project's result handler calls.
 */
package com.amap.api.services.share;

public class ShareSearch {
    public interface OnShareSearchListener {
        void onBusRouteShareUrlSearched(String result, int errorCode);
        void onDrivingRouteShareUrlSearched(String result, int errorCode);
        void onLocationShareUrlSearched(String result, int errorCode);
        void onNaviShareUrlSearched(String result, int errorCode);
        void onPoiShareUrlSearched(String result, int errorCode);
        void onWalkRouteShareUrlSearched(String result, int errorCode);
    }
}
