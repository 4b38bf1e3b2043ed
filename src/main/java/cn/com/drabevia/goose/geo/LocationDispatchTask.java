/*
 * Carries the values gathered by LocationFetchTask onto the UI thread, where it creates a
 * OneShotLocator and starts it with the provider's last known fix as the comparison baseline.
 */
package cn.com.drabevia.goose.geo;

import android.location.Location;
import android.location.LocationManager;

class LocationDispatchTask implements Runnable {
        final LocationFetchTask fetchTask;
        final LocationManager locationManager;
        final String provider;
        final Geolocation.LocationOptions options;
        final Location location;

        LocationDispatchTask(LocationFetchTask fetchTask, LocationManager locationManager, String provider, Geolocation.LocationOptions options, Location location){
            this.fetchTask = fetchTask;
            this.locationManager = locationManager;
            this.provider = provider;
            this.options = options;
            this.location = location;

        }

        @Override
        public void run() {

            // The locator is built here rather than on the fetch thread because its Handler binds
            // to the Looper of the thread that creates it.
            Geolocation.OneShotLocator locator = new Geolocation.OneShotLocator(this.locationManager, this.provider, options.timeout,
                    fetchTask.outer.callback, fetchTask.outer.bridgeContext);
            locator.start(this.location);
        }
    }
