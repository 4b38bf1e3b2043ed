/*
 * Stand-in for the transport layer's DTN (delay-tolerant network) client (outside code): that
 * link is a native host not here, so a DTN request goes out over the plain HTTP client.
 */
package com.alipay.mobile.common.transport.rpc;

import com.alipay.mobile.common.transport.http.HttpException;
import com.alipay.mobile.common.transport.http.HttpWorker;
import java.io.IOException;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

public class RpcDtnClient {
    private static final RpcDtnClient INSTANCE = new RpcDtnClient();

    public static RpcDtnClient getInstance() {
        return INSTANCE;
    }

    public HttpResponse execute(HttpRequest request, HttpHost target, HttpContext context) {
        try {
            return HttpWorker.getHttpClient().execute(target, request, context);
        } catch (IOException e) {
            throw new HttpException(HttpException.NETWORK_IO_EXCEPTION, String.valueOf(e));
        }
    }
}
