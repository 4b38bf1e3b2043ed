/*
 * Stand-in for the H5 container's cross-process event handler (outside code): hands out a proxy
 * of a service interface that lives in the main process.
 */
package com.alipay.mobile.nebula.process;

public interface H5EventHandler {
    <T> T getIpcProxy(Class<T> clazz);
}
