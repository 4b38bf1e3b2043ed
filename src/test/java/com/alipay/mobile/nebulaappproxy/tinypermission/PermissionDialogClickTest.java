package com.alipay.mobile.nebulaappproxy.tinypermission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
 * The business permission dialog's listeners, given the key and manager their fields hold: the
 * positive one tells the container through an event, the negative one does not, and either closes
 * the pending dialog and ends its request. The count task adds one to the stored count. Nothing in
 * the first commit creates the manager; the test builds the listeners.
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

    private AUNoticeDialog pending(H5ApiBizPermissionManager manager, String key) {
        AUNoticeDialog dialog = new AUNoticeDialog(RuntimeEnvironment.getApplication(), "t", "m", "yes", "no", false);
        manager.requests.put(key, dialog);
        dialog.show();
        return dialog;
    }

    @Test
    public void positiveClickTellsTheContainerAndNegativeDoesNot() {
        H5ApiBizPermissionManager manager = new H5ApiBizPermissionManager();

        AUNoticeDialog allowed = pending(manager, "camera");
        PositiveClickListener positive = new PositiveClickListener();
        positive.key = "camera";
        positive.manager = manager;
        positive.onClick();
        assertEquals(1, sent.size());
        assertFalse(allowed.isShowing());
        assertFalse(manager.requests.containsKey("camera"));

        AUNoticeDialog refused = pending(manager, "location");
        NegativeClickListener negative = new NegativeClickListener();
        negative.key = "location";
        negative.manager = manager;
        negative.onClick();
        assertEquals(1, sent.size());
        assertFalse(refused.isShowing());
        assertTrue(manager.requests.isEmpty());
    }

    @Test
    public void countTaskAddsOneToTheStoredCount() {
        int before = H5ApiBizPermissionManager.getStoredCount();
        new CountIncrementTask().run();
        assertEquals(before + 1, H5ApiBizPermissionManager.getStoredCount());
    }
}
