/* Stand-in for the UC SDK's named worker thread (outside code): runs posted tasks in order on one thread. */
package com.uc.webview.export.internal.utility;

import android.os.Handler;
import android.os.HandlerThread;

public class WorkerThread2 {
    private final Handler handler;

    public WorkerThread2(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
