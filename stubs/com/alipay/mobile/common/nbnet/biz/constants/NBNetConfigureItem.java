/*
 * Stand-in for nbnet's configuration items (outside code): the ones the code reads, each
 * with its name and a default (timeouts in milliseconds, retry and execution counts, ports;
 * empty: switch off).
 */
package com.alipay.mobile.common.nbnet.biz.constants;

import com.alipay.mobile.common.transport.config.ConfigureItem;

public enum NBNetConfigureItem implements ConfigureItem {
    COMP_CONNECT_SWITCH("nbnet_comp_connect_switch", ""),
    COMP_CONNECT_TIME_OUT("nbnet_comp_connect_time_out", "10000"),
    DL_TOTAL_TIME_OUT("nbnet_dl_total_time_out", "600000"),
    DOWNLOAD_FUSE_MEASURE_COUNT("nbnet_download_fuse_measure_count", "10"),
    DOWNLOAD_FUSE_MEASURE_INTERVAL("nbnet_download_fuse_measure_interval", "60000"),
    DOWNLOAD_RETRY_LOGIC_ERROR("nbnet_download_retry_logic_error", "2"),
    DOWNLOAD_RETRY_NETWORK_ERROR("nbnet_download_retry_network_error", "3"),
    DOWNLOAD_SINGLE_FLOW_LIMIT("nbnet_download_single_flow_limit", "209715200"),
    DOWNLOAD_VERIFY_ERROR("nbnet_download_verify_error", "1"),
    G2_SO_TIMEOUT("nbnet_g2_so_timeout", "60000"),
    G3_SO_TIMEOUT("nbnet_g3_so_timeout", "30000"),
    WIFI_4G_SO_TIMEOUT("nbnet_wifi_4g_so_timeout", "15000"),
    MMUP_BACKEND_SWITCH("nbnet_mmup_backend_switch", ""),
    MMUP_BACKEND_VALUE("nbnet_mmup_backend_value", ""),
    UPLOAD_DOWNLOAD_PORT("nbnet_upload_download_port", "443"),
    UPLOAD_SERVER_PORT("nbnet_upload_server_port", "443"),
    UPLOAD_FILE_EXECUTION_COUNT("nbnet_upload_file_execution_count", "2"),
    UPLOAD_MAX_EXECUTION_COUNT("nbnet_upload_max_execution_count", "5"),
    UPLOAD_NETWORK_EXECUTION_COUNT("nbnet_upload_network_execution_count", "3"),
    UPLOAD_PROTOCOL_EXECUTE_COUNT("nbnet_upload_protocol_execute_count", "2"),
    UPLOAD_RESUME_COUNT("nbnet_upload_resume_count", "3"),
    UPLOAD_SERVER_EXECUTE_COUNT("nbnet_upload_server_execute_count", "2"),
    UPLOAD_UNKNOW_EXECUTION_COUNT("nbnet_upload_unknow_execution_count", "1");

    private final String configName;
    private final String defaultValue;

    NBNetConfigureItem(String configName, String defaultValue) {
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
