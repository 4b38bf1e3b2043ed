/*
 * Stand-in for the AMap search SDK's DistrictSearch (com.amap.api.services.district; the SDK is not served by
 * a registry). Holds the listener the project's result handler calls.
 */
package com.amap.api.services.district;

public class DistrictSearch {
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }
}
