package com.bea.plugin.sysapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class CallNumberEventHandlerTest {
    private final CallNumberEventHandler handler = new CallNumberEventHandler();
    private final String permission = NativeBridge.getString(16500);
    private Activity activity;

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private RecordingContext dial(String number) {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.getString(19783), number);
        RecordingContext context = new RecordingContext();
        assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.getString(16501), param), context));
        shadowOf(Looper.getMainLooper()).idle();
        return context;
    }

    @Test
    public void dialsOnceThePermissionIsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);

        RecordingContext context = dial("12345678");

        assertEquals(1, context.only().getIntValue(NativeBridge.a(4646)));
        // The dial URI is built from hidden format strings; the dialer is started with it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started.getData());
    }

    @Test
    public void refusedPermissionAndMissingNumberAreReported() {
        RecordingContext refused = dial("12345678");
        assertTrue(refused.results.isEmpty());
        // The user answers the system's permission request with a refusal.
        Fragment requester = activity.getFragmentManager().findFragmentByTag("RxPermissions");
        requester.onRequestPermissionsResult(42, new String[]{permission}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(-2, refused.only().getIntValue(NativeBridge.a(4644)));
        assertEquals(NativeBridge.getString(19786), refused.only().getString(NativeBridge.a(4643)));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        assertEquals(-3, dial(null).only().getIntValue(NativeBridge.a(4644)));
    }

    @Test
    public void reportsWhetherTheDeviceCanCall() {
        RecordingContext context = new RecordingContext();

        assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.getString(16502), new JSONObject()), context));

        JSONObject result = context.only();
        assertTrue(result.containsKey(NativeBridge.getString(16503)));
        assertFalse(result.getBooleanValue(NativeBridge.getString(16503)));
    }
}
