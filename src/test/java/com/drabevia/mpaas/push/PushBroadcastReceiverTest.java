package com.drabevia.mpaas.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import strings.NativeBridge;

/** The app's push-action receiver: with no main screen to bring back, the action is stored and the app relaunched. */
@RunWith(RobolectricTestRunner.class)
public class PushBroadcastReceiverTest {
    @Test
    public void anActionWithoutTheMainScreenIsStoredAndTheAppRelaunched() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(NativeBridge.a(35321));
        intent.putExtra(NativeBridge.a(35322), "open");
        intent.putExtra(NativeBridge.a(35324), "bea://inbox");
        intent.putExtra(NativeBridge.a(35325), "{\"id\":\"7\"}");

        new PushBroadcastReceiver().onReceive(app, intent);

        SharedPreferences stored = app.getSharedPreferences(NativeBridge.a(35327), Context.MODE_PRIVATE);
        assertEquals("open", stored.getString(NativeBridge.a(35322), null));
        assertEquals("bea://inbox", stored.getString(NativeBridge.a(35328), null));
        assertEquals("{\"id\":\"7\"}", stored.getString(NativeBridge.a(35325), null));
        Intent relaunch = shadowOf(app).getNextStartedActivity();
        assertNotNull(relaunch);
        assertEquals(app.getPackageName(), relaunch.getPackage() != null ? relaunch.getPackage() : relaunch.getComponent().getPackageName());
    }
}
