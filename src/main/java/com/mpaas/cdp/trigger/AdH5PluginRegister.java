/*
 * Builds one H5PluginConfig each for AdH5Plugin and AdViewH5Plugin under the same bundle name,
 * each with its own scope and event list, and both with lazyInit off. Both configs are added to
 * the H5Service from MicroServiceUtil when that service is available.
 */
package com.mpaas.cdp.trigger;

import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.config.H5PluginConfig;
import com.mpaas.cdp.util.AdLog;
import com.mpaas.cdp.util.MicroServiceUtil;

import strings.NativeBridge;

/**
 * H5的插件注册
 */
public class AdH5PluginRegister {
    public static void registerH5lugin() {
        String bundleName = NativeBridge.a(455);

        H5PluginConfig config = new H5PluginConfig();
        config.bundleName = bundleName;
        config.className = AdH5Plugin.class.getName();
        config.scope = NativeBridge.a(456);
        config.lazyInit = false;
        config.setEvents(NativeBridge.a(457));

        H5PluginConfig viewPluginConfig = new H5PluginConfig();
        viewPluginConfig.bundleName = bundleName;
        viewPluginConfig.className = AdViewH5Plugin.class.getName();
        viewPluginConfig.scope = NativeBridge.a(458);
        viewPluginConfig.lazyInit = false;
        viewPluginConfig.setEvents(NativeBridge.a(459));


        // When the service lookup returns null, neither plugin is registered and the log line
        // below records null.
        H5Service service = (H5Service) MicroServiceUtil.getExtServiceByInterface(H5Service.class.getName());
        if (service != null) {
            service.addPluginConfig(config);//注册一个h5插件
            service.addPluginConfig(viewPluginConfig);//注册一个h5插件
        }
        AdLog.d(NativeBridge.a(460) + service);
    }
}
