package com.alipay.mobile.nebulaappproxy.plugin.tinyapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PluginManager;
import com.alipay.mobile.nebula.tiny.menu.TinyAppActionStateManager;
import com.bea.plugin.BridgeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The tiny-app JS-API intercept plugin: a page that does not carry the developer flag gets no menu
 * state changed by any of its calls, and none is consumed here; the reset call drops only the
 * states held for the plugin's own page, which such a page never becomes. The actions are the ones the
 * plugin asks the container for.
 */
@RunWith(RobolectricTestRunner.class)
public class TinyAppJSApiInterceptPluginTest {
    private TinyAppJSApiInterceptPlugin plugin;
    private final List<String> actions = new ArrayList<>();

    @Before
    public void setUp() {
        plugin = new TinyAppJSApiInterceptPlugin();
        H5PluginManager.getInstance().register(plugin);
        H5EventFilter filter = new H5EventFilter();
        plugin.onPrepare(filter);
        for (Iterator<String> it = filter.actionIterator(); it.hasNext(); ) {
            actions.add(it.next());
        }
    }

    @After
    public void tearDown() {
        H5PluginManager.getInstance().unregister(plugin);
    }

    @Test
    public void callsFromAPageWithoutTheFlagChangeNoState() {
        TinyAppActionStateManager states = TinyAppActionStateManager.getInstance();
        H5Page page = new H5Page() {
            @Override
            public Bundle getParams() {
                return new Bundle();
            }
        };
        states.setActionOn(null, "held", null);
        states.setActionOn(page, "held", null);
        for (String action : actions) {
            H5Event event = BridgeTestSupport.event(action, new JSONObject());
            event.setTarget(page);
            assertFalse(plugin.interceptEvent(event, new BridgeTestSupport.RecordingContext()));
        }
        assertEquals(3, actions.size());
        assertNull(states.isActionOn(null, "held", null));
        assertEquals(Boolean.TRUE, states.isActionOn(page, "held", null));
    }
}
