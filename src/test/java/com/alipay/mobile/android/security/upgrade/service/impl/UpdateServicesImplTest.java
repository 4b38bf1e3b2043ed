package com.alipay.mobile.android.security.upgrade.service.impl;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.alipay.mobile.android.security.upgrade.AliUpgradeInit;
import com.alipay.mobile.android.security.upgrade.config.AppDataProvider;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.upgrade.ui.UpdateCommonDialog;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The upgrade service's own check (the framework finds it by its interface): the answer is cached
 * and the cached answer prompted for at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class UpdateServicesImplTest extends StartApp.WithGateway {
    @Before
    public void setUp() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        // The host app names the pages the upgrade may prompt on.
        AliUpgradeInit.setAppDataProvider(new AppDataProvider() {
            @Override
            public String[] getCanAlertPages() {
                return new String[]{Activity.class.getName()};
            }

            @Override
            public String getCurrentUserId() {
                return "user1";
            }

            @Override
            public Drawable getUpgradeDialogIcon() {
                return null;
            }

            @Override
            public String getUpgradeSyncBizName() {
                return null;
            }
        });
    }

    @After
    public void tearDown() {
        AliUpgradeInit.setAppDataProvider(null);
    }

    private UpdateServices checkUpdateAnswering202() {
        gateway.register(StartApp.UPGRADE_CHECK, call -> LocalGatewayServer.Result.ok(
                "{\"resultStatus\":202,\"upgradeVersion\":\"99.0.0\",\"newestVersion\":\"99.0.0\","
                        + "\"memo\":\"Fixes\",\"guideMemo\":\"Fixes\",\"netType\":\"2G,3G,4G,5G,WIFI\","
                        + "\"downloadURL\":\"" + gateway.getBaseUrl() + "/files/app.apk\",\"fullMd5\":\"0\"}"));
        UpdateServices service = LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .getExtServiceByInterface(UpdateServices.class.getName());

        service.checkUpdate("user1");
        return service;
    }

    @Test
    public void checkUpdatePromptsForTheNewVersion() throws Exception {
        checkUpdateAnswering202();
        Dialog dialog = null;
        for (int i = 0; i < 200 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowDialog.getLatestDialog() instanceof UpdateCommonDialog) {
                dialog = ShadowDialog.getLatestDialog();
            }
            Thread.sleep(50);
        }

        assertNotNull("upgrade dialog", dialog);
        assertTrue(dialog.isShowing());
        assertEquals("user1", gateway.getCalls().get(0).requestData.getJSONObject(0).getString("userId"));
    }

    @Test
    public void aLaterCheckWithoutUpgradeDoesNotPromptAgain() throws Exception {
        UpdateServices service = checkUpdateAnswering202();
        for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() instanceof UpdateCommonDialog); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        ShadowDialog.getLatestDialog().dismiss();
        gateway.register(StartApp.UPGRADE_CHECK, call -> LocalGatewayServer.Result.ok("{\"resultStatus\":201}"));

        service.checkUpdate("user1");
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertEquals(2, gateway.getCalls().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
