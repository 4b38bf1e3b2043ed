package com.bea.plugin.googlepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;

import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import strings.NativeBridge;
import strings.StringsParser;

@RunWith(RobolectricTestRunner.class)
public class GooglePayEventHandlerTest {

    private final GooglePayEventHandler handler = new GooglePayEventHandler();

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        Robolectric.buildActivity(Activity.class).setup();
    }

    private JSONObject call(String action, JSONObject param) {
        RecordingContext ctx = new RecordingContext();
        assertTrue(handler.handleEvent(BridgeTestSupport.event(action, param), ctx));
        shadowOf(Looper.getMainLooper()).idle();
        return ctx.only();
    }

    @Test
    public void theProxyRoutesTheGooglePayActions() {
        assertTrue(Arrays.asList(GooseJSApiProxyBuilder.collectFilterActions()).containsAll(Arrays.asList(handler.getFilterActions())));
    }

    @Test
    public void anEmptyWalletListsNoTokensAndIsNotTokenized() {
        JSONObject list = call(NativeBridge.getString(44305), new JSONObject());
        assertEquals(1, (int) list.getInteger(NativeBridge.a(4646)));
        assertEquals(0, list.getJSONArray(NativeBridge.getString(16712)).size());

        JSONObject param = new JSONObject();
        param.put(NativeBridge.getString(44326), "card-1");
        JSONObject tokenized = call(NativeBridge.getString(44306), param);
        assertFalse(tokenized.getBoolean(NativeBridge.getString(16761)));
    }

    @Test
    public void tokenStatusNeedsAReferenceAndReportsTheNegatedStatusCode() {
        assertEquals(-3, (int) call(NativeBridge.getString(44304), new JSONObject()).getInteger(NativeBridge.a(4644)));

        JSONObject param = new JSONObject();
        param.put(NativeBridge.getString(44314), "ref-1");
        JSONObject status = call(NativeBridge.getString(44304), param);
        assertEquals(-15003, (int) status.getInteger(NativeBridge.a(4644)));
    }

    @Test
    public void aCancelledTokenizeScreenComesBackThroughTheProxyAsCodeZero() throws Exception {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.getString(44316), new JSONObject());
        param.put(NativeBridge.getString(16672), "opaque-card");
        RecordingContext ctx = new RecordingContext();
        assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.getString(44301), param), ctx));
        String key = 3 + StringsParser.decode(16251);
        for (int i = 0; i < 100 && GooseJSApiProxyBuilder.pendingResults.get(key) != handler; i++) {
            Thread.sleep(50);
        }
        assertSame(handler, GooseJSApiProxyBuilder.pendingResults.get(key));
        new GooseJSApiProxyBuilder.GooseJSApiProxy().onGetResult(3, Activity.RESULT_CANCELED, null);
        assertEquals(0, (int) ctx.await().getInteger(NativeBridge.a(4644)));
    }

    @Test
    public void deviceFactsAreAnsweredAndAMissingWalletIsReportedNegated() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "hw-1");
        assertEquals("hw-1", call(NativeBridge.getString(44302), new JSONObject()).getString(NativeBridge.getString(16686)));
        assertEquals("PROD", call(NativeBridge.getString(44307), new JSONObject()).getString(NativeBridge.getString(16730)));
        assertEquals(-15002, (int) call(NativeBridge.getString(44303), new JSONObject()).getInteger(NativeBridge.a(4644)));
    }

    @Test
    public void aCancelledProvisioningScreenComesBackThroughTheProxyAsCodeZero() {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.getString(44316), new JSONObject());
        RecordingContext ctx = new RecordingContext();
        assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.getString(44308), param), ctx));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(handler, GooseJSApiProxyBuilder.pendingResults.get(1003 + StringsParser.decode(16251)));
        new GooseJSApiProxyBuilder.GooseJSApiProxy().onGetResult(1003, Activity.RESULT_CANCELED, null);
        assertEquals(0, (int) ctx.only().getInteger(NativeBridge.a(4644)));
    }
}
