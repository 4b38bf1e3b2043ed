package com.alipay.mobile.nebulaengine.facade.jsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper;
import com.alipay.mobile.nebulax.engine.common.TestEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InternalBridgeExtensionTest {

    private final List<JSONObject> replies = new ArrayList<>();

    private void call(TestEngine engine, String action, JSONObject params) {
        BridgeContext context = new BridgeContext.Builder().name(action).params(params).id("1")
                .node(engine.node).nebulaXView(engine.view).build();
        engine.view.getNebulaXBridge().sendToNative(context, new BridgeResponseHelper((result, success) -> replies.add(result)));
    }

    @Test
    public void setServiceWorkerIdInstallsAWorkerOnThePageAndAnEmptyIdIsRefused() {
        TestEngine engine = new TestEngine(Robolectric.buildActivity(Activity.class).setup().get());

        call(engine, "setServiceWorkerID", new JSONObject());
        assertNull(engine.view.workerProxy);
        assertEquals(5, replies.get(0).getIntValue("error"));

        JSONObject params = new JSONObject();
        params.put("id", "worker-42");
        call(engine, "setServiceWorkerID", params);
        assertEquals("worker-42", engine.view.workerProxy.getWorkerId());
        assertTrue(replies.get(1).getBooleanValue("success"));
    }
}
