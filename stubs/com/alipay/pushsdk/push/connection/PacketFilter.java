/*
 * Stand-in for the push SDK's packet filter: whether a listener wants a packet.
 */
package com.alipay.pushsdk.push.connection;

import com.alipay.pushsdk.push.packet.Packet;

public interface PacketFilter {

    boolean accept(Packet packet);
}
