/*
 * Stand-in for the sync link's frame handler: takes the frames it accepts (DataReceiveHandler,
 * HeartbeatHandler, ServerDisconnectHandler).
 */
package com.alipay.mobile.rome.syncsdk.transport.dispatch;

import com.alipay.mobile.rome.syncsdk.transport.message.Message2;

public interface PacketHandler {
    boolean accepts(Message2 message);

    void handle(Message2 message);
}
