/*
 * Stand-in for the push SDK's connection settings: the push server's host and port, its service
 * name; a dropped connection may always reconnect.
 */
package com.alipay.pushsdk.push.connection;

public class ConnectionConfiguration {

    private final String host;
    private final int port;
    private final String serviceName;

    public ConnectionConfiguration(String host, int port, String serviceName) {
        this.host = host;
        this.port = port;
        this.serviceName = serviceName;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean isReconnectionAllowed() {
        return true;
    }
}
