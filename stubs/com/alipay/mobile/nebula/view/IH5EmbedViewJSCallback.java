/* Stand-in for the H5 container's callback of a script run for an embedded view. */
package com.alipay.mobile.nebula.view;

public interface IH5EmbedViewJSCallback {
    void onReceiveValue(String value);
}
