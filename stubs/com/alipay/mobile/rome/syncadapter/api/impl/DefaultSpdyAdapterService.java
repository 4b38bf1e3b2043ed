/*
 * Stand-in for the sync adapter's default SPDY channel (the network SDK's, a host not rebuilt):
 * not enabled and never connected.
 */
package com.alipay.mobile.rome.syncadapter.api.impl;

import android.content.Context;
import android.content.Intent;

import com.alipay.mobile.rome.syncadapter.api.ISpdyCallbackWrapper;
import com.alipay.mobile.rome.syncadapter.api.SpdyAdapterService;

public class DefaultSpdyAdapterService extends SpdyAdapterService {
    private volatile ISpdyCallbackWrapper callback;

    @Override
    public boolean connect() {
        return false;
    }

    @Override
    public int writeData(byte[] data) {
        return -1;
    }

    @Override
    public void disconnect() {
    }

    @Override
    public void registerCallback(ISpdyCallbackWrapper callback) {
        this.callback = callback;
    }

    @Override
    public void notifyNetState(Context context, Intent intent) {
    }

    @Override
    public boolean isSpdyEnabled() {
        return false;
    }

    @Override
    public ISpdyCallbackWrapper getSpdyCallback() {
        return callback;
    }

    @Override
    public boolean isConnected() {
        return false;
    }
}
