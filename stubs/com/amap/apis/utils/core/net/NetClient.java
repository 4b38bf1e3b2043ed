/*
 * Stand-in for the AMap SDKs' log-upload client (com.amap.apis.utils.core.net.NetClient): posts
 * the request through HttpClient and returns the response body.
 */
package com.amap.apis.utils.core.net;

import com.amap.api.services.request.ServiceException;

public class NetClient {
    private static final NetClient INSTANCE = new NetClient();

    public static NetClient getInstance() {
        return INSTANCE;
    }

    public byte[] send(g request) throws ServiceException {
        return HttpClient.getInstance(false).send(request, true).a;
    }
}
