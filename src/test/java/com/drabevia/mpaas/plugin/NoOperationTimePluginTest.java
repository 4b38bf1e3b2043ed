package com.drabevia.mpaas.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

/** A page starts the idle timer; with no input it expires, and stopping it clears that. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoOperationTimePluginTest {
    private NoOperationTimePlugin plugin;
    private final List<JSONObject> results = new ArrayList<>();

    private JSONObject call(int action, JSONObject params) {
        H5Event event = new H5Event.Builder().action(NativeBridge.getString(action)).param(params).build();
        assertTrue(plugin.handleEvent(event, results::add));
        return results.get(results.size() - 1);
    }

    private boolean expired() {
        return call(24184, new JSONObject()).getBooleanValue(NativeBridge.getString(24185));
    }

    @Test
    public void idleTimerExpiresWithoutInputAndStops() throws Exception {
        BridgeTestSupport.newAgent();
        plugin = new NoOperationTimePlugin();
        JSONObject params = new JSONObject();
        params.put(NativeBridge.getString(24181), 1);
        params.put(NativeBridge.getString(24182), 1);
        assertEquals(1, call(24180, params).getIntValue(NativeBridge.a(4646)));
        assertEquals(false, expired());

        for (int i = 0; i < 300 && !expired(); i++) {
            Thread.sleep(10);
        }
        assertTrue(expired());

        assertEquals(1, call(24183, new JSONObject()).getIntValue(NativeBridge.a(4646)));
        assertEquals(false, expired());
    }

    @Test
    public void backPressedWhileTheWindowHoldsFocusStillClosesTheScreen() {
        BridgeTestSupport.newAgent();
        new NoOperationTimePlugin();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        View decor = screen.getWindow().getDecorView();
        decor.setFocusableInTouchMode(true);
        assertTrue(decor.requestFocus());

        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }
}
