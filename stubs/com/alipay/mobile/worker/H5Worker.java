/*
 * Stand-in for the worker framework's base worker (a tiny app's service worker, run by a JS
 * engine host): it tells whether its script is ready and holds the callers waiting for that.
 */
package com.alipay.mobile.worker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class H5Worker {

    public interface WorkerReadyListener {
        void onWorkerReady();
    }

    private final List<WorkerReadyListener> readyListeners = new CopyOnWriteArrayList<WorkerReadyListener>();
    private volatile boolean workerReady;

    public boolean isWorkerReady() {
        return workerReady;
    }

    /** Runs the listener once the worker is ready: now, if it already is. */
    public void registerWorkerReadyListener(WorkerReadyListener listener) {
        if (workerReady) {
            listener.onWorkerReady();
        } else {
            readyListeners.add(listener);
        }
    }

    /** Called by the engine once the worker's script has loaded. */
    protected void onWorkerReady() {
        workerReady = true;
        for (WorkerReadyListener listener : readyListeners) {
            readyListeners.remove(listener);
            listener.onWorkerReady();
        }
    }

    /** The worker's bridge script says it is ready: so is the worker. */
    public void onAlipayJSBridgeReady() {
        onWorkerReady();
    }

    public abstract String getWorkerId();

    public abstract void sendMessageToWorker(String bizType, String callbackId, String message);
}
