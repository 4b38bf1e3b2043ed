/*
 * Stand-in for the sync adapter's callback of the SPDY channel: data and state of that channel.
 */
package com.alipay.mobile.rome.syncadapter.api;

public interface ISpdyCallbackWrapper {
    void onReceiveData(byte[] data);

    void onStateChanged(int state);
}
