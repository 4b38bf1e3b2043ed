/*
 * Stand-in for the player SDK's media player proxy (a player host): hands playback on to
 * Android's MediaPlayer (data source, prepare, start, pause, seek, stop, loop, release, and its
 * callbacks, the prepared one with this proxy); the video surface goes to the platform player and
 * the render switch is kept. It reports that the device decodes no high definitions beyond the
 * standard ones.
 */
package com.alipay.uplayer;

import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;

public class MediaPlayerProxy {

    private final MediaPlayer player = new MediaPlayer();
    private boolean renderVideo = true;

    public static boolean isHD2Supported() {
        return false;
    }

    public static boolean isHD3Supported() {
        return false;
    }

    public void setDataSource(String path) {
        try {
            player.setDataSource(path);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setTextureViewSurface(Surface surface) {
        player.setSurface(surface);
    }

    public void setRenderVideo(boolean renderVideo) {
        this.renderVideo = renderVideo;
    }

    public void setIsLoopPlay(boolean loop) {
        player.setLooping(loop);
    }

    public void prepareAsync() {
        player.prepareAsync();
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void reset() {
        player.reset();
    }

    public void release() {
        player.release();
    }

    public void seekTo(int millisecond) {
        player.seekTo(millisecond);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public int getDuration() {
        return player.getDuration();
    }

    public void setOnPreparedListener(final OnPreparedListener listener) {
        player.setOnPreparedListener(listener == null ? null : new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                listener.onPrepared(MediaPlayerProxy.this);
            }
        });
    }

    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        player.setOnBufferingUpdateListener(listener);
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        player.setOnCompletionListener(listener);
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        player.setOnErrorListener(listener);
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        player.setOnInfoListener(listener);
    }

    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener) {
        player.setOnSeekCompleteListener(listener);
    }
}
