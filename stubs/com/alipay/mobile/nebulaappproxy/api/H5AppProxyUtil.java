/* Stand-in for the H5 container's account helper (a sign-in host): no user can sign in here, so a login fails and there is no login token. */
package com.alipay.mobile.nebulaappproxy.api;

public final class H5AppProxyUtil {

    private H5AppProxyUtil() {
    }

    public static boolean login() {
        return false;
    }

    public static String getLoginToken() {
        return null;
    }
}
