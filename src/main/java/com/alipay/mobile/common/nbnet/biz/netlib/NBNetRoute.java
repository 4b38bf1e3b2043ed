/*
 * Describes a network route: the inherited host, port and proxy, plus an SSL socket factory and a
 * one-byte kind, all fixed when the object is built. A resolved socket address and a resolved flag
 * can be set later through their own setters. matches decides whether two routes are
 * interchangeable by comparing host, port, SSL factory, proxy and kind, in that order, and stops
 * at the first difference. A proxy difference alone is logged at debug level before the method
 * returns false.
 */
package com.alipay.mobile.common.nbnet.biz.netlib;

import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.nbnet.biz.transport.Route;
import com.alipay.mobile.common.nbnet.biz.util.NBNetCommonUtil;

import java.net.InetSocketAddress;
import java.net.Proxy;

import javax.net.ssl.SSLSocketFactory;

/**
 * 路由类
 */
public class NBNetRoute extends Route {

    /**
     * Stays null until setSocketAddress is called, so getSocketAddress can return null; matches
     * never compares it.
     */
    private InetSocketAddress socketAddress;
    /**
     * Starts false; markResolved is the only writer and only sets it to true, and nothing ties it
     * to socketAddress being set.
     */
    private boolean resolved;
    private final SSLSocketFactory sslSocketFactory;
    private final byte kind;

    /**
     * host, port and proxy are handed to Route unchanged, and no argument is checked for null
     * here.
     */
    public NBNetRoute(byte kind, String host, int port, Proxy proxy,SSLSocketFactory sslSocketFactory) {
        super(host,port,proxy);
        this.sslSocketFactory = sslSocketFactory;
        this.kind = kind;
    }

    @Override
    public final String getHost() {
        return host;
    }

    /**
     * Returns the destination port number.
     *
     * @return the port number
     */
    @Override
    public final int getPort () {
        return port;
    }

    public final SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    /**
     * Returns the proxy.
     *
     * @return the network proxy configuration
     */
    @Override
    public final Proxy getProxy() {
        return proxy;
    }

    /**
     * Returns null until setSocketAddress has supplied an address.
     */
    public final InetSocketAddress getSocketAddress() {
        return socketAddress;
    }

    public final boolean isResolved() {
        return resolved;
    }

    /**
     * One-way switch: once marked, the route stays resolved for the life of the object.
     */
    public final void markResolved() {
        this.resolved = true;
    }

    public final void setSocketAddress(InetSocketAddress socketAddress) {
        this.socketAddress = socketAddress;
    }

    /**
     * @param other can be <code>null</code>.
     */
    public final boolean matches(NBNetRoute other) {
        // A null argument is simply a non-match rather than an exception.
        final boolean match = other != null;
        if (!match) return false;

        // Each check returns false on the first difference, so later checks run only when all
        // earlier ones agree; for example, routes with the same host but ports 80 and 443 fail
        // here without the factories or proxies being looked at.
        if (!NBNetCommonUtil.equalsStrings(host,other.host)) return false;
        if (port != other.port) return false;

        if (!NBNetCommonUtil.equalsObjects(getSslSocketFactory(),other.getSslSocketFactory())) return false;
        // Only this mismatch produces a log line; the other checks fail silently.
        if (!NBNetworkUtil.isSameProxy(getProxy(),other.getProxy())) {
            // A differing proxy is logged and fails the match
            char[] prefixChars = new char[21];
            prefixChars[4] = (char) (0x500e ^ 0x5062);
            prefixChars[8] = (char) (prefixChars[4] ^ 0x14);
            prefixChars[14] = (char) (prefixChars[8] ^ 0x1e);
            prefixChars[19] = (char) (prefixChars[8] ^ 0x56);
            prefixChars[18] = (char) (prefixChars[4] ^ 9);
            prefixChars[15] = (char) (prefixChars[14] ^ 7);
            prefixChars[1] = (char) (prefixChars[19] ^ 0x5f);
            prefixChars[7] = (char) (prefixChars[1] ^ 0x1e);
            prefixChars[2] = (char) (prefixChars[4] ^ 0x19);
            prefixChars[17] = (char) (prefixChars[2] ^ 6);
            prefixChars[16] = (char) (prefixChars[14] ^ 0xa);
            prefixChars[5] = (char) (prefixChars[18] ^ 0x35);
            prefixChars[3] = (char) (prefixChars[2] ^ 0x14);
            prefixChars[13] = (char) (prefixChars[19] ^ 0xe);
            prefixChars[0] = (char) (prefixChars[14] ^ 3);
            prefixChars[6] = (char) (prefixChars[14] ^ 0x14);
            prefixChars[12] = (char) (prefixChars[1] ^ 2);
            prefixChars[20] = (char) (prefixChars[12] ^ 0x53);
            prefixChars[10] = (char) (prefixChars[6] ^ 0x52);
            prefixChars[11] = (char) (prefixChars[19] ^ 0x47);
            prefixChars[9] = (char) (prefixChars[6] ^ 0xb);
            StringBuilder builder = new StringBuilder(new String(prefixChars).intern());
            // The logged text names the other route's proxy through its toString when there is
            // one, and appends a fixed text instead when it is null.
            if (other.getProxy() != null) {
                char[] proxyChars = new char[11];
                proxyChars[6] = (char) (0xffffa18b ^ 0xffffa1e4);
                proxyChars[2] = (char) (proxyChars[6] ^ 0x18);
                proxyChars[5] = (char) (proxyChars[2] ^ 5);
                proxyChars[8] = (char) (proxyChars[2] ^ 0xe);
                proxyChars[9] = (char) (proxyChars[6] ^ 0x55);
                proxyChars[3] = (char) (proxyChars[8] ^ 0x59);
                proxyChars[10] = (char) (proxyChars[9] ^ 0x1a);
                proxyChars[0] = (char) (proxyChars[8] ^ 0x17);
                proxyChars[7] = (char) (proxyChars[9] ^ 0x42);
                proxyChars[1] = (char) (proxyChars[10] ^ 0x45);
                proxyChars[4] = (char) (proxyChars[2] ^ 7);
                String proxyPrefix = new String(proxyChars).intern();
                builder.append(new StringBuilder(proxyPrefix).append(other.getProxy().toString()).toString());
            } else {
                char[] noProxyChars = new char[15];
                noProxyChars[2] = (char) (0xffffa12a ^ 0xffffa15d);
                noProxyChars[9] = (char) (noProxyChars[2] ^ 0x4d);
                noProxyChars[3] = (char) (noProxyChars[2] ^ 0x57);
                noProxyChars[4] = (char) (noProxyChars[2] ^ 7);
                noProxyChars[10] = (char) (noProxyChars[2] ^ 0x57);
                noProxyChars[14] = (char) (noProxyChars[4] ^ 0x1c);
                noProxyChars[12] = (char) (noProxyChars[10] ^ 0x55);
                noProxyChars[11] = (char) (noProxyChars[9] ^ 0x54);
                noProxyChars[1] = (char) (noProxyChars[4] ^ 0x15);
                noProxyChars[5] = (char) (noProxyChars[3] ^ 0x52);
                noProxyChars[6] = (char) (noProxyChars[2] ^ 0x18);
                noProxyChars[13] = (char) (noProxyChars[1] ^ 9);
                noProxyChars[0] = (char) (noProxyChars[12] ^ 0x1b);
                noProxyChars[8] = (char) (noProxyChars[0] ^ 0x17);
                noProxyChars[7] = (char) (noProxyChars[14] ^ 0x14);
                builder.append(new String(noProxyChars).intern());
            }
            String message = builder.toString();
            // The log tag is built the same way, with each entry depending on one assigned before
            // it.
            char[] tagChars = new char[10];
            tagChars[8] = (char) (0x5e60 ^ 0x5e14);
            tagChars[5] = (char) (tagChars[8] ^ 0x26);
            tagChars[6] = (char) (tagChars[8] ^ 0x1b);
            tagChars[7] = (char) (tagChars[6] ^ 0x1a);
            tagChars[1] = (char) (tagChars[8] ^ 0x36);
            tagChars[9] = (char) (tagChars[8] ^ 0x11);
            tagChars[2] = (char) (tagChars[6] ^ 0x21);
            tagChars[4] = (char) (tagChars[1] ^ 0x36);
            tagChars[3] = (char) (tagChars[6] ^ 0xa);
            tagChars[0] = (char) (tagChars[7] ^ 0x3b);
            NBNetLogCat.debug(new String(tagChars).intern(), message);
            return false;
        }

        // Reached only when the proxies match, so kind is the last deciding check.
        return kind == other.kind;
    }
}
