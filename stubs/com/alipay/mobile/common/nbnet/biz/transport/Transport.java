/*
 * Stand-in for nbnet's request/response transport (outside code): writes a request,
 * reads the response, and gives the connection's input stream for the data that follows.
 * Pausing a finished transfer releases its connection.
 */
package com.alipay.mobile.common.nbnet.biz.transport;

import java.io.IOException;
import java.io.InputStream;

public interface Transport<Req, Resp> {
    void writeRequest(Req request) throws IOException;

    Resp readResponse() throws IOException;

    InputStream getInputStream() throws IOException;

    boolean release();

    boolean abort();

    default boolean pause() {
        return release();
    }
}
