/*
 * Stand-in for the sync link's connection as the bind tasks and handlers use it: started over a
 * socket, frames sent on it, received frames handed to its PacketHandler.
 */
package com.alipay.mobile.rome.syncsdk.connection.impl;

import com.alipay.mobile.rome.syncsdk.transport.dispatch.PacketHandler;
import com.alipay.mobile.rome.syncsdk.transport.message.Message2;

public interface Connection {
    void setProtocolVersion(int version);

    void start() throws Exception;

    boolean isConnected();

    void send(Message2 packet);

    void sendPacket(Message2 packet) throws Exception;

    void sendMessage(Message2 packet) throws Exception;

    void setListener(PacketHandler listener);

    void disconnect();
}
