/* Stand-in for the H5 container's React Native service: builds a page view on the React Native engine (a host; nothing registers it here). */
package com.alipay.mobile.h5container.service;

import android.content.Context;

import com.alipay.mobile.nebula.webview.APWebView;

public interface RnService {
    APWebView createWebView(Context context);
}
