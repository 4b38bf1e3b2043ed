/*
 * Stand-in for the UC SDK's location manager interface: the location calls the core makes, which
 * the SDK answers through Android's location service.
 */
package com.uc.webview.export.extension;

import android.location.LocationListener;

public interface ILocationManager {
    void removeUpdates(LocationListener locationListener);

    void requestLocationUpdates(String provider, long minTime, float minDistance, LocationListener locationListener);

    void requestLocationUpdatesWithUrl(String provider, long minTime, float minDistance, LocationListener locationListener, String urlOrigin);
}
