/*
 * Stand-in for the mPaaS H5 container's entry class (part C). registerH5Plugin creates the named
 * plugin class and registers it with the container-wide H5PluginManager, so that an H5 call for
 * one of its actions reaches it. startUrl opens the container's page activity with the URL and
 * the caller's parameters as extras; the page itself is not rendered here. The container's
 * H5Service (no page open; a web driver helper) is registered with the framework when this entry
 * class is first used, as the container registers it when it starts.
 */
package com.mpaas.nebula.adapter.api;

import android.os.Bundle;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import android.content.Context;
import android.content.Intent;

import com.alipay.mobile.h5container.api.H5Plugin;
import com.alipay.mobile.h5container.api.H5PluginManager;
import com.alipay.mobile.h5container.api.H5WebDriverHelper;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.provider.H5ViewProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.ui.H5Activity;

public class MPNebula {

    static {
        final H5WebDriverHelper webDriverHelper = new H5WebDriverHelper();
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().registerService(H5Service.class.getName(),
                new H5Service() {
                    @Override
                    public H5WebDriverHelper getWebDriverHelper() {
                        return webDriverHelper;
                    }
                });
    }

    /**
     * @param className  the plugin class, created with its no-argument constructor
     * @param bundleName the bundle the class lives in (one class loader here)
     * @param scope      the node the plugin serves (page, session or service)
     * @param events     the actions; the plugin's own onPrepare filter is what dispatch reads
     */
    public static void registerH5Plugin(String className, String bundleName, String scope, String[] events) {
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

    /** Starts the micro app (an offline H5 app) with its launch params through the framework. */
    public static void startApp(String appId, Bundle params) {
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().startApp(null, appId, params);
    }

    public static void startUrl(String url, Bundle params) {
        Intent intent = pageIntent(params);
        intent.putExtra("url", url);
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
        H5Utils.setProvider(H5ViewProvider.class.getName(), provider);
    }

    /** The container verifies this app id's offline packages; none are installed here. */
    public static void enableAppVerification(String appId) {
    }

    // ---- offline packages (part B's update step). The app center that serves new package
    // versions is a server this build has no replacement for: an update asked for fetches
    // nothing, and so downloads and installs fail. ----

    /** Preset offline packages from the assets; the container here renders no page from them. */
    public static void loadOfflineNebula(String presetJson, MPNebulaOfflineInfo[] infos) {
    }

    public static void updateAllApp(MpaasNebulaUpdateCallback callback) {
        callback.onResult(false, false);
    }

    public static void updateApp(java.util.Map<String, String> apps, MpaasNebulaUpdateCallback callback, boolean force) {
        callback.onResult(false, false);
    }

    public static void downloadApp(String appId, MpaasNebulaDownloadCallback callback) {
        callback.onFailed(null, -1, appId);
    }

    public static void installApp(String appId, MpaasNebulaInstallCallback callback) {
        callback.onResult(false, false);
    }
}
