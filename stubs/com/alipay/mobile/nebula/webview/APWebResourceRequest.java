/* Stand-in for the H5 container's web resource request: URL and headers of a request the page or a worker makes. */
package com.alipay.mobile.nebula.webview;

import android.net.Uri;

import java.util.Map;

public interface APWebResourceRequest {
    Uri getUrl();

    Map<String, String> getRequestHeaders();
}
