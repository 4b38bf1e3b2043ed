/* Stand-in for the long link's configuration items (outside code): names and defaults (empty: no API goes by the short link). */
package com.alipay.mobile.common.amnet.biz;

import com.alipay.mobile.common.transport.config.ConfigureItem;

public enum AmnetConfigureItem implements ConfigureItem {
    BIFROST_SHORTLINK_RPCLIST("bifrost_shortlink_rpclist", ""),
    BIFROST_SHORTLINK_RPCLIST_V2("bifrost_shortlink_rpclist_v2", "");

    private final String configName;
    private final String defaultValue;

    AmnetConfigureItem(String configName, String defaultValue) {
        this.configName = configName;
        this.defaultValue = defaultValue;
    }

    @Override
    public String getConfigName() {
        return configName;
    }

    @Override
    public String getStringValue() {
        return defaultValue;
    }
}
