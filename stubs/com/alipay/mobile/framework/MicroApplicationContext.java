/*
 * Stand-in for the framework host's MicroApplicationContext: the one registry of the process's
 * services (real objects, registered directly or created on first look-up from the service
 * descriptions the meta info gives), the tracker of the top activity (through the Application's
 * activity lifecycle callbacks), the running micro apps, and the framework's small UI helpers
 * (toast, alert, progress dialog) shown on the top activity.
 */
package com.alipay.mobile.framework;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.mobile.framework.app.ApplicationDescription;
import com.alipay.mobile.framework.app.IApplicationInstaller;
import com.alipay.mobile.framework.app.MicroApplication;
import com.alipay.mobile.framework.msg.BroadcastReceiverDescription;
import com.alipay.mobile.framework.pipeline.ValveDescription;
import com.alipay.mobile.framework.service.ServiceDescription;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MicroApplicationContext {

    private static final String TAG = "MicroApplicationContext";

    private final Map<String, Object> services = new ConcurrentHashMap<>();
    private final Map<String, Object> extServices = new ConcurrentHashMap<>();
    private final Map<String, ServiceDescription> serviceDescriptions = new ConcurrentHashMap<>();
    private final Map<String, List<ValveDescription>> valves = new ConcurrentHashMap<>();
    private final Map<String, ApplicationDescription> appDescriptions = new ConcurrentHashMap<>();
    private final List<MicroApplication> runningApps = new ArrayList<>();
    private final List<IApplicationInstaller> installers = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Context applicationContext;
    private Context startActivityContext;
    private WeakReference<Activity> topActivity = new WeakReference<>(null);
    private int startedActivities;
    private ProgressDialog progressDialog;

    void attach(Context context) {
        applicationContext = context;
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    topActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    startedActivities++;
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    topActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    startedActivities--;
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (topActivity.get() == activity) {
                        topActivity = new WeakReference<>(null);
                    }
                }
            });
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    // ---- services ----

    public void registerService(String interfaceName, Object service) {
        if (interfaceName != null && service != null) {
            services.put(interfaceName, service);
        }
    }

    public void unregisterService(String interfaceName) {
        if (interfaceName != null) {
            services.remove(interfaceName);
        }
    }

    /** The registered service, or the one its description names, created on first look-up. */
    @SuppressWarnings("unchecked")
    public <T> T findServiceByInterface(String interfaceName) {
        if (interfaceName == null) {
            return null;
        }
        Object service = services.get(interfaceName);
        if (service == null) {
            ServiceDescription description = serviceDescriptions.get(interfaceName);
            if (description != null) {
                service = createService(description);
            }
        }
        return (T) service;
    }

    private synchronized Object createService(ServiceDescription description) {
        Object service = services.get(description.getInterfaceClass());
        if (service != null) {
            return service;
        }
        try {
            service = Class.forName(description.getClassName()).newInstance();
            services.put(description.getInterfaceClass(), service);
            if (service instanceof com.alipay.mobile.framework.service.ext.ExternalService) {
                ((com.alipay.mobile.framework.service.ext.ExternalService) service).create(null);
            }
            return service;
        } catch (Throwable e) {
            Log.w(TAG, "cannot create service " + description.getClassName(), e);
            return null;
        }
    }

    public void registerExtService(String interfaceName, Object service) {
        if (interfaceName != null && service != null) {
            extServices.put(interfaceName, service);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getExtServiceByInterface(String interfaceName) {
        if (interfaceName == null) {
            return null;
        }
        Object service = extServices.get(interfaceName);
        // A lazy service is created on its first look-up here too.
        return (T) (service != null ? service : findServiceByInterface(interfaceName));
    }

    /** Registers the descriptions of the framework's meta info (ExtFrameworkMetaInfo). */
    void loadServices() {
        // The RPC module's service, whose meta info names its class only in hidden form.
        registerService(com.alipay.mobile.framework.service.common.RpcService.class.getName(),
                new com.alipay.mobile.common.rpc.RpcServiceImpl(applicationContext));
        // The location module's service, which no meta info of the first commit names.
        registerService(com.alipay.mobile.framework.service.LBSLocationManagerService.class.getName(),
                new com.alipay.mobilelbs.biz.core.LBSLocationServiceImpl());
        // The location module's service behind the older location API (MPLocationService).
        registerService(com.alipay.mobile.mpaas.MPLocationProxy.class.getName(),
                new com.alipay.mobilelbs.biz.mpaas.MPLocationProxyImpl());
        // The framework's own task scheduling service.
        registerService(com.alipay.mobile.framework.service.common.TaskScheduleService.class.getName(),
                new com.alipay.mobile.framework.service.common.TaskScheduleService());
        // The ad-space (CDP) bundle's service, whose meta info names its class and
        // interface only in hidden form; lazy, as there.
        ServiceDescription cdpService = new ServiceDescription();
        cdpService.setClassName("com.mpaas.cdp.impl.CdpAdvertisementServiceImpl");
        cdpService.setInterfaceClass("com.mpaas.cdp.CdpAdvertisementService");
        cdpService.setLazy(true);
        registerDescription(cdpService);
        // The framework's cache and download services, and the upgrade bundle's services,
        // whose meta info names their classes and interfaces only in hidden form; lazy, as there.
        registerService(com.alipay.mobile.framework.service.common.GenericMemCacheService.class.getName(),
                new com.alipay.mobile.framework.service.common.impl.GenericMemCacheServiceImpl());
        registerService(com.alipay.mobile.framework.service.common.DiskCacheService.class.getName(),
                new com.alipay.mobile.framework.service.common.DiskCacheService());
        registerService(com.alipay.mobile.framework.service.common.DownloadService.class.getName(),
                new com.alipay.mobile.framework.service.common.DownloadService(applicationContext));
        String[][] upgradeServices = {
                {"com.alipay.mobile.android.security.upgrade.service.impl.UpdateServicesImpl",
                        "com.alipay.mobile.android.security.upgrade.service.UpdateServices"},
                {"com.alipay.mobile.android.security.upgrade.download.normal.impl.UpgradeExternalDownloadManagerImpl",
                        "com.alipay.mobile.android.security.upgrade.download.normal.UpgradeExternalDownloadManager"},
                {"com.alipay.mobile.upgrade.service.normal.impl.CheckVersionServiceImpl",
                        "com.alipay.mobile.upgrade.service.normal.CheckVersionService"}};
        for (String[] upgradeService : upgradeServices) {
            ServiceDescription description = new ServiceDescription();
            description.setClassName(upgradeService[0]);
            description.setInterfaceClass(upgradeService[1]);
            description.setLazy(true);
            registerDescription(description);
        }
        // The media bundle's image service, whose meta info names it only in hidden form.
        registerService(com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaImageService.class.getName(),
                new com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaImageServiceImpl());
        // The dynamic-release bundle's meta info (its receiver, apps and valve), which the
        // framework's meta info list does not resolve in this build.
        for (MicroDescription<?> description : new com.alipay.android.phone.mobilecommon.dynamicrelease
                .com_alipay_android_phone_mobilecommon_dynamicrelease_FrameworkMetaInfo().getAllDescriptions()) {
            registerDescription(description);
        }
        try {
            MetaInfoCfg metaInfo = (MetaInfoCfg) Class.forName("com.alipay.mobile.core.impl.ExtFrameworkMetaInfo").newInstance();
            for (MicroDescription<?> description : metaInfo.getAllDescriptions()) {
                registerDescription(description);
            }
        } catch (Throwable e) {
            Log.w(TAG, "cannot load the framework meta info", e);
        }
    }

    /**
     * A service is found by its interface (an eager one is created now), an app by its id, a
     * valve runs when its pipeline starts, and a receiver is registered for its message codes
     * with the local broadcast manager.
     */
    public void registerDescription(MicroDescription<?> description) {
        if (description instanceof ServiceDescription) {
            ServiceDescription service = (ServiceDescription) description;
            if (service.getInterfaceClass() != null) {
                serviceDescriptions.put(service.getInterfaceClass(), service);
                if (!service.isLazy()) {
                    createService(service);
                }
            }
        } else if (description instanceof ApplicationDescription) {
            registerApplicationDescription((ApplicationDescription) description);
        } else if (description instanceof ValveDescription) {
            ValveDescription valve = (ValveDescription) description;
            List<ValveDescription> list = valves.get(String.valueOf(valve.getPipelineName()));
            if (list == null) {
                list = new ArrayList<>();
                valves.put(String.valueOf(valve.getPipelineName()), list);
            }
            list.add(valve);
        } else if (description instanceof BroadcastReceiverDescription) {
            registerReceiver((BroadcastReceiverDescription) description);
        }
    }

    private void registerReceiver(BroadcastReceiverDescription description) {
        String[] msgCodes = description.getMsgCode();
        if (msgCodes == null || msgCodes.length == 0 || applicationContext == null) {
            return;
        }
        try {
            android.content.BroadcastReceiver receiver =
                    (android.content.BroadcastReceiver) Class.forName(description.getClassName()).newInstance();
            android.content.IntentFilter filter = new android.content.IntentFilter();
            for (String code : msgCodes) {
                filter.addAction(code);
            }
            LocalBroadcastManager.getInstance(applicationContext).registerReceiver(receiver, filter);
        } catch (Throwable e) {
            Log.w(TAG, "cannot register receiver " + description.getClassName(), e);
        }
    }

    /** Runs, on one background thread, the valves of the pipeline, higher weight first. */
    public void startPipeline(final String pipelineName) {
        List<ValveDescription> list = valves.remove(pipelineName);
        if (list == null || list.isEmpty()) {
            return;
        }
        final List<ValveDescription> ordered = new ArrayList<>(list);
        Collections.sort(ordered, new Comparator<ValveDescription>() {
            @Override
            public int compare(ValveDescription a, ValveDescription b) {
                return Integer.compare(b.getWeight(), a.getWeight());
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (ValveDescription valve : ordered) {
                    try {
                        ((Runnable) Class.forName(valve.getClassName()).newInstance()).run();
                    } catch (Throwable e) {
                        Log.w(TAG, "valve " + valve.getClassName() + " of " + pipelineName, e);
                    }
                }
            }
        }, pipelineName).start();
    }

    // ---- activities and apps ----

    public WeakReference<Activity> getTopActivity() {
        return topActivity;
    }

    public Activity getCurrentActivity() {
        return topActivity.get();
    }

    /** True while none of the app's activities is started (visible). */
    public boolean isBackgroundRunning() {
        return startedActivities <= 0;
    }

    public void setStartActivityContext(Context context) {
        startActivityContext = context;
    }

    public void registerApplicationDescription(ApplicationDescription description) {
        if (description != null && description.getAppId() != null) {
            appDescriptions.put(description.getAppId(), description);
        }
    }

    public ApplicationDescription findDescriptionByAppId(String appId) {
        return appId == null ? null : appDescriptions.get(appId);
    }

    public void registerApplicationInstaller(IApplicationInstaller installer) {
        if (installer != null) {
            synchronized (installers) {
                installers.add(installer);
            }
        }
    }

    public void loadBundle(String bundleName) {
        LauncherApplicationAgent.getInstance().getBundleContext().loadBundle(bundleName);
    }

    /**
     * Starts the micro app the description of targetAppId names: creates it, records it as the
     * top running app, then runs its create and start steps with the params.
     */
    public void startApp(String sourceAppId, String targetAppId, Bundle params) {
        ApplicationDescription description = findDescriptionByAppId(targetAppId);
        if (description == null) {
            Log.w(TAG, "startApp: no description for " + targetAppId);
            return;
        }
        MicroApplication app;
        try {
            app = (MicroApplication) Class.forName(description.getClassName()).newInstance();
        } catch (Throwable e) {
            Log.w(TAG, "startApp: cannot create " + targetAppId, e);
            return;
        }
        app.setAppId(targetAppId);
        synchronized (runningApps) {
            runningApps.add(app);
        }
        app.create(params);
        app.start();
    }

    public MicroApplication findTopRunningApp() {
        synchronized (runningApps) {
            return runningApps.isEmpty() ? null : runningApps.get(runningApps.size() - 1);
        }
    }

    public MicroApplication getTopApplication() {
        return findTopRunningApp();
    }

    public void startActivity(MicroApplication app, Intent intent) {
        Activity top = topActivity.get();
        Context context = top != null ? top : (startActivityContext != null ? startActivityContext : applicationContext);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void exit() {
        synchronized (runningApps) {
            runningApps.clear();
        }
        Activity top = topActivity.get();
        if (top != null) {
            top.finish();
        }
    }

    // ---- UI helpers ----

    public void Toast(final String msg, final int period) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                android.widget.Toast.makeText(applicationContext, msg, period).show();
            }
        });
    }

    public void Alert(final String title, final String msg, final String positive,
                      final DialogInterface.OnClickListener positiveListener, final String negative,
                      final DialogInterface.OnClickListener negativeListener) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Activity activity = topActivity.get();
                if (activity == null || activity.isFinishing()) {
                    Log.w(TAG, "Alert without an activity: " + title);
                    return;
                }
                new AlertDialog.Builder(activity).setTitle(title).setMessage(msg)
                        .setPositiveButton(positive, positiveListener)
                        .setNegativeButton(negative, negativeListener).show();
            }
        });
    }

    public void showProgressDialog(String msg) {
        showProgressDialog(msg, true, null);
    }

    public void showProgressDialog(final String msg, final boolean cancelable,
                                   final DialogInterface.OnCancelListener cancelListener) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Activity activity = topActivity.get();
                if (activity == null || activity.isFinishing()) {
                    Log.w(TAG, "progress dialog without an activity: " + msg);
                    return;
                }
                dismiss();
                progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage(msg);
                progressDialog.setCancelable(cancelable);
                progressDialog.setOnCancelListener(cancelListener);
                progressDialog.show();
            }
        });
    }

    public void dismissProgressDialog() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }

    private void dismiss() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Throwable e) {
                Log.w(TAG, e);
            }
            progressDialog = null;
        }
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
