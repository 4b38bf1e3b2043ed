/*
 * Stand-in for the mPaaS H5 container's entry class. registerH5Plugin creates the named
 * plugin class and registers it with the container-wide H5PluginManager, so that an H5 call for
 * one of its actions reaches it. startUrl opens the container's page activity (H5Activity) with
 * the URL and the caller's parameters as extras.
 *
 * The container starts when this class is first used with the framework's context: it
 * registers its H5Service (pages made by H5PageImpl; the top page is the page of the H5Activity in
 * front), its H5EventHandlerService (which serves the first commit's H5IpcServerImpl; one process,
 * so start params go nowhere else) and its app centre (H5AppCenterServiceImpl, also the app
 * provider), then runs the first commit's H5ConfigServiceImpl, which hands the plugin configs to
 * the H5Service. Offline apps: loadOfflineNebula holds the preset apps; updateAllApp/updateApp ask
 * the app centre's package list, downloadApp fetches a package, installApp unpacks it, each
 * answering from what the app centre does, off the main thread (an app whose packages must be
 * verified is not installed: no key is known); startApp opens a held app's main
 * page, and hands an app the container does not hold to the framework's startApp.
 */
package com.mpaas.nebula.adapter.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.h5container.api.H5Bundle;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.alipay.mobile.h5container.api.H5PluginManager;
import com.alipay.mobile.h5container.api.H5WebDriverHelper;
import com.alipay.mobile.h5container.service.H5AppCenterService;
import com.alipay.mobile.h5container.service.H5ConfigService;
import com.alipay.mobile.h5container.service.H5EventHandlerService;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.process.H5IpcServer;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.provider.H5ViewProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappcenter.service.H5AppCenterServiceImpl;
import com.alipay.mobile.nebulaappproxy.ipc.H5IpcServerImpl;
import com.alipay.mobile.nebulaconfig.service.H5ConfigServiceImpl;
import com.alipay.mobile.nebulacore.appcenter.center.H5AppCenter;
import com.alipay.mobile.nebulacore.core.H5PageImpl;
import com.alipay.mobile.nebulacore.ui.H5Activity;

import java.util.HashMap;
import java.util.Map;

public class MPNebula {
    private static final String IO = "IO";
    private static MicroApplicationContext startedIn;
    private static H5AppCenterServiceImpl appCenter;

    private static synchronized H5AppCenterServiceImpl start() {
        final MicroApplicationContext context = LauncherApplicationAgent.getInstance().getMicroApplicationContext();
        if (context == startedIn) {
            return appCenter;
        }
        startedIn = context;
        final H5WebDriverHelper webDriverHelper = new H5WebDriverHelper();
        context.registerService(H5Service.class.getName(), new H5Service() {
            @Override
            public H5WebDriverHelper getWebDriverHelper() {
                return webDriverHelper;
            }

            @Override
            public H5Page getTopH5Page() {
                Activity top = context.getCurrentActivity();
                return top instanceof H5Activity ? ((H5Activity) top).getH5Page() : null;
            }

            @Override
            public H5Page createPage(Activity activity, H5Bundle bundle) {
                return new H5PageImpl(activity, bundle.getParams());
            }
        });
        final H5IpcServer ipcServer = new H5IpcServerImpl();
        context.registerService(H5EventHandlerService.class.getName(), new H5EventHandlerService() {
            @Override
            public <T> T getIpcProxy(Class<T> clazz) {
                return clazz == H5IpcServer.class ? clazz.cast(ipcServer) : null;
            }

            @Override
            public void setStartParams(Bundle startParams) {
            }
        });
        appCenter = new H5AppCenterServiceImpl();
        context.registerService(H5AppCenterService.class.getName(), appCenter);
        H5Utils.setProvider(H5AppProvider.class.getName(), appCenter);
        H5ConfigServiceImpl configService = new H5ConfigServiceImpl();
        context.registerService(H5ConfigService.class.getName(), configService);
        configService.create(null);
        return appCenter;
    }

    /**
     * @param className  the plugin class, created with its no-argument constructor
     * @param bundleName the bundle the class lives in (one class loader here)
     * @param scope      the node the plugin serves (page, session or service)
     * @param events     the actions; the plugin's own onPrepare filter is what dispatch reads
     */
    public static void registerH5Plugin(String className, String bundleName, String scope, String[] events) {
        start();
        if (H5PluginManager.getInstance().getPlugin(className) != null) {
            return;
        }
        try {
            H5Plugin plugin = (H5Plugin) Class.forName(className).getDeclaredConstructor().newInstance();
            H5PluginManager.getInstance().register(plugin);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("cannot create H5 plugin " + className, e);
        }
    }

    /**
     * Opens a held offline app's main page, its start bundle first prepared by the first commit's
     * H5AppCenter (which keeps what it resolves under the container's hidden keys); an app the
     * container does not hold goes to the framework's startApp (a micro app by its id).
     */
    public static void startApp(String appId, Bundle params) {
        String mainPage = start().getMainPage(appId);
        if (mainPage == null) {
            LauncherApplicationAgent.getInstance().getMicroApplicationContext().startApp(null, appId, params);
            return;
        }
        Bundle bundle = params == null ? new Bundle() : new Bundle(params);
        H5AppCenter.setupPage(bundle, false, false);
        startUrl(mainPage, bundle);
    }

    public static void startUrl(String url, Bundle params) {
        start();
        Intent intent = pageIntent(params);
        intent.putExtra(H5PageImpl.URL, url);
        H5Utils.getContext().startActivity(intent);
    }

    private static Intent pageIntent(Bundle params) {
        Context context = H5Utils.getContext();
        Intent intent = new Intent(context, H5Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (params != null) {
            intent.putExtras(params);
        }
        return intent;
    }

    /** The provider of the page's title bar and other views. */
    public static void setCustomViewProvider(H5ViewProvider provider) {
        start();
        H5Utils.setProvider(H5ViewProvider.class.getName(), provider);
    }

    /** The app id's offline packages are verified before they are installed. */
    public static void enableAppVerification(String appId) {
        start().enableVerification(appId);
    }

    /** The preset offline apps, their packages in the assets. */
    public static void loadOfflineNebula(String presetJson, MPNebulaOfflineInfo[] infos) {
        H5AppCenterServiceImpl center = start();
        for (MPNebulaOfflineInfo info : infos) {
            if (info != null) {
                center.preset(info.appId, info.version, info.offlinePackageName);
            }
        }
    }

    public static void updateAllApp(MpaasNebulaUpdateCallback callback) {
        updateApp(new HashMap<String, String>(), callback, false);
    }

    public static void updateApp(final Map<String, String> apps, final MpaasNebulaUpdateCallback callback, boolean force) {
        final H5AppCenterServiceImpl center = start();
        H5Utils.runNotOnMain(IO, new Runnable() {
            @Override
            public void run() {
                callback.onResult(center.update(apps), false);
            }
        });
    }

    public static void downloadApp(final String appId, final MpaasNebulaDownloadCallback callback) {
        final H5AppCenterServiceImpl center = start();
        H5Utils.runNotOnMain(IO, new Runnable() {
            @Override
            public void run() {
                center.download(appId, callback);
            }
        });
    }

    public static void installApp(final String appId, final MpaasNebulaInstallCallback callback) {
        final H5AppCenterServiceImpl center = start();
        H5Utils.runNotOnMain(IO, new Runnable() {
            @Override
            public void run() {
                String version = center.getVersion(appId);
                if (center.isInstalled(appId, version)) {
                    callback.onAppHasInstalled(appId, version);
                } else {
                    callback.onResult(center.install(appId), false);
                }
            }
        });
    }
}
