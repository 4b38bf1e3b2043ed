package com.alipay.mobile.nebulax.engine.back;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Flag;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebula.webview.WebViewType;
import com.alipay.mobile.nebulacore.wallet.H5WebViewFactory;
import com.alipay.mobile.nebulax.engine.api.proxy.NXUcService;
import com.bea.plugin.BridgeTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewCreatorTest {

    private final List<JSONObject> pageEvents = new ArrayList<>();

    @After
    public void tearDown() {
        H5Flag.ucReady = false;
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().unregisterService(NXUcService.class.getName());
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().unregisterService(H5Service.class.getName());
    }

    @Test
    public void withoutAUcCoreTheContainerFactoryFallsBackToTheSystemWebView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        APWebView view = H5WebViewFactory.instance().createWebView(activity, "http://127.0.0.1/index.html", activity, new Bundle());
        assertEquals(WebViewType.SYSTEM_BUILD_IN, view.getType());
        assertTrue(view.getView() instanceof WebView);
    }

    @Test
    public void aUcViewThatFailsToBuildIsReportedToTheTopPageAndTheSystemWebViewIsUsed() {
        H5Flag.ucReady = true;
        register(NXUcService.class.getName(), new NXUcService() {
            @Override
            public Object createWebView(Context context, boolean hardwareAccelerate, boolean needAndroidCore) {
                throw new UnsatisfiedLinkError("no UC core");
            }

            @Override
            public String getDefaultUserAgent(Context context) {
                return null;
            }
        });
        BridgeTestSupport.recordTopPageEvents(pageEvents);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        APWebView view = WebViewCreator.getInstance().createWebView("http://127.0.0.1/index.html", activity, new Bundle(), false);

        assertEquals(WebViewType.SYSTEM_BUILD_IN, view.getType());
        assertEquals(1, pageEvents.size());
        assertTrue(pageEvents.get(0).containsValue(Boolean.TRUE));
        assertTrue(pageEvents.get(0).containsValue(view.getVersion()));
    }

    private static void register(String name, Object service) {
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().registerService(name, service);
    }
}
