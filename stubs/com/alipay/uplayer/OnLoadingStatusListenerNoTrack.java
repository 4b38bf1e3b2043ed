/*
 * Stand-in for the player SDK's untracked loading callback (outside code).
 */
package com.alipay.uplayer;

public interface OnLoadingStatusListenerNoTrack {
    void onStartLoading();

    void onEndLoading();
}
