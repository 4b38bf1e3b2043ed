/* Stand-in for the H5 container's service-worker answer: whether the request was taken, and the response. */
package com.alipay.mobile.nebula.provider;

import android.webkit.WebResourceResponse;

public class NXWebResourceResponse {
    public boolean processed;
    public WebResourceResponse webResourceResponse;
}
