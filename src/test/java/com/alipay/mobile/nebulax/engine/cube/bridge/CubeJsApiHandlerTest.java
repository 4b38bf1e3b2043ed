package com.alipay.mobile.nebulax.engine.cube.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.engine.common.proxy.EngineProxyStack;
import com.alipay.mobile.nebulax.engine.cube.CubeEngine;
import com.alipay.mobile.nebulax.kernel.node.Node;
import com.antfin.cube.platform.handler.ICKJsApiHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CubeJsApiHandlerTest {

    private CubeEngine engine;

    @Before
    public void setUp() {
        // The engine factory of the NebulaX host registers each engine it creates.
        engine = new CubeEngine(RuntimeEnvironment.getApplication(), new Node() {
        }, "2021000000000001");
        EngineProxyStack.getInstance().pushProxy(engine);
    }

    @After
    public void tearDown() {
        EngineProxyStack.getInstance().removeProxy(engine);
    }

    @Test
    public void aCubePageCallIsDispatchedToTheEngineExtensionsAndAnsweredToThePage() throws Exception {
        CountDownLatch answered = new CountDownLatch(1);
        JSONObject[] result = new JSONObject[1];
        boolean[] keepAlive = new boolean[1];

        // Before init the engine has no Cube app, so its instance id is null, as is the page's.
        new CubeJsApiHandler().callJsApi(engine.getInstanceId(), null,
                new ICKJsApiHandler.JsApiContext("setGestureBack", new JSONObject(), "7", (data, keep) -> {
                    result[0] = data;
                    keepAlive[0] = keep;
                    answered.countDown();
                }));

        assertTrue(answered.await(5, TimeUnit.SECONDS));
        assertTrue(result[0].getBooleanValue("success"));
        assertFalse(keepAlive[0]);
    }

    @Test
    public void aSynchronousCallOutsideTheCubeAllowListIsRefused() {
        ICKJsApiHandler.JsApiResult result = new CubeJsApiHandler().callJsApiSync(engine.getInstanceId(), null,
                new ICKJsApiHandler.JsApiContext("setGestureBack", new JSONObject(), "8", null));

        assertEquals(4, result.getResult().getIntValue("error"));
    }
}
