/*
 * Stand-in for the AMap search SDK's UploadInfo (com.amap.api.services.nearby; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.nearby;

import com.amap.api.services.core.LatLonPoint;

public class UploadInfo {
    private int coordType;

    public int getCoordType() {
        return coordType;
    }

    private LatLonPoint point;

    public LatLonPoint getPoint() {
        return point;
    }

    private String userID;

    public String getUserID() {
        return userID;
    }
}
