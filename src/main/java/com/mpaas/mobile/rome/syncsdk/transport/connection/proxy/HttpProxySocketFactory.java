/*
 * A SocketFactory that reaches a destination by tunnelling through the HTTP proxy described by a
 * ProxyInfo, instead of using the platform's proxy support. Each createSocket form calls
 * openTunnel with the factory's timeout in seconds. openTunnel connects straight to the proxy,
 * sends a request naming the destination and reads the reply headers. It returns the socket only
 * when the status line matches, otherwise null.
 */
package com.mpaas.mobile.rome.syncsdk.transport.connection.proxy;

import com.mpaas.mobile.rome.syncsdk.util.SyncLogger;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;

import javax.net.SocketFactory;

import strings.NativeBridge;

/**
 * HTTP代理连接的隧道类，不使用系统的
 */
public class HttpProxySocketFactory extends SocketFactory {

    private static final String TAG = HttpProxySocketFactory.class.getSimpleName();

    private final ProxyInfo proxyInfo;

    private int timeout = 15;

    public HttpProxySocketFactory(ProxyInfo proxyInfo) {
        this.proxyInfo = proxyInfo;
    }

    private Socket openTunnel(String destHost, int destPort, int timeout) throws IOException {

        String proxyHost = proxyInfo.getHost();
        int proxyPort = proxyInfo.getPort();

        SyncLogger.logDebug(TAG, NativeBridge.a(49497) + proxyHost + NativeBridge.a(49498) + proxyPort + NativeBridge.a(49499));

        Socket socket = null;
        try {
            // NO_PROXY stops any system proxy from handling this socket, since it has to reach the
            // proxy host itself.
            socket = new Socket(Proxy.NO_PROXY); // pass directly
            socket.setTcpNoDelay(true);
            socket.setKeepAlive(true);

            InetSocketAddress socketAddress = new InetSocketAddress(proxyHost, proxyPort);
            // Seconds become milliseconds, so 15 gives 15000. The value is used for both the
            // connect and the reply read.
            int timeoutInMs = timeout * 1000;
            socket.connect(socketAddress, timeoutInMs);

            InputStream in = socket.getInputStream();
            BufferedWriter out = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));

            String cmd = NativeBridge.a(49500) + destHost + NativeBridge.a(49496) + destPort + NativeBridge.a(49501) + destHost + NativeBridge.a(49496) + destPort + NativeBridge.a(49502);
            out.write(cmd);
            out.flush();

            // The read timeout covers only the wait for reply headers. A silent proxy raises
            // SocketTimeoutException, which the catch handles by closing the socket and
            // rethrowing.
            socket.setSoTimeout(timeoutInMs);

            String header = readLine(in);

            String line = null;
            // Skips the remaining header lines up to the terminator line or end of stream, so the
            // first bytes the caller reads belong to the tunnel.
            do {
                line = readLine(in);
            } while (line != null && !line.trim().equals(NativeBridge.a(49503)));

            // Zero means no read timeout, which leaves later reads on the tunnel to the caller.
            socket.setSoTimeout(0); // reset the timeout to unlimited
            if (header != null && header.contains(NativeBridge.a(49504))) {
                SyncLogger.logDebug(TAG, NativeBridge.a(49505) + header + NativeBridge.a(49499));
                return socket;
            }

            SyncLogger.logWarn(TAG, NativeBridge.a(49506) + header + NativeBridge.a(49499));
            socket.close();

            return null;
        } catch (IOException e) {
            if (socket != null) {
                socket.close();
            }

            throw e;
        }
    }

    /**
     * Reads one byte at a time so nothing past the line end is taken from the socket. A trailing
     * carriage return is stripped: the bytes a, b, \r, \n give "ab". Returns null only at end of
     * stream with no bytes read.
     */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            bytes.write(b);
        }
        if (b == -1 && bytes.size() == 0) {
            return null;
        }
        String line = bytes.toString();
        return line.endsWith("\r") ? line.substring(0, line.length() - 1) : line;
    }

    /**
     * Non-positive values are ignored, keeping the previous value, which starts at 15.
     */
    public final void setTimeout(int timeout) {
        if (timeout > 0) {
            this.timeout = timeout;
        }
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return openTunnel(host, port, timeout);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return openTunnel(host, port, timeout);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return openTunnel(host.getHostAddress(), port, timeout);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return openTunnel(address.getHostAddress(), port, timeout);
    }

}
