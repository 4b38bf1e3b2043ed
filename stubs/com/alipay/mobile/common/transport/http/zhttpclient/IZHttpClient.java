/*
 * Stand-in for the transport layer's alternative HTTP client interface (outside code); its
 * implementation is a native host library that ZHttpClientFactory looks up by name.
 */
package com.alipay.mobile.common.transport.http.zhttpclient;

public interface IZHttpClient {
    org.apache.http.HttpResponse executeHttpRequest(com.alipay.mobile.common.transport.http.HttpUrlRequest request,
            com.alipay.mobile.common.transport.context.TransportContext context);
}
