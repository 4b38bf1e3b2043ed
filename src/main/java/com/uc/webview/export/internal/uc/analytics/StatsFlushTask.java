/*
 * Runnable that calls the owner's flush() and logs, then discards, any Throwable it raises, so
 * flushing can run on another thread without propagating failures.
 */
package com.uc.webview.export.internal.uc.analytics;

import com.uc.webview.export.internal.utility.Log;

import strings.NativeBridge;

/**
 * Async task to flush pending stats data.
 */
public final class StatsFlushTask implements Runnable {
    final StatsReporter owner;

    public StatsFlushTask(StatsReporter o) {
        this.owner = o;
    }

    @Override
    public final void run() {
        try {
            this.owner.flush();
        } catch (Throwable t) {
            // Log exception
            Log.i(NativeBridge.getString(3317), NativeBridge.getString(3318), t);
        }
    }
}
