/*
 * Stand-in for the lite-process host's client side (in a lite process): init starts the
 * client's worker thread once, and getAsyncHandler posts to it.
 */
package com.alipay.mobile.liteprocess;

import android.os.Handler;
import android.os.HandlerThread;

public class LiteProcessClientManager {
    private static Handler sAsyncHandler;

    public static synchronized void init() {
        if (sAsyncHandler == null) {
            HandlerThread thread = new HandlerThread("LiteProcessClient");
            thread.start();
            sAsyncHandler = new Handler(thread.getLooper());
        }
    }

    public static synchronized Handler getAsyncHandler() {
        init();
        return sAsyncHandler;
    }
}
