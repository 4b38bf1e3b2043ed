/*
 * Stand-in for nbnet's connection handle (outside code, part L): one socket's streams; release
 * and abort both close it (no pooling here).
 */
package com.alipay.mobile.common.nbnet.biz.netlib;

import com.alipay.mobile.common.nbnet.api.NBNetContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class NBNetConnectionEntity {
    private final Socket socket;
    private final NBNetContext context;

    public NBNetConnectionEntity(Socket socket, NBNetContext context) {
        this.socket = socket;
        this.context = context;
    }

    public InputStream getInputStream() throws IOException {
        return socket.getInputStream();
    }

    public OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }

    public NBNetContext getContext() {
        return context;
    }

    public void release() {
        close();
    }

    public void abort() {
        close();
    }

    private void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
