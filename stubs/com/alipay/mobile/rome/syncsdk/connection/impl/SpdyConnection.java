/*
 * Stand-in for the sync SDK's connection over the network SDK's SPDY channel (a host, not
 * present here): frames are written to that channel and what it receives comes back as data.
 */
package com.alipay.mobile.rome.syncsdk.connection.impl;

import android.content.Context;

import com.alipay.mobile.rome.syncadapter.api.SpdyAdapterService;
import com.alipay.mobile.rome.syncsdk.connection.LinkType;
import com.alipay.mobile.rome.syncsdk.transport.connection.ConnectionAddress;
import com.alipay.mobile.rome.syncsdk.transport.connection.ConnectionWriter;
import com.alipay.mobile.rome.syncsdk.transport.dispatch.ConnectionListener2;
import com.alipay.mobile.rome.syncsdk.transport.message.Message2;
import com.alipay.mobile.rome.syncsdk.transport.message.MessageFactory;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class SpdyConnection extends BaseConnection {
    private final ConnectionWriter writer;

    SpdyConnection(ConnectionAddress address, Context context) {
        super(address);
        output = new DataOutputStream(new ByteArrayOutputStream() {
            @Override
            public void flush() throws IOException {
                byte[] frame = toByteArray();
                reset();
                if (SpdyAdapterService.getInstance().writeData(frame) < 0) {
                    throw new IOException("spdy write");
                }
            }
        });
        writer = new ConnectionWriter(this, output);
    }

    @Override
    ConnectionWriter getTransport() {
        return writer;
    }

    @Override
    public LinkType getLinkType() {
        return LinkType.SPDY;
    }

    @Override
    public void setProtocolVersion(int version) {
        setStatus(version);
    }

    @Override
    public void start() throws Exception {
        if (!SpdyAdapterService.getInstance().connect()) {
            throw new IOException("spdy connect");
        }
    }

    @Override
    public boolean isConnected() {
        return SpdyAdapterService.getInstance().isConnected();
    }

    @Override
    public void sendPacket(Message2 packet) throws Exception {
        writer.sendPacket(packet);
    }

    @Override
    public void sendMessage(Message2 packet) throws Exception {
        writer.sendPacket(packet);
    }

    @Override
    public void disconnect() {
        writer.close();
        SpdyAdapterService.getInstance().disconnect();
    }

    @Override
    public void onError(Exception exception) {
        notifyError(exception);
    }

    /** Data the SPDY channel received, as a data frame. */
    public void onSpdyData(byte[] data) {
        Message2 message = MessageFactory.create(getCodecType());
        message.setVersion(8);
        message.setPayload(data);
        onPacket(message);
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
