package com.drabevia.mpaas.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import cn.com.drabevia.goose.model.AmrFileInfo;
import cn.com.drabevia.goose.util.AmrInfoUtil;

import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.base.config.TestConfigService;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.nebula.appcenter.model.AppInfo;
import com.alipay.mobile.nebulaappcenter.server.LocalAppCenterServer;
import com.alipay.mobile.nebulacore.ui.H5Activity;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;
import com.mpaas.nebula.adapter.api.MPNebula;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.kamranzafar.jtar.TarEntry;
import org.kamranzafar.jtar.TarHeader;
import org.kamranzafar.jtar.TarOutputStream;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

/**
 * The update step's offline apps (the config's H5 list) from the local app centre: a listed app is
 * downloaded and installed, held by the container and opened by MPNebula.startApp; an app the app
 * centre does not list fails through the update listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class BundleAndH5UpdateTest extends StartApp.WithGateway {
    private final List<String> outcome = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppInfo app = new AppInfo();
        app.app_id = "20000001";
        app.version = "1.0.0";
        app.name = "offers";
        app.main_url = "/index.html";
        new LocalAppCenterServer(gateway).publish(app, tar("index.html", "<p>offers</p>"));
    }

    private void update(String h5Ids) throws InterruptedException {
        String offlineKey = NativeBridge.getString(5828);
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().registerService(ConfigService.class.getName(),
                new TestConfigService(key -> offlineKey.equals(key) ? h5Ids : null));
        new BundleAndH5Update().checkAndUpdate(activity, new BundleAndH5Update.ResourceUpdateListener() {
            public void onUpdateStart(int count) {
            }

            public void onUpdateComplete() {
                outcome.add("complete");
            }

            public void onUpdateProcess(int process) {
            }

            public void onResourceFailed(List<String> h5Ids, String rnUrl, String errorInfo) {
                outcome.add(errorInfo);
            }

            public void onUpdateCanceled() {
            }
        });
        for (int i = 0; i < 500 && outcome.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void aListedAppIsInstalledAndOpensAtItsMainPage() throws Exception {
        update("20000001");
        assertEquals("complete", outcome.get(0));

        MPNebula.startApp("20000001", new Bundle());
        Intent intent = shadowOf(app).getNextStartedActivity();
        H5Activity page = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        String url = shadowOf((WebView) page.getH5Page().getWebView().getView()).getLastLoadedUrl();
        assertEquals("<p>offers</p>", new String(Files.readAllBytes(new File(Uri.parse(url).getPath()).toPath()),
                StandardCharsets.UTF_8));

        List<AmrFileInfo> apps = AmrInfoUtil.listInstalledApps();
        assertEquals(1, apps.size());
        assertEquals("1.0.0" + NativeBridge.getString(4992), apps.get(0).getVersion());
    }

    @Test
    public void anAppTheAppCentreDoesNotListFails() throws Exception {
        update("20000009");

        assertEquals(1, outcome.size());
        assertTrue(outcome.get(0), outcome.get(0).startsWith("20000009"));
    }

    @Test
    public void anAppWhosePackageDoesNotInstallFails() throws Exception {
        AppInfo app = new AppInfo();
        app.app_id = "20000002";
        app.version = "1.0.0";
        app.main_url = "/index.html";
        new LocalAppCenterServer(gateway).publish(app, tar("index.html", "<p>cards</p>"));
        // Its packages must be verified, and no verification key is known, so the install fails.
        MPNebula.enableAppVerification("20000002");
        update("20000002");

        assertEquals(1, outcome.size());
        assertNotEquals("complete", outcome.get(0));
    }

    private static byte[] tar(String name, String content) throws Exception {
        byte[] data = content.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (TarOutputStream out = new TarOutputStream(bytes)) {
            out.putNextEntry(new TarEntry(TarHeader.createHeader(name, data.length, System.currentTimeMillis() / 1000, false, 0644)));
            out.write(data);
        }
        return bytes.toByteArray();
    }
}
