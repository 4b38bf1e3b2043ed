/*
 * Stand-in for the video server (UPS) client's log proxy (outside code): the UPS client's Logger
 * writes through the worker set here, to logcat until the host sets its own.
 */
package com.youku.upsplayer.util;

import android.util.Log;

public class UpsLogProxy {

    public interface UpsLogWorker {
        void d(String tag, String message);

        void e(String tag, String message);
    }

    private static final UpsLogProxy INSTANCE = new UpsLogProxy();

    private volatile UpsLogWorker worker = new UpsLogWorker() {
        @Override
        public void d(String tag, String message) {
            Log.d(tag, message);
        }

        @Override
        public void e(String tag, String message) {
            Log.e(tag, message);
        }
    };

    public static UpsLogProxy getInstance() {
        return INSTANCE;
    }

    public void setProxy(UpsLogWorker worker) {
        if (worker != null) {
            this.worker = worker;
        }
    }

    public void d(String tag, String message) {
        worker.d(tag, message);
    }

    public void e(String tag, String message) {
        worker.e(tag, message);
    }
}
