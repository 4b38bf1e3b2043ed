/*
 * Stand-in for the remote-debug tool's manager: the tool's interceptor and its remote-debug
 * switch (none here: the tool is not in this build, so nothing reads the switch).
 */
package com.alipay.mobile.worker.remotedebug;

public class TinyAppRemoteDebugInterceptorManager {
    private static final TinyAppRemoteDebugInterceptorManager INSTANCE = new TinyAppRemoteDebugInterceptorManager();

    public static TinyAppRemoteDebugInterceptorManager get() {
        return INSTANCE;
    }

    public TinyAppRemoteDebugInterceptor getTinyAppRemoteDebugInterceptor() {
        return null;
    }

    public void setRemoteDebug(boolean remoteDebug) {
    }
}
