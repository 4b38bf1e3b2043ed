package com.alipay.mobile.upgrade.service.normal.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import com.alipay.mobile.android.security.upgrade.R;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeExternalDownloadIntentService;
import com.alipay.mobile.android.security.upgrade.service.UpdatePackageManager;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.upgrade.service.normal.CheckVersionService;
import com.alipay.mobile.upgrade.ui.UpdateCommonDialog;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.function.Supplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The upgrade component's own check (the check service the framework finds by its interface):
 * asks the local gateway, offers a new version in the upgrade dialog, and downloads the package
 * from 127.0.0.1 through its download service; or says the app is up to date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class, shadows = CheckVersionServiceImplTest.ParcellingContextImpl.class)
public class CheckVersionServiceImplTest extends StartApp.WithGateway {
    /**
     * Android parcels a service's start intent when it is sent; the host here keeps the sender's
     * objects, which the download manager clears once sent. This host copies them as Android does.
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class ParcellingContextImpl extends ShadowContextImpl {
        @Implementation
        @Override
        protected ComponentName startService(Intent service) {
            Parcel parcel = Parcel.obtain();
            try {
                service.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                return super.startService(Intent.CREATOR.createFromParcel(parcel));
            } finally {
                parcel.recycle();
            }
        }
    }

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the services the check starts, not the link service that the app's start started
        shadowOf(app).clearStartedServices();
    }

    private static CheckVersionService checkService() {
        return LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(CheckVersionService.class.getName());
    }

    private static <T> T await(Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = what.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void newVersionIsOfferedAndDownloadedFromTheGateway() throws Exception {
        byte[] apk = "upgrade package".getBytes("UTF-8");
        gateway.putFile("app.apk", apk);
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(apk)));
        gateway.register(StartApp.UPGRADE_CHECK, call -> LocalGatewayServer.Result.ok(
                "{\"resultStatus\":202,\"upgradeVersion\":\"99.0.0\",\"newestVersion\":\"99.0.0\","
                        + "\"memo\":\"Fixes\",\"guideMemo\":\"Fixes\",\"netType\":\"2G,3G,4G,5G,WIFI\",\"downloadURL\":\"" + gateway.getBaseUrl() + "/files/app.apk\","
                        + "\"fullMd5\":\"" + md5 + "\"}"));

        checkService().checkNewVersion(activity, null);
        Dialog dialog = await(() -> ShadowDialog.getLatestDialog() instanceof UpdateCommonDialog
                && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        assertNotNull("upgrade dialog", dialog);
        dialog.findViewById(R.id.update_confirm_tv).performClick();

        // The download manager hands the request to its intent service; the host runs the service.
        Intent start = await(() -> shadowOf(app).getNextStartedService());
        assertNotNull("download service started", start);
        assertEquals(UpgradeExternalDownloadIntentService.class.getName(), start.getComponent().getClassName());
        UpgradeExternalDownloadIntentService service =
                Robolectric.buildIntentService(UpgradeExternalDownloadIntentService.class, start).create().get();
        ReflectionHelpers.callInstanceMethod(service, "onHandleIntent",
                ReflectionHelpers.ClassParameter.from(Intent.class, start));

        File dir = new File(UpdatePackageManager.getInstance().getDownloadDir());
        File saved = await(() -> {
            File[] files = dir.listFiles();
            if (files == null) {
                return null;
            }
            for (File file : files) {
                try {
                    if (Arrays.equals(apk, Files.readAllBytes(file.toPath()))) {
                        return file;
                    }
                } catch (Exception ignored) {
                }
            }
            return null;
        });
        assertNotNull("package saved in " + dir, saved);
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void noNewVersionSaysTheClientIsUpToDate() throws Exception {
        gateway.register(StartApp.UPGRADE_CHECK, call -> LocalGatewayServer.Result.ok(StartApp.NO_NEW_VERSION));

        checkService().checkNewVersion(activity, null);
        String toast = await(ShadowToast::getTextOfLatestToast);

        assertEquals(app.getString(R.string.about_is_new_client), toast);
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateCommonDialog);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void newVersionWithoutItsPackageDigestIsNotOffered() throws Exception {
        gateway.register(StartApp.UPGRADE_CHECK, call -> LocalGatewayServer.Result.ok(
                "{\"resultStatus\":202,\"upgradeVersion\":\"99.0.0\",\"newestVersion\":\"99.0.0\","
                        + "\"guideMemo\":\"Fixes\",\"netType\":\"2G,3G,4G,5G,WIFI\","
                        + "\"downloadURL\":\"" + gateway.getBaseUrl() + "/files/app.apk\"}"));

        checkService().checkNewVersion(activity, null);
        String toast = await(ShadowToast::getTextOfLatestToast);

        assertEquals(app.getString(R.string.about_serve_system_business), toast);
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateCommonDialog);
    }
}
