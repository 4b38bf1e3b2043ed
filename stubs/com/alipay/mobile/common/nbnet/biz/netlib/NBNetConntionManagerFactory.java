/*
 * Stand-in for nbnet's connection manager factory (outside code, part L). The first commit's
 * connection layer (NBNetDefaultConntionManager and its pool, engine, DNS and route classes) is
 * not in the build yet, so this hands out a plain manager: a direct TCP socket to the request's
 * host and port with the transport's connect and read timeouts.
 */
package com.alipay.mobile.common.nbnet.biz.netlib;

import com.alipay.mobile.common.nbnet.api.NBNetContext;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class NBNetConntionManagerFactory {
    private static final NBNetConntionManager DIRECT = new NBNetConntionManager() {
        @Override
        public NBNetConnectionEntity getConnection(NBNetReqConn reqConn, NBNetContext context) throws IOException {
            Socket socket = new Socket();
            socket.connect(new InetSocketAddress(reqConn.host, reqConn.port), 15000);
            socket.setSoTimeout(30000);
            return new NBNetConnectionEntity(socket, context);
        }
    };

    public static NBNetConntionManager getInstance() {
        return DIRECT;
    }
}
