/*
 * Stand-in for the mPaaS config-service adapter: the switch values that the config server hands
 * the client. getConfig asks the framework's config service (ConfigService, from the service
 * table, as the framework's own readers do); nothing registers one at the start, since no config
 * server is here, so every key is then unset. loadConfigImmediately asks for a refresh, which has
 * no config server behind it.
 */
package com.mpaas.configservice.adapter.api;

import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.framework.LauncherApplicationAgent;

public class MPConfigService {

    public static String getConfig(String key) {
        ConfigService service = LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(ConfigService.class.getName());
        return service == null || key == null ? null : service.getConfig(key);
    }

    public static void loadConfigImmediately(long delay) {
    }
}
