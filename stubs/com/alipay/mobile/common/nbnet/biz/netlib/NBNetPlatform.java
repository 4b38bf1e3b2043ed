/*
 * Stand-in for nbnet's platform hooks (outside code): names the host for TLS (SNI) on a
 * socket; socket acquire/release hooks (traffic tagging) do nothing here.
 */
package com.alipay.mobile.common.nbnet.biz.netlib;

import java.net.Socket;
import java.util.Collections;

import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public class NBNetPlatform {
    public static void setHostname(SSLSocket socket, String host) {
        SSLParameters parameters = socket.getSSLParameters();
        parameters.setServerNames(Collections.singletonList(new SNIHostName(host)));
        socket.setSSLParameters(parameters);
    }

    public static void onSocketAcquired(Socket socket) {
    }

    public static void onSocketReleased(Socket socket) {
    }
}
