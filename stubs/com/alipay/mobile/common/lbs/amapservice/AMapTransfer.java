/*
 * Stand-in for the bridge that hands the framework's network proxy client to the AMap location
 * SDK. The proxy client is the native long link, a host here: requests go without the proxy.
 */
package com.alipay.mobile.common.lbs.amapservice;

public class AMapTransfer {

    public static boolean isRequestWithProxy() {
        return false;
    }

    public static Object getHttpClient() {
        return null;
    }
}
