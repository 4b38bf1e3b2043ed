/*
 * Stand-in for the media components' embeddable player view (outside code): a frame holding the
 * video player view (BeeVideoPlayerView) set up to play the page's address with the default
 * controls, under the key the page addresses it by; startPlay plays it from the given position,
 * and a back press (through the factory) takes it out of full screen.
 */
package com.alipay.mobile.beehive.video.h5;

import android.content.Context;
import android.widget.FrameLayout;

import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.view.BeeVideoPlayerView;

public class BeeVideoPlayerViewWrapper extends FrameLayout {

    /** What the embedding view is: the wrapper tells it nothing of its own here. */
    public interface IEventListener {
    }

    private final String key;
    private final BeeVideoPlayerView playerView;

    public BeeVideoPlayerViewWrapper(Context context, String key, String url) {
        super(context);
        this.key = key;
        playerView = new BeeVideoPlayerView(context);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        VideoConfig videoConfig = new VideoConfig();
        videoConfig.videoId = url;
        playerView.setVideoParams(new UIConfig(), videoConfig);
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
}
