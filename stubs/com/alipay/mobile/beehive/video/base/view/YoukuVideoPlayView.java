/*
 * Stand-in for the Youku player view (outside code). It hands the video id that
 * YoukuVideoPlayController gives it on to the first commit's Youku player, BasePlayerImpl (UPS
 * request for the id, data source, media player), made once the player proxies are set, as the
 * first commit's YoukuPlayerImpl makes it (so the UPS host is the config service's). A failed
 * request reaches the error listener with its code and text, the end of the video the completion
 * listener; position and duration are the player's. Rates stay 0 and no snapshot or definition
 * exists. The listener types carry the callbacks that the controller implements.
 */
package com.alipay.mobile.beehive.video.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.alipay.mobile.beehive.video.base.DefinitionInfo;
import com.alipay.mobile.beehive.video.utils.YoukuProxyInitUtil;
import com.youku.playerservice.BasePlayerImpl;
import com.youku.playerservice.PlayVideoInfo;
import com.youku.playerservice.PlayerConfig;
import com.youku.playerservice.SimplePlayerEventListener;
import com.youku.playerservice.error.VideoRequestError;

public class YoukuVideoPlayView extends FrameLayout {

    public interface OnCompletionListener {
        void onCompletion(Bundle bundle);
    }

    public interface OnStatisticsListener {
        void onCpuUsage(float cpuUsage);
    }

    public interface OnPlayErrorListener {
        void onError(int errorCode, String errorMessage, Bundle info, boolean isFatal);
    }

    public interface OnInfoListener {
    }

    public interface OnPendingStartListener {
    }

    public interface OnPreparedListener {
    }

    public interface OnProgressUpdateListener {
    }

    public interface OnSeekCompleteListener {
    }

    public interface OnUpsInfoListener {
    }

    public interface OnVideoFileSizeChangedListener {
    }

    public interface OnVideoSizeChangedListener {
    }

    private final BasePlayerImpl player;
    private String videoId;
    private OnPlayErrorListener errorListener;
    private OnCompletionListener completionListener;

    public YoukuVideoPlayView(Context context) {
        super(context);
        YoukuProxyInitUtil.initProxy();
        player = new BasePlayerImpl(context, new PlayerConfig());
        player.addPlayEventListener(new SimplePlayerEventListener() {
            @Override
            public void onGetVideoInfoFailed(VideoRequestError error) {
                if (errorListener != null) {
                    errorListener.onError(error.getErrorCode(), error.getErrorMsg(), new Bundle(), false);
                }
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                if (completionListener != null) {
                    completionListener.onCompletion(new Bundle());
                }
            }
        });
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setOnPlayErrorListener(OnPlayErrorListener listener) {
        errorListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    /** Plays the video from its start. */
    public void start(int mode) {
        player.playVideo(new PlayVideoInfo(videoId));
    }

    public void resume() {
    }

    public void postBufferingStart() {
    }

    public Bitmap takeSnapshot() {
        return null;
    }

    public double getAvgVideoBps() {
        return 0;
    }

    public double getVideoFps() {
        return 0;
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public DefinitionInfo getDefinitionInfo() {
        return null;
    }
}
