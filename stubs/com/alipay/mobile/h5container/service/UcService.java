/* Stand-in for the H5 container's UC service: builds a page view on the UC core (a native host; nothing registers it here). */
package com.alipay.mobile.h5container.service;

import android.content.Context;

import com.alipay.mobile.nebula.webview.APWebView;

public interface UcService {
    APWebView createWebView(Context context, boolean hardwareAccelerate);
}
