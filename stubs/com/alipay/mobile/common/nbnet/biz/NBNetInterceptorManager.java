/* Stand-in for nbnet's interceptor registry (outside code): tells registered interceptors of download events; none are registered. */
package com.alipay.mobile.common.nbnet.biz;

public class NBNetInterceptorManager {
    private static final NBNetInterceptorManager INSTANCE = new NBNetInterceptorManager();

    public static NBNetInterceptorManager getInstance() {
        return INSTANCE;
    }

    public void onDownloadStart(String requestId) {
    }

    public void onRequestSent(String fileId, long bytes) {
    }

    public void onDataReceived(String fileId, long bytes) {
    }
}
