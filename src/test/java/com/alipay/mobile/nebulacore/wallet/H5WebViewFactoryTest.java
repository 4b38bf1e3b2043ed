package com.alipay.mobile.nebulacore.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Flag;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.h5container.service.UcService;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebula.webview.WebViewType;
import com.bea.plugin.BridgeTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The container's web view factory with the UC core ready but its view failing to build: the
 * failure is recorded for the top page and the factory's own fallback gives the system web view.
 */
@RunWith(RobolectricTestRunner.class)
public class H5WebViewFactoryTest {

    private final List<JSONObject> pageEvents = new ArrayList<>();

    @After
    public void tearDown() {
        H5Flag.ucReady = false;
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().unregisterService(UcService.class.getName());
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().unregisterService(H5Service.class.getName());
    }

    @Test
    public void aUcViewThatFailsToBuildIsReportedToTheTopPageAndTheSystemWebViewIsUsed() {
        H5Flag.ucReady = true;
        register(UcService.class.getName(), (UcService) (context, hardwareAccelerate) -> {
            throw new UnsatisfiedLinkError("no UC core");
        });
        BridgeTestSupport.recordTopPageEvents(pageEvents);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        APWebView view = H5WebViewFactory.instance().createWebView(activity, "http://127.0.0.1/index.html", activity, new Bundle());

        assertEquals(WebViewType.SYSTEM_BUILD_IN, view.getType());
        assertTrue(view.getView() instanceof WebView);
        assertEquals(1, pageEvents.size());
        assertTrue(pageEvents.get(0).containsValue(Boolean.TRUE));
        assertTrue(pageEvents.get(0).containsValue(view.getVersion()));
    }

    private static void register(String name, Object service) {
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().registerService(name, service);
    }
}
