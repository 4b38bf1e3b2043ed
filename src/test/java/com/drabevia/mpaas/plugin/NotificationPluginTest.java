package com.drabevia.mpaas.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

/** A page asks to bind push to the customer; with no device key stored it is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationPluginTest {

    @Test
    public void bindingWithoutDeviceKeyIsRefused() {
        BridgeTestSupport.newAgent();
        List<JSONObject> results = new ArrayList<>();

        H5Event bind = new H5Event.Builder().action(NativeBridge.getString(22499)).param(new JSONObject()).build();
        assertTrue(new NotificationPlugin().handleEvent(bind, results::add));

        assertEquals(1, results.size());
        assertEquals(-4, results.get(0).getIntValue(NativeBridge.a(4644)));
    }
}
