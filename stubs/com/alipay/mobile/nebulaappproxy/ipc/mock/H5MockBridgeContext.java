/* Stand-in for the H5 container's bridge context of a call carried over IPC from a lite process (created by that host); data goes back with a message type. */
package com.alipay.mobile.nebulaappproxy.ipc.mock;

import com.alipay.mobile.h5container.api.H5BridgeContext;

public abstract class H5MockBridgeContext implements H5BridgeContext {
}
