/* Stand-in for the H5 container's web chrome client (title, progress, dialogs); the container's web view host calls it. */
package com.alipay.mobile.nebula.webview;

public interface APWebChromeClient {
}
