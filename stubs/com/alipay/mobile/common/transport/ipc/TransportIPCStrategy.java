/*
 * Stand-in for the transport layer's cross-process strategy (outside code): the app runs in one
 * process, so no operation is on the IPC black list and nothing goes down to another process.
 */
package com.alipay.mobile.common.transport.ipc;

public final class TransportIPCStrategy {
    private TransportIPCStrategy() {
    }

    public static boolean isInIPCBlackList(String operationType) {
        return false;
    }

    public static boolean shouldGlobalRpcDownLcalAmnet() {
        return false;
    }
}
