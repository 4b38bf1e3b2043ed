/*
 * Stand-in for the worker framework's extra JS worker of a tiny app (run by a JS engine host,
 * not in this build): it keeps its script URL and id; no script runs, so a message sent to it is
 * logged and dropped.
 */
package com.alipay.mobile.worker.multiworker;

import com.alipay.mobile.nebula.util.H5Log;

public class MultiJsWorker {
    private static final String TAG = "MultiJsWorker";

    private final String workerUrl;
    private final String workerId;

    public MultiJsWorker(String workerUrl, String workerId) {
        this.workerUrl = workerUrl;
        this.workerId = workerId;
    }

    public void sendToWorker(String message) {
        H5Log.d(TAG, "no script runs in worker " + workerId + " (" + workerUrl + "); message dropped");
    }

    public void onRelease() {
        H5Log.d(TAG, "released worker " + workerId);
    }
}
