/*
 * Stand-in for the player proxies' state callback (outside code): what a player controller
 * reports to the player view (BeeVideoPlayerView's PlayerStateListener implements it).
 */
package com.alipay.mobile.beehive.video.listeners;

import android.os.Bundle;

public interface IStateInfoListener {
    void onInited();

    void onPrepared(Bundle extras);

    void onPlaying();

    void onPaused();

    void onStopped();

    void onReleased();

    void onCompletion(Bundle extras);

    void onError(int what, String extra, Bundle extras, boolean needPreRelease);

    boolean onInfo(int what, String extra, Bundle extras);

    void onBufferingStart();

    void onBufferingUpdate(int time, Bundle extras);

    void onBufferingComplete(Bundle extras);

    void onProgressUpdate(long position, long bufferPosition);

    void onSeekStart(long position);

    void onSeekComplete(Bundle extras);

    void onRealVideoStart();

    void onVideoFileSizeChanged(long size);

    void onVideoSizeChanged(int width, int height, Bundle extras);
}
