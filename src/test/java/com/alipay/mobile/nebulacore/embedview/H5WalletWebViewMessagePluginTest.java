package com.alipay.mobile.nebulacore.embedview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alipay.mobile.nebula.tinypermission.H5ApiManager;
import com.alipay.mobile.nebula.util.H5Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class H5WalletWebViewMessagePluginTest {

    @After
    public void tearDown() {
        H5Utils.setProvider(H5ApiManager.class.getName(), null);
    }

    @Test
    public void navigationApisAreInterceptedUnlessTheApiManagerLetsThemThrough() {
        H5WalletWebViewMessagePlugin plugin = new H5WalletWebViewMessagePlugin();

        assertTrue(plugin.shouldInterceptJsApi("pushWindow", "{\"url\":\"https://a.example\"}"));

        H5Utils.setProvider(H5ApiManager.class.getName(), new H5ApiManager() {
            @Override
            public boolean isWebWorkerSupported() {
                return false;
            }

            @Override
            public boolean shouldInterceptWebViewNaviJsApi(String apiName, String args) {
                return !"pushWindow".equals(apiName);
            }
        });
        assertFalse(plugin.shouldInterceptJsApi("pushWindow", "{\"url\":\"https://a.example\"}"));
        assertTrue(plugin.shouldInterceptJsApi("popTo", "{\"index\":0}"));
        assertTrue(plugin.shouldInterceptJsApi("pushWindow", ""));
    }
}
