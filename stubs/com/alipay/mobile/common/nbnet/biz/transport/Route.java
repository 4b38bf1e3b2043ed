/* Stand-in for nbnet's route (outside code): host, port and proxy of a connection. */
package com.alipay.mobile.common.nbnet.biz.transport;

import java.net.Proxy;

public class Route {
    protected final String host;
    protected final int port;
    protected final Proxy proxy;

    public Route(String host, int port, Proxy proxy) {
        this.host = host;
        this.port = port;
        this.proxy = proxy;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public Proxy getProxy() {
        return proxy;
    }

    /** A connection through an HTTP proxy needs a tunnel (CONNECT). */
    public boolean requiresTunnel() {
        return proxy != null && proxy.type() == Proxy.Type.HTTP;
    }

    /** Nothing to prepare for a direct connection. */
    public void prepareProxyConnect() {
    }
}
