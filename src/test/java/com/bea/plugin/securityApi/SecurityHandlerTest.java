package com.bea.plugin.securityApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5PluginManager;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

/**
 * A page's device risk check through the registered proxy: the licence check withholds the data.
 * The second instrumented package gives this class a sandbox apart from MPDetectorTest's, whose
 * activity tracker registers with the first Application of its sandbox only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class,
        instrumentedPackages = {"com.mpaas.security.internal", "com.bea.plugin.securityApi"})
public class SecurityHandlerTest {

    @Test
    public void riskCheckFromThePageAnswersTheLicenceRefusalWithNoFindings() {
        BridgeTestSupport.attachAgent();
        GooseJSApiProxyBuilder.registerPlugin(NativeBridge.getString(24677), NativeBridge.getString(24678));
        List<JSONObject> results = new ArrayList<>();

        H5Event event = new H5Event.Builder().action(SecurityHandler.DETECT_DEVICE_RISK).param(new JSONObject()).build();
        assertTrue(H5PluginManager.getInstance().dispatch(event, results::add));

        assertEquals(1, results.size());
        JSONObject result = results.get(0);
        assertEquals(2002, result.getIntValue("resultCode"));
        assertFalse(result.getBooleanValue("root"));
        assertFalse(result.getBooleanValue("emulator"));
        assertFalse(result.getBooleanValue("tampered"));
    }
}
