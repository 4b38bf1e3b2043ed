/*
 * Describes how to reach a server: directly, or through an HTTP or SOCKS proxy at a host and port,
 * with a timeout in seconds that starts at 15. createSocketFactory turns it into the SocketFactory
 * used to open the connection.
 */
package com.mpaas.mobile.rome.syncsdk.transport.connection.proxy;

import javax.net.SocketFactory;

import strings.NativeBridge;

/**
 * 连接代理
 */
public final class ProxyInfo {

    public enum ProxyType {
        NONE, HTTP, SOCKS
    }

    private ProxyType type;
    private String host;
    private int port;
    private int timeout;

    public ProxyInfo(ProxyType type, String host, int port) {
        this.type = type;
        this.host = host;
        this.port = port;

        timeout = 15;
    }

    /**
     * 直连
     */
    public static ProxyInfo createDirect() {
        // Host and port stay null and 0; for NONE, createSocketFactory passes only the timeout to
        // the factory.
        return new ProxyInfo(ProxyType.NONE, null, 0);
    }

    public final ProxyType getType() {
        return type;
    }

    public final String getHost() {
        return host;
    }

    public final int getPort() {
        return port;
    }

    public final int getTimeout() {
        return timeout;
    }

    public final void resetTimeout() {
        this.timeout = 15;
    }

    /**
     * SOCKS falls back to the same direct factory as NONE. HTTP passes this object, so the factory
     * reads host and port from it. Null comes back only when type is null, since every enum value
     * is handled.
     */
    public final SocketFactory createSocketFactory() {
        if (type == ProxyType.NONE) {
            DirectSocketFactory factory = new DirectSocketFactory();
            factory.setTimeout(timeout);
            return factory;
        } else if (type == ProxyType.HTTP) {
            HttpProxySocketFactory factory = new HttpProxySocketFactory(this);
            factory.setTimeout(timeout);
            return factory;
        } else if (type == ProxyType.SOCKS) {
            //暂不支持SOCKS代理，使用直连方式
            DirectSocketFactory factory = new DirectSocketFactory();
            factory.setTimeout(timeout);
            return factory;
        } else {
            return null;
        }
    }

    @Override
    public final String toString() {
        return NativeBridge.a(20726) + host + NativeBridge.a(20727) + port + NativeBridge.a(20728) + type + NativeBridge.a(20729) + timeout + NativeBridge.a(20730);
    }

}
