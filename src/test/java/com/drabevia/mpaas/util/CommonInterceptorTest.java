package com.drabevia.mpaas.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.bea.plugin.apiservice.MbkMaoClient;
import com.bea.plugin.maoutil.WhpTokenReq;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.act.ErrorTipActivity;
import com.mpaas.mgs.adapter.api.MPRpc;
import com.drabevia.mpaas.start.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import strings.NativeBridge;

/**
 * The RPC error path as the app joins it: MainApplication adds CommonInterceptor to the RPC
 * service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class CommonInterceptorTest extends StartApp.FreshStart {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        gateway = StartApp.startGateway(app);
    }

    @Test
    public void theStartsCommonHeadersGoOutWithACall() {
        gateway.register("get.accountopening.v1.whpToken", c -> LocalGatewayServer.Result.ok("{}"));
        MPRpc.getRpcProxy(MbkMaoClient.class).requestWhpToken(new WhpTokenReq());

        // put by MainApplication.configureCommonHeaders, under the names it uses
        Map<String, String> headers = gateway.getCalls().get(0).headers;
        assertEquals(NativeBridge.getString(24654), headers.get(NativeBridge.getString(24653)));
        assertEquals(Build.VERSION.RELEASE, headers.get(NativeBridge.getString(24655)));
    }

    @Test
    public void gatewayCode7003OpensTheErrorTipPage() {
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        gateway.register("get.accountopening.v1.whpToken", c -> new LocalGatewayServer.Result(7003, "busy", null));
        try {
            MPRpc.getRpcProxy(MbkMaoClient.class).requestWhpToken(new WhpTokenReq());
            fail();
        } catch (RpcException e) {
            assertEquals(7003, e.getCode());
        }
        Intent started = shadowOf(top).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ErrorTipActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void gatewayCode7003WithNoScreenShownOpensTheErrorTipPageFromTheApp() {
        gateway.register("get.accountopening.v1.whpToken", c -> new LocalGatewayServer.Result(7003, "busy", null));
        try {
            MPRpc.getRpcProxy(MbkMaoClient.class).requestWhpToken(new WhpTokenReq());
            fail();
        } catch (RpcException e) {
            assertEquals(7003, e.getCode());
        }
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ErrorTipActivity.class.getName(), started.getComponent().getClassName());
    }
}
