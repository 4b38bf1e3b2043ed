/*
 * Stand-in for the Youku player's media player core (a player host behind JNI): hands playback on
 * to Android's MediaPlayer. The address comes from the data source processor when the source is
 * set; start opens and prepares it the first time (again after stop or release) and starts it once
 * prepared, reporting the real video start with its size; pause, seek, stop, volume, surface,
 * size, duration and position go to the platform player, whose prepared, buffering, completion,
 * error, seek and size callbacks reach the listeners given. The engine's other features (ads,
 * screenshots, combining, panorama, properties, timing and network statistics) are not rebuilt:
 * their setters keep nothing and their queries answer zero, -1 or nothing.
 */
package com.youku.playerservice.player;

import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.Surface;

import com.alipay.uplayer.OnLoadingStatusListenerNoTrack;
import com.alipay.uplayer.OnNetworkSpeedPerMinute;
import com.youku.playerservice.IDataSourceProcessor;
import com.youku.playerservice.PlayEventListener;
import com.youku.playerservice.PlayerConfig;
import com.youku.playerservice.data.SdkVideoInfo;

import java.io.IOException;
import java.util.Map;

public class BaseMediaPlayer {

    private final MediaPlayer player = new MediaPlayer();
    private IDataSourceProcessor dataSourceProcessor;
    private SdkVideoInfo videoInfo;
    private PlayEventListener realVideoStartListener;
    private MediaPlayer.OnPreparedListener preparedListener;
    private String url;
    private boolean opened;
    private boolean preparing;
    private boolean prepared;
    private boolean feedsMode;
    private int voiceStatus = 1;
    private float volume = 1f;

    public BaseMediaPlayer() {
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                preparing = false;
                prepared = true;
                if (preparedListener != null) {
                    preparedListener.onPrepared(mp);
                }
                mp.start();
                if (realVideoStartListener != null) {
                    realVideoStartListener.onRealVideoStart(mp.getVideoWidth(), mp.getVideoHeight());
                }
            }
        });
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
    }

    public void setPlayerMode(int playerMode) {
    }

    public void setDataSourceProcessor(IDataSourceProcessor processor) {
        this.dataSourceProcessor = processor;
    }

    public IDataSourceProcessor getDataSourceProcessor() {
        return dataSourceProcessor;
    }

    public void setVideoInfo(SdkVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public void setDataSource(boolean isHLS, boolean isDRM, boolean arg2, boolean arg3, boolean isPanorama, int fileType) {
        openUrl(dataSourceProcessor.getUrl(videoInfo));
    }

    public void addDataSource(String url) {
        openUrl(url);
    }

    public void switchDataSource(String url) {
        openUrl(url);
        start();
    }

    private void openUrl(String url) {
        this.url = url;
        player.reset();
        opened = false;
        preparing = false;
        prepared = false;
    }

    /** Runs the step that the player would run once its engine is ready. */
    public void prepare(Runnable runnable) {
        runnable.run();
    }

    public void start() {
        if (prepared) {
            player.start();
            return;
        }
        if (preparing || url == null) {
            return;
        }
        try {
            if (!opened) {
                player.setDataSource(url);
                opened = true;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        preparing = true;
        player.prepareAsync();
    }

    public void pause() {
        if (prepared) {
            player.pause();
        }
    }

    public void seekTo(int position) {
        if (prepared) {
            player.seekTo(position);
        }
    }

    public void stop() {
        if (prepared || preparing) {
            player.stop();
        }
        preparing = false;
        prepared = false;
    }

    public void release() {
        player.reset();
        opened = false;
        preparing = false;
        prepared = false;
    }

    public int getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public int getVideoWidth() {
        return prepared ? player.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return prepared ? player.getVideoHeight() : 0;
    }

    public void setPlayerSurface(Surface surface, Object drawContext, boolean enable) {
        player.setSurface(surface);
    }

    public void setVolume(float volume) {
        this.volume = volume;
        player.setVolume(volume, volume);
    }

    public float getVolume() {
        return volume;
    }

    public void enableVoice(int voice) {
        voiceStatus = voice;
        float level = voice == 0 ? 0f : volume;
        player.setVolume(level, level);
    }

    public int getVoiceStatus() {
        return voiceStatus;
    }

    public void setPlaySpeed(double speed) {
        if (prepared) {
            player.setPlaybackParams(new PlaybackParams().setSpeed((float) speed));
        }
    }

    public void setIsFeedsMode(boolean feedsMode) {
        this.feedsMode = feedsMode;
    }

    public boolean isFeedsMode() {
        return feedsMode;
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        player.setScreenOnWhilePlaying(screenOn);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setOnRealVideoStartListener(PlayEventListener listener) {
        this.realVideoStartListener = listener;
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

    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener) {
        player.setOnSeekCompleteListener(listener);
    }

    public void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener listener) {
        player.setOnVideoSizeChangedListener(listener);
    }

    // The engine's own events: the platform player raises none of them.

    public void setOnRealVideoCompletionListener(Object listener) {
    }

    public void setOnCurrentPositionUpdateListener(Object listener) {
    }

    public void setOnScreenShotFinishListener(Object listener) {
    }

    public void setOnCombineVideoListener(Object listener) {
    }

    public void setOnADPlayListener(Object listener) {
    }

    public void setOnPostADPlayListener(Object listener) {
    }

    public void setOnADCountListener(Object listener) {
    }

    public void setOnMidADPlayListener(Object listener) {
    }

    public void setOnLoadingStatusListener(Object listener) {
    }

    public void setOnLoadingStatusListenerNoTrack(OnLoadingStatusListenerNoTrack listener) {
    }

    public void setOnTimeOutListener(Object listener) {
    }

    public void setOnInfoListener(Object listener) {
    }

    public void setOnNetworkSpeedListener(Object listener) {
    }

    public void setOnNetworkSpeedPerMinute(OnNetworkSpeedPerMinute listener) {
    }

    public void setOnPlayHeartListener(Object listener) {
    }

    public void setOnVideoIndexUpdateListener(Object listener) {
    }

    public void setOnVideoRealIpUpdateListener(Object listener) {
    }

    public void setOnConnectDelayListener(Object listener) {
    }

    public void setOnQualityChangeListener(Object listener) {
    }

    public void setOnHttp302DelayListener(Object listener) {
    }

    public void setOnIsInitialListener(Object listener) {
    }

    public void setOnDropVideoFramesListener(Object listener) {
    }

    public void setOnNetworkErrorListener(Object listener) {
    }

    public void setOnPreLoadPlayListener(Object listener) {
    }

    public void setOnVideoCurrentIndexUpdateListener(Object listener) {
    }

    public void setOnCdnSwitchListener(Object listener) {
    }

    public void setOnCpuUsageListener(Object listener) {
    }

    public void setOnSliceUpdateListener(Object listener) {
    }

    public void setOnSubtitleListener(Object listener) {
    }

    // Engine features that are not rebuilt.

    public void setPropertyTimeout(Map<Integer, String> timeouts) {
    }

    public void addProperty(Integer property, String value) {
    }

    public void setProperty(int property, String value) {
    }

    public void setPlaybackParam(int key, String value) {
    }

    public void setLiveBufferProperty(String key, String value) {
    }

    public String getPlayerInfoByKey(int key) {
        return null;
    }

    public void setAfterVideoUrl(String url, float duration, int seekTo) {
    }

    public void playPostAD() {
    }

    public void playBackupAD(String url, int timeout) {
    }

    public void playMidADConfirm(int confirm, int index) {
    }

    public void prepareMidAD() {
    }

    public void setMidADDataSource(String url) {
    }

    public void setMidAdUrl(String url) {
    }

    public void skipAllAd() {
    }

    public void skipCurPreAd() {
    }

    public void onAdInteract() {
    }

    public void preloadDataSource(String vid, int duration) {
    }

    public void changeVideoSize(int left, int right) {
    }

    public void updateWidthAndHeight(int width, int height) {
    }

    public int combineVideoBegin(String path, int x, int y, String fontPath, String text, int fontSize, int red, int green, int blue, int width, int height, int bitrate, int frameRate) {
        return -1;
    }

    public int combineVideoEnd() {
        return -1;
    }

    public int generateCacheFile(String srcFile, String destDir) {
        return -1;
    }

    public int screenShotMultiFramesBegin(AssetManager assetMgr, String apkName, int x, int y, int w, String ttfName, int size, int r, int g, int b) {
        return -1;
    }

    public int screenShotMultiFramesBegin(String outputPath, int width, int height, String ttfName, int size, int interval, int maxCount) {
        return -1;
    }

    public int screenShotMultiFramesEnd(int forwardRate, int maxFrameCount, int time, int videoHeight, int left, int top, int right, int bottom, String frameArray, int mode, int format, int bufferSize, int videoWidth) {
        return -1;
    }

    public int screenShotMultiFramesEnd() {
        return -1;
    }

    public int screenShotOneFrame(AssetManager assetMgr, String apkName, int x, int y, int w, String ttfName, int size, int r, int g, int b) {
        return -1;
    }

    public double getAvgKeyFrameSize() {
        return 0;
    }

    public double getAvgVideoBitrate() {
        return 0;
    }

    public double getVideoFrameRate() {
        return 0;
    }

    public int getVideoCode() {
        return 0;
    }

    public int getDownloadSpeed(int[] speeds) {
        return -1;
    }

    public String getHLSVariantList() {
        return null;
    }

    public void setEnableLocalStorage(boolean enable) {
    }

    public void setEnableSEI(boolean enable) {
    }

    public void setAudioEnhance(boolean enhance) {
    }

    public void setEnhanceMode(boolean enhance, float red, float green) {
    }

    public void setNightMode(int mode) {
    }

    public void setHevcDecodeCore(String decodeCore) {
    }

    public void setLaifengTSMode(int mode) {
    }

    public void setPositionFrequency(int frequency) {
    }

    public void setPursueVideoFrameType(int frameType) {
    }

    public void setRenderVideo(boolean enable) {
    }

    public void setVideoOrientation(int orientation) {
    }

    public void setVideoRendCutMode(int mode, float width, float height) {
    }

    public void setInterfaceOrientation(int orientation) {
    }

    public void switchPlayerMode(int playerMode, int viewType) {
    }

    public void setBinocularMode(boolean binocular) {
    }

    public void setGyroscope(float x, float y, float z, float w) {
    }

    public void setGyroscopeActive(boolean active) {
    }

    public void setRotationMatrix(int index, float[] matrix) {
    }

    public void resetPanoramic() {
    }

    public void panGuesture(int orientation, float ratio, float threshold) {
    }

    public void pinchForZoom(int angle, float x, float y) {
    }
}
