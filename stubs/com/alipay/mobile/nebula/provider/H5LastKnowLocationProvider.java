/*
 * Stand-in for the H5 container's last-known-location provider type, found by its name among the
 * container's providers (none is set in this build): the device's last known location.
 */
package com.alipay.mobile.nebula.provider;

import android.location.Location;

public interface H5LastKnowLocationProvider {
    Location getLocation();
}
