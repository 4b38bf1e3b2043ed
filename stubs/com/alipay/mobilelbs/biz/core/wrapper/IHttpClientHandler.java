/*
 * Stand-in for the location SDK's handler type that sets or removes the HTTP client the AMap
 * location SDK uses (implemented by CanHttpProxy and NoHttpProxy).
 */
package com.alipay.mobilelbs.biz.core.wrapper;

public interface IHttpClientHandler {
    void removeHttpClient();

    void setHttpClient();
}
