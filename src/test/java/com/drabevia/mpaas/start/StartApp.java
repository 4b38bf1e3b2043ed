package com.drabevia.mpaas.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alipay.android.phone.mobilesdk.apm.APMByHostClassLoader;
import com.alipay.mobile.common.transport.utils.ReadSettingServerUrl;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.quinoxless.IInitCallback;
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.alipay.mobile.quinox.utils.ContextHolder;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.drabevia.mpaas.MainApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: the app started as Android starts it, under Robolectric.
 * Robolectric creates the application that the manifest names (named here too, since the
 * project's other tests run on a plain Application); the first screen is the activity
 * that the manifest's launcher intent filter resolves to, and each screen that a screen starts is
 * created in turn. The servers are the local gateway on 127.0.0.1, found through the manifest
 * meta-data the app reads; its upgrade server knows no newer version of the app. Each screen's
 * visible texts and buttons (and a dialog shown over it) are printed whenever they change. Not a
 * test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class StartApp {
    /** How long a screen may stay unchanged before the start counts as settled there. */
    private static final long QUIET_MS = 5000;
    private static final long MAX_MS = 60000;

    /** The upgrade server's answer for an app that has the newest version. */
    public static final String NO_NEW_VERSION = "{\"resultStatus\":201}";
    public static final String UPGRADE_CHECK = "mobileappcommon.client.upgrade.versionUpdateCheck";

    /**
     * The framework may be set up once a process, and its agent keeps the first app, while
     * Robolectric keeps statics between tests: tests of the start clear both, so that each test's
     * app sets the framework up with itself. The agent attaches to the app that ContextHolder holds
     * whenever it is next asked for (also from a thread that an earlier test left running), so
     * ContextHolder is cleared first.
     */
    public static void resetFramework() {
        ContextHolder.setContext(null);
        ReflectionHelpers.setStaticField(QuinoxlessFramework.class, "instance", null);
        ReflectionHelpers.setStaticField(LauncherApplicationAgent.class, "sInstance", null);
    }

    /**
     * Clears what QuinoxlessFramework.setup does once a process (its instance and started flag,
     * the agent, the APM's setup), so that the next setup runs in full with the test's own app.
     */
    public static void clearFrameworkSetup() {
        ReflectionHelpers.setStaticField(QuinoxlessFramework.class, "instance", null);
        ReflectionHelpers.<AtomicBoolean>getStaticField(QuinoxlessFramework.class, "started").set(false);
        ReflectionHelpers.setStaticField(LauncherApplicationAgent.class, "sInstance", null);
        ReflectionHelpers.setStaticField(APMByHostClassLoader.class, "setupDone", false);
    }

    /** Sets the framework up afresh with the test's plain app and initialises it; answers the app. */
    public static Application startFramework() {
        clearFrameworkSetup();
        Application app = RuntimeEnvironment.getApplication();
        QuinoxlessFramework.setup(app, new IInitCallback() {
            @Override
            public void onPostInit() {
            }
        });
        QuinoxlessFramework.init();
        return app;
    }

    /**
     * A test class of the started app: the framework is cleared before the class's first app and
     * after each test (see {@link #resetFramework()}), and the gateway that a test started is
     * stopped after it.
     */
    public abstract static class FreshStart {
        protected LocalGatewayServer gateway;

        @BeforeClass
        public static void resetFramework() {
            StartApp.resetFramework();
        }

        @After
        public void stopAndReset() {
            if (gateway != null) {
                gateway.stop();
            }
            resetFramework();
        }
    }

    /** A {@link FreshStart} test class whose app is pointed at a local gateway before each test. */
    public abstract static class WithGateway extends FreshStart {
        protected Application app;

        @Before
        public void pointAtGateway() throws Exception {
            app = RuntimeEnvironment.getApplication();
            gateway = startGateway(app);
        }
    }

    /** Starts the local gateway and points the app's gateway setting at it. */
    public static LocalGatewayServer startGateway(Application app) throws Exception {
        LocalGatewayServer gateway = new LocalGatewayServer().start();
        setGatewayUrl(app, gateway.getGatewayUrl());
        return gateway;
    }

    /** Sets the app's gateway setting (the manifest meta-data that the transport reads). */
    public static void setGatewayUrl(Application app, String url) {
        ApplicationInfo info = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        if (info.metaData == null) {
            info.metaData = new Bundle();
        }
        info.metaData.putString(ReadSettingServerUrl.GW_URL_META, url);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        LocalGatewayServer gateway = startGateway(app);
        gateway.register(UPGRADE_CHECK, call -> LocalGatewayServer.Result.ok(NO_NEW_VERSION));
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            System.out.println("The manifest names no launcher activity.");
            return;
        }
        for (int screens = 0; intent != null && screens < 10; screens++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println();
            System.out.println("== Screen: " + type.getName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            intent = runUntilNextScreen(app, activity);
        }
        gateway.stop();
    }

    /** Runs the main looper until the screen starts another one, or stays unchanged. */
    private static Intent runUntilNextScreen(Application app, Activity activity) throws InterruptedException {
        String shown = null;
        long start = System.currentTimeMillis();
        long changed = start;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            String now = describe(activity);
            if (!now.equals(shown)) {
                shown = now;
                changed = System.currentTimeMillis();
                System.out.print(now.isEmpty() ? "   (nothing visible)\n" : now);
            }
            if (next != null) {
                System.out.println("   -> starts " + next.getComponent().getClassName());
                return next;
            }
            long time = System.currentTimeMillis();
            if (time - changed > QUIET_MS || time - start > MAX_MS) {
                System.out.println("   (stays on this screen)");
                return null;
            }
            Thread.sleep(50);
        }
    }

    private static String describe(Activity activity) {
        StringBuilder out = new StringBuilder();
        if (activity.getWindow() != null) {
            collect(activity.getWindow().getDecorView(), out, "   ");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            out.append("   dialog ").append(dialog.getClass().getSimpleName()).append(":\n");
            collect(dialog.getWindow().getDecorView(), out, "     ");
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                boolean button = view instanceof Button || view.isClickable();
                out.append(indent).append(button ? "[" + text + "]" : "\"" + text + "\"").append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            for (View child : children) {
                collect(child, out, indent);
            }
        }
    }
}
