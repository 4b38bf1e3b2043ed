/*
 * Stand-in for the H5 container's entry class: the container service from the framework's
 * service table, the provider registry and the container's switches (debug off; UC-style
 * hardware-acceleration choice off).
 */
package com.alipay.mobile.nebulacore;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.dev.H5BugMeManager;
import com.alipay.mobile.nebula.provider.H5ProviderManager;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.manager.H5ProviderManagerImpl;

public class Nebula {
    public static final boolean DEBUG = false;
    /** Whether pages run the DSL mode; the page adapter clears it for system web views. */
    public static boolean isDSL;

    public static H5Service getService() {
        return H5Utils.findServiceByInterface(H5Service.class.getName());
    }

    public static H5ProviderManager getProviderManager() {
        return H5ProviderManagerImpl.getInstance();
    }

    /** Long-press handling of page images is off unless the container's config turns it on. */
    public static boolean enableLongClick(H5Page page) {
        return false;
    }

    /** Opens url outside the app, in the system's browser. */
    public static void openInBrowser(H5Page page, String url, Bundle params) {
        Context context = H5Utils.getContext();
        if (context != null && url != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** The container's event dispatcher: an event goes to the page as a page event. */
    public static H5EventDispatcher getDispatcher() {
        return (event, params, page) -> {
            if (page != null) {
                page.sendEvent(event, params);
            }
        };
    }

    /** The container's remote debugger is not here. */
    public static H5BugMeManager getH5BugMeManager() {
        return (url, webView) -> {
        };
    }

    /** Clears an app's service workers before it starts; they live in the web view engine, not here. */
    public static void clearServiceWork(Bundle startParams) {
    }

    public static boolean disableHWACByUCStyle() {
        return false;
    }

    public interface H5EventDispatcher {
        void sendEvent(String event, JSONObject params, H5Page page);

        /** An event goes to the page it targets. */
        default void dispatch(com.alipay.mobile.h5container.api.H5Event event,
                              com.alipay.mobile.h5container.api.H5BridgeContext bridgeContext) {
            sendEvent(event.getAction(), event.getParam(), event.getH5page());
        }
    }

    /** For the logger plugin: the container's log handler, the registered log provider (none unless one is set). */
    public static com.alipay.mobile.nebula.provider.H5LogProvider getH5LogHandler() {
        return H5Utils.getProvider(com.alipay.mobile.nebula.provider.H5LogProvider.class.getName());
    }
}
