package com.alipay.mobile.aompfilemanager.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.common.info.DeviceInfo;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.alipay.mobileinno.biz.outservice.rpc.api.SFSResourceRpcService;
import com.bea.plugin.BridgeTestSupport;
import com.drabevia.mpaas.start.StartApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A resource upload through the framework's RPC service to the local gateway: the content is
 * stored and its path answered; an answer without a path is a failed upload.
 */
@RunWith(RobolectricTestRunner.class)
public class SfsUploaderTest {
    private LocalGatewayServer gateway;
    private final Map<String, String> stored = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        gateway = StartApp.startGateway(app);
        BridgeTestSupport.attachAgent(true);
        DeviceInfo.createInstance(app);
        // The storage: keeps each uploaded content under a new path in its scope; a scope it
        // does not serve gets no path.
        gateway.register(SFSResourceRpcService.SFS_UPLOAD, call -> {
            JSONObject req = call.requestData.getJSONObject(0);
            JSONObject result = new JSONObject();
            if ("public".equals(req.getString("scope"))) {
                String path = req.getString("bizScene") + "/" + (stored.size() + 1);
                stored.put(path, req.getString("content"));
                result.put("path", path);
                result.put("bindId", req.getString("reference"));
            }
            result.put("resultStatus", result.isEmpty() ? 0 : 1);
            return LocalGatewayServer.Result.ok(result.toJSONString());
        });
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    @Test
    public void contentIsUploadedAndItsStoredPathAnswered() {
        SfsUploader.UploadResult result = SfsUploader.uploadContent("avatar", "public", "ref-1", "aGVsbG8=");

        assertEquals("avatar/1", result.path);
        assertEquals("ref-1", result.bindId);
        assertEquals(1, result.resultStatus);
        assertEquals("aGVsbG8=", stored.get("avatar/1"));

        assertNull(SfsUploader.uploadContent("avatar", "private", "ref-2", "aGVsbG8="));
    }
}
