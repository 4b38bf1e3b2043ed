/*
 * Stand-in for the push SDK's packet listener: handles a packet from the push server.
 */
package com.alipay.pushsdk.push.packetListener;

import com.alipay.pushsdk.push.packet.Packet;

public interface PacketListener {

    void processPacket(Packet packet);
}
