/*
 * Stand-in for the monitor's behaviour auto-tracker (outside code, a tracking host): it takes the
 * app's holder and adapter when it is launched and tracks nothing itself here.
 */
package com.alipay.mobile.monitor.track;

public class AutoTracker {
    private static final AutoTracker IMPL = new AutoTracker();

    private volatile Object holder;
    private volatile Object adapter;

    public static AutoTracker getImpl() {
        return IMPL;
    }

    public void launch(Object holder) {
        this.holder = holder;
    }

    public void setAutoTrackerAdapter(Object adapter) {
        this.adapter = adapter;
    }
}
