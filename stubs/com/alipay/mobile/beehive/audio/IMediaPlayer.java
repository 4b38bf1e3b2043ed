/*
 * Stand-in for the media components' player interface (outside code): the calls and callbacks of
 * a media player, as BeeAudioPlayer implements them.
 */
package com.alipay.mobile.beehive.audio;

import android.os.Bundle;

public interface IMediaPlayer {

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer player, int percent);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer player);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer player, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer player, int what, int extra);
    }

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer player);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer player);
    }

    long getCurrentPosition();

    String getDataSource();

    long getDuration();

    Bundle getExtra();

    boolean isPlaying();

    boolean isSeekToTheEnd();

    boolean isSeekToTheStart();

    void pause();

    void prepareAsync();

    void release();

    void reset();

    void seekTo(int millisecond);

    void setDataSource(String path);

    void setExtra(Bundle bundle);

    void setLooping(boolean loop);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void start();

    void stop();
}
