package com.bea.plugin.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class DeeplinkPluginTest {

    private final DeeplinkPlugin plugin = new DeeplinkPlugin();

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
    }

    private JSONObject verify(String url) throws InterruptedException {
        JSONObject param = new JSONObject();
        if (url != null) {
            param.put(NativeBridge.getString(28522), url);
        }
        RecordingContext ctx = new RecordingContext();
        assertTrue(plugin.handleEvent(BridgeTestSupport.event(NativeBridge.getString(28521), param), ctx));
        return ctx.await();
    }

    @Test
    public void aUrlWithoutTheSecureSchemeFailsBeforeConnecting() throws Exception {
        assertEquals(-4, (int) verify("http://127.0.0.1:1/").getInteger(NativeBridge.a(4644)));
    }

    @Test
    public void anUnreadableUrlIsReportedAsAConnectError() throws Exception {
        assertEquals(-1, (int) verify(NativeBridge.getString(23231) + "://127.0.0.1:1/").getInteger(NativeBridge.a(4644)));
    }

    @Test
    public void noUrlAndNoStoredUrlIsRejected() throws Exception {
        assertEquals(-3, (int) verify(null).getInteger(NativeBridge.a(4644)));
    }

    @Test
    public void aDeeplinkIsAcknowledged() {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.getString(28525), "bea://open");
        RecordingContext ctx = new RecordingContext();
        assertTrue(plugin.handleEvent(BridgeTestSupport.event(NativeBridge.getString(28524), param), ctx));
        assertEquals(1, (int) ctx.only().getInteger(NativeBridge.a(4646)));
    }
}
