package com.alipay.mobile.nebulaappproxy.tinypermission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alipay.mobile.antui.dialog.AUNoticeDialog;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.service.H5Service;
import com.bea.plugin.BridgeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The business permission dialog: each dialog shown is counted in the stored count; its positive
 * button tells the container through an event, its negative button does not, and either closes
 * the dialog and ends the pending request.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionDialogClickTest {
    private final List<H5Event> sent = new ArrayList<>();

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .registerService(H5Service.class.getName(), new H5Service() {
                    @Override
                    public boolean sendEvent(H5Event event) {
                        sent.add(event);
                        return true;
                    }
                });
    }

    @After
    public void tearDown() {
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().unregisterService(H5Service.class.getName());
    }

    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void positiveClickTellsTheContainerAndNegativeDoesNot() {
        H5ApiBizPermissionManager manager = new H5ApiBizPermissionManager();
        int before = H5ApiBizPermissionManager.getStoredCount();

        AUNoticeDialog allowed = manager.requestPermission(RuntimeEnvironment.getApplication(), "camera", "t", "m", "yes", "no");
        assertEquals(before + 1, H5ApiBizPermissionManager.getStoredCount());
        button(allowed.getWindow().getDecorView(), "yes").performClick();
        assertEquals(1, sent.size());
        assertFalse(allowed.isShowing());
        assertFalse(manager.requests.containsKey("camera"));

        AUNoticeDialog refused = manager.requestPermission(RuntimeEnvironment.getApplication(), "location", "t", "m", "yes", "no");
        assertTrue(manager.requests.containsKey("location"));
        button(refused.getWindow().getDecorView(), "no").performClick();
        assertEquals(1, sent.size());
        assertFalse(refused.isShowing());
        assertTrue(manager.requests.isEmpty());
        assertEquals(before + 2, H5ApiBizPermissionManager.getStoredCount());
    }
}
