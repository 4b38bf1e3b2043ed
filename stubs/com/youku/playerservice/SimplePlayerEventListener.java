/*
 * Stand-in for the Youku player's event listener adapter (outside code): every event is ignored,
 * and the ad and error events report that nothing handled them; subclasses take the ones they
 * need.
 */
package com.youku.playerservice;

import android.media.MediaPlayer;

import com.alipay.uplayer.AssSubtitle;
import com.youku.playerservice.data.SdkVideoInfo;
import com.youku.playerservice.error.VideoRequestError;

public class SimplePlayerEventListener implements PlayEventListener {
    @Override
    public void onPrepared(MediaPlayer mp) {}

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {}

    @Override
    public void onCompletion(MediaPlayer mp) {}

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {}

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {}

    @Override
    public void onNewRequest(PlayVideoInfo videoInfo) {}

    @Override
    public void onGetVideoInfoSuccess(SdkVideoInfo sdkVideoInfo) {}

    @Override
    public void onGetVideoInfoFailed(VideoRequestError videoRequestError) {}

    @Override
    public void onChangeLanguage(String language, String ipair) {}

    @Override
    public void onCountUpdate(int count) {}

    @Override
    public void onCurrentPositionUpdate(int position, int duration) {}

    @Override
    public void onStartLoading() {}

    @Override
    public void onEndLoading(Object cookie) {}

    @Override
    public void onNoTrackStartLoading() {}

    @Override
    public void onNoTrackEndLoading() {}

    @Override
    public boolean onStartPlayAD(int adIndex) {
        return false;
    }

    @Override
    public boolean onEndPlayAD(int index) {
        return false;
    }

    @Override
    public boolean onStartPlayMidAD(int adIndex) {
        return false;
    }

    @Override
    public boolean onEndPlayMidAD(int adIndex) {
        return false;
    }

    @Override
    public boolean onStartPlayPostAD(int adIndex) {
        return false;
    }

    @Override
    public boolean onEndPlayPostAD(int adIndex) {
        return false;
    }

    @Override
    public void onLoadingMidADStart() {}

    @Override
    public void onInfo(int what, int extra, int primaryKey, Object object) {}

    @Override
    public void onNotifyChangeVideoQuality() {}

    @Override
    public void onQualityChangeSuccess() {}

    @Override
    public void onQualitySmoothChangeFail() {}

    @Override
    public void onPreparing() {}

    @Override
    public void onStart() {}

    @Override
    public void onPause() {}

    @Override
    public void onSeekTo() {}

    @Override
    public void onRePlay() {}

    @Override
    public void onRelease() {}

    @Override
    public void onPlayerDestroy() {}

    @Override
    public void onRealVideoStart(int width, int height) {}

    @Override
    public void onRealVideoCompletion() {}

    @Override
    public void onPlayHeartSixtyInterval() {}

    @Override
    public void onPlayHeartTwentyInterval() {}

    @Override
    public void onSpeedUpdate(int speed) {}

    @Override
    public void onSubtitleUpdate(AssSubtitle assSubtitle) {}

    @Override
    public void onTimeOut() {}

    @Override
    public void onVideoSliceStart(int drmType, int isHls) {}

    @Override
    public void onVideoSliceEnd(int drmType, int isHls) {}
}
