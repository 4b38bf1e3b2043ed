package com.alipay.mobilelbs.biz.core.deprecated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationListener;
import com.alipay.mobilelbs.biz.cache.CacheManager;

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
 * The older location path: the proxy's core locates through the AMap location client over the
 * shadowed LocationManager.
 */
@RunWith(RobolectricTestRunner.class)
public class LBSLocationProxyInnerTest {
    private Application app;
    private LocationManager locationManager;
    private final List<LBSLocation> updates = new CopyOnWriteArrayList<>();
    private final List<Integer> failures = new CopyOnWriteArrayList<>();
    private final LBSLocationListener listener = new LBSLocationListener() {
        @Override
        public void onLocationUpdate(LBSLocation location) {
            updates.add(location);
        }

        @Override
        public void onLocationFailed(int errorCode) {
            failures.add(errorCode);
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the core and the location cache live for the process; each test starts afresh
        ReflectionHelpers.setStaticField(LBSLocationCoreImpl.class, "instance", null);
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
    }

    private void awaitAnswers(int count) throws InterruptedException {
        for (int i = 0; i < 250 && updates.size() + failures.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void oneShotRequestIsAnsweredWithTheProvidersFixAndKeptAsLastKnown() throws Exception {
        LBSLocationProxyInner proxy = new LBSLocationProxyInner();
        // no cached fix wanted (interval 0), a 10 s time-out
        proxy.doRequestLocationUpdates(app, false, listener, 0L, 10000L, false, "test", false, "caller", true);
        shadowOf(Looper.getMainLooper()).idle();

        feedFix(22.2819, 114.1582);
        awaitAnswers(1);

        assertEquals(failures.toString(), 1, updates.size());
        assertEquals(22.2819, updates.get(0).getLatitude(), 1e-6);
        assertEquals(114.1582, updates.get(0).getLongitude(), 1e-6);
        assertEquals(22.2819, proxy.getLastKnownLocation(app).getLatitude(), 1e-6);
    }

    @Test
    public void continuousRequestDeliversEveryFixUntilRemoved() throws Exception {
        LBSLocationProxyInner proxy = new LBSLocationProxyInner();
        proxy.requestLocationUpdatesContinuous(app, false, 1000L, 0f, listener, "test", false, "caller");
        shadowOf(Looper.getMainLooper()).idle();

        feedFix(22.2819, 114.1582);
        awaitAnswers(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        feedFix(22.2970, 114.1720);
        awaitAnswers(2);
        proxy.removeUpdatesContinuous(app, listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        feedFix(22.3000, 114.1800);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(failures.toString(), 2, updates.size());
        assertEquals(22.2970, updates.get(1).getLatitude(), 1e-6);
        assertTrue(failures.isEmpty());
    }
}
