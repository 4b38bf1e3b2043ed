package com.alipay.mobile.nebulax.engine.worker.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebResourceResponse;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.nebulax.engine.api.proxy.NXH5Service;
import com.alipay.mobile.nebulax.engine.common.TestEngine;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WorkerJsProcessorTest {

    private final List<Map<String, ?>> pushed = new ArrayList<>();

    @After
    public void tearDown() {
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().unregisterService(NXH5Service.class.getName());
    }

    @Test
    public void aWorkerJsCallIsAnsweredAtOnceAndItsResultIsPushedToTheServiceWorker() {
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().registerService(NXH5Service.class.getName(),
                (NXH5Service) pushed::add);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WorkerJsProcessor processor = new WorkerJsProcessor(new TestEngine(activity));

        WebResourceResponse response = processor.jsapiCall("worker-data", 7, "setGestureBack", "", new JSONObject());
        assertNotNull(response);
        assertNotNull(response.getData());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pushed.size());
        assertTrue(pushed.get(0).containsValue("worker-data"));
        String reply = null;
        for (Object value : pushed.get(0).values()) {
            if (String.valueOf(value).contains("success")) {
                reply = String.valueOf(value);
            }
        }
        assertNotNull(reply);
        assertTrue(JSONObject.parseObject(reply).containsValue(7));
    }
}
