package com.alipay.mobile.nebulax.engine.back;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Session;
import com.alipay.mobile.nebulax.engine.api.model.CreateParams;
import com.alipay.mobile.nebulax.engine.api.model.InitParams;
import com.alipay.mobile.nebulax.engine.bridge.response.H5BridgeProxy;
import com.alipay.mobile.nebulax.engine.worker.NebulaWorkerEngine;
import com.alipay.mobile.nebulax.kernel.node.Node;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class H5PageAdapterImplTest {

    static class Page implements H5Page, Node {
    }

    @Test
    public void aPageGetsTheSystemWebViewTheBridgeAndBackAndExitHandling() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A page in a session that agrees to exit.
        Page page = new Page() {
            @Override
            public H5Session getSession() {
                return new H5Session() {
                };
            }

            @Override
            public boolean exitPage() {
                return true;
            }
        };
        InitParams initParams = new InitParams();
        initParams.startParams = new Bundle();
        NebulaWorkerEngine engine = new NebulaWorkerEngine(activity, page, "2021000000000001", "instance-1");

        H5PageAdapterImpl adapter = new H5PageAdapterImpl(engine, activity, page, initParams, new CreateParams());

        assertTrue(adapter.getView() instanceof WebView);
        assertTrue(adapter.getNebulaXBridge() instanceof H5BridgeProxy);
        List<Boolean> results = new ArrayList<>();
        adapter.goBack(results::add);
        assertEquals(1, results.size());
        assertFalse(results.get(0));

        // The exit goes to the view first; once it answers, the page itself exits.
        adapter.runExit(results::add);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((WebView) adapter.getView()).getLastEvaluatedJavascriptCallback().onReceiveValue("{}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, results.size());
        assertTrue(results.get(1));
    }

    @Test
    public void withHistoryTheBackPressGoesBackInTheWebViewAndIsConsumed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Page page = new Page();
        InitParams initParams = new InitParams();
        initParams.startParams = new Bundle();
        H5PageAdapterImpl adapter = new H5PageAdapterImpl(new NebulaWorkerEngine(activity, page, "2021000000000001", "instance-1"),
                activity, page, initParams, new CreateParams());
        WebView webView = (WebView) adapter.getView();
        shadowOf(webView).pushEntryToHistory("http://127.0.0.1/a.html");
        shadowOf(webView).pushEntryToHistory("http://127.0.0.1/b.html");

        List<Boolean> results = new ArrayList<>();
        adapter.goBack(results::add);

        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertEquals(1, results.size());
        assertTrue(results.get(0));
    }

    @Test
    public void anEventForTheViewReachesThePageWhenNoExtensionInterceptsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Page page = new Page();
        InitParams initParams = new InitParams();
        initParams.startParams = new Bundle();
        H5PageAdapterImpl adapter = new H5PageAdapterImpl(new NebulaWorkerEngine(activity, page, "2021000000000001", "instance-1"),
                activity, page, initParams, new CreateParams());

        adapter.getNebulaXBridge().sendToView("resume", null, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf((WebView) adapter.getView()).getLastEvaluatedJavascript().contains("\"resume\""));
    }
}
