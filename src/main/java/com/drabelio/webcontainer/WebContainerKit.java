/*
 * Process-wide entry point for the web container: a single eagerly built instance owns the page,
 * session and offline managers. initialize must run first, so that the stored context, the
 * registered plugins and the unpacked offline content exist before pages start. startPage and
 * startPageDefault pick an activity class from the launch bundle and start it in a new task.
 * closeSession and clearSession reset per-URL session state and the offline ready flag.
 */
package com.drabelio.webcontainer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drabelio.webcontainer.dto.TitleBarConfig;
import com.drabelio.webcontainer.env.H5Environment;
import com.drabelio.webcontainer.mgr.H5OfflineManager;
import com.drabelio.webcontainer.mgr.H5PageManager;
import com.drabelio.webcontainer.mgr.H5PluginManager;
import com.drabelio.webcontainer.mgr.H5SessionManager;
import com.drabelio.webcontainer.plugin.H5PopToPlugin;
import com.drabelio.webcontainer.plugin.impl.H5HideBackPlugin;
import com.drabelio.webcontainer.plugin.impl.H5PopupPlugin;
import com.drabelio.webcontainer.plugin.impl.H5PushPlugin;
import com.drabelio.webcontainer.plugin.impl.H5SetTitlePlugin;
import com.drabelio.webcontainer.plugin.impl.H5ShowBackPlugin;

import java.util.HashMap;

import strings.NativeBridge;

public class WebContainerKit {
    
    /**
     * Created at class load. The constructor is public, so other instances can still be made, and
     * they would not share these managers.
     */
    private static WebContainerKit kit = new WebContainerKit();
    private H5PageManager pageManager;
    private H5SessionManager sessionManager;
    private H5PluginManager pluginManager;
    private H5OfflineManager offlineManager;
    private Context context;
    private boolean ready;
    private TitleBarConfig titleBarConfig;
    private String currentUrl;
    /**
     * Raw map shared with the bridge, which reads stored callback parameters from it and then sets
     * them to null.
     */
    private HashMap params;

    private Intent createLaunchIntent(Context context, Bundle bundle) {
        // Mode 0 opens WebCActivity, 1 opens LandscapeWebCActivity, and 2 or any other value opens
        // PortraitWebCActivity.
        int launchMode = resolveLaunchMode(bundle); // 动态判断展示模式
        switch (launchMode) {
            case 0:
                return new Intent(context, WebCActivity.class);
            case 1:
                return new Intent(context, LandscapeWebCActivity.class);
            case 2:
                return new Intent(context, PortraitWebCActivity.class);
            default:
                return new Intent(context, PortraitWebCActivity.class);
        }
    }

    /**
     * Returns 2 when the bundle or its orientation key is missing, 1 when the value equals the key
     * text itself ignoring case, 0 when it matches the second decoded constant, and 2 otherwise.
     * For example, a bundle without the key launches PortraitWebCActivity.
     */
    private int resolveLaunchMode(Bundle params) {
        if (params == null) {
            return 2; // Portrait
        }

        String orientKey = NativeBridge.decode(20496);
        if (!params.containsKey(orientKey)) {
            return 2;
        }

        String orientValue = params.getString(orientKey);
        if (orientKey.equalsIgnoreCase(orientValue)) {
            return 1; // Landscape
        }
        if (NativeBridge.decode(20497).equalsIgnoreCase(orientValue)) {
            return 0;
        }
        return 2; // Default Portrait
    }

    public WebContainerKit() {
        sessionManager = new H5SessionManager();
        pageManager = new H5PageManager();
        offlineManager = new H5OfflineManager();
        params = new HashMap();
    }

    public static WebContainerKit getInstance() {
        return kit;
    }

    private void initPlugins() {
        // pluginManager stays null until this runs from initializeWithMode, so getPluginManager
        // returns null before initialization.
        pluginManager = H5PluginManager.getInstance();
        pluginManager.registerPlugin(new H5PushPlugin());
        pluginManager.registerPlugin(new H5PopToPlugin());
        pluginManager.registerPlugin(new H5PopupPlugin());
        pluginManager.registerPlugin(new H5SetTitlePlugin());
        pluginManager.registerPlugin(new H5HideBackPlugin());
        pluginManager.registerPlugin(new H5ShowBackPlugin());
    }

    public void closeSession(String url) {
        // Clears through the session manager first, then clearSession resets the same URL's
        // session and the offline ready flag.
        sessionManager.clearSession(url);
        clearSession(url);
    }

    public void releasePage(String url) {
        pageManager.removePage(url);
    }

    public HashMap getParams() {
        return params;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public H5OfflineManager getOfflineManager() {
        return offlineManager;
    }

    public H5PageManager getPageManager() {
        return pageManager;
    }

    public H5PluginManager getPluginManager() {
        return pluginManager;
    }

    public H5SessionManager getSessionManager() {
        return sessionManager;
    }

    public TitleBarConfig getTitleBarConfig() {
        return titleBarConfig;
    }

    public void initialize(Context context) {
        initializeWithMode(context, 0);
    }

    public void initializeWithMode(Context context, int mode) {
        // The context is stored first because startPageDefault, and startPage with a null context,
        // rely on it. Plugins then register, and the offline version is set before unzip runs.
        this.context = context;
        initPlugins();
        offlineManager.setVersion(mode);
        offlineManager.unzip(context);
        H5Environment.init(context);
    }

    public boolean isReady() {
        return ready;
    }

    public boolean hasPage(String url) {
        return pageManager.hasPage(url);
    }

    public void startPage(Context context, String url, Bundle params) {
        // A null caller context falls back to the one stored by initialize, so this path needs
        // initialization to have happened.
        if (context == null) {
            context = this.context;
        }
        String tlg = NativeBridge.decode(20498) + url;
        H5Log.debug(NativeBridge.decode(20499), tlg);
        Intent intent = createLaunchIntent(context, params);
        intent.putExtra(NativeBridge.decode(20500), url);
        // NEW_TASK lets a non-activity context, such as an application context, start the
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Bundle extras are copied after the URL extra, so a bundle entry with the same key
        // replaces the URL.
        if (params != null) {
            intent.putExtras(params);
        }
        context.startActivity(intent);
    }

    public void startPageDefault(String url, Bundle params) {
        // Does the same launch as startPage but always uses the stored context, so initialize must
        // have run.
        Context context2 = context;
        String tlg = NativeBridge.decode(20501) + url;
        H5Log.debug(NativeBridge.decode(20502), tlg);
        Intent intent = createLaunchIntent(context2, params);
        intent.putExtra(NativeBridge.decode(20503), url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (params != null) {
            intent.putExtras(params);
        }
        context2.startActivity(intent);
    }

    public void clearSession(String url) {
        sessionManager.resetSession(url);
        // The offline ready state is a single flag in one manager with no URL argument, so
        // resetting it affects every page, not just this session.
        offlineManager.resetReady();
    }

    public void setReady(boolean val) {
        ready = val;
    }

    public void setTitleBarConfig(TitleBarConfig config) {
        titleBarConfig = config;
    }
}
