/*
 * Stand-in for the sync link's listener on a connection: each received frame goes to the first
 * handler that accepts it (data, heartbeat, server disconnect); a broken connection or a failed
 * connect is handed to ConnManager, which connects again later.
 */
package com.alipay.mobile.rome.syncsdk.transport.dispatch;

import com.alipay.mobile.rome.syncsdk.connection.LinkManager;
import com.alipay.mobile.rome.syncsdk.connection.LinkState;
import com.alipay.mobile.rome.syncsdk.service.ConnManager;
import com.alipay.mobile.rome.syncsdk.transport.message.Message2;

public final class ConnectionListener2 implements PacketHandler {
    private final ConnManager connManager;
    private final PacketHandler[] handlers;

    public ConnectionListener2(ConnManager connManager) {
        this.connManager = connManager;
        this.handlers = new PacketHandler[]{
                new DataReceiveHandler(connManager),
                new HeartbeatHandler(connManager),
                new ServerDisconnectHandler(connManager)};
    }

    @Override
    public boolean accepts(Message2 message) {
        for (PacketHandler handler : handlers) {
            if (handler.accepts(message)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void handle(Message2 message) {
        for (PacketHandler handler : handlers) {
            if (handler.accepts(message)) {
                handler.handle(message);
                return;
            }
        }
    }

    public void onConnectionError(Exception exception) {
        connManager.disconnectByServerNotify();
    }

    public void onConnectFailed() {
        LinkManager.getImpl().setLinkState(LinkState.CONNECT_FAILED);
        connManager.disconnectByServerNotify();
    }
}
