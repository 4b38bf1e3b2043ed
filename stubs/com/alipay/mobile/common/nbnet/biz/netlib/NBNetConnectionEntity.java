/*
 * Stand-in for nbnet's connection handle (outside code, part L): one pooled connection's streams;
 * release gives it back to the pool, abort closes it.
 */
package com.alipay.mobile.common.nbnet.biz.netlib;

import com.alipay.mobile.common.nbnet.api.NBNetContext;

import java.io.InputStream;
import java.io.OutputStream;

public class NBNetConnectionEntity {
    private final NBNetConnection connection;
    private final NBNetContext context;

    public NBNetConnectionEntity(NBNetConnection connection, NBNetContext context) {
        this.connection = connection;
        this.context = context;
    }

    public NBNetConnection getConnection() {
        return connection;
    }

    public InputStream getInputStream() {
        return connection.getInputStream();
    }

    public OutputStream getOutputStream() {
        return connection.getOutputStream();
    }

    public NBNetContext getContext() {
        return context;
    }

    public void release() {
        NBNetConnectionPool.getInstance().release(connection);
    }

    public void abort() {
        connection.close();
    }
}
