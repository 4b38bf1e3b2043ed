/* Stand-in for the NebulaX engine's React Native proxy: builds a page view on the React Native engine (a host; nothing registers it here). */
package com.alipay.mobile.nebulax.engine.api.proxy;

import android.content.Context;

public interface NXRnService {
    Object createWebView(Context context);
}
