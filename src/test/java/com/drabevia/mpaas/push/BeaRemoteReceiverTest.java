package com.drabevia.mpaas.push;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;

import com.alibaba.fastjson.JSON;
import com.alipay.pushsdk.data.MPPushMsg;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.act.MainActivity;
import com.drabevia.mpaas.start.StartApp;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

/** A click on a push notification, as the app's push receiver handles it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class BeaRemoteReceiverTest extends StartApp.WithGateway {
    private static MPPushMsg message() {
        MPPushMsg msg = JSON.parseObject("{}", MPPushMsg.class);
        msg.setId("m1");
        msg.setTitle("Transfer received");
        msg.setContent("HKD 100");
        msg.setUrl("bea://inbox");
        return msg;
    }

    @Test
    public void aClickWithTheMainScreenOpenIsSentToReactNative() {
        List<Object[]> emitted = new ArrayList<>();
        ReactApplicationContext rn = new ReactApplicationContext(app) {
            @Override
            public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
                return jsInterface.cast((DeviceEventManagerModule.RCTDeviceEventEmitter) (name, data) -> emitted.add(new Object[]{name, data}));
            }
        };
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        MainApplication.activities.add(main);
        GooseJSApiProxyBuilder.GooseRNReactModule.sReactContext.add(rn);
        try {
            Intent click = new Intent(NativeBridge.a(33315));
            click.putExtra(NativeBridge.a(33312), JSON.toJSONString(message()));
            click.putExtra(NativeBridge.a(33313), 10000);
            new BeaRemoteReceiver().onReceive(app, click);

            assertEquals(1, emitted.size());
            assertEquals(NativeBridge.a(33331), emitted.get(0)[0]);
            ReadableMap map = (ReadableMap) emitted.get(0)[1];
            assertEquals("Transfer received", map.getString(NativeBridge.a(33325)));
            assertEquals("bea://inbox", map.getString(NativeBridge.a(33328)));
            assertEquals(10000, map.getInt(NativeBridge.a(33313)));
        } finally {
            GooseJSApiProxyBuilder.GooseRNReactModule.sReactContext.remove(rn);
            MainApplication.activities.remove(main);
        }
    }

    @Test
    public void aSilentMessageOpenedWithoutTheMainScreenIsStored() {
        MPPushMsg msg = message();
        msg.setSilent(true);
        Intent open = new Intent(NativeBridge.a(33335));
        open.putExtra(NativeBridge.a(33312), JSON.toJSONString(msg));
        new BeaRemoteReceiver().onReceive(app, open);

        SharedPreferences stored = app.getSharedPreferences(NativeBridge.a(33326), Context.MODE_PRIVATE);
        assertEquals("bea://inbox", stored.getString(NativeBridge.a(33339), null));
        assertEquals("m1", JSON.parseObject(stored.getString(NativeBridge.a(33341), null), MPPushMsg.class).getId());
    }
}
