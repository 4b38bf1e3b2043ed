/*
 * Stand-in for the media engine's player base type (outside code): the callbacks a player core
 * reports through, and the queries and commands every core answers; a core overrides those it
 * has, the others answer nothing.
 */
package com.alipay.mediaflow.interfaces;

import android.os.Bundle;

public abstract class MFPlayerInterface {

    public interface OnPreparedListener {
        void onPrepared(int width, int height);
    }

    public interface OnErrorListener {
        void onError(int what, int arg1, int arg2, String desc);
    }

    public interface OnInfoListener {
        void onInfo(int what, int arg1, int arg2, Bundle extra);
    }

    public interface OnEofListener {
        void onEofReached();
    }

    public void startPlay() {
    }

    public void stopPlay() {
    }

    public boolean isRunning() {
        return false;
    }

    public long getCurrentPosition() {
        return 0;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public long getAvgVideoBitrate() {
        return 0;
    }

    public double getVideoFrameRate() {
        return 0;
    }
}
