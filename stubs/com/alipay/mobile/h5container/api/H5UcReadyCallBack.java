/*
 * Stand-in for the H5 container's callback telling whether the web view
 * engine is ready.
 */
package com.alipay.mobile.h5container.api;

public interface H5UcReadyCallBack {

    void usIsReady(boolean ready);
}
