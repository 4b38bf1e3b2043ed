/* Stand-in for the H5 container's web view path provider: the folder the web view core files live in. */
package com.alipay.mobile.nebula.provider;

import android.content.Context;

public interface H5WebViewPathProvider {
    String getWebViewPath(Context context);
}
