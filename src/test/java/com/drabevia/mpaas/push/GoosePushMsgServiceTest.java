package com.drabevia.mpaas.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.alipay.pushsdk.content.MPPushMsgService;
import com.alipay.pushsdk.ui.UserActionReceiver;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;
import com.drabevia.mpaas.util.CommonInterceptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Method;

import strings.NativeBridge;

/** The app's push service: a new token; the user-action receiver, registered once per process. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class GoosePushMsgServiceTest extends StartApp.WithGateway {
    private GoosePushMsgService service;

    @Before
    public void setUp() throws Exception {
        service = Robolectric.buildService(GoosePushMsgService.class).create().get();
    }

    @After
    public void tearDown() throws Exception {
        CommonInterceptor.extraHeaders.remove(NativeBridge.a(46440));
    }

    @Test
    public void aNewTokenCarriesTheStoredRegistrationIdIntoTheRequestHeaders() {
        app.getSharedPreferences(NativeBridge.a(46467), Context.MODE_PRIVATE).edit()
                .putString(NativeBridge.a(46468), "REG-7").commit();

        // The bind's URL is a hidden string: with its placeholder the request cannot be built.
        assertThrows(IllegalArgumentException.class, () -> service.onTokenReceive("token-1"));

        assertEquals("REG-7", CommonInterceptor.extraHeaders.get(NativeBridge.a(46440)));
    }

    @Test
    public void aLaterServiceInstanceDoesNotRegisterTheUserActionReceiverAgain() throws Exception {
        Method handle = MPPushMsgService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(service, new Intent());
        int registered = userActionReceivers();

        handle.invoke(Robolectric.buildService(GoosePushMsgService.class).create().get(), new Intent());

        assertEquals(registered, userActionReceivers());
    }

    private int userActionReceivers() {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            count += wrapper.getBroadcastReceiver() instanceof UserActionReceiver ? 1 : 0;
        }
        return count;
    }
}
