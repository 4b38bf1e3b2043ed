/*
 * Stand-in for the AMap search SDK's RoutePOISearch (com.amap.api.services.routepoisearch; the SDK is not served by
 * a registry). Holds the listener the project's result handler calls.
 */
package com.amap.api.services.routepoisearch;

public class RoutePOISearch {
    public enum RoutePOISearchType {
        TypeGasStation, TypeMaintenanceStation, TypeATM, TypeToilet, TypeFillingStation, TypeServiceArea
    }

    public interface OnRoutePOISearchListener {
        void onRoutePoiSearched(RoutePOISearchResult result, int errorCode);
    }
}
