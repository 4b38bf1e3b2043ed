package com.drabevia.mpaas.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5PluginManager;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import strings.NativeBridge;

/** A page's update check through the proxy the app registers, answered over the local gateway. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class AppUpdatePluginTest extends StartApp.WithGateway {
    private final List<JSONObject> results = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        GooseJSApiProxyBuilder.registerPlugin(NativeBridge.getString(24677), NativeBridge.getString(24678));
    }

    @Test
    public void pageCheckWithNoNewVersionAnswersCodeOne() throws Exception {
        gateway.register(StartApp.UPGRADE_CHECK, call -> LocalGatewayServer.Result.ok(StartApp.NO_NEW_VERSION));
        Robolectric.buildActivity(Activity.class).setup();

        H5Event event = new H5Event.Builder().action(AppUpdatePlugin.CHECK_APP_UPDATE).param(new JSONObject()).build();
        assertTrue(H5PluginManager.getInstance().dispatch(event, results::add));

        long end = System.currentTimeMillis() + 20000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, results.size());
        assertEquals(1, results.get(0).getIntValue(NativeBridge.a(4644)));
        assertEquals(StartApp.UPGRADE_CHECK, gateway.getCalls().get(0).operationType);
    }
}
