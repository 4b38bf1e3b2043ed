/*
 * Stand-in for the remote-debug tool's interceptor of a tiny app's worker (a developer tool host,
 * not in this build).
 */
package com.alipay.mobile.worker.remotedebug;

import com.alipay.mobile.h5container.api.H5Event;

public interface TinyAppRemoteDebugInterceptor {
    void registerWorker(String workerId, H5Event event);
}
