package com.alipay.mobile.common.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.bea.plugin.apiservice.MbkMaoClient;
import com.bea.plugin.maoutil.WhpTokenReq;
import com.drabevia.mpaas.start.StartApp;
import com.mpaas.mgs.adapter.api.MPRpc;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RpcGatewayTest {
    private LocalGatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        gateway = StartApp.startGateway(app);
        com.alipay.mobile.quinox.utils.ContextHolder.setContext(app);
        LauncherApplicationAgent.getInstance().loadServices();
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    @Test
    public void rpcCallIsAnsweredByTheGatewayAndReadByTheCaller() {
        MPRpc.setGlobalAppSecret("secret");
        String resp = MPRpc.getRpcProxy(MbkMaoClient.class).requestWhpToken(new WhpTokenReq());

        JSONObject data = JSON.parseObject(resp).getJSONObject(NativeBridge.getString(18775));
        JSONArray tokens = data.getJSONArray(NativeBridge.getString(18772));
        assertEquals(2, tokens.size());
        LocalGatewayServer.Call call = gateway.getCalls().get(0);
        assertEquals("get.accountopening.v1.whpToken", call.operationType);
        assertEquals(1, call.requestData.size());
        // signed with the app secret through ClientSignUtil
        assertNotNull(call.headers.get("sign"));
    }

    @Test
    public void gatewayResultStatusBecomesRpcExceptionWithItsCode() {
        gateway.register("get.accountopening.v1.whpToken",
                c -> new LocalGatewayServer.Result(7003, "tip", null));
        try {
            MPRpc.getRpcProxy(MbkMaoClient.class).requestWhpToken(new WhpTokenReq());
            fail();
        } catch (RpcException e) {
            assertEquals(7003, e.getCode());
            assertEquals("tip", e.getMsg());
        }
    }

    @Test
    public void unreachableGatewayIsANetworkError() {
        gateway.stop();
        try {
            MPRpc.getRpcProxy(MbkMaoClient.class).requestWhpToken(new WhpTokenReq());
            fail();
        } catch (RpcException e) {
            assertEquals(RpcException.NETWORK_ERROR, e.getCode());
            assertTrue(e.getOperationType().endsWith("whpToken"));
        }
    }
}
