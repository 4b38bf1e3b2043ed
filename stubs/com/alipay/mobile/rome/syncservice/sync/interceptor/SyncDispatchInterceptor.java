/*
 * Stand-in for the sync service's dispatch interceptor: told of each message before it is handed
 * to its business.
 */
package com.alipay.mobile.rome.syncservice.sync.interceptor;

import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;

public interface SyncDispatchInterceptor {
    void preHandle(SyncMessage message);
}
