/*
 * Stand-in for the transport layer's tunnel change (outside code): the tunnel type before and
 * after.
 */
package com.alipay.mobile.common.transport.strategy;

public class TunnelChangeEventModel {
    public int currentTunnelType;
    public int newTunnelType;
}
