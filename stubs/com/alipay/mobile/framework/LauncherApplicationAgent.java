/*
 * Stand-in for the framework host's LauncherApplicationAgent: the process-wide agent that wraps
 * the Application (as a ContextWrapper over the context ContextHolder holds), owns the one
 * MicroApplicationContext and the BundleContext, and is driven by QuinoxlessFramework through its
 * lifecycle steps (preInit, init, postLoad, loadServices, restoreState, postInit). loadServices
 * registers the services that the framework's meta info describes, so findServiceByInterface
 * hands back real service objects. preInit and postInit run the APM's start hooks.
 */
package com.alipay.mobile.framework;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import com.alipay.mobile.quinox.utils.ContextHolder;

public class LauncherApplicationAgent extends ContextWrapper {

    private static volatile LauncherApplicationAgent sInstance;

    private final MicroApplicationContext microApplicationContext = new MicroApplicationContext();
    private final BundleContext bundleContext = new BundleContext();

    private LauncherApplicationAgent() {
        super(null);
    }

    public static LauncherApplicationAgent getInstance() {
        if (sInstance == null) {
            synchronized (LauncherApplicationAgent.class) {
                if (sInstance == null) {
                    sInstance = new LauncherApplicationAgent();
                }
            }
        }
        sInstance.attachIfNeeded();
        return sInstance;
    }

    /** Takes the Application from ContextHolder once QuinoxlessFramework has set it. */
    private void attachIfNeeded() {
        if (getBaseContext() == null) {
            Context context = ContextHolder.getContext();
            if (context != null) {
                synchronized (this) {
                    if (getBaseContext() == null) {
                        attachBaseContext(context);
                        microApplicationContext.attach(getApplicationContext());
                        bundleContext.attach(getApplicationContext());
                    }
                }
            }
        }
    }

    public Application getApplication() {
        Context app = getApplicationContext();
        return app instanceof Application ? (Application) app : null;
    }

    /** The app's callers take the Application itself from here. */
    @Override
    public Application getApplicationContext() {
        Context base = getBaseContext();
        if (base == null) {
            return null;
        }
        Context app = base.getApplicationContext();
        return (Application) (app != null ? app : base);
    }

    public MicroApplicationContext getMicroApplicationContext() {
        return microApplicationContext;
    }

    public BundleContext getBundleContext() {
        return bundleContext;
    }

    // ---- lifecycle, in the order QuinoxlessFramework calls it ----

    public void preInit() {
        attachIfNeeded();
        // The APM's start hook runs before the application's framework set-up.
        com.alipay.android.phone.mobilesdk.apm.APMByHostClassLoader.beforeSetupApplication(getApplication());
    }

    public void init() {
        attachIfNeeded();
        // The framework binds its logging implementations (its own look-up is by a hidden
        // name).
        if (getBaseContext() != null) {
            try {
                com.alipay.mobile.common.logging.LoggerFactoryBinder.bind(getApplicationContext());
            } catch (Throwable e) {
                android.util.Log.w("LauncherApplicationAgent", "logging bind failed", e);
            }
        }
    }

    public void postLoad() {
    }

    public void loadServices() {
        microApplicationContext.loadServices();
    }

    public void restoreState() {
    }

    public void postInit() {
        com.alipay.android.phone.mobilesdk.apm.APMByHostClassLoader.postInit(getApplication());
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onLowMemory() {
    }

    public void onTerminate() {
        microApplicationContext.exit();
    }
}
