/*
 * Stand-in for the transport layer's configuration item (outside code): a name and a default.
 */
package com.alipay.mobile.common.transport.config;

public interface ConfigureItem {
    String getConfigName();

    String getStringValue();
}
