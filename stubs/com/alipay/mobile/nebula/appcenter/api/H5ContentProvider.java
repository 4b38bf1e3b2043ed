/*
 * Stand-in for the H5 container's content provider (outside code): only its response listener,
 * which is told the response found for a request.
 */
package com.alipay.mobile.nebula.appcenter.api;

import android.webkit.WebResourceResponse;

public interface H5ContentProvider {

    /** The response for a URL from the provider's content; null when it has none. */
    default WebResourceResponse getContent(String url, boolean sync) {
        return null;
    }

    interface ResponseListen {
        void onGetResponse(WebResourceResponse response);
    }
}
