/*
 * Stand-in for the AMap search SDK's GeocodeSearch (com.amap.api.services.geocoder; the SDK is not served by
 * a registry). Holds the listener the project's result handler calls.
 */
package com.amap.api.services.geocoder;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onGeocodeSearched(GeocodeResult result, int errorCode);
        void onRegeocodeSearched(RegeocodeResult result, int errorCode);
    }
}
