/*
 * Stand-in for the transport's cookie access: the app's web cookie store.
 */
package com.alipay.mobile.common.transport.http;

import android.webkit.CookieManager;

public final class CookieAccessHelper {
    public static CookieManager getCookieManager() {
        return CookieManager.getInstance();
    }
}
