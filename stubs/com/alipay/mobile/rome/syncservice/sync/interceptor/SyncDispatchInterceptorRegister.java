/*
 * Stand-in for the sync service's interceptor register: the interceptors registered for
 * dispatch, in registration order (the live list).
 */
package com.alipay.mobile.rome.syncservice.sync.interceptor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SyncDispatchInterceptorRegister {
    private static final SyncDispatchInterceptorRegister INSTANCE = new SyncDispatchInterceptorRegister();
    private final List<SyncDispatchInterceptor> callbacks = new CopyOnWriteArrayList<>();

    private SyncDispatchInterceptorRegister() {
    }

    public static SyncDispatchInterceptorRegister getInstance() {
        return INSTANCE;
    }

    public void register(SyncDispatchInterceptor interceptor) {
        callbacks.add(interceptor);
    }

    public List<SyncDispatchInterceptor> refCallbackList() {
        return callbacks;
    }
}
