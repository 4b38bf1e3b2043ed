/*
 * Stand-in for the AMap search SDK's settings (com.amap.api.services.core.ServiceSettings; the
 * SDK is not served by a registry): protocol (http; nothing sets another), language and the
 * network timeouts the requests read.
 */
package com.amap.api.services.core;

public class ServiceSettings {
    private static final ServiceSettings INSTANCE = new ServiceSettings();

    private int protocol = 1;
    private String language = "zh-CN";
    private int connectionTimeOut = 20000;
    private int soTimeOut = 20000;

    public static ServiceSettings getInstance() {
        return INSTANCE;
    }

    public int getProtocol() {
        return protocol;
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
