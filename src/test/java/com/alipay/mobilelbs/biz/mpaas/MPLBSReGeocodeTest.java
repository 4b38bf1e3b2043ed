package com.alipay.mobilelbs.biz.mpaas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;

import com.alipay.mobile.common.info.DeviceInfo;
import com.alipay.mobile.map.model.geocode.ReGeocodeResult;
import com.alipay.mobile.map.model.geocode.StreetNumber;
import com.alipay.mobile.mpaas.MPLocationService;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.alipay.mobilelbs.biz.cache.CacheManager;
import com.alipay.mobilelbs.rpc.regeocode.ReGeocodeService;
import com.alipay.mobilelbs.server.ReGeocodeHandler;
import com.bea.plugin.BridgeTestSupport;
import com.drabevia.mpaas.start.StartApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The older location API's reverse geocode: MPLocationService finds the location module's
 * service through the framework, which hands the point to MPLBSReGeocode (cache, then the
 * geocoding RPC on the local gateway).
 */
@RunWith(RobolectricTestRunner.class)
public class MPLBSReGeocodeTest {
    private LocalGatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        gateway = StartApp.startGateway(app);
        BridgeTestSupport.attachAgent(true);
        DeviceInfo.createInstance(app);
        ReflectionHelpers.setStaticField(CacheManager.class, "mCacheManager", null);
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    @Test
    public void pointIsReverseGeocodedOverTheGatewayAndThenServedFromTheCache() {
        ReGeocodeHandler geocoder = new ReGeocodeHandler().registerOn(gateway);
        ReGeocodeResult central = new ReGeocodeResult();
        central.setCity("Hong Kong");
        central.setDistrict("Central and Western");
        StreetNumber street = new StreetNumber();
        street.setStreet("Queen's Road Central");
        central.setStreetNumber(street);
        geocoder.putArea(22.27, 114.13, 22.29, 114.17, central);

        ReGeocodeResult result = MPLocationService.doRequestGeo(22.2819, 114.1582, 0);

        assertEquals("Central and Western", result.getDistrict());
        assertEquals(ReGeocodeService.REGEOCODE, gateway.getCalls().get(0).operationType);
        // the same point again comes from the cache, with no second call
        assertEquals("Hong Kong", MPLocationService.doRequestGeo(22.2819, 114.1582, 0).getCity());
        assertEquals(1, gateway.getCalls().size());
    }

    @Test
    public void pointOutOfRangeIsRefusedBeforeAnyCall() {
        try {
            MPLocationService.doRequestGeo(91.0, 114.1582, 0);
            fail("a latitude above 90 must be refused");
        } catch (MPLocationException e) {
            assertEquals(0, gateway.getCalls().size());
        }
    }
}
