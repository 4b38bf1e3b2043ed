/* Stand-in for the H5 container's history of a web view: the current index. */
package com.alipay.mobile.nebula.webview;

public interface APWebBackForwardList {
    int getCurrentIndex();
}
