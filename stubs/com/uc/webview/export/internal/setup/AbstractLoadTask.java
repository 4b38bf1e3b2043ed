/*
 * Stand-in for the UC SDK's load-info task base (outside code): a named task that marks its start
 * and end points on the startup timer around the subclass's work.
 */
package com.uc.webview.export.internal.setup;

import android.util.Pair;

import com.uc.webview.export.internal.uc.startup.StartupTimer;

public abstract class AbstractLoadTask implements Runnable {
    protected String taskName;
    protected Pair<Integer, Integer> idPair;

    protected abstract void collectInfo();

    @Override
    public void run() {
        StartupTimer.mark(idPair.first);
        collectInfo();
        StartupTimer.mark(idPair.second);
    }
}
