/*
 * Opens and owns one client connection to the endpoint described by an NBNetRoute, and gives
 * callers the streams to exchange bytes over it. Setup happens in a fixed order inside connect():
 * create the socket, connect it with a timeout, send a tunnel request through an HTTP proxy when
 * the route needs one, run the TLS handshake when the route has an SSL factory, then wrap the
 * streams in 64 KiB buffers. The socket, the two streams and the connected flag are replaced as
 * each step runs, so later steps always work on the newest layer. Connect and handshake times are
 * written to the monitor log against the context given to connect(). A pool can use setKeepAlive,
 * isKeepAlive, isExpired and isUsable to decide whether an idle connection may be reused, and
 * close() shuts everything down and drops the socket.
 */
package com.alipay.mobile.common.nbnet.biz.netlib;

import com.alipay.mobile.common.nbnet.api.NBNetContext;
import com.alipay.mobile.common.nbnet.biz.log.MonitorLogUtil;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.nbnet.biz.util.ProtocolUtils;
import com.alipay.mobile.common.transport.http.HeaderMap;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.Proxy;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Map;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * A connection object is single-use: connect() works only once, and close() leaves the socket
 * null, so a closed instance cannot be reconnected.
 */
public class NBNetConnection implements Closeable {
    /**
     * Supplies the host, port, resolved address, proxy and optional SSL socket factory. It is set
     * only in the constructor and read by every setup step.
     */
    private NBNetRoute route;
    /**
     * Starts as the raw socket stream, is replaced by the TLS stream after the handshake, and ends
     * as a BufferedInputStream. isUsable only probes when it has reached that last form.
     */
    private InputStream inputStream;
    /**
     * Follows the same layering as inputStream. After wrapBuffered, writes sit in a 64 KiB buffer
     * until it fills or is flushed.
     */
    private OutputStream outputStream;
    /**
     * Holds the plain socket first and is then overwritten with the SSL socket layered on it.
     * close() sets it to null.
     */
    private Socket socket;
    /**
     * Set to true at the start of connect(), before any network work, so a connect that throws
     * still counts as an attempt. A second call to connect() then throws IllegalStateException.
     * setSoTimeout requires this flag.
     */
    private boolean connected = false;
    /**
     * Stays -1 until every step of connect() has succeeded. After that it holds the wall-clock
     * time in milliseconds.
     */
    private long connectedAt = -1;
    /**
     * Encodes keep-alive state. Long.MAX_VALUE means keep-alive is off; any other value is the
     * time the connection became idle. The default 0 counts as keep-alive on and is already
     * expired.
     */
    private long idleSince;
    /**
     * Stays -1 until connectSocket runs. The finally block writes it even when the connect fails.
     */
    private long connectDuration = -1;
    /**
     * Stays -1 until a TLS handshake is attempted. It is not written at all for routes without an
     * SSL factory.
     */
    private long handshakeDuration = -1;
    /**
     * Taken from the first connect() call and used only to attribute the QoE metrics written to
     * MonitorLogUtil.
     */
    private NBNetContext context;

    /**
     * Only stores the route. No socket exists and no network I/O happens until connect().
     */
    public NBNetConnection(NBNetRoute route) {
        this.route = route;
    }

    /**
     * Upgrades the already-connected socket to TLS, or does nothing beyond logging when the route
     * has no SSL socket factory. In that case the plain streams set by connect() stay in use.
     * readTimeout bounds only the handshake itself.
     */
    private void startSslHandshake(int readTimeout) throws IOException {
        SSLSocketFactory sslSocketFactory = route.getSslSocketFactory();
        // Assembles the log tag character by character from a char array. Every other tag, label
        // and message in this class is built the same way before it is logged or thrown.
        char[] tagChars = new char[10];
        tagChars[1] = (char) (0xffffbb79 ^ 0xffffbb16);
        tagChars[5] = (char) (tagChars[1] ^ 0xc);
        tagChars[9] = (char) (tagChars[1] ^ 1);
        tagChars[2] = (char) (tagChars[5] ^ 0xd);
        tagChars[7] = (char) (tagChars[1] ^ 6);
        tagChars[3] = (char) (tagChars[5] ^ 0xd);
        tagChars[4] = (char) (tagChars[1] ^ 0xa);
        tagChars[8] = (char) (tagChars[3] ^ 1);
        tagChars[6] = (char) (tagChars[5] ^ 0x17);
        tagChars[0] = (char) (tagChars[1] ^ 0x2c);
        String tag = new String(tagChars).intern();
        // No factory means a plaintext route. The method logs a fixed message and returns without
        // touching the socket or the streams.
        if (sslSocketFactory == null) {
            char[] messageChars = new char[28];
            messageChars[13] = (char) (0xffffe5f2 ^ 0xffffe591);
            messageChars[5] = (char) (messageChars[13] ^ 0xc);
            messageChars[17] = (char) (messageChars[13] ^ 0x1a);
            messageChars[7] = (char) (messageChars[5] ^ 4);
            messageChars[19] = (char) (messageChars[17] ^ 0x17);
            messageChars[23] = (char) (messageChars[13] ^ 0x1b);
            messageChars[27] = (char) (messageChars[23] ^ 0x59);
            messageChars[11] = (char) (messageChars[17] ^ 0x1f);
            messageChars[25] = (char) (messageChars[19] ^ 0x1d);
            messageChars[12] = (char) (messageChars[23] ^ 0x19);
            messageChars[3] = (char) (messageChars[23] ^ 0x58);
            messageChars[26] = (char) (messageChars[7] ^ 0x1f);
            messageChars[24] = (char) (messageChars[23] ^ 0x11);
            messageChars[22] = (char) (messageChars[5] ^ 0xa);
            messageChars[1] = (char) (messageChars[12] ^ 0x12);
            messageChars[10] = (char) (messageChars[22] ^ 0x45);
            messageChars[8] = (char) (messageChars[26] ^ 0x11);
            messageChars[15] = (char) (messageChars[5] ^ 0);
            messageChars[16] = (char) (messageChars[8] ^ 0x17);
            messageChars[0] = (char) (messageChars[19] ^ 0x1d);
            messageChars[14] = (char) (messageChars[8] ^ 0x11);
            messageChars[20] = (char) (messageChars[0] ^ 0x1c);
            messageChars[9] = (char) (messageChars[14] ^ 0);
            messageChars[6] = (char) (messageChars[26] ^ 0x17);
            messageChars[18] = (char) (messageChars[17] ^ 0x59);
            messageChars[21] = (char) (messageChars[20] ^ 0x4f);
            messageChars[4] = (char) (messageChars[27] ^ 0x52);
            messageChars[2] = (char) (messageChars[21] ^ 0x4c);
            NBNetLogCat.info(tag, new String(messageChars).intern());
            return;
        }
        // Layers an SSLSocket over the connected plain socket, whether that socket is direct or
        // tunnelled through a proxy, and stores it in both this.socket and a local. The final
        // argument true makes closing the SSL socket also close the underlying plain socket, so
        // close() only needs the outer one.
        SSLSocket sslSocket = (SSLSocket)(this.socket = route.getSslSocketFactory().createSocket(this.socket, route.getHost(), route.getPort(), true));
        // Passes the route host to NBNetPlatform before the handshake starts, because
        // host-specific handshake settings must be in place before startHandshake sends its first
        // message.
        NBNetPlatform.setHostname(sslSocket, route.getHost());
        long startedAt = System.currentTimeMillis();
        // Applies readTimeout only around the handshake, so a silent server cannot block
        // startHandshake forever.
        setSoTimeoutQuietly(sslSocket, readTimeout);
        try {
            sslSocket.startHandshake();
        } finally {
            // Measured in the finally block, so the duration is recorded and reported even when
            // the handshake throws. The exception still propagates to connect() afterwards.
            this.handshakeDuration = System.currentTimeMillis() - startedAt;
            // A timeout of 0 means reads block without limit from here on, until a caller sets a
            // new value through setSoTimeout.
            setSoTimeoutQuietly(sslSocket, 0);
            // record the TLS handshake duration
            MonitorLogUtil.storeQoeMetricE(this.context, this.handshakeDuration);
        }
        // Both streams must be taken from the SSL socket, because the earlier plain streams would
        // read and write raw ciphertext underneath TLS.
        this.outputStream = sslSocket.getOutputStream();
        this.inputStream = sslSocket.getInputStream();
        char[] prefixChars = new char[43];
        prefixChars[19] = (char) (0xffffe866 ^ 0xffffe808);
        prefixChars[32] = (char) (prefixChars[19] ^ 0x4e);
        prefixChars[24] = (char) (prefixChars[19] ^ 0xa);
        prefixChars[4] = (char) (prefixChars[19] ^ 0xf);
        prefixChars[30] = (char) (prefixChars[32] ^ 0x44);
        prefixChars[10] = (char) (prefixChars[24] ^ 0xf);
        prefixChars[18] = (char) (prefixChars[4] ^ 0xe);
        prefixChars[34] = (char) (prefixChars[4] ^ 0);
        prefixChars[16] = (char) (prefixChars[24] ^ 0x10);
        prefixChars[8] = (char) (prefixChars[24] ^ 0xc);
        prefixChars[7] = (char) (prefixChars[18] ^ 0x3c);
        prefixChars[14] = (char) (prefixChars[19] ^ 0xf);
        prefixChars[29] = (char) (prefixChars[32] ^ 0x45);
        prefixChars[1] = (char) (prefixChars[14] ^ 0xd);
        prefixChars[33] = (char) (prefixChars[14] ^ 0x15);
        prefixChars[6] = (char) (prefixChars[30] ^ 0);
        prefixChars[39] = (char) (prefixChars[29] ^ 0x3a);
        prefixChars[37] = (char) (prefixChars[14] ^ 4);
        prefixChars[20] = (char) (prefixChars[32] ^ 0x1d);
        prefixChars[15] = (char) (prefixChars[8] ^ 0xb);
        prefixChars[0] = (char) (prefixChars[14] ^ 0x15);
        prefixChars[40] = (char) (prefixChars[37] ^ 0xc);
        prefixChars[12] = (char) (prefixChars[39] ^ 0x71);
        prefixChars[5] = (char) (prefixChars[7] ^ 0x3d);
        prefixChars[13] = (char) (prefixChars[33] ^ 0x54);
        prefixChars[41] = (char) (prefixChars[30] ^ 0x14);
        prefixChars[22] = (char) (prefixChars[6] ^ 5);
        prefixChars[9] = (char) (prefixChars[1] ^ 0xd);
        prefixChars[11] = (char) (prefixChars[41] ^ 0x15);
        prefixChars[28] = (char) (prefixChars[10] ^ 0);
        prefixChars[3] = (char) (prefixChars[37] ^ 0x2d);
        prefixChars[27] = (char) (prefixChars[9] ^ 0);
        prefixChars[38] = (char) (prefixChars[8] ^ 0x1c);
        prefixChars[42] = (char) (prefixChars[3] ^ 0x75);
        prefixChars[17] = (char) (prefixChars[12] ^ 0x47);
        prefixChars[36] = (char) (prefixChars[10] ^ 0xc);
        prefixChars[35] = (char) (prefixChars[32] ^ 0x52);
        prefixChars[25] = (char) (prefixChars[9] ^ 0x32);
        prefixChars[2] = (char) (prefixChars[8] ^ 0x1b);
        prefixChars[26] = (char) (prefixChars[41] ^ 0x18);
        prefixChars[23] = (char) (prefixChars[0] ^ 0x1a);
        prefixChars[21] = (char) (prefixChars[30] ^ 0x2c);
        prefixChars[31] = (char) (prefixChars[30] ^ 0x48);
        String prefix = new String(prefixChars).intern();
        // Logs the remote IP once the handshake has succeeded.
        NBNetLogCat.info(tag, prefix + route.getSocketAddress().getAddress().getHostAddress());
    }

    /**
     * Connects this.socket to the route's socket address within connectTimeout milliseconds,
     * logging before and after. Before the connect it logs host, IP, port and whether TLS will
     * follow; afterwards it logs the local address and port. Any IOException is rethrown as a
     * ConnectException, so callers see one exception type for every connect failure.
     */
    private void connectSocket(int connectTimeout) throws IOException {
        char[] tagChars = new char[10];
        tagChars[1] = (char) (0x599e ^ 0x59f1);
        tagChars[5] = (char) (tagChars[1] ^ 0xc);
        tagChars[8] = (char) (tagChars[5] ^ 0xc);
        tagChars[4] = (char) (tagChars[5] ^ 6);
        tagChars[6] = (char) (tagChars[5] ^ 0x17);
        tagChars[3] = (char) (tagChars[5] ^ 0xd);
        tagChars[9] = (char) (tagChars[1] ^ 1);
        tagChars[7] = (char) (tagChars[4] ^ 0xc);
        tagChars[0] = (char) (tagChars[5] ^ 0x20);
        tagChars[2] = (char) (tagChars[9] ^ 0);
        String tag = new String(tagChars).intern();
        // The start time is taken outside the try, so the finally block can always compute a
        // duration, for both successful and failed connects.
        long startedAt = System.currentTimeMillis();
        try {
            char[] startPrefixChars = new char[43];
            startPrefixChars[38] = (char) (0xffff815c ^ 0xffff8112);
            startPrefixChars[15] = (char) (startPrefixChars[38] ^ 0x2f);
            startPrefixChars[3] = (char) (startPrefixChars[15] ^ 0xf);
            startPrefixChars[1] = (char) (startPrefixChars[15] ^ 0xe);
            startPrefixChars[0] = (char) (startPrefixChars[15] ^ 2);
            startPrefixChars[7] = (char) (startPrefixChars[0] ^ 0x30);
            startPrefixChars[31] = (char) (startPrefixChars[38] ^ 0x29);
            startPrefixChars[29] = (char) (startPrefixChars[1] ^ 6);
            startPrefixChars[5] = (char) (startPrefixChars[0] ^ 0);
            startPrefixChars[12] = (char) (startPrefixChars[5] ^ 0x17);
            startPrefixChars[19] = (char) (startPrefixChars[29] ^ 6);
            startPrefixChars[26] = (char) (startPrefixChars[38] ^ 0x2b);
            startPrefixChars[36] = (char) (startPrefixChars[15] ^ 0x12);
            startPrefixChars[28] = (char) (startPrefixChars[12] ^ 0);
            startPrefixChars[14] = (char) (startPrefixChars[28] ^ 0x54);
            startPrefixChars[27] = (char) (startPrefixChars[1] ^ 0xc);
            startPrefixChars[22] = (char) (startPrefixChars[14] ^ 0x43);
            startPrefixChars[30] = (char) (startPrefixChars[22] ^ 0xd);
            startPrefixChars[34] = (char) (startPrefixChars[12] ^ 0x1c);
            startPrefixChars[40] = (char) (startPrefixChars[27] ^ 0xe);
            startPrefixChars[13] = (char) (startPrefixChars[3] ^ 0x40);
            startPrefixChars[33] = (char) (startPrefixChars[12] ^ 0x54);
            startPrefixChars[9] = (char) (startPrefixChars[19] ^ 0xc);
            startPrefixChars[11] = (char) (startPrefixChars[28] ^ 0x11);
            startPrefixChars[42] = (char) (startPrefixChars[40] ^ 0x50);
            startPrefixChars[16] = (char) (startPrefixChars[40] ^ 0xe);
            startPrefixChars[35] = (char) (startPrefixChars[42] ^ 0x52);
            startPrefixChars[32] = (char) (startPrefixChars[42] ^ 0x11);
            startPrefixChars[25] = (char) (startPrefixChars[31] ^ 9);
            startPrefixChars[6] = (char) (startPrefixChars[27] ^ 0x17);
            startPrefixChars[18] = (char) (startPrefixChars[6] ^ 0x1d);
            startPrefixChars[20] = (char) (startPrefixChars[32] ^ 0x42);
            startPrefixChars[24] = (char) (startPrefixChars[36] ^ 0x1d);
            startPrefixChars[21] = (char) (startPrefixChars[20] ^ 0x53);
            startPrefixChars[37] = (char) (startPrefixChars[13] ^ 0x5a);
            startPrefixChars[41] = (char) (startPrefixChars[7] ^ 0x36);
            startPrefixChars[2] = (char) (startPrefixChars[7] ^ 0x3d);
            startPrefixChars[39] = (char) (startPrefixChars[28] ^ 0x15);
            startPrefixChars[8] = (char) (startPrefixChars[34] ^ 7);
            startPrefixChars[10] = (char) (startPrefixChars[20] ^ 5);
            startPrefixChars[23] = (char) (startPrefixChars[20] ^ 1);
            startPrefixChars[4] = (char) (startPrefixChars[7] ^ 0x36);
            startPrefixChars[17] = (char) (startPrefixChars[0] ^ 0x17);
            String startPrefix = new String(startPrefixChars).intern();
            char[] addressLabelChars = new char[12];
            addressLabelChars[11] = (char) (0xffffcd2b ^ 0xffffcd16);
            addressLabelChars[6] = (char) (addressLabelChars[11] ^ 0x58);
            addressLabelChars[3] = (char) (addressLabelChars[11] ^ 0x5c);
            addressLabelChars[8] = (char) (addressLabelChars[11] ^ 0x62);
            addressLabelChars[1] = (char) (addressLabelChars[11] ^ 0x1d);
            addressLabelChars[7] = (char) (addressLabelChars[1] ^ 0x54);
            addressLabelChars[9] = (char) (addressLabelChars[3] ^ 8);
            addressLabelChars[10] = (char) (addressLabelChars[11] ^ 0x4d);
            addressLabelChars[5] = (char) (addressLabelChars[3] ^ 6);
            addressLabelChars[2] = (char) (addressLabelChars[10] ^ 4);
            addressLabelChars[4] = (char) (addressLabelChars[6] ^ 0x17);
            addressLabelChars[0] = (char) (addressLabelChars[11] ^ 0x11);
            char[] portLabelChars = new char[7];
            portLabelChars[4] = (char) (0x22af ^ 0x22dd);
            portLabelChars[1] = (char) (portLabelChars[4] ^ 0x52);
            portLabelChars[2] = (char) (portLabelChars[4] ^ 2);
            portLabelChars[5] = (char) (portLabelChars[2] ^ 4);
            portLabelChars[6] = (char) (portLabelChars[2] ^ 0x4d);
            portLabelChars[0] = (char) (portLabelChars[2] ^ 0x5c);
            portLabelChars[3] = (char) (portLabelChars[0] ^ 0x43);
            char[] tlsLabelChars = new char[12];
            tlsLabelChars[10] = (char) (0x6b92 ^ 0x6bfe);
            tlsLabelChars[7] = (char) (tlsLabelChars[10] ^ 3);
            tlsLabelChars[0] = (char) (tlsLabelChars[7] ^ 0x43);
            tlsLabelChars[2] = (char) (tlsLabelChars[0] ^ 0x5f);
            tlsLabelChars[1] = (char) (tlsLabelChars[7] ^ 0x4f);
            tlsLabelChars[5] = (char) (tlsLabelChars[10] ^ 0x33);
            tlsLabelChars[4] = (char) (tlsLabelChars[7] ^ 3);
            tlsLabelChars[6] = (char) (tlsLabelChars[5] ^ 0x32);
            tlsLabelChars[3] = (char) (tlsLabelChars[4] ^ 0x1f);
            tlsLabelChars[11] = (char) (tlsLabelChars[2] ^ 0x4e);
            tlsLabelChars[8] = (char) (tlsLabelChars[10] ^ 8);
            tlsLabelChars[9] = (char) (tlsLabelChars[5] ^ 0x3a);
            // Evaluates route.getSslSocketFactory() != null to log true or false, which tells
            // whether a TLS handshake will follow this connect.
            NBNetLogCat.info(tag, startPrefix + route.getHost()
                    + new String(addressLabelChars).intern() + route.getSocketAddress().getAddress().getHostAddress()
                    + new String(portLabelChars).intern() + route.getPort()
                    + new String(tlsLabelChars).intern() + (route.getSslSocketFactory() != null)
            );
            // Under the usual java.net.Socket contract, connectTimeout 0 waits without limit, and
            // a timeout surfaces as SocketTimeoutException. That exception is an IOException, so
            // the catch below wraps it as well.
            socket.connect(route.getSocketAddress(), connectTimeout);
            char[] connectedPrefixChars = new char[43];
            connectedPrefixChars[33] = (char) (0xffff9a2d ^ 0xffff9a59);
            connectedPrefixChars[18] = (char) (connectedPrefixChars[33] ^ 0x1d);
            connectedPrefixChars[25] = (char) (connectedPrefixChars[18] ^ 7);
            connectedPrefixChars[23] = (char) (connectedPrefixChars[25] ^ 1);
            connectedPrefixChars[13] = (char) (connectedPrefixChars[18] ^ 0x47);
            connectedPrefixChars[4] = (char) (connectedPrefixChars[23] ^ 0xa);
            connectedPrefixChars[28] = (char) (connectedPrefixChars[25] ^ 0x1a);
            connectedPrefixChars[20] = (char) (connectedPrefixChars[28] ^ 0x1a);
            connectedPrefixChars[16] = (char) (connectedPrefixChars[33] ^ 0x17);
            connectedPrefixChars[9] = (char) (connectedPrefixChars[13] ^ 0x4d);
            connectedPrefixChars[15] = (char) (connectedPrefixChars[4] ^ 4);
            connectedPrefixChars[2] = (char) (connectedPrefixChars[23] ^ 1);
            connectedPrefixChars[27] = (char) (connectedPrefixChars[28] ^ 0x17);
            connectedPrefixChars[24] = (char) (connectedPrefixChars[13] ^ 0x40);
            connectedPrefixChars[35] = (char) (connectedPrefixChars[24] ^ 0x1c);
            connectedPrefixChars[21] = (char) (connectedPrefixChars[20] ^ 0x53);
            connectedPrefixChars[8] = (char) (connectedPrefixChars[23] ^ 0);
            connectedPrefixChars[6] = (char) (connectedPrefixChars[28] ^ 0);
            connectedPrefixChars[36] = (char) (connectedPrefixChars[35] ^ 0x15);
            connectedPrefixChars[5] = (char) (connectedPrefixChars[27] ^ 0);
            connectedPrefixChars[3] = (char) (connectedPrefixChars[4] ^ 0xb);
            connectedPrefixChars[34] = (char) (connectedPrefixChars[4] ^ 4);
            connectedPrefixChars[7] = (char) (connectedPrefixChars[2] ^ 0x3d);
            connectedPrefixChars[26] = (char) (connectedPrefixChars[4] ^ 0);
            connectedPrefixChars[40] = (char) (connectedPrefixChars[8] ^ 6);
            connectedPrefixChars[38] = (char) (connectedPrefixChars[28] ^ 0);
            connectedPrefixChars[30] = (char) (connectedPrefixChars[24] ^ 0xa);
            connectedPrefixChars[31] = (char) (connectedPrefixChars[2] ^ 0x42);
            connectedPrefixChars[29] = (char) (connectedPrefixChars[23] ^ 0xa);
            connectedPrefixChars[42] = (char) (connectedPrefixChars[15] ^ 0x5c);
            connectedPrefixChars[14] = (char) (connectedPrefixChars[31] ^ 0xc);
            connectedPrefixChars[41] = (char) (connectedPrefixChars[2] ^ 0x1e);
            connectedPrefixChars[17] = (char) (connectedPrefixChars[35] ^ 6);
            connectedPrefixChars[1] = (char) (connectedPrefixChars[6] ^ 0x1b);
            connectedPrefixChars[37] = (char) (connectedPrefixChars[25] ^ 0xb);
            connectedPrefixChars[10] = (char) (connectedPrefixChars[37] ^ 0xe);
            connectedPrefixChars[11] = (char) (connectedPrefixChars[20] ^ 0xb);
            connectedPrefixChars[12] = (char) (connectedPrefixChars[41] ^ 4);
            connectedPrefixChars[32] = (char) (connectedPrefixChars[30] ^ 0x44);
            connectedPrefixChars[0] = (char) (connectedPrefixChars[28] ^ 0x17);
            connectedPrefixChars[22] = (char) (connectedPrefixChars[18] ^ 0xa);
            connectedPrefixChars[19] = (char) (connectedPrefixChars[5] ^ 0xc);
            connectedPrefixChars[39] = (char) (connectedPrefixChars[31] ^ 0x73);
            String connectedPrefix = new String(connectedPrefixChars).intern();
            char[] localLabelChars = new char[11];
            localLabelChars[9] = (char) (0x14ec ^ 0x149c);
            localLabelChars[3] = (char) (localLabelChars[9] ^ 0x1f);
            localLabelChars[5] = (char) (localLabelChars[3] ^ 0xe);
            localLabelChars[4] = (char) (localLabelChars[5] ^ 2);
            localLabelChars[8] = (char) (localLabelChars[4] ^ 0xa);
            localLabelChars[10] = (char) (localLabelChars[3] ^ 0x52);
            localLabelChars[0] = (char) (localLabelChars[3] ^ 0x43);
            localLabelChars[6] = (char) (localLabelChars[9] ^ 0x1c);
            localLabelChars[7] = (char) (localLabelChars[8] ^ 0x36);
            localLabelChars[2] = (char) (localLabelChars[6] ^ 0);
            localLabelChars[1] = (char) (localLabelChars[6] ^ 0x4c);
            char[] localPortLabelChars = new char[13];
            localPortLabelChars[7] = (char) (0x5d49 ^ 0x5d16);
            localPortLabelChars[4] = (char) (localPortLabelChars[7] ^ 0x3c);
            localPortLabelChars[11] = (char) (localPortLabelChars[4] ^ 0x17);
            localPortLabelChars[1] = (char) (localPortLabelChars[7] ^ 0x7f);
            localPortLabelChars[10] = (char) (localPortLabelChars[4] ^ 0x11);
            localPortLabelChars[9] = (char) (localPortLabelChars[4] ^ 0xc);
            localPortLabelChars[0] = (char) (localPortLabelChars[9] ^ 0x43);
            localPortLabelChars[5] = (char) (localPortLabelChars[9] ^ 0xe);
            localPortLabelChars[2] = (char) (localPortLabelChars[7] ^ 0x33);
            localPortLabelChars[3] = (char) (localPortLabelChars[11] ^ 0x1b);
            localPortLabelChars[6] = (char) (localPortLabelChars[3] ^ 3);
            localPortLabelChars[8] = (char) (localPortLabelChars[11] ^ 4);
            localPortLabelChars[12] = (char) (localPortLabelChars[9] ^ 0x52);
            // The local address and port exist only once the connect has succeeded, which is why
            // this second log line comes after socket.connect.
            NBNetLogCat.info(
                tag,
                    connectedPrefix
                            + route.getSocketAddress().getAddress().getHostAddress()
                            + new String(localLabelChars).intern()
                            + socket.getLocalAddress().getHostAddress()
                            + new String(localPortLabelChars).intern()
                            + socket.getLocalPort());
        } catch (IOException e) {
            char[] failureChars = new char[18];
            failureChars[16] = (char) (0x15ba ^ 0x15d3);
            failureChars[11] = (char) (failureChars[16] ^ 0xc);
            failureChars[15] = (char) (failureChars[16] ^ 8);
            failureChars[17] = (char) (failureChars[11] ^ 9);
            failureChars[10] = (char) (failureChars[15] ^ 0xa);
            failureChars[7] = (char) (failureChars[15] ^ 0x32);
            failureChars[14] = (char) (failureChars[15] ^ 7);
            failureChars[9] = (char) (failureChars[10] ^ 8);
            failureChars[12] = (char) (failureChars[11] ^ 0x11);
            failureChars[1] = (char) (failureChars[9] ^ 0xc);
            failureChars[3] = (char) (failureChars[17] ^ 2);
            failureChars[2] = (char) (failureChars[7] ^ 0x3d);
            failureChars[6] = (char) (failureChars[3] ^ 0x1a);
            failureChars[8] = (char) (failureChars[2] ^ 1);
            failureChars[0] = (char) (failureChars[9] ^ 0);
            failureChars[4] = (char) (failureChars[15] ^ 4);
            failureChars[13] = (char) (failureChars[9] ^ 0x43);
            failureChars[5] = (char) (failureChars[9] ^ 0);
            // The original exception is kept as the cause, so the actual reason, such as a timeout
            // or a refusal, can still be found under the uniform ConnectException.
            ConnectException ce = new ConnectException(new String(failureChars).intern());
            ce.initCause(e);
            throw ce;
        } finally {
            // record the TCP connect duration
            this.connectDuration = System.currentTimeMillis() - startedAt;
            // Runs on both the success and failure paths, so every connect attempt produces a
            // connect-duration metric.
            MonitorLogUtil.storeQoeMetricD(context, this.connectDuration);
        }
    }

    /**
     * Creates the unconnected socket. Direct routes and HTTP-proxy routes get a plain Socket; any
     * other proxy type is passed to the Socket(Proxy) constructor. java.net.Socket rejects HTTP
     * proxies in that constructor, so HTTP proxying is left to the tunnel request sent in
     * connect(). route.getProxy() must not be null here, since its type is read before any null
     * check.
     */
    private Socket createSocket2() {
        Socket socket1;
        if ((route.getProxy().type() == Proxy.Type.HTTP) || (route.getProxy() == Proxy.NO_PROXY)) {
            socket1 = new Socket();
        } else {
            socket1 = new Socket(route.getProxy());
        }
        try {
            // TCP_NODELAY turns off Nagle's algorithm so small request writes are sent at once,
            // and SO_KEEPALIVE enables TCP keepalive probes on an idle connection. If either
            // option cannot be set, the failure is only logged and the socket is still returned
            // and used.
            socket1.setTcpNoDelay(true);
            socket1.setKeepAlive(true);
        } catch (Throwable t) {
            char[] tagChars = new char[10];
            tagChars[8] = (char) (0xffffd297 ^ 0xffffd2f8);
            tagChars[1] = (char) (tagChars[8] ^ 0);
            tagChars[7] = (char) (tagChars[8] ^ 6);
            tagChars[5] = (char) (tagChars[8] ^ 0xc);
            tagChars[6] = (char) (tagChars[5] ^ 0x17);
            tagChars[0] = (char) (tagChars[7] ^ 0x2a);
            tagChars[4] = (char) (tagChars[7] ^ 0xc);
            tagChars[3] = (char) (tagChars[7] ^ 7);
            tagChars[2] = (char) (tagChars[4] ^ 0xb);
            tagChars[9] = (char) (tagChars[3] ^ 0);
            NBNetLogCat.warnThrowable(new String(tagChars).intern(), t);
        }
        return socket1;
    }

    /**
     * Wraps the current streams, TLS or plain, in 64 KiB buffers. It must run after
     * startSslHandshake, or the buffers would sit below TLS. isUsable depends on the input stream
     * being a BufferedInputStream.
     */
    private void wrapBuffered() {
        if (socket == null) {
            return;
        }
        // The buffered input lets isUsable use mark and reset to peek one byte without losing it
        // for the next reader.
        this.inputStream = new BufferedInputStream(inputStream, 65536);
        this.outputStream = new BufferedOutputStream(outputStream, 65536);
    }

    /**
     * Reduces to: true only when the route requires a tunnel, has a proxy and that proxy is of
     * HTTP type. The SSL factory check on the first line never changes the outcome. Example:
     * requiresTunnel false returns false at the first or last check; requiresTunnel true with a
     * SOCKS proxy returns false at the type check; requiresTunnel true with an HTTP proxy returns
     * true.
     */
    private boolean needsTunnel() {
        if (!route.requiresTunnel() && (route.getSslSocketFactory() == null)) return false;
        if (route.getProxy() == null) return false;
        if (route.getProxy().type() != Proxy.Type.HTTP) return false;
        if (!route.requiresTunnel()) return false;
        return true;
    }

    /**
     * Reads the port through getRoute(), so it always matches the route that was dialled.
     */
    private int getRoutePort() {
        return getRoute().getPort();
    }

    /**
     * Runs the full setup once: create socket, TCP connect, raw streams, optional proxy tunnel,
     * optional TLS, buffering, timestamp. The tunnel must precede TLS because the proxy reads the
     * tunnel request in plaintext and only relays bytes afterwards. If a step throws, nothing is
     * closed here; the socket is released only when close() is called. Any later call finds
     * connected already true and throws IllegalStateException.
     */
    public final void connect(int connectTimeout, int readTimeout, NBNetContext context) throws IOException {
        if (!this.connected) {
            this.context = context;
            // Set before any I/O, so even a failed attempt blocks a retry on this same object.
            this.connected = true;
            this.socket = createSocket2();
            connectSocket(connectTimeout);
            // These raw streams are what sendTunnelRequest writes to and reads from, and what a
            // plaintext route keeps if no TLS follows.
            this.inputStream = socket.getInputStream();
            this.outputStream = socket.getOutputStream();
            if (needsTunnel()) {
                String host = route.getHost();
                int port = route.getPort();
                // Assembles the third argument given to NBNetTunnelRequest alongside the host and
                // port.
                char[] userAgentChars = new char[13];
                userAgentChars[7] = (char) (0xffffaccd ^ 0xfffface0);
                userAgentChars[6] = (char) (userAgentChars[7] ^ 0x49);
                userAgentChars[3] = (char) (userAgentChars[6] ^ 0x16);
                userAgentChars[5] = (char) (userAgentChars[6] ^ 0xd);
                userAgentChars[2] = (char) (userAgentChars[3] ^ 0x16);
                userAgentChars[4] = (char) (userAgentChars[3] ^ 0x1d);
                userAgentChars[11] = (char) (userAgentChars[2] ^ 1);
                userAgentChars[8] = (char) (userAgentChars[7] ^ 0x43);
                userAgentChars[12] = (char) (userAgentChars[4] ^ 0x1b);
                userAgentChars[1] = (char) (userAgentChars[4] ^ 1);
                userAgentChars[9] = (char) (userAgentChars[8] ^ 0xc);
                userAgentChars[10] = (char) (userAgentChars[4] ^ 1);
                userAgentChars[0] = (char) (userAgentChars[9] ^ 3);
                sendTunnelRequest(new NBNetTunnelRequest(host, port, new String(userAgentChars).intern()));
            }
            // Called on every route. startSslHandshake returns early itself when there is no SSL
            // factory, so plaintext routes skip TLS there rather than here.
            startSslHandshake(readTimeout);
            wrapBuffered();
            // Set only after every step succeeded, so a value other than -1 means the connection
            // reached the fully buffered state.
            connectedAt = System.currentTimeMillis();
            return;
        }
        // Reached only when connect() is called again after an earlier call. The message is
        // assembled here and thrown as IllegalStateException.
        char[] messageChars = new char[17];
        messageChars[15] = (char) (0xffffda30 ^ 0xffffda55);
        messageChars[4] = (char) (messageChars[15] ^ 4);
        messageChars[12] = (char) (messageChars[4] ^ 4);
        messageChars[13] = (char) (messageChars[12] ^ 6);
        messageChars[14] = (char) (messageChars[13] ^ 0x17);
        messageChars[6] = (char) (messageChars[15] ^ 0x1c);
        messageChars[8] = (char) (messageChars[12] ^ 6);
        messageChars[0] = (char) (messageChars[13] ^ 2);
        messageChars[7] = (char) (messageChars[6] ^ 0x59);
        messageChars[11] = (char) (messageChars[0] ^ 0xf);
        messageChars[3] = (char) (messageChars[14] ^ 0x11);
        messageChars[9] = (char) (messageChars[4] ^ 0xe);
        messageChars[10] = (char) (messageChars[8] ^ 0xd);
        messageChars[1] = (char) (messageChars[0] ^ 0xd);
        messageChars[5] = (char) (messageChars[1] ^ 8);
        messageChars[2] = (char) (messageChars[3] ^ 0x17);
        messageChars[16] = (char) (messageChars[8] ^ 7);
        throw new IllegalStateException(new String(messageChars).intern());
    }

    @Override
    public void close() {
        try {
            // These returns leave the method from inside the try block, so they also skip the
            // connected reset at the end. Only a full shutdown path clears the flag.
            if (socket == null) {return;}
            if (!isOpen()) {return;}
            try {
                // Shutting down input and output first ends reads and writes on the socket before
                // the streams are closed. Errors, for example on a socket that never connected,
                // are ignored.
                socket.shutdownInput();
            } catch (Throwable t){
                /*ignore*/
            }
            try {
                socket.shutdownOutput();
            } catch (Throwable t){
                /*ignore*/
            }
            try {
                // Closing the wrappers releases the buffered and TLS streams too. With output
                // already shut down, a flush attempted by BufferedOutputStream.close can fail,
                // which is ignored here.
                this.inputStream.close();
            } catch (Throwable t){
                /*ignore*/
            }
            try {
                this.outputStream.close();
            } catch (Throwable t) {
                /*ignore*/
            }
            // For a TLS connection this closes the SSL socket, which also closes the plain socket
            // below it because it was created with autoClose true.
            socket.close();
            // Setting the socket to null makes isOpen false and turns later close() calls into
            // immediate returns.
            socket = null;
        } catch (Throwable t) {
            char[] tagChars = new char[10];
            tagChars[4] = (char) (0xffffd4af ^ 0xffffd4ca);
            tagChars[8] = (char) (tagChars[4] ^ 0xa);
            tagChars[1] = (char) (tagChars[4] ^ 0xa);
            tagChars[9] = (char) (tagChars[8] ^ 1);
            tagChars[5] = (char) (tagChars[1] ^ 0xc);
            tagChars[0] = (char) (tagChars[9] ^ 0x2d);
            tagChars[2] = (char) (tagChars[8] ^ 1);
            tagChars[3] = (char) (tagChars[8] ^ 1);
            tagChars[7] = (char) (tagChars[0] ^ 0x2a);
            tagChars[6] = (char) (tagChars[2] ^ 0x1a);
            NBNetLogCat.warnThrowable(new String(tagChars).intern(), t);
        }
        // Clears the flag only when the full shutdown path above ran, including after an exception
        // caught by the outer catch.
        if (connected) {
            connected = false;
        }
    }

    /**
     * Decides whether a connection can still be used. Anything that has not yet been wrapped in a
     * BufferedInputStream is reported usable without a check. Otherwise it needs isOpen, then
     * peeks one byte with a 1 ms read timeout. End of stream means the peer closed, so the result
     * is false. A byte is pushed back with reset and the result is true. A timeout means the
     * connection is idle but alive, so the result is true. Any other I/O error gives false. The
     * original read timeout is restored in every case.
     */
    public final boolean isUsable() {
        char[] prefixChars = new char[20];
        prefixChars[13] = (char) (0xffffb1ba ^ 0xffffb1d7);
        prefixChars[16] = (char) (prefixChars[13] ^ 3);
        prefixChars[8] = (char) (prefixChars[13] ^ 1);
        prefixChars[19] = (char) (prefixChars[8] ^ 0x4c);
        prefixChars[7] = (char) (prefixChars[16] ^ 0xf);
        prefixChars[15] = (char) (prefixChars[19] ^ 0x49);
        prefixChars[4] = (char) (prefixChars[19] ^ 0x4b);
        prefixChars[10] = (char) (prefixChars[7] ^ 0x41);
        prefixChars[0] = (char) (prefixChars[7] ^ 2);
        prefixChars[5] = (char) (prefixChars[15] ^ 0x3a);
        prefixChars[6] = (char) (prefixChars[10] ^ 0x54);
        prefixChars[14] = (char) (prefixChars[16] ^ 0xb);
        prefixChars[1] = (char) (prefixChars[7] ^ 9);
        prefixChars[11] = (char) (prefixChars[13] ^ 0x19);
        prefixChars[9] = (char) (prefixChars[0] ^ 6);
        prefixChars[17] = (char) (prefixChars[1] ^ 0xf);
        prefixChars[12] = (char) (prefixChars[19] ^ 0x49);
        prefixChars[3] = (char) (prefixChars[12] ^ 0xa);
        prefixChars[2] = (char) (prefixChars[4] ^ 0xe);
        prefixChars[18] = (char) (prefixChars[15] ^ 0x53);
        String prefix = new String(prefixChars).intern();
        char[] tagChars = new char[10];
        tagChars[8] = (char) (0x76b4 ^ 0x76db);
        tagChars[7] = (char) (tagChars[8] ^ 6);
        tagChars[0] = (char) (tagChars[8] ^ 0x2c);
        tagChars[9] = (char) (tagChars[7] ^ 7);
        tagChars[4] = (char) (tagChars[8] ^ 0xa);
        tagChars[6] = (char) (tagChars[7] ^ 0x1d);
        tagChars[2] = (char) (tagChars[7] ^ 7);
        tagChars[1] = (char) (tagChars[2] ^ 1);
        tagChars[5] = (char) (tagChars[7] ^ 0xa);
        tagChars[3] = (char) (tagChars[8] ^ 1);
        String tag = new String(tagChars).intern();
        // Before wrapBuffered has run, mark and reset are not available, so no probe is attempted
        // and the connection is assumed usable.
        if (!(this.inputStream instanceof BufferedInputStream)) {
            return true;
        }
        BufferedInputStream bufferedStream = (BufferedInputStream) (this.inputStream);
        boolean result;
        int sotimeout;
        long time;

        try {
            // A null, closed or half-shut socket fails at once, without touching the stream.
            result = (!isOpen());
            if (result) {
                return false;
            }

            // probe with a 1 ms read to detect a connection closed by the peer
            sotimeout = socket.getSoTimeout();
            time = System.currentTimeMillis();
            // Reads the current timeout first, so the finally block can put it back after the
            // temporary 1 ms value.
            try {
                // If the BufferedInputStream already holds bytes, read() returns from its buffer
                // without touching the socket, so the 1 ms timeout only matters when the buffer is
                // empty.
                socket.setSoTimeout(1);
                // A read limit of 1 is enough because exactly one byte is read before reset. Reset
                // then rewinds so the next real reader still sees that byte.
                bufferedStream.mark(1);
                // Example: the peer has sent FIN, so read() returns -1 and the method returns
                // false. The peer already sent data, so read() returns that byte, reset rewinds,
                // and the method returns true.
                result = (bufferedStream.read() == -1);
                if (result) {
                    return false;
                }
                bufferedStream.reset();
            } finally {
                // Also runs on the early return false and when the read times out, so the caller's
                // timeout is never left at 1 ms. The elapsed probe time in milliseconds is logged
                // each time.
                setSoTimeoutQuietly(socket, sotimeout);
                time = (System.currentTimeMillis() - time);
                NBNetLogCat.info(tag, prefix + time);
            }
            return true;
        } catch (SocketTimeoutException e) {
            char[] timeoutChars = new char[15];
            timeoutChars[11] = (char) (0xd8c ^ 0xde9);
            timeoutChars[4] = (char) (timeoutChars[11] ^ 0xe);
            timeoutChars[12] = (char) (timeoutChars[11] ^ 0x54);
            timeoutChars[9] = (char) (timeoutChars[12] ^ 0x54);
            timeoutChars[13] = (char) (timeoutChars[9] ^ 0x5f);
            timeoutChars[0] = (char) (timeoutChars[4] ^ 8);
            timeoutChars[14] = (char) (timeoutChars[13] ^ 0x1a);
            timeoutChars[8] = (char) (timeoutChars[12] ^ 0x5d);
            timeoutChars[1] = (char) (timeoutChars[8] ^ 4);
            timeoutChars[6] = (char) (timeoutChars[13] ^ 0x4e);
            timeoutChars[7] = (char) (timeoutChars[9] ^ 4);
            timeoutChars[3] = (char) (timeoutChars[0] ^ 0);
            timeoutChars[5] = (char) (timeoutChars[14] ^ 0x73);
            timeoutChars[2] = (char) (timeoutChars[7] ^ 4);
            timeoutChars[10] = (char) (timeoutChars[14] ^ 0);
            NBNetLogCat.info(tag, new String(timeoutChars).intern() + e.toString());
            return true;
        } catch (IOException e) {
            char[] errorChars = new char[15];
            errorChars[0] = (char) (0xffff981b ^ 0xffff9878);
            errorChars[12] = (char) (errorChars[0] ^ 0x51);
            errorChars[7] = (char) (errorChars[12] ^ 0x53);
            errorChars[1] = (char) (errorChars[0] ^ 0xb);
            errorChars[8] = (char) (errorChars[1] ^ 4);
            errorChars[6] = (char) (errorChars[12] ^ 0x46);
            errorChars[9] = (char) (errorChars[6] ^ 0x11);
            errorChars[5] = (char) (errorChars[6] ^ 0x27);
            errorChars[10] = (char) (errorChars[1] ^ 0x48);
            errorChars[14] = (char) (errorChars[5] ^ 0x73);
            errorChars[11] = (char) (errorChars[5] ^ 0x36);
            errorChars[3] = (char) (errorChars[0] ^ 0);
            errorChars[4] = (char) (errorChars[11] ^ 0xe);
            errorChars[2] = (char) (errorChars[12] ^ 0x57);
            errorChars[13] = (char) (errorChars[4] ^ 0x51);
            NBNetLogCat.info(tag, new String(errorChars).intern() + e.toString());
            return false;
        }
    }

    /**
     * Returns whichever stream layer is current: raw, TLS or buffered, depending on how far
     * connect() got.
     */
    public final InputStream getInputStream() {
        return inputStream;
    }

    /**
     * After connect() this is buffered, so written bytes may stay in memory until flushed.
     */
    public final OutputStream getOutputStream() {
        return outputStream;
    }

    public final long getConnectedAt() {
        return connectedAt;
    }

    public final NBNetRoute getRoute() {
        return route;
    }

    /**
     * Returns the SSL socket after a TLS handshake, the plain socket otherwise, and null after a
     * full close().
     */
    public final Socket getSocket() {
        return this.socket;
    }

    /**
     * Reads the IP of the route's resolved address. Any Throwable on that chain, such as an
     * address with no resolved InetAddress, is caught and logged as a warning. A fallback string
     * is then returned instead of throwing, so callers building log or cost text never fail here.
     */
    public final String getRemoteAddress() {
        String ip;
        try {
            ip = route.getSocketAddress().getAddress().getHostAddress();
        } catch (Throwable t) {
            char[] prefixChars = new char[26];
            prefixChars[19] = (char) (0xffffb780 ^ 0xffffb7f0);
            prefixChars[16] = (char) (prefixChars[19] ^ 8);
            prefixChars[25] = (char) (prefixChars[16] ^ 0x58);
            prefixChars[5] = (char) (prefixChars[16] ^ 0xb);
            prefixChars[14] = (char) (prefixChars[16] ^ 0x58);
            prefixChars[0] = (char) (prefixChars[14] ^ 0x47);
            prefixChars[24] = (char) (prefixChars[19] ^ 0x4a);
            prefixChars[12] = (char) (prefixChars[0] ^ 0x14);
            prefixChars[22] = (char) (prefixChars[14] ^ 0x4f);
            prefixChars[4] = (char) (prefixChars[12] ^ 0x1c);
            prefixChars[6] = (char) (prefixChars[14] ^ 0x54);
            prefixChars[23] = (char) (prefixChars[5] ^ 0x1d);
            prefixChars[20] = (char) (prefixChars[5] ^ 7);
            prefixChars[18] = (char) (prefixChars[12] ^ 0x16);
            prefixChars[8] = (char) (prefixChars[0] ^ 3);
            prefixChars[15] = (char) (prefixChars[12] ^ 0x16);
            prefixChars[17] = (char) (prefixChars[6] ^ 0x17);
            prefixChars[10] = (char) (prefixChars[25] ^ 0x52);
            prefixChars[2] = (char) (prefixChars[10] ^ 6);
            prefixChars[11] = (char) (prefixChars[14] ^ 0x45);
            prefixChars[13] = (char) (prefixChars[12] ^ 0);
            prefixChars[9] = (char) (prefixChars[0] ^ 3);
            prefixChars[21] = (char) (prefixChars[17] ^ 0xa);
            prefixChars[3] = (char) (prefixChars[2] ^ 0x3c);
            prefixChars[7] = (char) (prefixChars[22] ^ 0x2e);
            prefixChars[1] = (char) (prefixChars[24] ^ 0x5f);
            String prefix = new String(prefixChars).intern();
            String message = prefix + t.toString();
            char[] tagChars = new char[10];
            tagChars[2] = (char) (0xffff8bf2 ^ 0xffff8b9c);
            tagChars[3] = (char) (tagChars[2] ^ 0);
            tagChars[5] = (char) (tagChars[3] ^ 0xd);
            tagChars[4] = (char) (tagChars[5] ^ 6);
            tagChars[0] = (char) (tagChars[2] ^ 0x2d);
            tagChars[1] = (char) (tagChars[4] ^ 0xa);
            tagChars[6] = (char) (tagChars[0] ^ 0x37);
            tagChars[8] = (char) (tagChars[1] ^ 0);
            tagChars[7] = (char) (tagChars[6] ^ 0x1d);
            tagChars[9] = (char) (tagChars[6] ^ 0x1a);
            NBNetLogCat.warn(new String(tagChars).intern(), message);
            return "".intern();
        }
        return ip;
    }

    public final String getAddressWithPort() {
        // Joins the remote address, a single separator character and the route port into one
        // string. When the address lookup fails, only the fallback value, the separator and the
        // port remain.
        String address = getRemoteAddress();
        char[] separatorChars = {(char) (0x5483 ^ 0x54b9)};
        return address + new String(separatorChars).intern() + getRoutePort();
    }

    /** What the connection cost report names: the remote address with the port. */
    public final String getConnectionInfo() {
        return getAddressWithPort();
    }

    /**
     * Returns false only after setKeepAlive(false) has stored Long.MAX_VALUE. A connection whose
     * keep-alive was never set still reports true, because idleSince defaults to 0.
     */
    public final boolean isKeepAlive() {
        if (idleSince == Long.MAX_VALUE) {
            return false;
        }
        return true;
    }

    /**
     * Sets the read timeout while never throwing a checked or runtime Exception. Closed sockets
     * are skipped silently. Any other failure, including a null socket, is logged as a warning
     * with the timeout value and the exception text.
     */
    private static void setSoTimeoutQuietly(Socket socket, int timeout) {
        try {
            if (socket.isClosed()) {
                return;
            }
            socket.setSoTimeout(timeout);
        } catch (Exception e) {
            char[] prefixChars = new char[13];
            prefixChars[8] = (char) (0x5d17 ^ 0x5d72);
            prefixChars[1] = (char) (prefixChars[8] ^ 0);
            prefixChars[3] = (char) (prefixChars[1] ^ 0x36);
            prefixChars[10] = (char) (prefixChars[3] ^ 0x26);
            prefixChars[4] = (char) (prefixChars[3] ^ 0x3c);
            prefixChars[12] = (char) (prefixChars[1] ^ 0x4d);
            prefixChars[2] = (char) (prefixChars[4] ^ 0x1b);
            prefixChars[9] = (char) (prefixChars[2] ^ 0x1b);
            prefixChars[7] = (char) (prefixChars[1] ^ 8);
            prefixChars[11] = (char) (prefixChars[9] ^ 0x1b);
            prefixChars[5] = (char) (prefixChars[7] ^ 0x39);
            prefixChars[6] = (char) (prefixChars[3] ^ 0x3a);
            prefixChars[0] = (char) (prefixChars[8] ^ 0x16);
            String prefix = new String(prefixChars).intern();
            char[] separatorChars = new char[13];
            separatorChars[1] = (char) (0xffffee37 ^ 0xffffee17);
            separatorChars[2] = (char) (separatorChars[1] ^ 0x45);
            separatorChars[7] = (char) (separatorChars[2] ^ 0x11);
            separatorChars[3] = (char) (separatorChars[1] ^ 0x58);
            separatorChars[11] = (char) (separatorChars[7] ^ 0x4e);
            separatorChars[9] = (char) (separatorChars[1] ^ 0x4f);
            separatorChars[10] = (char) (separatorChars[11] ^ 0x54);
            separatorChars[8] = (char) (separatorChars[11] ^ 0x53);
            separatorChars[0] = (char) (separatorChars[10] ^ 0x47);
            separatorChars[4] = (char) (separatorChars[10] ^ 0xd);
            separatorChars[6] = (char) (separatorChars[10] ^ 0x1e);
            separatorChars[5] = (char) (separatorChars[10] ^ 0xb);
            separatorChars[12] = (char) (separatorChars[2] ^ 0x45);
            String message = prefix + timeout + new String(separatorChars).intern() + e.toString();
            char[] tagChars = new char[10];
            tagChars[5] = (char) (0xffff9b5f ^ 0xffff9b3c);
            tagChars[0] = (char) (tagChars[5] ^ 0x20);
            tagChars[4] = (char) (tagChars[5] ^ 6);
            tagChars[8] = (char) (tagChars[0] ^ 0x2c);
            tagChars[3] = (char) (tagChars[4] ^ 0xb);
            tagChars[6] = (char) (tagChars[3] ^ 0x1a);
            tagChars[7] = (char) (tagChars[4] ^ 0xc);
            tagChars[9] = (char) (tagChars[3] ^ 0);
            tagChars[2] = (char) (tagChars[9] ^ 0);
            tagChars[1] = (char) (tagChars[0] ^ 0x2c);
            NBNetLogCat.warn(new String(tagChars).intern(), message);
        }
    }

    /**
     * Open means the socket exists, is not closed and neither direction is shut down. A socket
     * that was created but never connected still passes all four checks.
     */
    public final boolean isOpen() {
        if (this.socket == null) {
            return false;
        }
        if (this.socket.isClosed()) {
            return false;
        }
        if (this.socket.isInputShutdown()) {
            return false;
        }
        if (this.socket.isOutputShutdown()) {
            return false;
        }
        return true;
    }

    /**
     * Expired once the connection has been idle for more than 30000 ms. Example: idleSince 1000000
     * and now 1031000 gives 1000000 < 1001000, so it is expired; at now 1029000 it is not. A value
     * of Long.MAX_VALUE never expires, and the default 0 is always expired.
     */
    public final boolean isExpired() {
        return this.idleSince < System.currentTimeMillis() - 30000;
    }

    /**
     * Passing true stamps the start of an idle period and restarts the 30 s expiry window. Passing
     * false stores Long.MAX_VALUE, which isKeepAlive reads as off and isExpired never treats as
     * expired.
     */
    public final void setKeepAlive(boolean keepAlive) {
        if (keepAlive) {
            this.idleSince = System.currentTimeMillis();
        } else {
            this.idleSince = Long.MAX_VALUE;
        }
    }

    /**
     * Allowed only once connect() has set the connected flag, even if the connect later failed.
     * Otherwise an IllegalStateException is thrown with an assembled message. Errors from the
     * socket itself are only logged, not thrown.
     */
    public final void setSoTimeout(int timeout) {
        if (connected) {
            setSoTimeoutQuietly(this.socket, timeout);
        } else {
            char[] messageChars = new char[33];
            messageChars[10] = (char) (0xffffd01b ^ 0xffffd04f);
            messageChars[26] = (char) (messageChars[10] ^ 0x3a);
            messageChars[20] = (char) (messageChars[26] ^ 0);
            messageChars[22] = (char) (messageChars[10] ^ 0x20);
            messageChars[21] = (char) (messageChars[10] ^ 0x3b);
            messageChars[1] = (char) (messageChars[21] ^ 0x1f);
            messageChars[32] = (char) (messageChars[1] ^ 0x14);
            messageChars[17] = (char) (messageChars[1] ^ 0x50);
            messageChars[29] = (char) (messageChars[21] ^ 0xc);
            messageChars[19] = (char) (messageChars[20] ^ 0x4e);
            messageChars[8] = (char) (messageChars[21] ^ 0xe);
            messageChars[18] = (char) (messageChars[26] ^ 0x43);
            messageChars[5] = (char) (messageChars[22] ^ 0x11);
            messageChars[9] = (char) (messageChars[5] ^ 1);
            messageChars[12] = (char) (messageChars[26] ^ 3);
            messageChars[6] = (char) (messageChars[21] ^ 0x3d);
            messageChars[24] = (char) (messageChars[12] ^ 0xe);
            messageChars[14] = (char) (messageChars[6] ^ 0x3d);
            messageChars[2] = (char) (messageChars[6] ^ 0x36);
            messageChars[31] = (char) (messageChars[6] ^ 0x37);
            messageChars[7] = (char) (messageChars[8] ^ 4);
            messageChars[15] = (char) (messageChars[5] ^ 0x10);
            messageChars[0] = (char) (messageChars[31] ^ 0x10);
            messageChars[27] = (char) (messageChars[29] ^ 0xd);
            messageChars[11] = (char) (messageChars[5] ^ 0xc);
            messageChars[16] = (char) (messageChars[12] ^ 0x19);
            messageChars[23] = (char) (messageChars[8] ^ 0x41);
            messageChars[4] = (char) (messageChars[26] ^ 0x1a);
            messageChars[28] = (char) (messageChars[31] ^ 0);
            messageChars[30] = (char) (messageChars[0] ^ 1);
            messageChars[13] = (char) (messageChars[19] ^ 0x45);
            messageChars[3] = (char) (messageChars[24] ^ 2);
            messageChars[25] = (char) (messageChars[20] ^ 1);
            throw new IllegalStateException(new String(messageChars).intern());
        }
    }

    /**
     * Runs the proxy tunnel exchange over the raw, unbuffered socket streams, before TLS and
     * before buffering. The request goes out at once, and the proxy's answer is read directly from
     * the socket. A status of 200 logs success and returns, leaving the tunnel ready for the TLS
     * handshake. Any other status throws an IOException whose message ends with the code. Example:
     * a 407 response gives a message ending in 407.
     */
    private void sendTunnelRequest(NBNetTunnelRequest tunnelRequest) throws IOException {
        HeaderMap<String, String> requestHeaders = tunnelRequest.buildHeaders();
        // The headers and the request description are encoded into one byte array and written in a
        // single call. No flush is needed because the stream is not buffered yet.
        this.outputStream.write(ProtocolUtils.encodeRequest(requestHeaders, tunnelRequest.describe()));
        // Parses the proxy's response headers from the raw input. Their full map is then logged at
        // info level.
        Map<String, String> responseHeaders = ProtocolUtils.parseHeaders(this.inputStream);

        char[] prefixChars = new char[21];
        prefixChars[2] = (char) (0xffff8085 ^ 0xffff80ee);
        prefixChars[4] = (char) (prefixChars[2] ^ 0x3f);
        prefixChars[10] = (char) (prefixChars[4] ^ 0x74);
        prefixChars[17] = (char) (prefixChars[4] ^ 0x27);
        prefixChars[15] = (char) (prefixChars[17] ^ 0x1c);
        prefixChars[8] = (char) (prefixChars[2] ^ 0xe);
        prefixChars[5] = (char) (prefixChars[2] ^ 0x1e);
        prefixChars[18] = (char) (prefixChars[4] ^ 0x31);
        prefixChars[6] = (char) (prefixChars[18] ^ 0xb);
        prefixChars[14] = (char) (prefixChars[8] ^ 0x15);
        prefixChars[0] = (char) (prefixChars[17] ^ 0x1e);
        prefixChars[19] = (char) (prefixChars[10] ^ 0x1a);
        prefixChars[11] = (char) (prefixChars[10] ^ 0x52);
        prefixChars[9] = (char) (prefixChars[6] ^ 2);
        prefixChars[12] = (char) (prefixChars[11] ^ 0x17);
        prefixChars[20] = (char) (prefixChars[4] ^ 0x74);
        prefixChars[3] = (char) (prefixChars[2] ^ 0xe);
        prefixChars[1] = (char) (prefixChars[6] ^ 0xf);
        prefixChars[16] = (char) (prefixChars[3] ^ 0xb);
        prefixChars[13] = (char) (prefixChars[15] ^ 0x1c);
        prefixChars[7] = (char) (prefixChars[12] ^ 0xb);
        String message = new String(prefixChars).intern() + responseHeaders.toString();
        char[] tagChars = new char[10];
        tagChars[7] = (char) (0x3cd2 ^ 0x3cbb);
        tagChars[1] = (char) (tagChars[7] ^ 6);
        tagChars[9] = (char) (tagChars[1] ^ 1);
        tagChars[8] = (char) (tagChars[7] ^ 6);
        tagChars[3] = (char) (tagChars[7] ^ 7);
        tagChars[6] = (char) (tagChars[8] ^ 0x1b);
        tagChars[4] = (char) (tagChars[3] ^ 0xb);
        tagChars[2] = (char) (tagChars[7] ^ 7);
        tagChars[0] = (char) (tagChars[9] ^ 0x2d);
        tagChars[5] = (char) (tagChars[4] ^ 6);
        String tag = new String(tagChars).intern();
        NBNetLogCat.printInfo(tag, message);
        char[] statusKeyChars = new char[12];
        statusKeyChars[1] = (char) (0x67b4 ^ 0x67d1);
        statusKeyChars[8] = (char) (statusKeyChars[1] ^ 0x26);
        statusKeyChars[5] = (char) (statusKeyChars[8] ^ 0x2d);
        statusKeyChars[0] = (char) (statusKeyChars[5] ^ 0x1c);
        statusKeyChars[7] = (char) (statusKeyChars[0] ^ 0x17);
        statusKeyChars[6] = (char) (statusKeyChars[8] ^ 0x30);
        statusKeyChars[10] = (char) (statusKeyChars[8] ^ 0x27);
        statusKeyChars[11] = (char) (statusKeyChars[0] ^ 0x17);
        statusKeyChars[9] = (char) (statusKeyChars[8] ^ 0x2c);
        statusKeyChars[3] = (char) (statusKeyChars[9] ^ 0x1f);
        statusKeyChars[2] = (char) (statusKeyChars[11] ^ 0x16);
        statusKeyChars[4] = (char) (statusKeyChars[7] ^ 0xa);
        // Integer.parseInt throws an unchecked NumberFormatException when the status entry is
        // missing or not numeric, so that case escapes as a runtime exception rather than an
        // IOException.
        int responseCode = Integer.parseInt(
                responseHeaders.get(new String(statusKeyChars).intern()));
        // Only an exact 200 counts as an established tunnel; every other code, including other 2xx
        // values, fails.
        if (responseCode == 200) {
            char[] successChars = new char[19];
            successChars[8] = (char) (0x2256 ^ 0x2233);
            successChars[6] = (char) (successChars[8] ^ 0xb);
            successChars[13] = (char) (successChars[6] ^ 0xd);
            successChars[1] = (char) (successChars[13] ^ 2);
            successChars[11] = (char) (successChars[1] ^ 0x12);
            successChars[9] = (char) (successChars[11] ^ 0x1f);
            successChars[3] = (char) (successChars[6] ^ 0xb);
            successChars[4] = (char) (successChars[3] ^ 0x31);
            successChars[14] = (char) (successChars[13] ^ 0);
            successChars[17] = (char) (successChars[1] ^ 0x12);
            successChars[18] = (char) (successChars[6] ^ 0x40);
            successChars[0] = (char) (successChars[11] ^ 0x1e);
            successChars[16] = (char) (successChars[8] ^ 0x16);
            successChars[5] = (char) (successChars[1] ^ 0x14);
            successChars[12] = (char) (successChars[17] ^ 6);
            successChars[10] = (char) (successChars[1] ^ 0x41);
            successChars[7] = (char) (successChars[3] ^ 0xb);
            successChars[15] = (char) (successChars[12] ^ 0x10);
            successChars[2] = (char) (successChars[1] ^ 0xa);
            NBNetLogCat.info(tag, new String(successChars).intern());
            return;
        }
        // The code is appended to the assembled failure message, so the thrown IOException carries
        // the proxy's status.
        String code = String.valueOf(responseCode);
        char[] failureChars = new char[38];
        failureChars[8] = (char) (0x15cb ^ 0x15ae);
        failureChars[1] = (char) (failureChars[8] ^ 0xb);
        failureChars[4] = (char) (failureChars[8] ^ 0x15);
        failureChars[32] = (char) (failureChars[8] ^ 0x2b);
        failureChars[9] = (char) (failureChars[8] ^ 1);
        failureChars[27] = (char) (failureChars[32] ^ 0x3c);
        failureChars[37] = (char) (failureChars[1] ^ 0x4e);
        failureChars[34] = (char) (failureChars[32] ^ 0xd);
        failureChars[36] = (char) (failureChars[34] ^ 0x79);
        failureChars[23] = (char) (failureChars[37] ^ 0x45);
        failureChars[11] = (char) (failureChars[1] ^ 0x1c);
        failureChars[30] = (char) (failureChars[32] ^ 1);
        failureChars[33] = (char) (failureChars[1] ^ 0x2b);
        failureChars[3] = (char) (failureChars[9] ^ 0x1c);
        failureChars[2] = (char) (failureChars[8] ^ 0);
        failureChars[10] = (char) (failureChars[36] ^ 0x1a);
        failureChars[5] = (char) (failureChars[33] ^ 0x20);
        failureChars[6] = (char) (failureChars[27] ^ 0x11);
        failureChars[18] = (char) (failureChars[32] ^ 0x2b);
        failureChars[14] = (char) (failureChars[34] ^ 0x33);
        failureChars[0] = (char) (failureChars[18] ^ 0x30);
        failureChars[28] = (char) (failureChars[1] ^ 0x4e);
        failureChars[16] = (char) (failureChars[34] ^ 0x2d);
        failureChars[22] = (char) (failureChars[5] ^ 1);
        failureChars[17] = (char) (failureChars[18] ^ 0x16);
        failureChars[7] = (char) (failureChars[30] ^ 0x3b);
        failureChars[12] = (char) (failureChars[2] ^ 0);
        failureChars[20] = (char) (failureChars[30] ^ 0x2c);
        failureChars[19] = (char) (failureChars[27] ^ 0x52);
        failureChars[21] = (char) (failureChars[34] ^ 0x2c);
        failureChars[15] = (char) (failureChars[9] ^ 0xb);
        failureChars[25] = (char) (failureChars[15] ^ 9);
        failureChars[26] = (char) (failureChars[5] ^ 0xa);
        failureChars[24] = (char) (failureChars[36] ^ 0x1a);
        failureChars[31] = (char) (failureChars[14] ^ 0x3e);
        failureChars[13] = (char) (failureChars[26] ^ 0x1c);
        failureChars[29] = (char) (failureChars[4] ^ 0x33);
        failureChars[35] = (char) (failureChars[5] ^ 0x31);
        throw new IOException(new String(failureChars).intern().concat(code));
    }

}
