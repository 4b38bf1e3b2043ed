/*
 * Stand-in for the H5 container's web view choice: the container prefers the UC (third-party)
 * view and leaves the fall-back to the system view to its callers; a system view predicted to
 * crash is not known here (no crash record), and the UC-availability notice is logged.
 */
package com.alipay.mobile.nebulacore.env;

import android.content.Context;
import android.os.Bundle;

import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.webview.WebViewType;

public class H5WebViewChoose {
    private static final String TAG = "H5WebViewChoose";

    public static WebViewType getWebViewType(String url, Context context, Bundle params) {
        return WebViewType.THIRD_PARTY;
    }

    public static boolean useSysWebWillCrash() {
        return false;
    }

    public static void sendUcReceiver(boolean ucAvailable) {
        H5Log.d(TAG, "uc available " + ucAvailable);
    }
}
