/*
 * Stand-in for the worker framework's V8 worker (the V8 engine is a host, not in this build).
 * It makes the engine's runtime stand-in, sets up its console and is then ready; no script runs
 * in it, so a message sent to it is logged and dropped, and it has no timers to pause.
 */
package com.alipay.mobile.worker.v8worker;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.jsengine.v8.V8;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.worker.H5Worker;

public class V8Worker extends H5Worker {
    private static final String TAG = "V8Worker";

    private final String workerId;

    public V8Worker(String workerId) {
        this.workerId = workerId;
        Console.setup(new V8());
        onWorkerReady();
    }

    @Override
    public String getWorkerId() {
        return workerId;
    }

    @Override
    public void sendMessageToWorker(String bizType, String callbackId, String message) {
        H5Log.d(TAG, "no script runs in worker " + workerId + "; message dropped");
    }

    public void prepareMessageChannel(H5Page page) {
    }

    public void resumeJsTimers() {
    }

    public void pauseJsTimers() {
    }
}
