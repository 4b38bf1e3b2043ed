/*
 * Stand-in for the AMap SDKs' response-returning HTTP client (com.amap.apis.utils.core.net b_2):
 * sends the request through HttpClient and returns body and headers.
 */
package com.amap.apis.utils.core.net;

import com.amap.api.services.request.ServiceException;

public class b_2 {
    public i a(g request, boolean useHttp) throws ServiceException {
        return HttpClient.getInstance(false).send(request, useHttp);
    }
}
