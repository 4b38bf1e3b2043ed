/*
 * Stand-in for the sync SDK's long-link connection (the socket kind ConnectionFactory makes for
 * LinkType.LONGLINK): start opens a socket to the address (TLS when its flag says so) through the
 * proxy's socket factory, then writes frames with ConnectionWriter and reads them with
 * MessageReader, which hands them to BaseConnection.onPacket. A read or write error closes it.
 */
package com.alipay.mobile.rome.syncsdk.connection.impl;

import android.content.Context;

import com.alipay.mobile.rome.syncsdk.connection.LinkType;
import com.alipay.mobile.rome.syncsdk.transport.connection.ConnectionAddress;
import com.alipay.mobile.rome.syncsdk.transport.connection.ConnectionWriter;
import com.alipay.mobile.rome.syncsdk.transport.dispatch.ConnectionListener2;
import com.alipay.mobile.rome.syncsdk.transport.connection.MessageReader;
import com.alipay.mobile.rome.syncsdk.transport.message.Message2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

final class LongLinkConnection extends BaseConnection {
    private volatile Socket socket;
    private volatile ConnectionWriter writer;
    private volatile MessageReader reader;
    private volatile boolean connected;

    LongLinkConnection(ConnectionAddress address, Context context) {
        super(address);
    }

    @Override
    public LinkType getLinkType() {
        return LinkType.LONGLINK;
    }

    @Override
    public void setProtocolVersion(int version) {
        setStatus(version);
    }

    @Override
    public void start() throws Exception {
        Socket plain = connectionInfo.getProxyInfo().createSocketFactory()
                .createSocket(connectionInfo.getHost(), connectionInfo.getPort());
        socket = connectionInfo.isSslFlag()
                ? ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(plain, connectionInfo.getHost(), connectionInfo.getPort(), true)
                : plain;
        output = new DataOutputStream(socket.getOutputStream());
        input = new DataInputStream(socket.getInputStream());
        writer = new ConnectionWriter(this, output);
        reader = new MessageReader(this, input);
        connected = true;
        reader.start();
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    ConnectionWriter getTransport() {
        return writer;
    }

    @Override
    public void sendPacket(Message2 packet) throws Exception {
        getTransport().sendPacket(packet);
    }

    @Override
    public void sendMessage(Message2 packet) throws Exception {
        getTransport().sendPacket(packet);
    }

    @Override
    public void onError(Exception exception) {
        disconnect();
        notifyError(exception);
    }

    @Override
    public void disconnect() {
        connected = false;
        if (reader != null) {
            reader.close();
        }
        if (writer != null) {
            writer.close();
        }
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (Exception ignored) {
        }
    }

    private volatile ConnectionListener2 connectionListener;

    @Override
    public void setConnectionListener(ConnectionListener2 listener) {
        this.connectionListener = listener;
        setListener(listener);
    }

    @Override
    public void notifyConnectFailed() {
        ConnectionListener2 listener = connectionListener;
        if (listener != null) {
            listener.onConnectFailed();
        }
    }

    private void notifyError(Exception exception) {
        ConnectionListener2 listener = connectionListener;
        if (listener != null) {
            listener.onConnectionError(exception);
        }
    }
}
