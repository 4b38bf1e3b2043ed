/*
 * Stand-in for the transport layer's transport interface (outside code).
 */
package com.alipay.mobile.common.transport;

import java.util.concurrent.Future;

public interface Transport {
    Future<Response> execute(Request request);
}
