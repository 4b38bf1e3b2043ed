/*
 * Stand-in for the sync link's switch to the network SDK's SPDY channel: only when that channel
 * is enabled (it is a host, not present here). activate keeps nothing: nothing reads it.
 */
package com.alipay.mobile.rome.syncsdk.transport;

import com.alipay.mobile.rome.syncadapter.api.SpdyAdapterService;

public final class SpdyFallbackGuard {
    public static boolean checkSpdyEnabled() {
        return SpdyAdapterService.getInstance().isSpdyEnabled();
    }

    public static void activate() {
    }
}
