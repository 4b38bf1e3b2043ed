/*
 * Stand-in for the media components' embeddable player view (outside code): a frame holding the
 * video player view (BeeVideoPlayerView) set up to play the page's address with the default
 * controls, under the key the page addresses it by; startPlay plays it from the given position,
 * and a back press (through the factory) takes it out of full screen. A page's configuration is
 * handed to the player with the page's app; the player's error reaches the embedding view as
 * event -1.
 */
package com.alipay.mobile.beehive.video.h5;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.listeners.BeeVideoPlayerListener;
import com.alipay.mobile.beehive.video.view.BeeVideoPlayerView;

public class BeeVideoPlayerViewWrapper extends FrameLayout {

    /** The embedding view: told of the player's events. */
    public interface IEventListener {
        default void onReceiveNativeEvent(H5Event event) {
        }
    }

    private final String key;
    private final BeeVideoPlayerView playerView;
    private IEventListener eventListener;
    private String appId;
    private String appVersion;

    public BeeVideoPlayerViewWrapper(Context context, String key, String url) {
        super(context);
        this.key = key;
        playerView = new BeeVideoPlayerView(context);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        VideoConfig videoConfig = new VideoConfig();
        videoConfig.videoId = url;
        playerView.setBeeVideoPlayerListener(new PlayerEvents());
        playerView.setVideoParams(new UIConfig(), videoConfig);
    }

    /** The embedding view that hears the player's events (an error as event -1 with its code). */
    public void setEventListener(IEventListener listener) {
        eventListener = listener;
    }

    /** The page's app, given to each configuration the player gets. */
    public void setAppId(String appId, String appVersion) {
        this.appId = appId;
        this.appVersion = appVersion;
    }

    /** A new configuration from the page; the strategy and proxy flags change nothing here. */
    public void setPlayerConfig(VideoConfig videoConfig, UIConfig uiConfig, boolean enableStrategy, boolean proxyMode) {
        videoConfig.appId = appId;
        videoConfig.appVersion = appVersion;
        playerView.setVideoParams(uiConfig, videoConfig);
    }

    public void setFullScreenDirection(int direction) {
    }

    public boolean isPlaying() {
        return playerView.isPlaying();
    }

    public void pausePlay() {
        playerView.pause(BeeVideoPlayerView.PauseAction.ACTION_DEFAULT);
    }

    public String getKey() {
        return key;
    }

    public void startPlay(long position) {
        playerView.play(position);
    }

    boolean exitFullScreen() {
        if (!playerView.isFullScreen()) {
            return false;
        }
        playerView.switchFullScreen(false);
        return true;
    }

    private final class PlayerEvents implements BeeVideoPlayerListener {
        @Override
        public void playerError(int what, String extra, Bundle extras) {
            if (eventListener != null) {
                eventListener.onReceiveNativeEvent(new H5Event(-1, what, extra, null));
            }
        }

        @Override
        public void playerPrepared(Bundle extras) {
        }

        @Override
        public void playerPlaying() {
        }

        @Override
        public void playerPaused() {
        }

        @Override
        public void playerStopped() {
        }

        @Override
        public void playerPlayCompletion() {
        }

        @Override
        public void playerBuffering() {
        }

        @Override
        public void playerBufferingEnd() {
        }

        @Override
        public void playerSeeking() {
        }

        @Override
        public void playerSeekComplete(boolean success) {
        }

        @Override
        public void playerToolbarAction(String action, Object value) {
        }

        @Override
        public void onPlayerInfo(int what, String extra, Bundle extras) {
        }

        @Override
        public void onProgressUpdate(long position, long playDuration, long duration) {
        }

        @Override
        public void onVideoSizeChanged(int width, int height, Bundle extras) {
        }

        @Override
        public void onFirstFrameRendered() {
        }

        @Override
        public void onControlsShow(String name, boolean show, Bundle extras) {
        }

        @Override
        public boolean onStopClicked() {
            return false;
        }
    }
}
