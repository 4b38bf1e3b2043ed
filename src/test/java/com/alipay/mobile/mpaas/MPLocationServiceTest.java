package com.alipay.mobile.mpaas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.alipay.mobile.common.info.DeviceInfo;
import com.alipay.mobilelbs.biz.cache.CacheManager;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The older location API hands a continuous request on to the location service: each fix
 * reaches the caller's listener as an MPLocation until the caller removes the same listener.
 */
@RunWith(RobolectricTestRunner.class)
public class MPLocationServiceTest {
    private Application app;
    private LocationManager locationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BridgeTestSupport.attachAgent(true);
        DeviceInfo.createInstance(app);
        ReflectionHelpers.setStaticField(CacheManager.class, "mCacheManager", null);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    private void feedFix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(12f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void continuousLocationReachesTheListenerUntilRemoved() {
        List<MPLocation> updates = new CopyOnWriteArrayList<>();
        List<Integer> failures = new CopyOnWriteArrayList<>();
        MPLocationListener listener = new MPLocationListener() {
            @Override
            public void onLocationUpdate(MPLocation location) {
                updates.add(location);
            }

            @Override
            public void onLocationFailed(int errorCode) {
                failures.add(errorCode);
            }
        };
        MPLocationService.doRequestContinueLocation(app, listener,
                MPLocationService.continuousLocationParams("test", true, 0f, 1000));
        shadowOf(Looper.getMainLooper()).idle();

        feedFix(22.2819, 114.1582);
        feedFix(22.2830, 114.1590);
        MPLocationService.removeUpdatesContinuous(listener);
        feedFix(22.2840, 114.1600);

        assertEquals(failures.toString(), 2, updates.size());
        assertEquals(22.2830, updates.get(1).getLatitude(), 1e-9);
    }
}
