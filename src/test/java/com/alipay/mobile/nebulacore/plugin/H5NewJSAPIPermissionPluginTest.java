package com.alipay.mobile.nebulacore.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PluginManager;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.provider.H5NewJSApiPermissionProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.bea.plugin.BridgeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The JS-API permission plugin through the container's plugin list: a page's call that the
 * permission check let through is sent back to the page flagged as permitted and answered with
 * success, and the page's next request is not checked again. Without a permission config no
 * request needs permission; with one, a request is checked with the permission provider. The
 * actions are the ones the plugin asks the container for; the config's keys come through the
 * plugin's own helper calls.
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
        List<String> actions = BridgeTestSupport.register(plugin);
        requestAction = actions.get(0);
        resultAction = actions.get(1);
    }

    @After
    public void tearDown() {
        H5PluginManager.getInstance().unregister(plugin);
        H5Utils.setProvider(H5ConfigProvider.class.getName(), null);
        H5Utils.setProvider(H5NewJSApiPermissionProvider.class.getName(), null);
    }

    private String key(String helper, int seed) {
        char[] chars = ReflectionHelpers.callInstanceMethod(plugin, helper, ReflectionHelpers.ClassParameter.from(int.class, seed));
        return new String(chars);
    }

    private H5Event event(String action) {
        H5Event event = BridgeTestSupport.event(action, new JSONObject());
        event.setTarget(page);
        return event;
    }

    /** Counts the permission checks that the plugin asks the provider for. */
    private AtomicInteger countChecks() {
        final AtomicInteger checked = new AtomicInteger();
        H5Utils.setProvider(H5NewJSApiPermissionProvider.class.getName(), new H5NewJSApiPermissionProvider() {
            @Override
            public boolean ifExpiredByUrl(String url) {
                checked.incrementAndGet();
                return false;
            }

            @Override
            public String getDynamicRouteByUrl(String url) {
                return null;
            }

            @Override
            public String generateRequestData(String url, android.os.Bundle pageParams) {
                return null;
            }

            @Override
            public void requestPermissionInfo(String requestData, PermissionRequestCallback callback) {
            }

            @Override
            public String handleDynamicRouteByUrl(String response) {
                return null;
            }
        });
        return checked;
    }

    @Test
    public void permittedCallGoesBackToThePageAndItsNextRequestIsNotChecked() {
        final AtomicInteger checked = countChecks();
        BridgeTestSupport.RecordingContext context = new BridgeTestSupport.RecordingContext();
        assertFalse(H5PluginManager.getInstance().dispatch(event(requestAction), context));
        assertEquals(0, checked.get());

        final String configKey = key("decodeSegment9", (0xfdce07 ^ 0xbbe4d29) + 76);
        final JSONObject config = new JSONObject();
        config.put(key("decodeSegment16", 362226654 - -1497452546 - 31), true);
        config.put(key("decodeSegment3", 2044058211 - 273459894 - 87), 0);
        H5Utils.setProvider(H5ConfigProvider.class.getName(),
                (H5ConfigProvider) k -> configKey.equals(k) ? config.toJSONString() : null);
        assertFalse(H5PluginManager.getInstance().dispatch(event(requestAction), context));
        assertEquals(1, checked.get());

        assertTrue(H5PluginManager.getInstance().dispatch(event(resultAction), context));
        assertEquals(1, pageEvents.size());
        assertTrue(pageEvents.get(0).containsValue(Boolean.TRUE));
        assertEquals(1, context.results.size());

        assertFalse(H5PluginManager.getInstance().dispatch(event(requestAction), context));
        assertEquals(1, pageEvents.size());
        assertEquals(1, checked.get());
    }

    @Test
    public void configWithoutTimeoutStillChecksTheRequest() {
        final AtomicInteger checked = countChecks();
        final String configKey = key("decodeSegment9", (0xfdce07 ^ 0xbbe4d29) + 76);
        final JSONObject config = new JSONObject();
        config.put(key("decodeSegment16", 362226654 - -1497452546 - 31), true);
        H5Utils.setProvider(H5ConfigProvider.class.getName(),
                (H5ConfigProvider) k -> configKey.equals(k) ? config.toJSONString() : null);

        assertFalse(H5PluginManager.getInstance().dispatch(event(requestAction), new BridgeTestSupport.RecordingContext()));
        assertEquals(1, checked.get());
    }
}
