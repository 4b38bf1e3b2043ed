package com.alipay.mobile.common.amnet.biz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.alipay.mobile.common.amnet.biz.inner.PermissionBroadcastReceiver;
import com.alipay.mobile.common.amnet.service.AmnetServiceLifeCycleManager;
import com.alipay.mobile.common.amnet.service.DefaultTriggerAmnetConnecion;
import com.alipay.mobile.common.transport.utils.ReadSettingServerUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AmnetOperationManagerTest {

    @Test
    public void linkConnectRunsTheLinkSetUpBeforeTheNativeLinkRefusesIt() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo;
        if (info.metaData == null) info.metaData = new Bundle();
        // the long link goes to the gateway's host
        info.metaData.putString(ReadSettingServerUrl.GW_URL_META, "http://127.0.0.1/mgw.htm");
        AmnetServiceLifeCycleManager.getInstance().init(app);

        // no connection (state -1): the trigger asks the link manager to activate
        ((DefaultTriggerAmnetConnecion) DefaultTriggerAmnetConnecion.getInstance()).startAmnetConnect();

        // the one-time set-up ran: the network-permission receiver is registered
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver instanceof PermissionBroadcastReceiver));
    }
}
