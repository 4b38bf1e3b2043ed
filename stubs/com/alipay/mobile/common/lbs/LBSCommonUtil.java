/*
 * Stand-in for the framework's location helpers: location permission and GPS switch state, the
 * BSSIDs of nearby Wi-Fi networks, the age filter of a last known location, and the stored last
 * location (none here: the module stores it under keys of its own, which this stand-in does not
 * know, so the model comes back empty).
 */
package com.alipay.mobile.common.lbs;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.alipay.mobile.framework.LauncherApplicationAgent;

import java.util.ArrayList;
import java.util.List;

public class LBSCommonUtil {

    /** A last location as stored: coordinates and accuracy as text, the two times in ms. */
    public static class LocationSpModel {
        public String latitude;
        public String longitude;
        public String accuracy;
        public long localTime;
        public long locationTime;
    }

    public static LocationSpModel getLocationSpModel(Context context) {
        return new LocationSpModel();
    }

    /** The location, or null when it is null or older than the request's cache interval. */
    public static LBSLocation filterLastKnownLocation(LBSLocationRequest request, LBSLocation location) {
        if (location == null || request == null || request.getCacheTimeInterval() <= 0) {
            return location;
        }
        long age = System.currentTimeMillis() - location.getLocalTime();
        return age <= request.getCacheTimeInterval() ? location : null;
    }

    public static boolean hasLocationPermission() {
        return isAppPermissionOPen();
    }

    public static boolean isAppPermissionOPen() {
        Context context = context();
        return context != null
                && (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean isGpsSwitchOPen() {
        Context context = context();
        LocationManager manager = context == null ? null : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** BSSIDs of the last Wi-Fi scan, at most max of them; empty without Wi-Fi or permission. */
    public static List<String> getBssidList(int max) {
        List<String> bssids = new ArrayList<>();
        Context context = context();
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            for (ScanResult result : wifi.getScanResults()) {
                if (bssids.size() >= max) {
                    break;
                }
                bssids.add(result.BSSID);
            }
        } catch (Throwable t) {
            bssids.clear();
        }
        return bssids;
    }

    private static Context context() {
        return LauncherApplicationAgent.getInstance().getApplicationContext();
    }
}
