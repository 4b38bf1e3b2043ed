/*
 * Stand-in for the transport layer's tunnel change listener (outside code): an observer of the
 * tunnel strategy, told the change as a TunnelChangeEventModel.
 */
package com.alipay.mobile.common.transport.strategy;

import java.util.Observer;

public interface NetworkTunnelChangedListener extends Observer {
}
