/* Stand-in for the NebulaX engine's UC proxy: builds a page view on the UC core (a native host; nothing registers it here). */
package com.alipay.mobile.nebulax.engine.api.proxy;

import android.content.Context;

public interface NXUcService {
    Object createWebView(Context context, boolean hardwareAccelerate, boolean needAndroidCore);

    String getDefaultUserAgent(Context context);
}
