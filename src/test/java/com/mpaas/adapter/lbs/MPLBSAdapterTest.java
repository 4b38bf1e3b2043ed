package com.mpaas.adapter.lbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;

import com.alipay.mobile.common.info.DeviceInfo;
import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationListener;
import com.alipay.mobile.common.lbs.LBSLocationManagerProxy;
import com.alipay.mobile.map.model.geocode.ReGeocodeResult;
import com.alipay.mobile.map.model.geocode.StreetNumber;
import com.alipay.mobile.mpaas.adapter.MPLocation;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.alipay.mobilelbs.biz.cache.CacheManager;
import com.alipay.mobilelbs.biz.core.LBSLocationManager;
import com.alipay.mobilelbs.biz.mpaas.MPLBSReportService;
import com.alipay.mobilelbs.biz.util.LBSUtil;
import com.alipay.mobilelbs.biz.util.TimeOutTracker;
import com.alipay.mobilelbs.rpc.regeocode.ReGeocodeService;
import com.alipay.mobilelbs.server.CheckInHandler;
import com.alipay.mobilelbs.server.LocateHandler;
import com.amap.api.location.AMapLocation;
import com.alipay.mobilelbs.server.ReGeocodeHandler;
import com.bea.plugin.BridgeTestSupport;
import com.drabevia.mpaas.start.StartApp;
import com.mpaas.cdp.biz.logic.rpc.SpaceQueryBuilder;
import com.mpaas.cdp.biz.misc.SpaceLocalRuleHelper;
import com.mpaas.cdp.biz.misc.SpaceLocalRuleHelperWrapper;
import com.mpaas.cdp.structure.SpaceQueryReq;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MPLBSAdapterTest {
    private Application app;
    private LocationManager locationManager;
    private LocalGatewayServer gateway;
    private final List<MPLocation> updates = new CopyOnWriteArrayList<>();
    private final List<Integer> failures = new CopyOnWriteArrayList<>();
    private final MPLBSAdapterLocationListener listener = new MPLBSAdapterLocationListener() {
        @Override
        public void onLocationUpdate(MPLocation location) {
            updates.add(location);
        }

        @Override
        public void onLocationFailed(int errorCode) {
            failures.add(errorCode);
        }
    };

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        gateway = StartApp.startGateway(app);
        BridgeTestSupport.attachAgent(true);
        // the device identity the start creates
        DeviceInfo.createInstance(app);
        // the location module's caches live for the process; each test starts without cached fixes
        ReflectionHelpers.setStaticField(CacheManager.class, "mCacheManager", null);
        // the location manager keeps the application it was made with; each test makes its own
        ReflectionHelpers.setStaticField(LBSLocationManager.class, "mLocationManger", null);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    private ReGeocodeHandler serveCentral() {
        ReGeocodeHandler geocoder = new ReGeocodeHandler().registerOn(gateway);
        ReGeocodeResult central = new ReGeocodeResult();
        central.setCountry("China");
        central.setProvince("Hong Kong");
        central.setCity("Hong Kong");
        central.setDistrict("Central and Western");
        central.setCityAdcode("810000");
        central.setDistrictAdcode("810001");
        central.setAdcode("810001");
        StreetNumber street = new StreetNumber();
        street.setStreet("Queen's Road Central");
        central.setStreetNumber(street);
        geocoder.putArea(22.27, 114.13, 22.29, 114.17, central);
        return geocoder;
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

    /** The reverse geocode runs on a worker thread: idles the main looper until an answer is in. */
    private void awaitAnswer() throws InterruptedException {
        for (int i = 0; i < 250 && updates.isEmpty() && failures.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void oneShotLocationIsTheProvidersFixWithTheGatewaysAddress() throws Exception {
        serveCentral();
        MPLBSAdapter.doRequestOnceLocation(app, listener, MPLBSAdapter.createOnceLocationParams(false));
        shadowOf(Looper.getMainLooper()).idle();

        feedFix(22.2819, 114.1582);
        awaitAnswer();

        assertEquals(failures.toString(), 1, updates.size());
        MPLocation location = updates.get(0);
        assertEquals(22.2819, location.getLatitude(), 1e-9);
        assertEquals(114.1582, location.getLongitude(), 1e-9);
        assertEquals(12f, location.getAccuracy(), 0f);
        assertEquals("Hong Kong", location.getCity());
        assertEquals("Central and Western", location.getDistrict());
        assertEquals("Queen's Road Central", location.getStreet());
        assertEquals(ReGeocodeService.REGEOCODE, gateway.getCalls().get(0).operationType);
        // and the app hears of the new location
        // (the broadcast may follow the listener's answer)
        String locationChanged = app.getPackageName() + LBSUtil.LOCATION_CHANGE_BROADCAST_ACTION;
        boolean heard = false;
        for (int i = 0; i < 100 && !heard; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            heard = shadowOf(app).getBroadcastIntents().stream().anyMatch(intent -> locationChanged.equals(intent.getAction()));
            if (!heard) Thread.sleep(20);
        }
        assertTrue(heard);
    }

    private long broadcastsOf(String action) {
        return shadowOf(app).getBroadcastIntents().stream().filter(intent -> action.equals(intent.getAction())).count();
    }

    @Test
    public void aFixInAnotherCountryBroadcastsTheCountryChange() throws Exception {
        ReGeocodeResult tokyo = new ReGeocodeResult();
        tokyo.setCountry("Japan");
        tokyo.setCity("Tokyo");
        serveCentral().putArea(35.60, 139.60, 35.80, 139.90, tokyo);
        // the action, through the call the broadcast makes
        String countryChanged = new String((char[]) ReflectionHelpers.callStaticMethod(LBSUtil.class,
                "posChangeActionCharsForType0", ReflectionHelpers.ClassParameter.from(int.class, 584093959 - -893242616 - 95)));
        MPLBSAdapter.doRequestOnceLocation(app, listener, MPLBSAdapter.createOnceLocationParams(false));
        shadowOf(Looper.getMainLooper()).idle();
        feedFix(22.2819, 114.1582);
        awaitAnswer();
        // a later request locates afresh, in another country
        ReflectionHelpers.setStaticField(CacheManager.class, "mCacheManager", null);
        updates.clear();
        MPLBSAdapter.doRequestOnceLocation(app, listener, MPLBSAdapter.createOnceLocationParams(false));
        shadowOf(Looper.getMainLooper()).idle();
        feedFix(35.6812, 139.7671);
        awaitAnswer();
        for (int i = 0; i < 100 && broadcastsOf(countryChanged) == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(failures.toString(), "Japan", updates.get(0).getCountry());
        assertEquals(1, broadcastsOf(countryChanged));
    }

    @Test
    public void failedReverseGeocodeFailsTheRequest() throws Exception {
        // no geocoder behind the gateway: the reverse-geocode call fails
        MPLBSAdapter.doRequestOnceLocation(app, listener, MPLBSAdapter.createOnceLocationParams(false));
        shadowOf(Looper.getMainLooper()).idle();

        feedFix(22.2819, 114.1582);
        awaitAnswer();

        assertTrue(updates.isEmpty());
        assertEquals(List.of(LBSUtil.LOCATION_SUCCESS_REGEOCODE_FAIL), failures);
    }

    @Test
    public void fixWhereTheGeocoderKnowsNoAddressIsAnsweredWithoutOne() throws Exception {
        // the geocoder answers with no result for a point outside its areas
        new ReGeocodeHandler().registerOn(gateway);
        MPLBSAdapter.doRequestOnceLocation(app, listener, MPLBSAdapter.createOnceLocationParams(false));
        shadowOf(Looper.getMainLooper()).idle();

        feedFix(22.2819, 114.1582);
        awaitAnswer();

        assertEquals(failures.toString(), 1, updates.size());
        assertEquals(22.2819, updates.get(0).getLatitude(), 1e-9);
        assertEquals("", updates.get(0).getCity());
        assertEquals(ReGeocodeService.REGEOCODE, gateway.getCalls().get(0).operationType);
    }

    @Test
    public void withoutAProviderTheFixComesFromNearbyWifiOverTheGateway() throws Exception {
        serveCentral();
        LocateHandler locator = new LocateHandler().registerOn(gateway);
        locator.putAccessPoint("00:11:22:33:44:55", 22.2819, 114.1582, 40.0);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ScanResult accessPoint = new ScanResult();
        accessPoint.BSSID = "00:11:22:33:44:55";
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(List.of(accessPoint));

        MPLBSAdapter.doRequestOnceLocation(app, listener, MPLBSAdapter.createOnceLocationParams(false));
        awaitAnswer();

        assertEquals(failures.toString(), 1, updates.size());
        assertEquals(22.2819, updates.get(0).getLatitude(), 1e-9);
        assertEquals(114.1582, updates.get(0).getLongitude(), 1e-9);
        assertEquals(List.of("00:11:22:33:44:55"), locator.getRequests().get(0).bssids);
    }

    @Test
    public void withoutAProviderOrAKnownAccessPointTheRequestFailsWithTheSdksCode() throws Exception {
        new LocateHandler().registerOn(gateway);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ScanResult accessPoint = new ScanResult();
        accessPoint.BSSID = "66:77:88:99:aa:bb";
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(List.of(accessPoint));

        MPLBSAdapter.doRequestOnceLocation(app, listener, MPLBSAdapter.createOnceLocationParams(false));
        awaitAnswer();

        assertTrue(updates.isEmpty());
        assertEquals(List.of(AMapLocation.ERROR_CODE_FAILURE_LOCATION), failures);
    }

    @Test
    public void recentFixIsServedFromTheCacheWithoutLocating() throws Exception {
        serveCentral();
        MPLBSAdapter.doRequestOnceLocation(app, listener, MPLBSAdapter.createOnceLocationParams(false));
        shadowOf(Looper.getMainLooper()).idle();
        feedFix(22.2819, 114.1582);
        awaitAnswer();
        updates.clear();

        MPLBSAdapter.doRequestOnceLocation(app, listener, MPLBSAdapter.createOnceLocationParams(false));
        awaitAnswer();

        assertEquals(failures.toString(), 1, updates.size());
        assertEquals(22.2819, updates.get(0).getLatitude(), 1e-9);
        assertEquals("Hong Kong", updates.get(0).getCity());
        // no provider was asked again and the address came from the cache too
        assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
        assertEquals(1, gateway.getCalls().size());
    }

    @Test
    public void lastKnownLocationIsTheLatestFix() throws Exception {
        serveCentral();
        MPLBSAdapter.doRequestOnceLocation(app, listener, MPLBSAdapter.createOnceLocationParams(false));
        shadowOf(Looper.getMainLooper()).idle();
        feedFix(22.2819, 114.1582);
        awaitAnswer();

        MPLocation last = MPLBSAdapter.getLastKnownLocation();

        assertEquals(22.2819, last.getLatitude(), 1e-9);
        assertEquals(114.1582, last.getLongitude(), 1e-9);
        // and the ad spaces' query carries it
        SpaceQueryReq query = SpaceQueryBuilder.createSpaceQueryReq(null);
        assertEquals("22.2819", query.latitude);
        assertEquals("114.1582", query.longitude);
    }

    @Test
    public void adSpaceLocalRuleGetsTheAdCodeOfTheRecentFix() throws Exception {
        serveCentral();
        MPLBSAdapter.doRequestOnceLocation(app, listener, MPLBSAdapter.createOnceLocationParams(false));
        shadowOf(Looper.getMainLooper()).idle();
        feedFix(22.2819, 114.1582);
        awaitAnswer();
        ReflectionHelpers.setStaticField(SpaceLocalRuleHelperWrapper.class, "mCurrentLBSInfo", null);

        // the ad spaces' local rule asks the LBS proxy for a location
        SpaceLocalRuleHelper.queryCurrentLBSInfo();
        SpaceLocalRuleHelper.LBSInfo info = null;
        for (int i = 0; i < 250 && info == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            info = ReflectionHelpers.getStaticField(SpaceLocalRuleHelperWrapper.class, "mCurrentLBSInfo");
            if (info == null) Thread.sleep(20);
        }

        assertEquals("810001", info.adCode);
    }

    @Test
    public void fixIsCheckedInWhenTheManifestAsksForUpload() throws Exception {
        serveCentral();
        CheckInHandler checkInServer = new CheckInHandler().registerOn(gateway);
        // the manifest meta-data flag, under the key the report service builds
        String uploadKey = new String((char[]) ReflectionHelpers.callStaticMethod(MPLBSReportService.class, "metaKeyChars",
                ReflectionHelpers.ClassParameter.from(int.class, 29 - 1004583246 ^ 0xf60a5fb0)));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putBoolean(uploadKey, true);
        MPLBSAdapter.doRequestOnceLocation(app, listener, MPLBSAdapter.createOnceLocationParams(false));
        shadowOf(Looper.getMainLooper()).idle();

        feedFix(22.2819, 114.1582);
        awaitAnswer();
        for (int i = 0; i < 250 && checkInServer.getCheckIns().isEmpty(); i++) {
            Thread.sleep(20);
        }

        assertEquals(1, checkInServer.getCheckIns().size());
        assertEquals(22.2819, checkInServer.getCheckIns().get(0).latitude, 1e-9);
        assertEquals(114.1582, checkInServer.getCheckIns().get(0).longitude, 1e-9);
    }

    @Test
    public void continuousLocationReportsEachFixUntilRemoved() throws Exception {
        List<LBSLocation> fixes = new CopyOnWriteArrayList<>();
        LBSLocationListener continuous = new LBSLocationListener() {
            @Override
            public void onLocationUpdate(LBSLocation location) {
                fixes.add(location);
            }

            @Override
            public void onLocationFailed(int errorCode) {
                failures.add(errorCode);
            }
        };
        LBSLocationManagerProxy proxy = LBSLocationManagerProxy.getInstance();
        proxy.requestContinueLocation(app, continuous, MPLBSAdapter.createOnceLocationParams(false).getBizType(),
                MPLBSAdapter.isH5(false), 1000L, 0f, true, false);
        shadowOf(Looper.getMainLooper()).idle();

        feedFix(22.2819, 114.1582);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        feedFix(22.2830, 114.1590);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        proxy.removeUpdatesContinuous(app, continuous);
        feedFix(22.2840, 114.1600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(failures.toString(), 2, fixes.size());
        assertEquals(22.2830, fixes.get(1).getLatitude(), 1e-9);
    }

    @Test
    public void oneShotLocationThatAnsweredGetsNoLaterTimeOut() throws Exception {
        serveCentral();
        MPLBSAdapter.doRequestOnceLocation(app, listener, MPLBSAdapter.createOnceLocationParams(false));
        shadowOf(Looper.getMainLooper()).idle();
        feedFix(22.2819, 114.1582);
        awaitAnswer();

        // past the request's time-out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32));

        assertEquals(1, updates.size());
        assertTrue(failures.toString(), failures.isEmpty());
    }

    @Test
    public void oneShotLocationWithoutAFixTimesOut() {
        MPLBSAdapter.doRequestOnceLocation(app, listener, MPLBSAdapter.createOnceLocationParams(false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(updates.isEmpty() && failures.isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));

        assertTrue(updates.isEmpty());
        assertEquals(List.of(TimeOutTracker.LOCATION_TIME_OUT_ERROR), failures);
    }
}
