/*
 * Stand-in for the sync link's address: host, port, proxy and whether the link runs over TLS.
 */
package com.alipay.mobile.rome.syncsdk.transport.connection;

import com.alipay.mobile.rome.syncsdk.transport.connection.proxy.ProxyInfo;

public final class ConnectionAddress {
    private final String host;
    private final int port;
    private final ProxyInfo proxyInfo;
    private boolean sslFlag;

    public ConnectionAddress(String host, int port, ProxyInfo proxyInfo) {
        this.host = host;
        this.port = port;
        this.proxyInfo = proxyInfo;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public ProxyInfo getProxyInfo() {
        return proxyInfo;
    }

    public boolean isSslFlag() {
        return sslFlag;
    }

    public void setSslFlag(boolean sslFlag) {
        this.sslFlag = sslFlag;
    }
}
