/*
 * Stand-in for the transport layer's configuration items (outside code): the ones the code reads,
 * each with its name and default (empty: switch off, no grey list).
 */
package com.alipay.mobile.common.transport.config;

public enum TransportConfigureItem implements ConfigureItem {
    APP_SEC("app_sec", ""),
    GO_SPDY_APIS("go_spdy_apis", ""),
    BGRPC_GO_SPDY_GRAY("bgrpc_go_spdy_gray", ""),
    IPC_ERROR_GO_SPDY("ipc_error_go_spdy", ""),
    IPC_ERROR_ALL_RPC_GO_SPDY("ipc_error_all_rpc_go_spdy", ""),
    ALI_DOMAIN_KEYWORD_LIST("ali_domain_keyword_list", ""),
    AMNET_HS("amnet_hs", ""),
    BIFROST_URGENT_CONNECT("bifrost_urgent_connect", ""),
    CDN_CONVERGE_SWITCH("cdn_converge_switch", ""),
    FULL_LINK_LIST("full_link_list", ""),
    HTTPDNS_REQUEST_INTERVAL("httpdns_request_interval", "600000"),
    USE_MTLS("use_mtls", ""),
    RPC_SELF_ENCRYPT("rpc_self_encrypt", "");

    private final String configName;
    private final String defaultValue;

    TransportConfigureItem(String configName, String defaultValue) {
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
