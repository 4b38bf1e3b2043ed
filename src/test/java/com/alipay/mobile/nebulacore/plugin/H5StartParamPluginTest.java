package com.alipay.mobile.nebulacore.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PluginManager;
import com.bea.plugin.BridgeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A page's start-param call through the container's plugin list: the page's parameters are parsed
 * again and the call answered with success; a call from no page is refused as invalid. The action
 * is the one the plugin asks the container for.
 */
@RunWith(RobolectricTestRunner.class)
public class H5StartParamPluginTest {
    private H5StartParamPlugin plugin;
    private String action;

    @Before
    public void setUp() {
        plugin = new H5StartParamPlugin();
        action = BridgeTestSupport.register(plugin).get(0);
    }

    @After
    public void tearDown() {
        H5PluginManager.getInstance().unregister(plugin);
    }

    @Test
    public void pageCallReparsesItsParamsAndIsAnswered() {
        BridgeTestSupport.RecordingContext refused = new BridgeTestSupport.RecordingContext();
        assertTrue(H5PluginManager.getInstance().dispatch(BridgeTestSupport.event(action, new JSONObject()), refused));
        assertNotEquals(Boolean.TRUE, refused.only().get("success"));

        final Bundle params = new Bundle();
        H5Event event = BridgeTestSupport.event(action, new JSONObject());
        event.setTarget(new H5Page() {
            @Override
            public Bundle getParams() {
                return params;
            }
        });
        BridgeTestSupport.RecordingContext context = new BridgeTestSupport.RecordingContext();
        assertTrue(H5PluginManager.getInstance().dispatch(event, context));
        assertEquals(Boolean.TRUE, context.only().get("success"));
    }
}
