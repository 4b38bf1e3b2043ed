/* Stand-in for the H5 container's scroll listener of a web view. */
package com.alipay.mobile.nebula.webview;

public interface H5ScrollChangedCallback {
    void onScroll(int scrollX, int scrollY);
}
