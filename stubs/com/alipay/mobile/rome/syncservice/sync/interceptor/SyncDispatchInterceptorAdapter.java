/*
 * Stand-in for the sync service's dispatch interceptor base: does nothing before a message.
 */
package com.alipay.mobile.rome.syncservice.sync.interceptor;

import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;

public abstract class SyncDispatchInterceptorAdapter implements SyncDispatchInterceptor {
    @Override
    public void preHandle(SyncMessage message) {
    }
}
