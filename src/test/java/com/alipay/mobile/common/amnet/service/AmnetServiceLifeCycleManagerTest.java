package com.alipay.mobile.common.amnet.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alipay.mobile.common.transport.httpdns.AlipayHttpDnsClient;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.bea.plugin.apiservice.MbkMaoClient;
import com.bea.plugin.maoutil.WhpTokenReq;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;
import com.mpaas.mgs.adapter.api.MPRpc;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The link service's start, as the started app runs it when the framework loads the RPC service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class AmnetServiceLifeCycleManagerTest extends StartApp.WithGateway {

    /** The manager and the DNS client live for the process: the app's start makes them afresh. */
    @BeforeClass
    public static void clearTheLinkStart() {
        ReflectionHelpers.setStaticField(AmnetServiceLifeCycleManager.class, "instance", null);
        ReflectionHelpers.setStaticField(AlipayHttpDnsClient.class, "dnsClient", null);
    }

    @Test
    public void theStartInitialisesTheHttpDnsClientAndAnRpcStillReachesTheGateway() {
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(AlipayHttpDnsClient.getDnsClient());
        assertTrue(shadowOf(app).getAllStartedServices().stream().anyMatch(
                intent -> AmnetMainProcService.class.getName().equals(intent.getComponent().getClassName())));
        gateway.register("get.accountopening.v1.whpToken", call -> LocalGatewayServer.Result.ok("{}"));
        MPRpc.getRpcProxy(MbkMaoClient.class).requestWhpToken(new WhpTokenReq());
        assertEquals(1, gateway.getCalls().size());
    }
}
