package com.amap.api.services.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.amap.api.services.a.ac;
import com.amap.api.services.a.z;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.server.LocalSearchServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import strings.NativeBridge;

/**
 * AMap search requests against the local search host: the request builds its query, posts it
 * through the SDK's client, and the project's own parsers read the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AMapSearchRequestTest {
    private Context context;
    private LocalSearchServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = new LocalSearchServer();
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** "lon,lat" in the answer's own point form (its separator is the parser's). */
    private static String point(double lon, double lat) {
        return lon + NativeBridge.get(38170) + lat;
    }

    @Test
    public void geocodeRequestSendsTheAddressAndParsesTheLocations() throws Exception {
        GeocodeRequest request = new GeocodeRequest(context, new GeocodeQuery("1 Queen's Road Central", "Hong Kong"));
        server.handle(request.getUrl(), body -> {
            try {
                JSONObject address = new JSONObject()
                        .put(NativeBridge.get(38211), "1 Queen's Road Central, Hong Kong")
                        .put(NativeBridge.get(38220), point(114.159, 22.281));
                return new JSONObject()
                        .put(NativeBridge.a(38994), "1")
                        .put(NativeBridge.get(38210), new JSONArray().put(address))
                        .toString();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        @SuppressWarnings("unchecked")
        List<GeocodeAddress> addresses = (List<GeocodeAddress>) request.request();

        assertEquals(1, server.calls().size());
        assertTrue(server.calls().get(0).body.contains(
                URLEncoder.encode("1 Queen's Road Central", StandardCharsets.UTF_8.name())));
        assertEquals(1, addresses.size());
        assertEquals("1 Queen's Road Central, Hong Kong", addresses.get(0).getFormatAddress());
        LatLonPoint location = addresses.get(0).getLatLonPoint();
        assertEquals(22.281, location.getLatitude(), 1e-9);
        assertEquals(114.159, location.getLongitude(), 1e-9);
    }

    @Test
    public void driveRouteRequestParsesPathsAndStepPolylines() throws Exception {
        // Start and end go out through CloudUtils.roundCoordinate, whose number pattern is a
        // hidden string: under its placeholder a query with points fails there, so this query
        // leaves them out (the request sends the rest as the code builds it).
        DriveRouteRequest request = new DriveRouteRequest(context,
                new RouteSearch.DriveRouteQuery(null, 2, null, null, "Nathan Road"));
        String polylineSeparator = NativeBridge.get(38164);
        server.handle(request.getUrl(), body -> {
            try {
                JSONObject step = new JSONObject()
                        .put(NativeBridge.get(38042), "Connaught Road")
                        .put(NativeBridge.get(38028), "2100")
                        .put(NativeBridge.get(38044), point(114.159, 22.281) + polylineSeparator
                                + point(114.165, 22.289) + polylineSeparator + point(114.172, 22.297));
                JSONObject path = new JSONObject()
                        .put(NativeBridge.get(38028), "2100")
                        .put(NativeBridge.get(38027), "420")
                        .put(NativeBridge.get(38039), new JSONArray().put(step));
                JSONObject route = new JSONObject()
                        .put(NativeBridge.get(38033), point(114.159, 22.281))
                        .put(NativeBridge.get(38034), point(114.172, 22.297))
                        .put(NativeBridge.get(38029), new JSONArray().put(path));
                return new JSONObject().put(NativeBridge.get(38030), route).toString();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        DriveRouteResult result = (DriveRouteResult) request.request();

        assertTrue(server.calls().get(0).body.contains("Nathan+Road"));

        assertEquals(1, result.getPaths().size());
        DrivePath path = result.getPaths().get(0);
        assertEquals(2100f, path.getDistance(), 0f);
        assertEquals("Connaught Road", path.getSteps().get(0).getRoad());
        assertEquals(3, path.getSteps().get(0).getPolyline().size());
        assertEquals(3, path.getPolyline().size());
        assertEquals(22.297, path.getPolyline().get(2).getLatitude(), 1e-9);
    }

    @Test
    public void poiKeywordSearchSendsTheKeywordsAndParsesItemsAndPageCount() throws Exception {
        // The SDK's obfuscated POI request (com.amap.api.services.a.z) with no search bound.
        z request = new z(context, new ac(new PoiSearch.Query("dim sum", null, "Hong Kong"), null));
        server.handle(request.getUrl(), body -> {
            try {
                JSONObject poi = new JSONObject()
                        .put(NativeBridge.get(38093), "B0001")
                        .put(NativeBridge.get(38095), "Dim Sum House")
                        .put(NativeBridge.get(38094), point(114.159, 22.281));
                return new JSONObject()
                        .put(NativeBridge.lookup(37775), 3)
                        .put(NativeBridge.get(38085), new JSONArray().put(poi))
                        .toString();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        PoiResult result = (PoiResult) request.request();

        assertTrue(server.calls().get(0).body.contains("dim+sum"));
        assertEquals(3, result.getPageCount());
        assertEquals(1, result.getPois().size());
        assertEquals("Dim Sum House", result.getPois().get(0).getTitle());
    }

    @Test
    public void anErrorCodeAnswerFailsTheRequestWithItsMessage() throws Exception {
        GeocodeRequest request = new GeocodeRequest(context, new GeocodeQuery("nowhere", null));
        server.handle(request.getUrl(), body -> {
            try {
                return new JSONObject()
                        .put(NativeBridge.getString(39256), 10001)
                        .put(NativeBridge.getString(39257), "invalid key")
                        .toString();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        try {
            request.request();
            fail("an error code must fail the request");
        } catch (AMapException e) {
            assertEquals(NativeBridge.getString(39250), e.getErrorMessage());
            assertEquals("invalid key", e.getErrorDetail());
        }
    }
}
