/*
 * Stand-in for the H5 container's service, found through the framework by its
 * interface name. Each default answers "no page": the container's own service (registered
 * by MPNebula) makes pages and answers the page in front.
 */
package com.alipay.mobile.h5container.service;

import android.app.Activity;

import com.alipay.mobile.h5container.api.H5Bundle;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Session;
import com.alipay.mobile.h5container.api.H5UcReadyCallBack;
import com.alipay.mobile.h5container.api.H5WebDriverHelper;

public interface H5Service {

    default H5Page getTopH5Page() {
        return null;
    }

    default H5Page createPage(Activity activity, H5Bundle bundle) {
        return null;
    }

    default H5Page getTopH5PageForTiny() {
        return getTopH5Page();
    }

    default H5Session getTopSession() {
        return null;
    }

    default H5WebDriverHelper getWebDriverHelper() {
        return null;
    }

    /**
     * A plugin described by its config is created and registered with the container; part
     * J: a lazy one when a page's call first needs one of its actions.
     */
    default void addPluginConfig(com.alipay.mobile.nebula.config.H5PluginConfig config) {
        if (config.lazyInit) {
            com.alipay.mobile.h5container.api.H5PluginManager.getInstance().addConfig(config);
        } else {
            com.mpaas.nebula.adapter.api.MPNebula.registerH5Plugin(config.className, config.bundleName, config.scope,
                    new String[]{config.events});
        }
    }

    /** Each plugin of the config service's lists is added as addPluginConfig adds one. */
    default void addH5PluginConfigList(java.util.List<com.alipay.mobile.nebula.config.H5PluginConfig> configs) {
        if (configs != null) {
            for (com.alipay.mobile.nebula.config.H5PluginConfig config : configs) {
                addPluginConfig(config);
            }
        }
    }

    /** Built-in embed views; a page's embed views come from its embed-view provider here. */
    default void addEmbedViewConfig(java.util.List<?> configs) {
    }

    default void addNewEmbedViewConfig(java.util.List<?> configs) {
    }

    /** The framework's installer of offline H5 apps; none: the container's app centre installs them (see MPNebula). */
    default com.alipay.mobile.framework.app.IApplicationInstaller H5IApplicationInstaller() {
        return null;
    }

    /** Opens a page in the container's page activity with the bundle's params. */
    default void startPage(com.alipay.mobile.framework.app.MicroApplication app, H5Bundle bundle) {
        com.mpaas.nebula.adapter.api.MPNebula.startUrl(bundle.getParams().getString("url"), bundle.getParams());
    }

    /** An event goes to the page it targets; false when it targets none or nothing took it. */
    default boolean sendEvent(com.alipay.mobile.h5container.api.H5Event event) {
        H5Page page = event.getH5page();
        return page != null && page.sendEvent(event.getAction(), event.getParam());
    }

    /** The system web view stands in for the engine, so it is always ready. */
    default void ucIsReady(H5UcReadyCallBack callback) {
        callback.usIsReady(true);
    }

    /** The container's remote debugger (not here). */
    default com.alipay.mobile.nebula.dev.H5BugMeManager getBugMeManager() {
        return com.alipay.mobile.nebulacore.Nebula.getH5BugMeManager();
    }
}
