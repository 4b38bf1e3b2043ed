/*
 * Stand-in for the UC SDK's web kit registry: keeps the web kit the setup made (none is made here:
 * the native core is not here).
 */
package com.uc.webview.export.internal;

import com.uc.webview.export.internal.interfaces.UCMobileWebKit;

public class WebKitRegistry {
    private static volatile UCMobileWebKit webKit;

    public static void register(UCMobileWebKit kit) {
        webKit = kit;
    }
}
