package com.alipay.mobile.nebulaappproxy.plugin.tinyapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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

import java.util.ArrayList;
import java.util.List;

/**
 * The tiny-app JS-API intercept plugin: no call from a page that does not carry the developer flag
 * is consumed here. The actions are the ones the plugin asks the container for. Registered by hand:
 * nothing in the first commit registers it.
 */
@RunWith(RobolectricTestRunner.class)
public class TinyAppJSApiInterceptPluginTest {
    private TinyAppJSApiInterceptPlugin plugin;
    private final List<String> actions = new ArrayList<>();

    @Before
    public void setUp() {
        plugin = new TinyAppJSApiInterceptPlugin();
        actions.addAll(BridgeTestSupport.register(plugin));
    }

    @After
    public void tearDown() {
        H5PluginManager.getInstance().unregister(plugin);
    }

    @Test
    public void callsFromAPageWithoutTheFlagAreNotConsumed() {
        H5Page page = new H5Page() {
            @Override
            public Bundle getParams() {
                return new Bundle();
            }
        };
        for (String action : actions) {
            H5Event event = BridgeTestSupport.event(action, new JSONObject());
            event.setTarget(page);
            assertFalse(plugin.interceptEvent(event, new BridgeTestSupport.RecordingContext()));
        }
        assertEquals(3, actions.size());
    }
}
