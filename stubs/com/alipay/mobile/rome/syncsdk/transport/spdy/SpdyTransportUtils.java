/*
 * Stand-in for the sync link's access to the network SDK's SPDY channel (SpdyAdapterService).
 */
package com.alipay.mobile.rome.syncsdk.transport.spdy;

import android.content.Context;
import android.content.Intent;

import com.alipay.mobile.rome.syncadapter.api.SpdyAdapterService;

public final class SpdyTransportUtils {
    public static boolean isSpdyConnected() {
        return SpdyAdapterService.getInstance().isConnected();
    }

    public static void registerSpdyCallback(SpdyCallbackHandler handler) {
        SpdyAdapterService.getInstance().registerCallback(handler);
    }

    public static void notifySpdyNetState(Context context, Intent intent) {
        SpdyAdapterService.getInstance().notifyNetState(context, intent);
    }
}
