/*
 * Stand-in for the lite-process host's second pipeline, which starts the lite-process server
 * once the main process is in the foreground.
 */
package com.alipay.mobile.liteprocess;

public class LiteProcessPipeline2 {
    public static volatile boolean liteProcessStarted = false;

    public static synchronized void startLiteProcessOnce() {
        if (liteProcessStarted) {
            return;
        }
        liteProcessStarted = true;
        LiteProcessServerManager.getInstance().start();
    }
}
