/*
 * Stand-in for the Youku player's event listener (outside code): the playback events the player
 * facade hands on; the platform player's own callbacks are among them.
 */
package com.youku.playerservice;

import android.media.MediaPlayer;

import com.alipay.uplayer.AssSubtitle;
import com.youku.playerservice.data.SdkVideoInfo;
import com.youku.playerservice.error.VideoRequestError;

public interface PlayEventListener extends MediaPlayer.OnPreparedListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnVideoSizeChangedListener {
    void onNewRequest(PlayVideoInfo videoInfo);

    void onGetVideoInfoSuccess(SdkVideoInfo sdkVideoInfo);

    void onGetVideoInfoFailed(VideoRequestError videoRequestError);

    void onChangeLanguage(String language, String ipair);

    void onCountUpdate(int count);

    void onCurrentPositionUpdate(int position, int duration);

    void onStartLoading();

    void onEndLoading(Object cookie);

    void onNoTrackStartLoading();

    void onNoTrackEndLoading();

    boolean onStartPlayAD(int adIndex);

    boolean onEndPlayAD(int index);

    boolean onStartPlayMidAD(int adIndex);

    boolean onEndPlayMidAD(int adIndex);

    boolean onStartPlayPostAD(int adIndex);

    boolean onEndPlayPostAD(int adIndex);

    void onLoadingMidADStart();

    void onInfo(int what, int extra, int primaryKey, Object object);

    void onNotifyChangeVideoQuality();

    void onQualityChangeSuccess();

    void onQualitySmoothChangeFail();

    void onPreparing();

    void onStart();

    void onPause();

    void onSeekTo();

    void onRePlay();

    void onRelease();

    void onPlayerDestroy();

    void onRealVideoStart(int width, int height);

    void onRealVideoCompletion();

    void onPlayHeartSixtyInterval();

    void onPlayHeartTwentyInterval();

    void onSpeedUpdate(int speed);

    void onSubtitleUpdate(AssSubtitle assSubtitle);

    void onTimeOut();

    void onVideoSliceStart(int drmType, int isHls);

    void onVideoSliceEnd(int drmType, int isHls);
}
