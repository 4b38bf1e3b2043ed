package com.alipay.mobile.nebulaconfig.service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.alipay.mobile.h5container.api.H5PluginManager;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.config.H5PluginConfig;
import com.alipay.mobile.nebula.config.NebulaExternalConfig;
import com.alipay.mobile.nebula.provider.H5AppBizRpcProvider;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.providermanager.H5ProviderConfig;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * The config service hands the container's external plugin list to the H5 service once per process
 * (a plugin listed there is created when a call first needs its action) and answers the provider
 * table the container reads by interface name. The container's start (MPNebula) already ran it
 * once for the started app, so the test clears its once-a-process flag and starts it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class H5ConfigServiceImplTest extends StartApp.FreshStart {
    private final H5PluginConfig config = new H5PluginConfig();

    @After
    public void tearDown() {
        NebulaExternalConfig.getInstance().getPlugins().remove(config);
    }

    @Test
    public void serviceStartAddsExternalPluginsOnceAndAnswersProviders() {
        shadowOf(Looper.getMainLooper()).idle();
        MicroApplicationContext context = LauncherApplicationAgent.getInstance().getMicroApplicationContext();
        context.registerService(H5Service.class.getName(), new H5Service() {
        });
        H5PluginManager plugins = H5PluginManager.getInstance();
        String action = ExternalPlugin.ACTION;
        config.className = ExternalPlugin.class.getName();
        config.events = action;
        NebulaExternalConfig.getInstance().getPlugins().add(config);
        ReflectionHelpers.setStaticField(H5ConfigServiceImpl.class, "externalPluginsAdded", false);

        H5ConfigServiceImpl service = new H5ConfigServiceImpl();
        service.create(null);
        assertNull(plugins.getPlugin(ExternalPlugin.class.getName()));
        plugins.dispatch(new H5Event(action), result -> true);
        H5Plugin plugin = plugins.getPlugin(ExternalPlugin.class.getName());
        assertNotNull(plugin);

        unregister(plugin);
        service.addExternalPlugins();
        plugins.dispatch(new H5Event(action), result -> true);
        assertNull(plugins.getPlugin(ExternalPlugin.class.getName()));

        Map<String, H5ProviderConfig> providers = service.getProviderInfoMap();
        assertNotNull(providers.get(H5AppProvider.class.getName()).className);
        assertSame(providers.get(H5AppProvider.class.getName()).bundleName,
                providers.get(H5AppBizRpcProvider.class.getName()).bundleName);
    }

    /** A plugin that only the external list names (the container's own list names its own). */
    public static class ExternalPlugin extends H5SimplePlugin {
        static final String ACTION = "externalAction";

        @Override
        public void onPrepare(H5EventFilter filter) {
            filter.addAction(ACTION);
        }
    }

    private static void unregister(H5Plugin plugin) {
        if (plugin != null) {
            H5PluginManager.getInstance().unregister(plugin);
        }
    }
}
