package com.drabevia.mpaas.act;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.base.config.TestConfigService;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.push.BeaRemoteReceiver;
import com.drabevia.mpaas.start.StartApp;
import com.drabevia.mpaas.update.BundleManager;
import com.facebook.react.ReactRootView;
import com.mtel.androidbea.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import strings.NativeBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start as Android runs it: the manifest's application (MainApplication) and its launcher activity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class SplashActivityTest extends StartApp.WithGateway {
    private SplashActivity launch() {
        assertTrue(app instanceof MainApplication);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** Runs the main looper, letting the update step's threads work, until the condition holds. */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static Intent nextScreen(SplashActivity splash) throws InterruptedException {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void startReachesMainActivityThroughSplash() throws Exception {
        gateway.register(StartApp.UPGRADE_CHECK, call -> LocalGatewayServer.Result.ok(StartApp.NO_NEW_VERSION));
        SplashActivity splash = launch();

        Intent next = nextScreen(splash);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The update step asked the upgrade server through the gateway.
        assertEquals(StartApp.UPGRADE_CHECK, gateway.getCalls().get(0).operationType);
        // The application's onCreate recorded the start time and reset its two flags, under the
        // keys it names.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertTrue(prefs.contains(NativeBridge.getString(24651)));
        assertFalse(prefs.getBoolean(NativeBridge.getString(24694), true));
        assertFalse(prefs.getBoolean(NativeBridge.getString(24695), true));
    }

    @Test
    public void aLaterStartKeepsTheRecordedInstallTime() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putString(NativeBridge.getString(24651), "1").commit();
        // The step that the application's onCreate runs on each start.
        ReflectionHelpers.callInstanceMethod(app, "recordInstallTime");
        assertEquals("1", prefs.getString(NativeBridge.getString(24651), null));
    }

    @Test
    public void mainActivityStartsItsReactRootWithTheMainComponentName() throws Exception {
        gateway.register(StartApp.UPGRADE_CHECK, call -> LocalGatewayServer.Result.ok(StartApp.NO_NEW_VERSION));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextScreen(launch())).setup().get();

        // The component name is the static field that the class initialiser fills natively.
        ViewGroup content = main.findViewById(android.R.id.content);
        ReactRootView root = (ReactRootView) content.getChildAt(0);
        assertNotNull(GooseRNBundleActivity.MAIN_COMMON_NAME);
        assertEquals(GooseRNBundleActivity.MAIN_COMMON_NAME, root.getJSModuleName());
    }

    @Test
    public void configuredBundleIsInstalledBeforeMainActivity() throws Exception {
        gateway.register(StartApp.UPGRADE_CHECK, call -> LocalGatewayServer.Result.ok(StartApp.NO_NEW_VERSION));
        // The bundle package: one entry with the bundle's file ending, as the update step names it.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("main" + NativeBridge.getString(101)));
            out.write("bundle".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        gateway.putFile("bundle.zip", zip.toByteArray());
        // The config server's bundle entry (version, separator, address) under the step's own key.
        String bundleKey = NativeBridge.getString(5829);
        String bundleInfo = "2" + NativeBridge.getString(100) + gateway.getBaseUrl() + "/files/bundle.zip";
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().registerService(
                ConfigService.class.getName(), new TestConfigService(
                        key -> bundleKey.equals(key) ? bundleInfo : null));
        SplashActivity splash = launch();

        Intent next = nextScreen(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // React Native's host now takes the installed bundle.
        String installed = BundleManager.getBundlePath();
        assertNotNull(installed);
        assertEquals("bundle", new String(Files.readAllBytes(Paths.get(installed)), StandardCharsets.UTF_8));
    }

    @Test
    public void aNotificationBodyInTheLaunchIntentIsHandedToThePushReceiver() {
        gateway.register(StartApp.UPGRADE_CHECK, call -> LocalGatewayServer.Result.ok(StartApp.NO_NEW_VERSION));
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String body = "{\"title\":\"hello\"}";
        intent.putExtra(NativeBridge.decodeString(15575), body);
        Robolectric.buildActivity(SplashActivity.class, intent).setup();

        Intent sent = null;
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            if (broadcast.getComponent() != null
                    && BeaRemoteReceiver.class.getName().equals(broadcast.getComponent().getClassName())) {
                sent = broadcast;
            }
        }
        assertNotNull(sent);
        assertEquals(body, sent.getStringExtra(NativeBridge.decodeString(15578)));
    }

    @Test
    public void failedUpdateCheckShowsEmergencyPanelWithRetry() throws Exception {
        // Nothing on the gateway answers the upgrade check, so the update step fails: the splash
        // stays and shows its emergency panel; retry hides it and runs the check again.
        SplashActivity splash = launch();
        View panel = splash.findViewById(R.id.fl_emergency_mode_container);
        runUntil(() -> panel.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(app.getString(R.string.offline_download_faild_title),
                ((TextView) splash.findViewById(R.id.tv_emergency_title)).getText().toString());
        assertEquals(app.getString(R.string.string_emergency_mode_message),
                ((TextView) splash.findViewById(R.id.tv_emergency_content)).getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());

        TextView retry = splash.findViewById(R.id.btn_retry_tv);
        assertEquals(app.getString(R.string.string_emergency_mode_btn_retry), retry.getText().toString());
        retry.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        // The check runs again, fails the same way, and the panel comes back.
        runUntil(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, panel.getVisibility());
    }
}
