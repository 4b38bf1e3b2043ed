package com.bea.plugin.drabelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class DrabelioEkycPluginTest {

    private final DrabelioEkycPlugin plugin = new DrabelioEkycPlugin();

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
    }

    @Test
    public void metaInfoDescribesTheDevice() {
        RecordingContext ctx = new RecordingContext();
        assertTrue(plugin.handleEvent(BridgeTestSupport.event(NativeBridge.get(51105), new JSONObject()), ctx));
        JSONObject meta = JSON.parseObject(ctx.only().getString(NativeBridge.get(51106)));
        assertEquals(android.os.Build.MODEL, meta.getString("deviceModel"));
    }

    @Test
    public void startReportsTheInterruptedCheckWithItsRequestId() {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.get(51108), "config");
        param.put(NativeBridge.get(51109), "bizName");
        param.put(NativeBridge.get(51111), "req-1");
        RecordingContext ctx = new RecordingContext();
        assertTrue(plugin.handleEvent(BridgeTestSupport.event(NativeBridge.get(51107), param), ctx));
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject result = ctx.only();
        assertEquals("req-1", result.getString(NativeBridge.get(32828)));
        assertEquals(0, (int) result.getInteger(NativeBridge.a(4644)));
        assertTrue(result.containsKey(NativeBridge.get(32827)));
    }

    @Test
    public void startWithoutConfigIsRejected() {
        RecordingContext ctx = new RecordingContext();
        assertTrue(plugin.handleEvent(BridgeTestSupport.event(NativeBridge.get(51107), new JSONObject()), ctx));
        assertEquals(-3, (int) ctx.only().getInteger(NativeBridge.a(4644)));
    }
}
