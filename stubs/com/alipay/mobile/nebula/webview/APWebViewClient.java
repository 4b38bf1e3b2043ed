/* Stand-in for the H5 container's web view client (page load events); the container's web view host calls it. */
package com.alipay.mobile.nebula.webview;

public interface APWebViewClient {
}
