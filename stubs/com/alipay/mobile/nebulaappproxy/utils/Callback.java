/* Stand-in for the tiny-app layer's generic result callback (outside container code). */
package com.alipay.mobile.nebulaappproxy.utils;

public interface Callback<T> {
    void callback(T result);
}
