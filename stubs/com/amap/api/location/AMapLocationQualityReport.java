/*
 * Stand-in for the AMap location SDK's quality report: the GPS state of the provider behind a fix.
 */
package com.amap.api.location;

public class AMapLocationQualityReport {
    public static final int GPS_STATUS_OK = 0;

    private int gpsStatus = GPS_STATUS_OK;

    public int getGPSStatus() {
        return gpsStatus;
    }
}
