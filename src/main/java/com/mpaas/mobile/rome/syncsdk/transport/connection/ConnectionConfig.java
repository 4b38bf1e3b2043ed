/*
 * Holds the host, port and proxy for one connection, plus an enabled flag that starts true and a
 * tag that starts null.
 */
package com.mpaas.mobile.rome.syncsdk.transport.connection;

import com.mpaas.mobile.rome.syncsdk.transport.connection.proxy.ProxyInfo;

/**
 * 连接配置
 */
public final class ConnectionConfig implements Cloneable {

    private String host;
    private int port;
    private ProxyInfo proxyInfo;

    private boolean enabled = true;
    private String tag;

    public ConnectionConfig(String host, int port, ProxyInfo proxyInfo) {
        init(host, port, proxyInfo);
    }

    /**
     * proxyInfo must not be null, because its timeout is reset to 15 here. That changes the passed
     * ProxyInfo itself, so any other holder of it sees the reset too.
     */
    private void init(String host, int port, ProxyInfo proxyInfo) {
        this.host = host;
        this.port = port;
        this.proxyInfo = proxyInfo;

        this.proxyInfo.resetTimeout();
    }

    public final String getHost() {
        return host;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final int getPort() {
        return port;
    }

    public final ProxyInfo getProxyInfo() {
        return proxyInfo;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final String getTag() {
        return tag;
    }
}
