/*
 * Stand-in for the RPC layer's factory configuration (outside code): where the gateway is, the
 * app key, header hooks and the transport that sends requests.
 */
package com.alipay.mobile.common.rpc;

import com.alipay.mobile.common.transport.Transport;
import com.alipay.mobile.common.transport.http.HttpUrlHeader;
import com.alipay.mobile.common.transport.http.HttpUrlRequest;

public interface Config {
    String getUrl();

    String getAppKey();

    void addExtHeaders(HttpUrlRequest request);

    void giveResponseHeader(String url, HttpUrlHeader header);

    boolean isCompress();

    Transport getTransport();
}
