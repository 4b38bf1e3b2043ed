/*
 * Stand-in for the player view's listener (outside code): what the player view and its plugins
 * tell the page or screen that hosts the player. The host hands one in.
 */
package com.alipay.mobile.beehive.video.listeners;

import android.os.Bundle;

public interface BeeVideoPlayerListener {
    void playerPrepared(Bundle extras);

    void playerPlaying();

    void playerPaused();

    void playerStopped();

    void playerPlayCompletion();

    void playerError(int what, String extra, Bundle extras);

    void playerBuffering();

    void playerBufferingEnd();

    void playerSeeking();

    void playerSeekComplete(boolean success);

    void playerToolbarAction(String action, Object value);

    void onPlayerInfo(int what, String extra, Bundle extras);

    void onProgressUpdate(long position, long playDuration, long duration);

    void onVideoSizeChanged(int width, int height, Bundle extras);

    void onFirstFrameRendered();

    void onControlsShow(String name, boolean show, Bundle extras);

    boolean onStopClicked();
}
