/*
 * Stand-in for the remote-debug tool's manager: whether the running tiny app is remotely
 * debugged, and the tool's interceptor (none here: the tool is not in this build).
 */
package com.alipay.mobile.worker.remotedebug;

public class TinyAppRemoteDebugInterceptorManager {
    private static final TinyAppRemoteDebugInterceptorManager INSTANCE = new TinyAppRemoteDebugInterceptorManager();

    private volatile boolean remoteDebug;

    public static TinyAppRemoteDebugInterceptorManager get() {
        return INSTANCE;
    }

    public TinyAppRemoteDebugInterceptor getTinyAppRemoteDebugInterceptor() {
        return null;
    }

    public void setRemoteDebug(boolean remoteDebug) {
        this.remoteDebug = remoteDebug;
    }
}
