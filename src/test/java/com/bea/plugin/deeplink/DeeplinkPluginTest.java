package com.bea.plugin.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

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
    public void aDeeplinkIsSentToReactNativeAndAcknowledged() {
        List<Object[]> emitted = new ArrayList<>();
        ReactApplicationContext rn = new ReactApplicationContext(RuntimeEnvironment.getApplication()) {
            @Override
            public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
                return jsInterface.cast((DeviceEventManagerModule.RCTDeviceEventEmitter) (name, data) -> emitted.add(new Object[]{name, data}));
            }
        };
        GooseJSApiProxyBuilder.GooseRNReactModule.sReactContext.add(rn);
        try {
            JSONObject param = new JSONObject();
            param.put(NativeBridge.getString(28525), "bea://open");
            RecordingContext ctx = new RecordingContext();
            assertTrue(plugin.handleEvent(BridgeTestSupport.event(NativeBridge.getString(28524), param), ctx));
            assertEquals(1, (int) ctx.only().getInteger(NativeBridge.a(4646)));
            assertEquals(NativeBridge.getString(28527), emitted.get(0)[0]);
            assertEquals("bea://open", ((ReadableMap) emitted.get(0)[1]).getString(NativeBridge.getString(28525)));
        } finally {
            GooseJSApiProxyBuilder.GooseRNReactModule.sReactContext.remove(rn);
        }
    }
}
