/* Stand-in for the H5 container's web view listener (handed to a web view; nothing here calls it). */
package com.alipay.mobile.nebula.webview;

public interface APWebViewListener {
}
