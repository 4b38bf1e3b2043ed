/*
 * Stand-in for the H5 container's list of its built-in business plugins, which
 * H5ConfigServiceImpl hands to the H5 service at the container's start. It lists the first
 * commit's container plugins that no other code registers, one lazy config each: the class, and
 * as events the actions that the plugin's own onPrepare puts in its filter. A plugin with no
 * onPrepare of its own is listed with the container's events (CommonEvents) that its
 * interceptEvent/handleEvent compares, and with none where it compares none.
 */
package com.alipay.mobile.nebulaconfig.util;

import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.alipay.mobile.h5container.api.H5Plugin.CommonEvents;
import com.alipay.mobile.nebula.config.H5PluginConfig;
import com.alipay.mobile.nebulaappproxy.plugin.auth.H5AliAutoLoginPlugin;
import com.alipay.mobile.nebulaappproxy.plugin.auth.H5AuthPlugin;
import com.alipay.mobile.nebulaappproxy.plugin.tinyapp.TinyAppAlipayUpdataPlugin;
import com.alipay.mobile.nebulaappproxy.plugin.tinyapp.TinyAppJSApiInterceptPlugin;
import com.alipay.mobile.nebulaappproxy.snapshot.TinyAppSnapshotPlugin;
import com.alipay.mobile.nebulaappproxy.tinypermission.H5PermissionResumeEventInterceptPlugin;
import com.alipay.mobile.nebulaappproxy.tracedebug.plugin.H5TraceDebugPlugin;
import com.alipay.mobile.nebulacore.plugin.H5ClipboardPlugin;
import com.alipay.mobile.nebulacore.plugin.H5EmbedViewPlugin;
import com.alipay.mobile.nebulacore.plugin.H5NewJSAPIPermissionPlugin;
import com.alipay.mobile.nebulacore.plugin.H5PermissionPlugin;
import com.alipay.mobile.nebulacore.plugin.H5StartParamPlugin;
import com.alipay.mobile.nebulacore.wallet.H5LoggerPlugin;
import com.alipay.mobile.worker.H5WorkerPlugin;
import com.alipay.mobile.worker.multiworker.TinyAppMultiJsWorkerPlugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class H5BizPluginList {
    public static final List<H5PluginConfig> bizPluginList = new ArrayList<>();

    static {
        add(new H5ClipboardPlugin());
        add(new H5PermissionPlugin());
        add(new H5NewJSAPIPermissionPlugin());
        add(new H5StartParamPlugin());
        add(new H5EmbedViewPlugin());
        add(H5LoggerPlugin.class, CommonEvents.H5_TAOBAOSSO_TIME, CommonEvents.H5_TAOBAOSSO_RESULT,
                CommonEvents.H5_SHARE_RESULT, CommonEvents.H5_FAVORITES_RESULT, CommonEvents.H5_LONG_CLICK,
                CommonEvents.H5_OPEN_IN_BROWSER, CommonEvents.H5_AL_SESSION_FROM_NATIVE,
                CommonEvents.H5_AL_SESSION_TO_NATIVE, CommonEvents.H5_AL_SESSION_ENTRY_ERROR,
                CommonEvents.H5_AL_SESSION_ENTRYRPC_ERROR, CommonEvents.H5_AL_SESSION_AUTOLOGIN,
                CommonEvents.H5_AL_PAY_BEFORE_INTERCEPT, CommonEvents.H5_AL_NETWORK_PERFORMANCE_ERROR,
                CommonEvents.H5_AL_GETSHARECONTENT_RESULT);
        add(new H5AliAutoLoginPlugin());
        add(H5AuthPlugin.class);
        add(new TinyAppAlipayUpdataPlugin());
        add(new TinyAppJSApiInterceptPlugin());
        add(new TinyAppSnapshotPlugin());
        add(new H5PermissionResumeEventInterceptPlugin());
        add(new H5TraceDebugPlugin());
        add(new H5WorkerPlugin());
        add(new TinyAppMultiJsWorkerPlugin());
    }

    private static void add(H5Plugin plugin) {
        H5EventFilter filter = new H5EventFilter();
        plugin.onPrepare(filter);
        List<String> actions = new ArrayList<>();
        for (Iterator<String> it = filter.actionIterator(); it.hasNext(); ) {
            actions.add(it.next());
        }
        add(plugin.getClass(), actions.toArray(new String[0]));
    }

    private static void add(Class<? extends H5Plugin> pluginClass, String... events) {
        H5PluginConfig config = new H5PluginConfig();
        config.className = pluginClass.getName();
        config.setEvents(events.length == 0 ? null : String.join("|", events));
        bizPluginList.add(config);
    }
}
