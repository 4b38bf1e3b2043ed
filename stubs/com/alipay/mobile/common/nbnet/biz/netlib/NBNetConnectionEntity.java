/*
 * Stand-in for nbnet's connection handle (outside code): one pooled connection's streams;
 * release gives it back to the pool, abort closes it. The context handed in is not kept (nothing
 * reads it).
 */
package com.alipay.mobile.common.nbnet.biz.netlib;

import com.alipay.mobile.common.nbnet.api.NBNetContext;

import java.io.InputStream;
import java.io.OutputStream;

public class NBNetConnectionEntity {
    private final NBNetConnection connection;

    public NBNetConnectionEntity(NBNetConnection connection, NBNetContext context) {
        this.connection = connection;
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

    public void release() {
        NBNetConnectionPool.getInstance().release(connection);
    }

    public void abort() {
        connection.close();
    }
}
