/*
 * Stand-in for the mPaaS analytics adapter's auto-log switches (page, click, foreground and
 * background tracking, activity labels), kept by MPLogger.enableAutoLog.
 */
package com.mpaas.mas.adapter.api;

public class AutoLogParams {
    private boolean trackPage;
    private boolean trackClick;
    private boolean trackFgBg;
    private boolean collectActivityLabel;

    public void setTrackPage(boolean trackPage) {
        this.trackPage = trackPage;
    }

    public void setTrackClick(boolean trackClick) {
        this.trackClick = trackClick;
    }

    public void setTrackFgBg(boolean trackFgBg) {
        this.trackFgBg = trackFgBg;
    }

    public void setCollectActivityLabel(boolean collectActivityLabel) {
        this.collectActivityLabel = collectActivityLabel;
    }
}
