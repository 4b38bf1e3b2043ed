/*
 * Stand-in for the media SDK's task service (outside code): its common handler runs on the main
 * thread.
 */
package com.alipay.xmedia.common.biz.thread;

import android.os.Handler;
import android.os.Looper;

public enum TaskService {
    INS;

    private final Handler commonHandler = new Handler(Looper.getMainLooper());

    public Handler commonHandler() {
        return commonHandler;
    }
}
