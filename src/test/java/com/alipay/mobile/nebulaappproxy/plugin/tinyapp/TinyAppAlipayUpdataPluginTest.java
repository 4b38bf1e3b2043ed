package com.alipay.mobile.nebulaappproxy.plugin.tinyapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PluginManager;
import com.bea.plugin.BridgeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * A page's update call: the update app is started through the framework (once, with its two launch
 * params) and the call answered with success; a call from no page starts nothing and gets error 3.
 * The action is the one the plugin asks the container for. Registered by hand: nothing in the
 * first commit registers it.
 */
@RunWith(RobolectricTestRunner.class)
public class TinyAppAlipayUpdataPluginTest {
    private TinyAppAlipayUpdataPlugin plugin;
    private String action;
    private final List<Bundle> started = new ArrayList<>();

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        // The framework's context records each app start (the update app's id is hidden text).
        ReflectionHelpers.setField(LauncherApplicationAgent.getInstance(), "microApplicationContext",
                new MicroApplicationContext() {
                    @Override
                    public void startApp(String sourceAppId, String targetAppId, Bundle params) {
                        started.add(params);
                    }
                });
        plugin = new TinyAppAlipayUpdataPlugin();
        action = BridgeTestSupport.register(plugin).get(0);
    }

    @After
    public void tearDown() {
        H5PluginManager.getInstance().unregister(plugin);
        ReflectionHelpers.setStaticField(LauncherApplicationAgent.class, "sInstance", null);
    }

    @Test
    public void pageCallStartsTheUpdateAndIsAnswered() {
        BridgeTestSupport.RecordingContext refused = new BridgeTestSupport.RecordingContext();
        assertTrue(H5PluginManager.getInstance().dispatch(BridgeTestSupport.event(action, new JSONObject()), refused));
        assertEquals(3, refused.only().getIntValue("error"));
        assertTrue(started.isEmpty());

        H5Event event = BridgeTestSupport.event(action, new JSONObject());
        event.setTarget(new H5Page() {
            @Override
            public Bundle getParams() {
                return new Bundle();
            }
        });
        BridgeTestSupport.RecordingContext context = new BridgeTestSupport.RecordingContext();
        assertTrue(H5PluginManager.getInstance().dispatch(event, context));
        JSONObject result = context.only();
        assertEquals(1, result.size());
        assertEquals(Boolean.TRUE, result.values().iterator().next());
        assertEquals(1, started.size());
        assertEquals(2, started.get(0).size());
    }
}
