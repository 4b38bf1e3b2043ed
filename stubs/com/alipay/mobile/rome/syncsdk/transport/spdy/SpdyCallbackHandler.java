/*
 * Stand-in for the sync link's SPDY callback: data the SPDY channel receives goes to its
 * connection as a data frame.
 */
package com.alipay.mobile.rome.syncsdk.transport.spdy;

import com.alipay.mobile.rome.syncadapter.api.ISpdyCallbackWrapper;
import com.alipay.mobile.rome.syncsdk.connection.impl.SpdyConnection;

public final class SpdyCallbackHandler implements ISpdyCallbackWrapper {
    private final SpdyConnection connection;

    public SpdyCallbackHandler(SpdyConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onReceiveData(byte[] data) {
        connection.onSpdyData(data);
    }

    @Override
    public void onStateChanged(int state) {
    }
}
