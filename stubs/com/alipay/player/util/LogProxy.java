/*
 * Stand-in for the player SDK's log proxy (outside code): hands log lines to the worker that the
 * app sets, by default one that writes to Android's logcat.
 */
package com.alipay.player.util;

import android.util.Log;

public class LogProxy {

    public interface LogProxyWorker {
        int d(String tag, String message);

        int e(String tag, String message);

        int i(String tag, String message);

        int v(String tag, String message);

        int w(String tag, String message);

        int d(String tag, String message, Throwable throwable);

        int e(String tag, String message, Throwable throwable);

        int i(String tag, String message, Throwable throwable);

        int v(String tag, String message, Throwable throwable);

        int w(String tag, String message, Throwable throwable);
    }

    private static final LogProxy INSTANCE = new LogProxy();

    private volatile LogProxyWorker proxy = new LogProxyWorker() {
        public int d(String tag, String message) { return Log.d(tag, message); }
        public int e(String tag, String message) { return Log.e(tag, message); }
        public int i(String tag, String message) { return Log.i(tag, message); }
        public int v(String tag, String message) { return Log.v(tag, message); }
        public int w(String tag, String message) { return Log.w(tag, message); }
        public int d(String tag, String message, Throwable t) { return Log.d(tag, message, t); }
        public int e(String tag, String message, Throwable t) { return Log.e(tag, message, t); }
        public int i(String tag, String message, Throwable t) { return Log.i(tag, message, t); }
        public int v(String tag, String message, Throwable t) { return Log.v(tag, message, t); }
        public int w(String tag, String message, Throwable t) { return Log.w(tag, message, t); }
    };

    public static LogProxy getInstance() {
        return INSTANCE;
    }

    public LogProxyWorker getProxy() {
        return proxy;
    }

    public void setProxy(LogProxyWorker worker) {
        if (worker != null) {
            proxy = worker;
        }
    }
}
