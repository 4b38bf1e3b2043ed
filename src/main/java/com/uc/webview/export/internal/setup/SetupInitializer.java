/*
 * Static entry points that drive core setup: computing the setup state and running the
 * core-factory task, recording the core type, initializing the SDK, creating the shared web kit
 * and wiring a location manager into it. Each step is timed through StartupTimer with numbered
 * marks or records. initWebKit guards creation so that repeated or concurrent calls get the same
 * SDKFactory.webKit. attachLocationManager acts only once SDKFactory.webKit is set, so it depends
 * on initWebKit having run first.
 */
package com.uc.webview.export.internal.setup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Criteria;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import com.uc.webview.export.extension.ILocationManager;
import com.uc.webview.export.internal.SDKFactory;
import com.uc.webview.export.internal.WebKitRegistry;
import com.uc.webview.export.internal.interfaces.UCMobileWebKit;
import com.uc.webview.export.internal.uc.CoreFactory;
import com.uc.webview.export.internal.uc.startup.CoreBridge;
import com.uc.webview.export.internal.uc.startup.StartupTimer;
import com.uc.webview.export.internal.utility.ConfigManager2;
import com.uc.webview.export.internal.utility.Log;
import com.uc.webview.export.utility.Utils;

import java.util.concurrent.atomic.AtomicBoolean;

import strings.NativeBridge;

public final class SetupInitializer {

    /**
     * Set once initWebKit has created the web kit; the same object is the lock for that creation.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    public static void setupCoreFactory() {

        SDKFactory.setupState = SetupState.computeState();

        long ts = StartupTimer.now();
        CoreBridge.init();
        // The time spent in CoreBridge.init is recorded under id 311 as the difference of two
        // StartupTimer.now readings.
        StartupTimer.record(311, StartupTimer.now() - ts);


        // Hands a SetupCoreTask, wrapped in a TaskEntry of the singleton runner, to the MAIN stage
        // as the core-factory task, with null for the entry's second argument and for the last run
        // argument.
        SetupRunner.getInstance().run(
                SetupRunner.Stage.MAIN,
                SetupRunner.TaskType.SETUP_CORE_FACTORY,
                SetupRunner.getInstance().new TaskEntry(new SetupCoreTask(), null),
                null
        );
    }


    public static void initFactoryType() {
        long ts = StartupTimer.now();
        // The core type is unboxed with intValue, so a null type from CoreFactory would throw
        // NullPointerException here.
        SDKFactory.setCoreType(CoreFactory.getCoreType().intValue());
        StartupTimer.record(308, StartupTimer.now() - ts);
    }

    /**
     * Adapts the platform LocationManager to ILocationManager; every method does nothing when the
     * system service could not be obtained.
     */
    static final class LocationManagerWrapper implements ILocationManager {

        private LocationManager locationManager;

        public LocationManagerWrapper(Context context) {
            // The service is cast to LocationManager and may be null, which each method below
            // checks before use.
            this.locationManager = (LocationManager)context.getSystemService(NativeBridge.getString(5579));

        }

        @Override
        public void removeUpdates(LocationListener locationListener) {
            if (this.locationManager != null) {
                this.locationManager.removeUpdates(locationListener);
            }
        }

        @Override
        @SuppressLint({"MissingPermission"})
        public void requestLocationUpdates(String provider, long minTime, float minDistance, LocationListener locationListener) {
            if (locationManager != null) {
                try {
                    this.locationManager.requestLocationUpdates(provider, minTime, minDistance, locationListener);
                    return;
                } catch (Throwable t) {
                    // fall back to criteria-based updates on the main looper
                    Criteria criteria = new Criteria();
                    // Accuracy 1 is Criteria.ACCURACY_FINE and is set for one provider name only;
                    // for any other name the Criteria keeps its default accuracy.
                    if (NativeBridge.getString(5580).equals(provider)) {
                        criteria.setAccuracy(1);
                    }

                    // The fallback passes zero time and distance instead of the caller's values,
                    // and an exception thrown here is not caught and reaches the caller.
                    this.locationManager.requestLocationUpdates(0L, 0.0F, criteria, locationListener, Looper.getMainLooper());
                    return;
                }
            }
        }

        @Override
        public void requestLocationUpdatesWithUrl(String provider, long minTime, float minDistance, LocationListener locationListener, String urlOrigin) {
            // The URL origin is ignored, so this makes the same request as the plain method.
            this.requestLocationUpdates(provider, minTime, minDistance, locationListener);
        }
    }


    public static void attachLocationManager() {
        // Needs both an enabled setup state and an existing web kit; otherwise nothing is
        // attached.
        if (SetupState.isEnabled() && SDKFactory.webKit != null) {
            SDKFactory.webKit.setLocationManagerUC(new LocationManagerWrapper(SetupState.context));
        }
    }

    public static void initSdk() {
        String tag = NativeBridge.getString(47441);
        Log.i(tag, NativeBridge.getString(47442));
        Context context = SetupState.context;
        if (SetupState.isEnabled()) {
            StartupTimer.mark(235);
            String boolKey = NativeBridge.getString(47444);

            boolean fromCache = SetupState.fromCache;
            // flagEnabled is true only when the config value is exactly 1, and the next check
            // forces it off unless the setup state came from cache.
            boolean flagEnabled = getSetupFlag() != -1 && getSetupFlag() == 1;
            if (!fromCache && flagEnabled) {
                Log.i(tag, NativeBridge.getString(47443));
                flagEnabled = false;
            }

            // Below API 14 the setting is always written as false, and the flag only affects the
            // log message.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                if (flagEnabled) {
                    Log.i(tag, NativeBridge.getString(47445) + Build.VERSION.SDK_INT);
                }
                CoreFactory.getSettings().setBoolValue(boolKey, false);
            } else {
                // From API 14 the setting mirrors the flag, and a true flag also sets option bit
                // 1048576, which is 1 << 20, on SDKFactory.
                CoreFactory.getSettings().setBoolValue(boolKey, flagEnabled);
                if (flagEnabled) {
                    SDKFactory.setOptionValue(1048576L);
                }
            }

            // The SDKFactory calls run in this order: prepare, apply the stored settings, bind the
            // context, then complete. All of them are skipped when setup is not enabled.
            SDKFactory.prepareInit();
            SDKFactory.applySettings(SetupState.settings);
            SDKFactory.initWithContext(context);
            SDKFactory.completeInit();
            StartupTimer.mark(236);
        }
        Log.i(tag, NativeBridge.getString(47446));
    }

    /**
     * Returns the integer config value, or -1 when it is absent; a non-Integer value would throw
     * ClassCastException.
     */
    private static int getSetupFlag() {
        Integer ret = (Integer) ConfigManager2.getInstance().getValue(NativeBridge.getString(47447));
        return ret != null ? ret.intValue() : -1;
    }

    /**
     * A non-null argument wins. Null means auto-detect, which is true only on API 14 or later when
     * Utils reports sampler external OES support.
     */
    public static boolean resolveSamplerFlag(Boolean enableSampler) {
        if (enableSampler == null) {
            return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) &&
                    Utils.checkSupportSamplerExternalOES();
        }
        return enableSampler;
    }

    /**
     * The check, creation, registration and flag set all happen under one lock, so two threads
     * cannot both create a web kit. The flag is set only after registration, so if creation
     * throws, a later call tries again.
     */
    public static UCMobileWebKit initWebKit(Context context) {
        synchronized (initialized) {
            if (initialized.get()) {
                return SDKFactory.webKit;
            }
            StartupTimer.mark(231);
            SDKFactory.webKit = CoreFactory.initUCMobileWebKit(context, SetupState.fromCache, false);
            WebKitRegistry.register(SDKFactory.webKit);
            StartupTimer.mark(232);
            initialized.set(true);
        }

        return SDKFactory.webKit;
    }

}
