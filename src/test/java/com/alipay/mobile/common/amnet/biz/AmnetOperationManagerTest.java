package com.alipay.mobile.common.amnet.biz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.alipay.mobile.common.amnet.biz.inner.PermissionBroadcastReceiver;
import com.alipay.mobile.common.amnet.service.AmnetServiceLifeCycleManager;
import com.alipay.mobile.common.amnet.service.DefaultTriggerAmnetConnecion;
import com.drabevia.mpaas.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AmnetOperationManagerTest {

    @Test
    public void linkConnectRunsTheLinkSetUpBeforeTheNativeLinkRefusesIt() {
        Application app = RuntimeEnvironment.getApplication();
        // the long link goes to the gateway's host
        StartApp.setGatewayUrl(app, "http://127.0.0.1/mgw.htm");
        AmnetServiceLifeCycleManager.getInstance().init(app);

        // no connection (state -1): the trigger asks the link manager to activate
        ((DefaultTriggerAmnetConnecion) DefaultTriggerAmnetConnecion.getInstance()).startAmnetConnect();

        // the one-time set-up ran: the network-permission receiver is registered
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver instanceof PermissionBroadcastReceiver));
    }
}
