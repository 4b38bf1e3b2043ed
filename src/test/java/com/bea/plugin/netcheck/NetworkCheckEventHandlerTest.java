package com.bea.plugin.netcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckEventHandlerTest {

    private final NetworkCheckEventHandler handler = new NetworkCheckEventHandler();
    private Activity top;

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        top = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void theCheckScreenOpensForTheGivenHost() {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.getString(23247), "http://127.0.0.1:8080/health");
        RecordingContext ctx = new RecordingContext();
        assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.getString(23246), param), ctx));
        Intent started = shadowOf(top).getNextStartedActivity();
        assertEquals(NetworkCheckActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080/health", started.getStringExtra(NativeBridge.getString(23247)));
        assertEquals(1, (int) ctx.only().getInteger(NativeBridge.a(4646)));
    }
}
