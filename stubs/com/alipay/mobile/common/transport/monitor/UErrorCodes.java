/*
 * Stand-in for the transport layer's unified error codes (outside code).
 */
package com.alipay.mobile.common.transport.monitor;

public final class UErrorCodes {
    private UErrorCodes() {
    }

    public static final class ErrCmdType {
        public static final int kEctAppLayerLocal = 5;
    }

    public static final class ErrorCode {
        public static final int kEctLocalCancel = 1;
        public static final int kEctLocalLoginRefresh = 2;
        public static final int kEctLocalTaskTimeout = 3;
    }
}
