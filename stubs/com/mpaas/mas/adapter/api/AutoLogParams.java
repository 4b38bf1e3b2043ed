/*
 * Stand-in for the mPaaS analytics adapter's auto-log switches (page, click, foreground and
 * background tracking, activity labels), handed to MPLogger.enableAutoLog; nothing here reads
 * them.
 */
package com.mpaas.mas.adapter.api;

public class AutoLogParams {
    public void setTrackPage(boolean trackPage) {
    }

    public void setTrackClick(boolean trackClick) {
    }

    public void setTrackFgBg(boolean trackFgBg) {
    }

    public void setCollectActivityLabel(boolean collectActivityLabel) {
    }
}
