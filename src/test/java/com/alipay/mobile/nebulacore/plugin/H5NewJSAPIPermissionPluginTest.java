package com.alipay.mobile.nebulacore.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The JS-API permission plugin through the container's plugin list: a page's call that the
 * permission check let through is sent back to the page flagged as permitted and answered with
 * success, and the page's next request is not checked again. Without a permission config no
 * request needs permission. The actions are the ones the plugin asks the container for.
 */
@RunWith(RobolectricTestRunner.class)
public class H5NewJSAPIPermissionPluginTest {
    private final List<JSONObject> pageEvents = new ArrayList<>();
    private final H5Page page = new H5Page() {
        @Override
        public boolean sendEvent(String action, JSONObject param) {
            pageEvents.add(param);
            return true;
        }
    };
    private H5NewJSAPIPermissionPlugin plugin;
    private String requestAction;
    private String resultAction;

    @Before
    public void setUp() {
        plugin = new H5NewJSAPIPermissionPlugin();
        H5PluginManager.getInstance().register(plugin);
        H5EventFilter filter = new H5EventFilter();
        plugin.onPrepare(filter);
        Iterator<String> actions = filter.actionIterator();
        requestAction = actions.next();
        resultAction = actions.next();
    }

    @After
    public void tearDown() {
        H5PluginManager.getInstance().unregister(plugin);
    }

    private H5Event event(String action) {
        H5Event event = BridgeTestSupport.event(action, new JSONObject());
        event.setTarget(page);
        return event;
    }

    @Test
    public void permittedCallGoesBackToThePageAndItsNextRequestIsNotChecked() {
        BridgeTestSupport.RecordingContext context = new BridgeTestSupport.RecordingContext();
        assertFalse(H5PluginManager.getInstance().dispatch(event(requestAction), context));

        assertTrue(H5PluginManager.getInstance().dispatch(event(resultAction), context));
        assertEquals(1, pageEvents.size());
        assertTrue(pageEvents.get(0).containsValue(Boolean.TRUE));
        assertEquals(1, context.results.size());

        assertFalse(H5PluginManager.getInstance().dispatch(event(requestAction), context));
        assertEquals(1, pageEvents.size());
    }
}
