/*
 * Stand-in for the transport layer's tunnel strategy (outside code): the long link is a native
 * host that is not here, so the tunnel stays plain HTTP and listeners hear of no change.
 */
package com.alipay.mobile.common.transport.strategy;

import android.content.Context;
import java.util.Observable;

public final class NetworkTunnelStrategy extends Observable {
    private static final NetworkTunnelStrategy INSTANCE = new NetworkTunnelStrategy();

    public static NetworkTunnelStrategy getInstance() {
        return INSTANCE;
    }

    public void addNetworkTunnelChangedListener(NetworkTunnelChangedListener listener) {
        addObserver(listener);
    }

    public void init(Context context, String deviceId) {
    }
}
