/*
 * Stand-in for the sync link's connection as ConnectTask, the bind tasks and the handlers use it:
 * started over its channel, frames sent on it, received frames handed to its listener, a failed
 * connect or a broken link reported to that listener.
 */
package com.alipay.mobile.rome.syncsdk.connection.impl;

import com.alipay.mobile.rome.syncsdk.connection.LinkType;
import com.alipay.mobile.rome.syncsdk.transport.dispatch.ConnectionListener2;
import com.alipay.mobile.rome.syncsdk.transport.dispatch.PacketHandler;
import com.alipay.mobile.rome.syncsdk.transport.message.Message2;

public interface Connection {
    LinkType getLinkType();

    void setProtocolVersion(int version);

    void setConnectionListener(ConnectionListener2 listener);

    void start() throws Exception;

    boolean isConnected();

    void send(Message2 packet);

    void sendPacket(Message2 packet) throws Exception;

    void sendMessage(Message2 packet) throws Exception;

    void setListener(PacketHandler listener);

    void disconnect();

    void notifyConnectFailed();
}
