package com.bea.plugin.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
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

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class ContactsEventHandlerTest {
    private Activity activity;

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private RecordingContext requestContacts() {
        RecordingContext context = new RecordingContext();
        assertTrue(new ContactsEventHandler().handleEvent(
                BridgeTestSupport.event(NativeBridge.decodeString(31240), new JSONObject()), context));
        shadowOf(Looper.getMainLooper()).idle();
        return context;
    }

    @Test
    public void refusedPermissionIsReported() {
        RecordingContext context = requestContacts();
        Fragment requester = activity.getFragmentManager().findFragmentByTag("RxPermissions");
        requester.onRequestPermissionsResult(42, ContactsEventHandler.permissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        JSONObject result = context.only();
        assertEquals(-2, result.getIntValue(NativeBridge.a(4644)));
        assertEquals(NativeBridge.decodeString(9553), result.getString(NativeBridge.a(4643)));
    }
}
