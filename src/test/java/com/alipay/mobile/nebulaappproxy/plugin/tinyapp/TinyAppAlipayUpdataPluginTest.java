package com.alipay.mobile.nebulaappproxy.plugin.tinyapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PluginManager;
import com.bea.plugin.BridgeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A page's update call: the update app is started through the framework and the call answered with
 * success; a call from no page gets error 3. The action is the one the plugin asks the container
 * for. Registered by hand: nothing in the first commit registers it.
 */
@RunWith(RobolectricTestRunner.class)
public class TinyAppAlipayUpdataPluginTest {
    private TinyAppAlipayUpdataPlugin plugin;
    private String action;

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        plugin = new TinyAppAlipayUpdataPlugin();
        H5PluginManager.getInstance().register(plugin);
        H5EventFilter filter = new H5EventFilter();
        plugin.onPrepare(filter);
        action = filter.actionIterator().next();
    }

    @After
    public void tearDown() {
        H5PluginManager.getInstance().unregister(plugin);
    }

    @Test
    public void pageCallStartsTheUpdateAndIsAnswered() {
        BridgeTestSupport.RecordingContext refused = new BridgeTestSupport.RecordingContext();
        assertTrue(H5PluginManager.getInstance().dispatch(BridgeTestSupport.event(action, new JSONObject()), refused));
        assertEquals(3, refused.only().getIntValue("error"));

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
    }
}
