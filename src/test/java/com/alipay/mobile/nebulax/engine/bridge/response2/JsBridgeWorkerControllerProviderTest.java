package com.alipay.mobile.nebulax.engine.bridge.response2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.engine.api.worker.JSCallListener;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProcessor;
import com.alipay.mobile.worker.H5Worker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeWorkerControllerProviderTest {

    private final List<Uri> loads = new ArrayList<>();
    private final WebResourceResponse script = new WebResourceResponse("application/javascript", "utf-8",
            new ByteArrayInputStream("var a = 1;".getBytes()));

    private final WorkerProcessor processor = new WorkerProcessor() {
        @Override
        public void handleMsgFromJs(String apiName, JSONObject params, JSCallListener callback) {
        }

        @Override
        public WebResourceResponse jsapiCall(String data, int index, String apiName, String callbackId, JSONObject params) {
            return null;
        }

        @Override
        public void postMessage(JSONObject msg) {
        }

        @Override
        public void release() {
        }

        @Override
        public WebResourceResponse workerjsLoad(Uri uri) {
            loads.add(uri);
            return script;
        }
    };

    private final H5Worker worker = new H5Worker() {
        @Override
        public String getWorkerId() {
            return "worker-1";
        }

        @Override
        public void sendMessageToWorker(String bizType, String callbackId, String message) {
        }
    };

    @Test
    public void aWorkerScriptRequestIsLoadedByTheProcessorAndAnUnknownMessageIsNotTaken() {
        JsBridgeWorkerControllerProvider provider = new JsBridgeWorkerControllerProvider(worker);
        provider.setWorkerProcessor(processor);

        WebResourceResponse response = provider.shouldInterceptRequest4Worker("https://app.example/index.worker.js");

        assertSame(script, response);
        assertEquals(Uri.parse("https://app.example/index.worker.js"), loads.get(0));
        assertFalse(provider.handleMsgFromWorker("{\"plain\":\"message\"}"));
        assertFalse(provider.handleMsgFromWorker(""));
    }
}
