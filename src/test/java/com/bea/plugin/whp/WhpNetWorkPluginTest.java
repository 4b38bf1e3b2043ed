package com.bea.plugin.whp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;
import com.bea.plugin.maoutil.MaoGatewayServer;
import com.drabevia.mpaas.start.StartApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class WhpNetWorkPluginTest {
    private LocalGatewayServer rpcGateway;
    private MaoGatewayServer uploadGateway;

    @Before
    public void setUp() throws Exception {
        uploadGateway = new MaoGatewayServer();
        Application app = RuntimeEnvironment.getApplication();
        rpcGateway = StartApp.startGateway(app);
        BridgeTestSupport.attachAgent();
        LauncherApplicationAgent.getInstance().loadServices();
    }

    @After
    public void tearDown() {
        rpcGateway.stop();
        uploadGateway.stop();
    }

    private JSONObject call() throws InterruptedException {
        return call("{\"accountNo\":\"001\"}");
    }

    private JSONObject call(String body) throws InterruptedException {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.get(4425), uploadGateway.url());
        param.put(NativeBridge.get(4424), "plain");
        if (body != null) {
            param.put(NativeBridge.get(4427), body);
        }
        param.put(NativeBridge.get(4428), new JSONObject());
        JSONObject headers = new JSONObject();
        headers.put("X-Trace", "t1");
        param.put(NativeBridge.get(4429), headers);
        RecordingContext context = new RecordingContext();
        assertTrue(new WhpNetWorkPlugin().handleEvent(BridgeTestSupport.event(NativeBridge.get(48689), param), context));
        return context.await();
    }

    @Test
    public void postsTheRequestToTheGatewayWithATokenFetchedOverRpc() throws Exception {
        JSONObject result = call();

        assertEquals(1, result.getIntValue(NativeBridge.a(4646)));
        assertEquals("get.accountopening.v1.whpToken", rpcGateway.getCalls().get(0).operationType);
        JSONObject receipt = uploadGateway.received.get(0);
        assertEquals("{\"accountNo\":\"001\"}", receipt.getJSONObject("fields").getString(NativeBridge.getString(18782)));
        assertEquals("t1" + NativeBridge.getString(18783), receipt.getJSONObject("headers").getString("X-trace"));
    }

    @Test
    public void aCallWithoutABodyPostsAnEmptyRequest() throws Exception {
        assertEquals(1, call(null).getIntValue(NativeBridge.a(4646)));
        assertEquals("", uploadGateway.received.get(0).getJSONObject("fields").getString(NativeBridge.getString(18782)));
    }

    @Test
    public void aFailedTokenFetchStopsBeforeTheUpload() throws Exception {
        rpcGateway.register("get.accountopening.v1.whpToken", c -> new LocalGatewayServer.Result(7003, "tip", null));

        JSONObject result = call();

        assertEquals(-1, result.getIntValue(NativeBridge.a(4644)));
        assertEquals(NativeBridge.get(4430), result.getString(NativeBridge.a(4643)));
        assertTrue(uploadGateway.received.isEmpty());
    }
}
