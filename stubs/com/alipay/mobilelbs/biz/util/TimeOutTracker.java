/*
 * Stand-in for the location module's request timer: started with a request's time-out (ms), it
 * reports a time-out failure to the request's listener (through LBSUtil, on the request's
 * callback handler) once that time has passed, and remembers that it did. The module asks
 * hasTimeOutExecuted when an answer comes in: asked before the time-out, it stops the timer, so a
 * request that answered in time gets no time-out. A time-out of zero or less starts nothing.
 */
package com.alipay.mobilelbs.biz.util;

import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.framework.service.OnLBSLocationListener;

public class TimeOutTracker {
    /** The failure code a timed-out request gets. */
    public static final int LOCATION_TIME_OUT_ERROR = 10045;

    private static final Handler TIMER = new Handler(Looper.getMainLooper());

    private final OnLBSLocationListener listener;
    private final Handler callbackHandler;
    private final String bizType;
    private final long timeout;
    private boolean executed;
    private boolean answered;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            synchronized (TimeOutTracker.this) {
                if (answered) {
                    return;
                }
                executed = true;
            }
            LBSUtil.onLocationFailed(callbackHandler, listener, LBSUtil.initLBSLocationErrorResult(LOCATION_TIME_OUT_ERROR));
        }
    };

    public TimeOutTracker(OnLBSLocationListener listener, Handler callbackHandler, String bizType, long timeout) {
        this.listener = listener;
        this.callbackHandler = callbackHandler;
        this.bizType = bizType;
        this.timeout = timeout;
    }

    public void start() {
        if (timeout > 0) {
            TIMER.postDelayed(task, timeout);
        }
    }

    public void stop() {
        TIMER.removeCallbacks(task);
    }

    /** Whether the time-out of the request (named by the caller's key) has been reported. */
    public boolean hasTimeOutExecuted(String key) {
        return hasTimeOutExecuted();
    }

    /** Whether the time-out has been reported; if not, the request has answered and it never will be. */
    public synchronized boolean hasTimeOutExecuted() {
        if (!executed) {
            answered = true;
            stop();
        }
        return executed;
    }
}
