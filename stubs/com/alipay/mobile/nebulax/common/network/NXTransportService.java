/*
 * Stand-in for the NebulaX transport service (a host service looked up through NXProxy): sends an
 * HTTP request and waits for its response.
 */
package com.alipay.mobile.nebulax.common.network;

import com.alipay.mobile.nebulax.common.network.http.NXHttpRequest;
import com.alipay.mobile.nebulax.common.network.http.NXHttpResponse;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public interface NXTransportService {
    NXHttpResponse httpRequest(NXHttpRequest request) throws InterruptedException, ExecutionException, IOException;
}
