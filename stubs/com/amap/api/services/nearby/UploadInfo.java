/*
 * Stand-in for the AMap search SDK's UploadInfo (com.amap.api.services.nearby; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.nearby;

import com.amap.api.services.core.LatLonPoint;

public class UploadInfo {
    private int coordType;
    private LatLonPoint point;
    private String userID;

    public int getCoordType() {
        return coordType;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public String getUserID() {
        return userID;
    }
}
