package com.alipay.mobile.nebulaappproxy.plugin.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.ext.security.AuthService;
import com.alipay.mobile.h5container.api.H5PluginManager;
import com.bea.plugin.BridgeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A page's auto-login call through the container's plugin list: without a sign-in service it goes
 * unanswered; with one, a call that names no URL is answered with an error pair. The action is the
 * one the plugin asks the container for.
 */
@RunWith(RobolectricTestRunner.class)
public class H5AliAutoLoginPluginTest {
    private H5AliAutoLoginPlugin plugin;
    private String action;

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        plugin = new H5AliAutoLoginPlugin();
        action = BridgeTestSupport.register(plugin).get(0);
    }

    @After
    public void tearDown() {
        H5PluginManager.getInstance().unregister(plugin);
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().unregisterService(AuthService.class.getName());
    }

    @Test
    public void autoLoginCallIsAnsweredOnlyWhenASignInServiceIsThere() {
        BridgeTestSupport.RecordingContext context = new BridgeTestSupport.RecordingContext();
        assertTrue(H5PluginManager.getInstance().dispatch(BridgeTestSupport.event(action, new JSONObject()), context));
        assertTrue(context.results.isEmpty());

        LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .registerService(AuthService.class.getName(), new AuthService() {
                    @Override
                    public boolean rpcAuth(Bundle params) {
                        return false;
                    }
                });
        assertTrue(H5PluginManager.getInstance().dispatch(BridgeTestSupport.event(action, new JSONObject()), context));
        assertEquals(2, context.only().size());
    }
}
