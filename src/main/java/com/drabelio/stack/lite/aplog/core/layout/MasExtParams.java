/*
 * Collects extra key/value fields for log records. The default time zone id and the device brand
 * are added once at construction, and latitude and longitude whenever a fix is known. When both
 * permissions are granted, the last known fix is read and this object registers itself for
 * updates. onLocationChanged then overwrites the same two keys in the map that layouts read.
 */
package com.drabelio.stack.lite.aplog.core.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.drabelio.stack.lite.aplog.core.utils.DeviceHWInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import strings.NativeBridge;

public class MasExtParams implements LayoutExtParams, LocationListener {

    private Map<String, String> extParams;

    public MasExtParams(Context context) {
        extParams = new HashMap<>();
        putTimeZone();
        putDeviceInfo();
        requestLocation(context);
    }

    /**
     * True only if every listed permission is granted; an empty list gives true.
     */
    private boolean checkPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            int ps = ContextCompat.checkSelfPermission(context, permission);
            if (ps != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Brand is added only when it is not empty, so the key can be missing.
     */
    private void putDeviceInfo() {
        String brand = DeviceHWInfo.getBrand();
        if (!TextUtils.isEmpty(brand)) {
            extParams.put(NativeBridge.getString(823), brand);
        }
    }

    @SuppressLint("MissingPermission")
    private void requestLocation(Context context) {
        String providerNet = NativeBridge.getString(824);
        String providerGps = NativeBridge.getString(825);
        try {
            if (!checkPermissions(context, NativeBridge.getString(826), NativeBridge.getString(827))) {
                // 没有权限了
                return;
            }
            LocationManager locationManager = (LocationManager) context.getSystemService(NativeBridge.getString(828));
            Location location = null;
            // Uses the GPS fix when that provider is enabled, and otherwise the network provider's
            // fix when that provider exists. If both give null, the location keys stay unset until
            // an update arrives.
            if (locationManager.isProviderEnabled(providerGps)) {
                location = locationManager.getLastKnownLocation(providerGps);
            }
            if (location == null && locationManager.getAllProviders().contains(providerNet)) {
                location = locationManager.getLastKnownLocation(providerNet);
            }
            // Asks for updates at least 1000 ms apart with no minimum distance. An exception here
            // also skips putLocation below, so a fix already found is not stored.
            locationManager.requestLocationUpdates(NativeBridge.getString(829), 1000, 0, this);
            putLocation(location);
        } catch (Exception ignored) {

        }
    }

    private void putTimeZone() {
        try {
            TimeZone timeZone = TimeZone.getDefault();
            String displayId = timeZone.getID();
            extParams.put(NativeBridge.getString(830), displayId);
        } catch (Throwable ignored) {

        }
    }

    /**
     * Stores coordinates as text, and later fixes replace earlier ones under the same keys.
     */
    private void putLocation(Location location) {
        if (location != null) {
            extParams.put(NativeBridge.getString(832), location.getLatitude() + NativeBridge.getString(831));
            extParams.put(NativeBridge.getString(833), location.getLongitude() + NativeBridge.getString(831));
        }
    }

    /**
     * Returns the live map, so layouts see location values added after construction.
     */
    @Override
    public Map<String, String> getExtParams() {
        return extParams;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onLocationChanged(Location location) {
        putLocation(location);
    }
}
