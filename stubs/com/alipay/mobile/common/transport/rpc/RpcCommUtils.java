/*
 * Stand-in for the transport layer's RPC helpers (outside code): a per-process rising RPC id.
 */
package com.alipay.mobile.common.transport.rpc;

import java.util.concurrent.atomic.AtomicInteger;

public final class RpcCommUtils {
    private static final AtomicInteger RPC_ID = new AtomicInteger();

    private RpcCommUtils() {
    }

    public static int generateRpcId() {
        return RPC_ID.incrementAndGet();
    }
}
