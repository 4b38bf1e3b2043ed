/*
 * Holds how a connection is opened: a proxy kind, a proxy host and port, and a connect timeout in
 * seconds. createSocketFactory turns these into a SocketFactory. It chooses the factory from the
 * type and copies the current timeout into it, so later timeout changes only reach factories
 * created afterwards. noProxy builds the direct case, and toString renders all four fields for
 * logging.
 */
package com.alipay.mobile.rome.syncsdk.transport.connection.proxy;

import javax.net.SocketFactory;

public final class ProxyInfo {
    /**
     * SOCKS is accepted, but createSocketFactory serves it with the same plain factory as NONE.
     */
    public static enum ProxyType {NONE, HTTP, SOCKS}

    private final ProxyType type;
    private final String host;
    private final int port;
    /**
     * Unlike the other fields, this one is not final. It starts at 15, and resetTimeout sets it
     * back to 15. The value goes to setTimeoutSeconds, so it counts seconds.
     */
    private int timeout;

    public ProxyInfo(ProxyType type, String host, int port) {
        this.type = type;
        this.host = host;
        this.port = port;
        this.timeout = 15;
    }

    /**
     * Host is null and port is 0 here. The NONE branch of createSocketFactory does not read them,
     * but toString prints them as null and 0.
     */
    public static ProxyInfo noProxy() {
        return new ProxyInfo(ProxyType.NONE, null, 0);
    }

    public final String getHost() {
        return this.host;
    }

    public final int getPort() {
        return this.port;
    }

    public final int getTimeout() {
        return this.timeout;
    }

    /**
     * Affects only factories created after this call, because each earlier factory received its
     * own copy of the int.
     */
    public final void resetTimeout() {
        this.timeout = 15;
    }

    /**
     * Returns a new factory on each call. The HTTP factory is given this object, so it can read
     * host and port from it. If type is null, no comparison matches and the method returns null,
     * so callers must handle that case.
     */
    public final SocketFactory createSocketFactory() {
        if (this.type == ProxyType.NONE) {
            PlainSocketFactory psf = new PlainSocketFactory();
            psf.setTimeoutSeconds(this.timeout);
            return psf;
        }
        if (this.type == ProxyType.HTTP) {
            ProxySocketFactory psf = new ProxySocketFactory(this);
            psf.setTimeoutSeconds(this.timeout);
            return psf;
        } else if (this.type == ProxyType.SOCKS) {
            PlainSocketFactory psf = new PlainSocketFactory();
            psf.setTimeoutSeconds(this.timeout);
            return psf;
        }
        return null;
    }

    @Override
    public final String toString() {
        // The result is label, host, label, port, label, type, label, timeout, then one closing
        // character. Each label comes from a char array whose elements are XORed from ones filled
        // earlier, so the assignment order matters.
        char[] hostChars = new char[24];
        hostChars[3] = (char) (0xffffb972 ^ 0xffffb90a);
        hostChars[6] = (char) (hostChars[3] ^ 0x16);
        hostChars[19] = (char) (hostChars[3] ^ 0xa);
        hostChars[1] = (char) (hostChars[3] ^ 0xa);
        hostChars[4] = (char) (hostChars[19] ^ 0xb);
        hostChars[12] = (char) (hostChars[4] ^ 0xb);
        hostChars[10] = (char) (hostChars[19] ^ 0x29);
        hostChars[0] = (char) (hostChars[3] ^ 0x28);
        hostChars[7] = (char) (hostChars[0] ^ 0x36);
        hostChars[9] = (char) (hostChars[0] ^ 0x70);
        hostChars[22] = (char) (hostChars[7] ^ 0x15);
        hostChars[18] = (char) (hostChars[12] ^ 0x16);
        hostChars[11] = (char) (hostChars[10] ^ 0x2b);
        hostChars[14] = (char) (hostChars[18] ^ 0x1c);
        hostChars[17] = (char) (hostChars[14] ^ 0x1c);
        hostChars[2] = (char) (hostChars[18] ^ 0xb);
        hostChars[5] = (char) (hostChars[2] ^ 0x26);
        hostChars[13] = (char) (hostChars[12] ^ 0x1d);
        hostChars[23] = (char) (hostChars[4] ^ 0x44);
        hostChars[8] = (char) (hostChars[5] ^ 0x26);
        hostChars[21] = (char) (hostChars[4] ^ 0xa);
        hostChars[16] = (char) (hostChars[11] ^ 0x31);
        hostChars[15] = (char) (hostChars[17] ^ 0x1d);
        hostChars[20] = (char) (hostChars[3] ^ 0x1d);
        // StringBuilder appends a null host as the text null. Example: noProxy().toString() shows
        // host null, port 0, type NONE and timeout 15.
        StringBuilder builder = new StringBuilder(new String(hostChars).intern()).append(this.host);
        char[] portChars = new char[12];
        portChars[2] = (char) (0x2617 ^ 0x2667);
        portChars[9] = (char) (portChars[2] ^ 2);
        portChars[11] = (char) (portChars[9] ^ 0x4f);
        portChars[3] = (char) (portChars[2] ^ 2);
        portChars[5] = (char) (portChars[3] ^ 0xa);
        portChars[8] = (char) (portChars[3] ^ 0x1d);
        portChars[1] = (char) (portChars[8] ^ 0x4f);
        portChars[7] = (char) (portChars[5] ^ 0x28);
        portChars[6] = (char) (portChars[2] ^ 9);
        portChars[0] = (char) (portChars[7] ^ 0x7c);
        portChars[10] = (char) (portChars[0] ^ 0x58);
        portChars[4] = (char) (portChars[0] ^ 0x43);
        builder.append(new String(portChars).intern()).append(this.port);
        char[] typeChars = new char[12];
        typeChars[9] = (char) (0xffffad2b ^ 0xffffad5b);
        typeChars[0] = (char) (typeChars[9] ^ 0x5c);
        typeChars[11] = (char) (typeChars[9] ^ 0x4d);
        typeChars[1] = (char) (typeChars[0] ^ 0xc);
        typeChars[8] = (char) (typeChars[11] ^ 0x44);
        typeChars[3] = (char) (typeChars[11] ^ 0x4f);
        typeChars[6] = (char) (typeChars[3] ^ 0xb);
        typeChars[4] = (char) (typeChars[6] ^ 0x16);
        typeChars[5] = (char) (typeChars[3] ^ 0xa);
        typeChars[7] = (char) (typeChars[8] ^ 0x2d);
        typeChars[2] = (char) (typeChars[11] ^ 0x4d);
        typeChars[10] = (char) (typeChars[6] ^ 0x1c);
        // The enum appends its constant name, such as HTTP.
        builder.append(new String(typeChars).intern()).append(this.type);
        char[] timeoutChars = new char[14];
        timeoutChars[0] = (char) (0xffff9c61 ^ 0xffff9c4d);
        timeoutChars[4] = (char) (timeoutChars[0] ^ 0x42);
        timeoutChars[2] = (char) (timeoutChars[0] ^ 0x4f);
        timeoutChars[13] = (char) (timeoutChars[4] ^ 0x53);
        timeoutChars[3] = (char) (timeoutChars[13] ^ 0x52);
        timeoutChars[5] = (char) (timeoutChars[4] ^ 0);
        timeoutChars[10] = (char) (timeoutChars[0] ^ 0x43);
        timeoutChars[7] = (char) (timeoutChars[10] ^ 6);
        timeoutChars[11] = (char) (timeoutChars[10] ^ 0x1a);
        timeoutChars[8] = (char) (timeoutChars[4] ^ 3);
        timeoutChars[6] = (char) (timeoutChars[2] ^ 0x37);
        timeoutChars[9] = (char) (timeoutChars[0] ^ 0x49);
        timeoutChars[12] = (char) (timeoutChars[11] ^ 1);
        timeoutChars[1] = (char) (timeoutChars[8] ^ 0x4d);
        builder.append(new String(timeoutChars).intern()).append(this.timeout);
        char[] endChars = {(char) (0x259c ^ 0x25c1)};
        return builder.append(new String(endChars).intern()).toString();
    }
}
