package com.alipay.pushsdk.v2.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alipay.pushsdk.content.MPPushMsgService;
import com.alipay.pushsdk.data.MPPushMsg;
import com.alipay.pushsdk.v2.Message;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.push.GoosePushMsgService;
import com.drabevia.mpaas.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

/**
 * A push message from the channel goes through the processor chain to the app's push service; the
 * same message again is acknowledged but not handed on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class IncomingMessageDispatcherTest extends StartApp.WithGateway {
    @Test
    public void aChannelMessageReachesTheAppsPushServiceOnceAndIsAcknowledged() throws Exception {
        Message message = ReflectionHelpers.callConstructor(Message.class);
        ReflectionHelpers.setField(message, "key", "k-" + System.nanoTime());
        ReflectionHelpers.setField(message, "title", "Salary credited");
        ReflectionHelpers.setField(message, "content", "HKD 20,000");
        ReflectionHelpers.setField(message, "style", "0");
        ReflectionHelpers.setField(message, "bizType", "0");
        List<Message> acked = new ArrayList<>();
        // the services the message starts, not the link service that the app's start started
        shadowOf(app).clearStartedServices();

        new IncomingMessageDispatcher(app, acked::add).dispatch(message);

        assertEquals(1, acked.size());
        assertEquals("Salary credited", handedToTheApp(app).getTitle());

        int started = shadowOf(app).getAllStartedServices().size();
        new IncomingMessageDispatcher(app, acked::add).dispatch(message);
        assertEquals(2, acked.size());
        assertEquals(started, shadowOf(app).getAllStartedServices().size());
    }

    /**
     * Runs the service start that a channel message asked for through the app's push service;
     * answers the message of the push service's last broadcast, which carries the push action.
     */
    public static MPPushMsg handedToTheApp(Application app) throws Exception {
        Intent toService = shadowOf(app).getNextStartedService();
        assertNotNull(toService);
        GoosePushMsgService service = Robolectric.buildService(GoosePushMsgService.class, toService).create().get();
        Method handle = MPPushMsgService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(service, toService);

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals(NativeBridge.a(46460), last.getAction());
        return JSON.parseObject(last.getStringExtra(NativeBridge.a(46461)), MPPushMsg.class);
    }
}
