/*
 * Stand-in for the AMap search SDK's settings (com.amap.api.services.core.ServiceSettings; the
 * SDK is not served by a registry): protocol (1 http, 2 https; http by default), language and the
 * network timeouts the requests read.
 */
package com.amap.api.services.core;

public class ServiceSettings {
    public static final int HTTP = 1;
    public static final int HTTPS = 2;
    private static final ServiceSettings INSTANCE = new ServiceSettings();

    private int protocol = HTTP;
    private String language = "zh-CN";
    private int connectionTimeOut = 20000;
    private int soTimeOut = 20000;

    public static ServiceSettings getInstance() {
        return INSTANCE;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public String getLanguage() {
        return language;
    }

    public int getConnectionTimeOut() {
        return connectionTimeOut;
    }

    public int getSoTimeOut() {
        return soTimeOut;
    }
}
