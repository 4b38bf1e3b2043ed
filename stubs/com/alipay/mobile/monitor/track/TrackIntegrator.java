/*
 * Stand-in for the monitor's view-tracking integrator (outside code, a tracking host): it would
 * re-hook the touched window's view delegate; there is no tracking host here.
 */
package com.alipay.mobile.monitor.track;

public class TrackIntegrator {
    private static final TrackIntegrator INSTANCE = new TrackIntegrator();

    public static TrackIntegrator getInstance() {
        return INSTANCE;
    }

    public void refreshViewDelegate() {
    }
}
