/*
 * Wraps the socket factory of a default-initialised SSLContext and restricts the sockets it
 * creates to two protocol names. Each createSocket overload forwards its arguments unchanged to
 * the delegate and passes the result through enableTls. enableTls sets the enabled protocols on
 * SSL sockets and returns any other socket untouched. Cipher suite queries go straight to the
 * delegate.
 */
package com.ralsalor.wlclient;

import com.ralsalor.common.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import strings.NativeBridge;

public class TLSEnabledSSLSocketFactory extends javax.net.ssl.SSLSocketFactory {

    /**
     * Set once in the constructor and used by every method afterwards.
     */
    private javax.net.ssl.SSLSocketFactory delegate;
    public TLSEnabledSSLSocketFactory()
            throws KeyManagementException, NoSuchAlgorithmException {
        // An unknown protocol name makes getInstance throw NoSuchAlgorithmException, which the
        // constructor passes on to its caller.
        SSLContext context = SSLContext.getInstance(NativeBridge.a(28489));
        // Null key managers, trust managers and random source make the context use the platform
        // defaults for each.
        context.init(null, null, null);
        delegate = context.getSocketFactory();
    }

    private Socket enableTls(Socket socket) {
        Logger.enter(this.getClass().getSimpleName(), NativeBridge.a(28490));
        // null and non-SSL sockets are returned unchanged, without a protocol restriction.
        if ((null != socket) && (socket instanceof javax.net.ssl.SSLSocket))
        {
            ((SSLSocket) socket).setEnabledProtocols(new String[] {NativeBridge.a(28491), NativeBridge.a(28492) });
        }
        Logger.exit(this.getClass().getSimpleName(), NativeBridge.a(28490));
        return socket;
    }
    @Override
    public String[] getDefaultCipherSuites() {
        Logger.enter(this.getClass().getSimpleName(), NativeBridge.a(28498));
        Logger.exit(this.getClass().getSimpleName(), NativeBridge.a(28498));
        // The suites are not filtered, so they are whatever the delegate offers, whatever
        // protocols are enabled on the socket.
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        Logger.enter(this.getClass().getSimpleName(), NativeBridge.a(28499));
        Logger.exit(this.getClass().getSimpleName(), NativeBridge.a(28499));
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Logger.enter(this.getClass().getSimpleName(), NativeBridge.a(28493));
        Logger.exit(this.getClass().getSimpleName(), NativeBridge.a(28493));
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public java.net.Socket createSocket(String host, int port,
                                        InetAddress localhost, int localPort) throws IOException {
        Logger.enter(this.getClass().getSimpleName(), NativeBridge.a(28494));
        Logger.exit(this.getClass().getSimpleName(), NativeBridge.a(28494));
        return enableTls(delegate.createSocket(host, port, localhost, localPort));
    }

    @Override
    public java.net.Socket createSocket(InetAddress host, int port) throws IOException {
        Logger.enter(this.getClass().getSimpleName(), NativeBridge.a(28495));
        Logger.exit(this.getClass().getSimpleName(), NativeBridge.a(28495));
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public java.net.Socket createSocket(InetAddress address, int port,
                                        InetAddress localAddress, int localPort) throws IOException {
        Logger.enter(this.getClass().getSimpleName(), NativeBridge.a(28496));
        Logger.exit(this.getClass().getSimpleName(), NativeBridge.a(28496));
        return enableTls(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * This layered overload wraps the existing socket s; autoClose decides whether closing the
     * returned SSL socket also closes s.
     */
    @Override
    public java.net.Socket createSocket(java.net.Socket s, String host, int port, boolean autoClose) throws IOException {
        Logger.enter(this.getClass().getSimpleName(), NativeBridge.a(28497));
        Logger.exit(this.getClass().getSimpleName(), NativeBridge.a(28497));
        return enableTls(delegate.createSocket(s, host, port, autoClose));
    }
}
